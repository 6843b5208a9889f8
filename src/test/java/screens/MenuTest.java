/*
 * Checks the main menu's input. Buttons ignore taps until the intro has run, a press shrinks the
 * button, and a release acts once after a short delay. Each button then leads to its screen or to
 * the activity. Points are world coordinates with y up, and press waits past the release delay.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import base.Game;

import device.Phone;

import legacy.Prefs;

import org.junit.Test;

public class MenuTest extends GameTest {
	/**
	 * World point of the play button, which starts a game.
	 */
	static final float PLAY_X = 408, PLAY_Y = 162;

	@Test
	public void introPopsButtonsInThenOpensInput() throws Exception {
		// Replaces the phone built in setup so that the intro has not run yet. A tap on play one
		// second in is ignored and the menu stays.
		phone = new Phone(); // a fresh start, tapped during the intro
		Menu menu = (Menu) screen();
		phone.run(1);
		press(PLAY_X, PLAY_Y);
		assertSame(menu, screen());
		// About 2.5 s after start the intro is at step 6, its particle has slid to x 0 and play
		// now responds.
		phone.run(1.5f);
		assertEquals(6, menu.introStep);
		assertEquals(0, menu.particlePos.x, 0);
		assertEquals(1, menu.playScale * menu.rateScale * menu.shareBtnScale * menu.settingScale * menu.moreScale, 0);
		press(PLAY_X, PLAY_Y);
		assertTrue(screen() instanceof Play);
	}

	@Test
	public void pressShrinksAndReleaseActsOnceAfterADelay() throws Exception {
		Menu menu = (Menu) screen();
		// Phone takes screen pixels with y pointing down, hence 480 - PLAY_Y.
		phone.down(PLAY_X, 480 - PLAY_Y);
		phone.frame();
		assertEquals(0.7f, menu.playScale, 0);
		phone.up(PLAY_X, 480 - PLAY_Y);
		phone.frame();
		assertEquals(1, menu.playScale, 0);
		assertSame(menu, screen());
		// The screen changes only after the release delay has passed, within 0.2 s here.
		phone.run(0.2f);
		assertTrue(screen() instanceof Play);
	}

	@Test
	public void shareActsOncePerRelease() throws Exception {
		press(150, 430);
		// The second read finds no started activity, so one release fired share exactly once even
		// with a second of frames after it.
		phone.run(1);
		assertNotNull(shadowOf(phone.activity).getNextStartedActivity());
		assertNull(shadowOf(phone.activity).getNextStartedActivity());
	}

	@Test
	public void settingsAndUpgradesOpenTheirScreens() throws Exception {
		press(660, 430);
		assertTrue(screen() instanceof Setting);
		tap(50, 42); // back
		phone.run(3);
		assertTrue(screen() instanceof Menu);
		press(628, 72);
		assertTrue(screen() instanceof UpgradeScreen);
	}

	@Test
	public void statsShowSavedFiguresAndRankThenBack() throws Exception {
		Prefs.setNoOfPearls(1234);
		Prefs.setmaxPearlClctdInOneGame(56);
		Prefs.setScore(789);
		Prefs.setTotalDistanceCovered(4321);
		Prefs.setTotalTimePlayed(3723000L); // 1:2:3
		Prefs.setTotalNoOfTimePlayed(12);
		phone.activity.setScore(789);
		phone.activity.getRank();
		phone.frame(); // the rank arrives
		Menu menu = (Menu) screen();
		press(225, 72);
		assertTrue(menu.isStatics);
		assertEquals(2, Game.menuState);
		assertEquals("1", menu.rankString);
		phone.run(0.5f); // draws the figures
		press(755, 42); // leaderboard
		assertEquals(100, shadowOf(phone.activity).getNextStartedActivityForResult().requestCode);
		press(50, 42); // back
		assertEquals(1, Game.menuState);
		assertTrue(!menu.isStatics);
	}
}
