package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import base.Game;

import legacy.Prefs;

import org.junit.Before;
import org.junit.Test;

public class SettingTest extends GameTest {

	@Before
	public void openSettings() {
		// The settings button on the menu.
		press(660, 430);
	}

	@Test
	public void togglesFlipTheirSavedFlagOncePerTap() throws Exception {
		tap(427, 157); // vibration
		phone.run(0.5f);
		assertFalse(Prefs.getVibrationStatus());
		assertFalse(Game.isVibrationOn); // drawn off
		assertTrue(Prefs.getSoundStatus() && Prefs.getMusicStatus());
		// Each tap flips its flag once, so a second tap turns vibration back on.
		tap(427, 157);
		assertTrue(Prefs.getVibrationStatus());
		tap(427, 237); // sound
		assertFalse(Prefs.getSoundStatus());
		tap(427, 322); // music
		phone.frame();
		assertFalse(Prefs.getMusicStatus());
		assertFalse(Game.isMusicOn);
		assertTrue(Prefs.getVibrationStatus());
	}

	@Test
	public void knobPositionStoresTheVolume() {
		assertEquals(1, Prefs.getMusicRange(), 0.001f); // opening the screen keeps the saved volume
		// The finger at 675 puts the knob's left edge at 655, which is full volume. At 511 the
		// edge is at 491, which is 0.
		phone.drag(675, 480 - 237, 511, 480 - 237); // along the sound bar, end to end
		assertEquals(0, Prefs.getSoundRange(), 0.001f);
		phone.drag(511, 480 - 322, 600, 480 - 322); // along the music bar
		float knob = 600 - 40 / 2f; // the knob's left edge, half its width left of the finger
		// (580 - 491) / 164 = 89 / 164 ≈ 0.54.
		assertEquals((knob - 491) / 164f, Prefs.getMusicRange(), 0.001f);
		phone.drag(600, 480 - 322, 675, 480 - 322);
		assertEquals(1, Prefs.getMusicRange(), 0.001f);
		assertTrue(Prefs.getSoundStatus() && Prefs.getMusicStatus()); // the buttons beside them stay on
	}

	@Test
	public void backReturnsToMenu() throws Exception {
		tap(50, 42);
		assertTrue(screen() instanceof Menu);
	}
}
