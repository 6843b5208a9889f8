/*
 * Checks the upgrade screen's purchases against the saved pearls. Each power-up level costs more
 * than the last, adds two seconds to that power-up's saved time and stops at level five, while the
 * bonus pearl has a fixed price. The panel must be slid up before the mermaid and rocket rows can
 * be tapped.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import legacy.Prefs;

import org.junit.Before;
import org.junit.Test;

public class UpgradeScreenTest extends GameTest {
	static final float BUTTON_X = 560, MULTIPLIER_Y = 116, MERMAID_Y = 280, ROCKET_Y = 115;
	UpgradeScreen upgrades;

	@Before
	public void openUpgrades() throws Exception {
		press(628, 72);
		upgrades = (UpgradeScreen) screen();
	}

	/** The slider moves the panel up, showing the mermaid and rocket rows. */
	void slide() {
		tap(425, 115);
		// 1.2 s lets the panel finish sliding before the next tap.
		phone.run(1.2f);
	}

	@Test
	public void buyingALevelTakesItsPriceAndAddsTwoSeconds() {
		Prefs.setNoOfPearls(600);
		tap(BUTTON_X, MULTIPLIER_Y);
		// The first multiplier level costs 500: 600 - 500 = 100.
		assertEquals(100, Prefs.getNoOfPearls());
		assertEquals(1, Prefs.getPearlCounterForMultiplier());
		assertEquals(12, Prefs.getmultiplierPowerUpTime());
	}

	@Test
	public void tooFewPearlsChangeNothing() {
		// 499 is one short of the 500 level price and far below the bonus pearl's 3000, so neither
		// tap buys anything.
		Prefs.setNoOfPearls(499);
		tap(BUTTON_X, MULTIPLIER_Y);
		tap(520, 271); // bonus pearl
		assertEquals(499, Prefs.getNoOfPearls());
		assertEquals(0, Prefs.getPearlCounterForMultiplier());
		assertEquals(10, Prefs.getmultiplierPowerUpTime());
		assertEquals(5, Prefs.getNoOfBonuspearl());
	}

	@Test
	public void pricesRiseByLevelUpToLevelFive() {
		slide();
		Prefs.setNoOfPearls(20000);
		// Six taps buy five mermaid levels at 500, 1000, 2000, 3000 and 5000; the sixth changes
		// nothing. That leaves 8500 pearls and a time of 5 + 5 x 2 = 15 s.
		for (int i = 0; i < 6; i++)
			tap(BUTTON_X, MERMAID_Y);
		assertEquals(20000 - 500 - 1000 - 2000 - 3000 - 5000, Prefs.getNoOfPearls());
		assertEquals(5, Prefs.getPearlCounterForMermaid());
		assertEquals(15, Prefs.getmermaidPowerUpTime());
		// The rocket has its own level counter, so its first level costs 500 again, leaving 8000.
		tap(BUTTON_X, ROCKET_Y);
		assertEquals(8000, Prefs.getNoOfPearls());
		assertEquals(1, Prefs.getPearlCounterForRocket());
		assertEquals(7, Prefs.getrocketPowerUpTime());
	}

	@Test
	public void bonusPearlCosts3000() {
		Prefs.setNoOfPearls(3500);
		tap(520, 271);
		assertEquals(500, Prefs.getNoOfPearls());
		assertEquals(6, Prefs.getNoOfBonuspearl());
	}

	@Test
	public void sliderTogglesThePanelAndBackReturnsToMenu() throws Exception {
		slide();
		assertEquals(1, upgrades.sliderState);
		assertTrue(upgrades.posY > 350);
		slide();
		assertEquals(0, upgrades.sliderState);
		assertEquals(0, upgrades.posY, 0); // the closed panel rests where it started
		assertEquals(0, upgrades.sliderBtnAngle, 0);
		tap(50, 42);
		assertTrue(screen() instanceof Menu);
	}
}
