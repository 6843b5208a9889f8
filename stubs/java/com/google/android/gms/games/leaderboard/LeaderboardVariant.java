package com.google.android.gms.games.leaderboard;

/** Stand-in for Google Play games' leaderboard variants (no Google services here). */
public class LeaderboardVariant {
	public static final int TIME_SPAN_ALL_TIME = 2;
	public static final int COLLECTION_PUBLIC = 0;
}
