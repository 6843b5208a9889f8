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
		press(660, 430);
	}

	@Test
	public void togglesFlipTheirSavedFlagOncePerTap() throws Exception {
		tap(427, 157); // vibration
		phone.run(0.5f);
		assertFalse(Prefs.getVibrationStatus());
		assertFalse(Game.isVibrationOn); // drawn off
		assertTrue(Prefs.getSoundStatus() && Prefs.getMusicStatus());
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
		phone.drag(380, 480 - 237, 460, 480 - 237); // along the sound bar
		float knob = 460 - 40 / 2f; // the knob's left edge, half its width left of the finger
		assertEquals((knob - 371) / 164f, Prefs.getSoundRange(), 0.001f);
		phone.drag(380, 480 - 322, 400, 480 - 322); // along the music bar
		assertEquals((400 - 20 - 371) / 164f, Prefs.getMusicRange(), 0.001f);
	}

	@Test
	public void backReturnsToMenu() throws Exception {
		tap(50, 42);
		assertTrue(screen() instanceof Menu);
	}
}
