/*
 * Checks how MainActivity ties the game to Android on a phone whose menu intro already played in
 * setup. Tests press menu buttons at world points, then read the started intents, toasts, dialogs,
 * sign-in state, rank, ad counters and the layout params the activity leaves behind. Many actions
 * are followed by frames or a looper idle so that anything posted to the main looper runs before
 * the checks.
 */
package com.melnotix.sharkattackmania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.RelativeLayout;

import base.Game;

import legacy.Prefs;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import screens.GameTest;
import screens.Menu;

public class MainActivityTest extends GameTest {
	/**
	 * Toast text the activity shows when there is no active network.
	 */
	static final String OFFLINE = "Please enable wifi or data from settings";
	MainActivity activity;

	@Before
	public void activity() {
		activity = phone.activity;
	}

	@Test
	public void startShowsMenuWithDefaultPrefsAndSignsIn() throws Exception {
		assertEquals(View.INVISIBLE, activity.loadingImage.getVisibility());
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

	@Test
	public void backOnMainMenuAsksToExitAndNoDismisses() {
		// On the main menu, back both opens the exit dialog and reports one back press to the ad
		// object. The negative button only closes the dialog.
		activity.onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Do you want to Exit ?", shadowOf(dialog).getMessage().toString());
		assertEquals(1, activity.startAppAd.backPresses);
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void backElsewhereDoesNothing() {
		// Settings moves menuState to 2, and in that state back neither shows a dialog nor reports
		// a back press.
		press(660, 430); // settings
		assertEquals(2, Game.menuState);
		activity.onBackPressed();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(0, activity.startAppAd.backPresses);
	}

	@Test
	public void shareRateAndMoreAppsOnline() {
		press(150, 430); // share
		// Share goes through a chooser, so the send intent itself is read back from EXTRA_INTENT.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("https://play.google.com/store/apps/details?id=com.melnotix.sharkattackmania",
				share.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals(activity.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
		press(60, 430); // rate
		assertEquals("market://details?id=com.melnotix.sharkattackmania",
				shadowOf(activity).getNextStartedActivity().getDataString());
		press(750, 430); // more apps
		assertEquals("market://search?q=pub:EXAMPLE+STUDIO", shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void offlineRateAndMoreShowToastAndShareDoesNothing() {
		// A null active network makes every network-dependent button act offline.
		shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		// Offline, share starts nothing and stays silent, while rate and more apps each show one
		// toast, so the count goes 1 and then 2.
		press(150, 430);
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertNull(ShadowToast.getLatestToast());
		press(60, 430);
		assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
		assertEquals(1, ShadowToast.shownToastCount());
		press(750, 430);
		assertEquals(2, ShadowToast.shownToastCount());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void scoresAndRankFollowSignIn() {
		// The rank for a submitted score comes back through the main looper: it reads 0 until the
		// looper is idled, then 1.
		activity.setScore(120);
		assertEquals(0, activity.getRank()); // the rank arrives later
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, activity.getRank());
		activity.getScores();
		assertEquals(100, shadowOf(activity).getNextStartedActivityForResult().requestCode);
	}

	@Test
	public void signedOutSubmitsNothingAndLeaderboardSignsIn() {
		activity.LogOut();
		assertFalse(activity.getSignedIn());
		activity.setScore(120); // not submitted
		activity.getScores(); // signs in instead of opening the leaderboard
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
		assertTrue(activity.getSignedIn());
		activity.getRank();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, activity.getRank()); // no score, no rank
	}

	@Test
	public void bannerMovesAndPopUpsAlternate() {
		// Banner changes take effect on the next frame. Shown docks the banner at bottom centre;
		// hidden sets its top margin to height + 100, below the visible area.
		activity.showBanner();
		phone.frame();
		RelativeLayout.LayoutParams shown = (RelativeLayout.LayoutParams) activity.banner3d.getLayoutParams();
		assertEquals(RelativeLayout.TRUE, shown.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
		assertEquals(RelativeLayout.TRUE, shown.getRules()[RelativeLayout.CENTER_HORIZONTAL]);
		activity.hideBanner();
		phone.frame();
		assertEquals(activity.height + 100,
				((RelativeLayout.LayoutParams) activity.banner3d.getLayoutParams()).topMargin);

		// Pop-ups alternate: the first call shows the full-page ad and the second shows the other
		// ad, after which the full-page ad is cached again.
		activity.showPopUp();
		phone.frame();
		assertEquals(1, activity.fullPage.shown);
		assertEquals(0, activity.startAppAd.shown);
		activity.showPopUp();
		phone.frame();
		assertEquals(1, activity.fullPage.shown);
		assertEquals(1, activity.startAppAd.shown);
		assertEquals(2, activity.fullPage.cached); // once at start, once after the StartApp ad
		// showPopBack reports a back press to the ad object, just as back does on the main menu.
		activity.showPopBack();
		phone.frame();
		assertEquals(1, activity.startAppAd.backPresses);
	}

	@Test
	public void lifecycleReachesAdsAndVibrationLasts500ms() throws Exception {
		// The pause goes through the phone so that libGDX's wait for its renderer returns.
		// onResume and onDestroy are called straight on the activity.
		phone.pause();
		activity.onResume();
		activity.onDestroy();
		assertEquals(1, activity.startAppAd.pauses);
		assertEquals(2, activity.startAppAd.resumes); // once at start
		assertEquals(1, activity.fullPage.destroyed);
		// The vibration request runs in the frame after vibrate(), and the shadow vibrator records
		// its length.
		activity.vibrate();
		phone.frame();
		assertEquals(500, shadowOf(activity.getSystemService(Vibrator.class)).getMilliseconds());
	}
}
