package com.google.android.gms.games;

import com.google.android.gms.games.leaderboard.Leaderboards;

/** Stand-in for Google Play games' entry point (no Google services here). */
public class Games {
	public static final Leaderboards Leaderboards = new Leaderboards();
}
