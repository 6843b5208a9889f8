package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the StartApp full-screen ad (no ad network here): it shows nothing and counts the
 * calls it gets, so the host's ad hooks can be seen to reach it.
 */
public class StartAppAd {
	public static int splashes, sliders;
	public int shown, loaded, backPresses, pauses, resumes;

	public StartAppAd(Context context) {
	}

	public static void showSplash(Activity activity, Bundle savedInstanceState) {
		splashes++;
	}

	public static void showSlider(Activity activity) {
		sliders++;
	}

	public void showAd() {
		shown++;
	}

	public void loadAd() {
		loaded++;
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
