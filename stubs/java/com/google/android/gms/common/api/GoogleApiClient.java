package com.google.android.gms.common.api;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Google Play services' client (no Google services here): whether the player is
 * signed in, and the best score submitted to each leaderboard id, kept in memory.
 */
public class GoogleApiClient {
	public boolean connected;
	public final Map<String, Long> scores = new HashMap<String, Long>();
}
