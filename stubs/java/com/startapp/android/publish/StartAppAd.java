package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the StartApp full-screen ad (no ad network here): it shows nothing and counts the
 * calls it gets, so the host's ad hooks can be seen to reach it.
 */
public class StartAppAd {
	public int shown, backPresses, pauses, resumes;

	public StartAppAd(Context context) {
	}

	public static void showSplash(Activity activity, Bundle savedInstanceState) {
	}

	public static void showSlider(Activity activity) {
	}

	/**
	 * Counts only; StartApp shows a full-screen ad.
	 */
	public void showAd() {
		shown++;
	}

	public void loadAd() {
	}

	public void onBackPressed() {
		backPresses++;
	}

	public void onPause() {
		pauses++;
	}

	public void onResume() {
		resumes++;
	}
}
