package com.lanronia;

import android.util.Log;

/** Stand-in for the ad network's logger: writes to the Android log. */
public class AdLog {
	public static void d(String tag, String message) {
		Log.d(tag, message);
	}
}
