package com.google.android.gms.common.api;

/** Stand-in for Google Play services' result status (no Google services here). */
public class Status {
	private final int statusCode;

	public Status(int statusCode) {
		this.statusCode = statusCode;
	}

	public int getStatusCode() {
		return statusCode;
	}
}
