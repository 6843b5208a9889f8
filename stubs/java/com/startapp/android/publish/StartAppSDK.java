package com.startapp.android.publish;

import android.content.Context;

/**
 * Stand-in for the StartApp ad network's SDK entry point (no ad network here): init only records
 * the ids it was given.
 */
public class StartAppSDK {
	public static String developerId, appId;

	public static void init(Context context, String developerId, String appId) {
		StartAppSDK.developerId = developerId;
		StartAppSDK.appId = appId;
	}
}
