package com.startapp.android.publish.banner.banner3d;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the StartApp 3D banner (no ad network here): an empty view that the layout places
 * and the host moves on and off the screen.
 */
public class Banner3D extends View {

	public Banner3D(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
