package com.google.android.gms.common.api;

/** Stand-in for Google Play services' result type (no Google services here). */
public interface Result {
	Status getStatus();
}
