package com.melnotix.sharkattackmania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import device.Phone;

import legacy.Prefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import screens.Menu;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	Phone phone;
	MainActivity activity;

	@Before
	public void start() throws Exception {
		phone = new Phone();
		activity = phone.activity;
		phone.run(3);
	}

	@Test
	public void startShowsMenuWithDefaultPrefsAndSignsIn() throws Exception {
		assertEquals(View.INVISIBLE, activity.im.getVisibility());
		assertTrue(phone.screen() instanceof Menu);
		assertTrue(activity.getSignedIn());
		assertTrue(Prefs.getMusicStatus() && Prefs.getSoundStatus() && Prefs.getVibrationStatus());
		assertEquals(5, Prefs.getNoOfBonuspearl());
		assertEquals(10, Prefs.getmultiplierPowerUpTime());
		assertEquals(5, Prefs.getmermaidPowerUpTime());
		assertEquals(5, Prefs.getrocketPowerUpTime());
		assertEquals(1f, Prefs.getMusicRange(), 0);
		assertEquals(1f, Prefs.getSoundRange(), 0);
	}
}
