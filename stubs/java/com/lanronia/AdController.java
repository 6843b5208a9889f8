package com.lanronia;

import android.content.Context;

/**
 * Stand-in for the ad network's controller (no ad network here): it shows nothing and counts the
 * calls it gets, so the host's ad hooks can be seen to reach it.
 */
public class AdController {
	public int cached, shown, destroyed;
	public Integer audioResult;

	public AdController(Context context, String sectionId) {
	}

	public void loadAdToCache() {
		cached++;
	}

	public void loadAd() {
		shown++;
	}

	public void destroyAd() {
		destroyed++;
	}

	public void audioAdRetrieved(Integer result) {
		audioResult = result;
	}
}
