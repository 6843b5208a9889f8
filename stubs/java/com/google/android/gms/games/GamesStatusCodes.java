package com.google.android.gms.games;

/** Stand-in for Google Play games' status codes (no Google services here). */
public class GamesStatusCodes {
	public static final int STATUS_OK = 0;
}
