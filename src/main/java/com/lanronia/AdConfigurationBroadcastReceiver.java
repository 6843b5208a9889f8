package com.lanronia;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * AdConfigurationBroadcastReceiver listens for orientation changes and
 * notifies the display controller of such events.
 */
public class AdConfigurationBroadcastReceiver extends BroadcastReceiver
{
	/** The display controller. */
	private AdDisplayController displayController;

	/** The last orientation seen by this broadcast. */
	private int lastOrientation;

	/**
	 * Instantiates a new ad configuration broadcast receiver.
	 * 
	 * @param ctlr The controller being monitored
	 */
	public AdConfigurationBroadcastReceiver(AdDisplayController ctlr)
	{
		super();
		displayController = ctlr;
		lastOrientation = displayController.getOrientation();
	}

	/**
	 * Receive an intent and alert the controller if it indicates an orientation change.
	 * 
	 * @param context The context to which the receiver was attached
	 * 
	 * @param intent The intent that was sent
	 */
	@Override
	public void onReceive(Context context, Intent intent)
	{
		if (intent.getAction().equals(AdDefines.decode(
				"")))
		{
			int currentOrientation = displayController.getOrientation();
			if (currentOrientation != lastOrientation)
			{
				lastOrientation = currentOrientation;
				displayController.onOrientationChanged(lastOrientation);
			}
		}
	}
}
