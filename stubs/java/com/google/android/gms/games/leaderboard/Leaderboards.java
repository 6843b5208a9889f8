package com.google.android.gms.games.leaderboard;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.GamesStatusCodes;

/**
 * Stand-in for Google Play games' leaderboards (no Google services here): scores are kept in the
 * client's memory, the signed-in player is the only one, so a submitted score ranks first; with
 * no score submitted the result holds none.
 */
public class Leaderboards {

	public interface LoadPlayerScoreResult extends Result {
		LeaderboardScore getScore();
	}

	public void submitScore(GoogleApiClient apiClient, String leaderboardId, long score) {
		Long best = apiClient.scores.get(leaderboardId);
		if (best == null || score > best)
			apiClient.scores.put(leaderboardId, score);
	}

	public Intent getLeaderboardIntent(GoogleApiClient apiClient, String leaderboardId) {
		return new Intent();
	}

	public PendingResult<LoadPlayerScoreResult> loadCurrentPlayerLeaderboardScore(GoogleApiClient apiClient,
			String leaderboardId, int timeSpan, int collection) {
		// Time span and collection are ignored, unlike Play games, which filter by them.
		final LeaderboardScore score = apiClient.scores.containsKey(leaderboardId) ? new LeaderboardScore(1) : null;
		return new PendingResult<LoadPlayerScoreResult>(new LoadPlayerScoreResult() {
			@Override
			public Status getStatus() {
				return new Status(GamesStatusCodes.STATUS_OK);
			}

			@Override
			public LeaderboardScore getScore() {
				return score;
			}
		});
	}
}
