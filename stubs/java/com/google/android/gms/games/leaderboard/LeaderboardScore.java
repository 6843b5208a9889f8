package com.google.android.gms.games.leaderboard;

/** Stand-in for Google Play games' leaderboard entry (no Google services here). */
public class LeaderboardScore {
	private final long rank;

	public LeaderboardScore(long rank) {
		this.rank = rank;
	}

	public long getRank() {
		return rank;
	}
}
