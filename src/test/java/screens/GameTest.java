package screens;

import device.Phone;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the game on the stand-in phone and plays the menu's intro; taps take world points. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	protected Phone phone;

	@Before
	public void start() throws Exception {
		phone = new Phone();
		// Three seconds lets the menu intro finish before any test taps.
		phone.run(3);
	}

	protected void tap(float x, float y) {
		// Screen y runs down from the top of the 480 px screen and world y runs up, so tap(x, 430)
		// lands 50 px from the top.
		phone.tap(x, 480 - y);
	}

	/** Taps a menu button and waits past its release delay. */
	protected void press(float x, float y) {
		tap(x, y);
		phone.run(0.3f);
	}

	protected AbstractScreen screen() throws Exception {
		return phone.screen();
	}
}
