package com.lanronia;

import android.content.Context;

/**
 * Stand-in for the ad network's display controller (no ad network here): it reports the
 * context's orientation and keeps the last one it was told of.
 */
public class AdDisplayController {
	private final Context context;
	public int orientation;

	public AdDisplayController(Context context) {
		this.context = context;
		orientation = getOrientation();
	}

	public int getOrientation() {
		return context.getResources().getConfiguration().orientation;
	}

	public void onOrientationChanged(int orientation) {
		this.orientation = orientation;
	}
}
