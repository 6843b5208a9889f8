package com.startapp.android.publish;

import android.content.Context;

/** Stand-in for the StartApp ad network's SDK entry point (no ad network here): init does nothing. */
public class StartAppSDK {
	public static void init(Context context, String developerId, String appId) {
	}
}
