/*
 * Runs a shop screen where stored pearls buy three five-level upgrades and bonus pearls, with
 * every balance read and written through Prefs. Each update calls checkTouch, which tests the
 * touch against the button rectangles in a fixed order and applies at most one purchase or toggle.
 * drawImages advances the slider angle, the panel offset posY and a pulsing alpha every frame. It
 * then moves the buy and upgrade rectangles to where it draws them, so hit tests use the positions
 * stored by the last draw. Assets come from one pack that loadAssets loads and disposed releases.
 */
package screens;

import base.Game;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;

import legacy.Prefs;

public class UpgradeScreen extends AbstractScreen {

	/**
	 * num holds ten digit images, filled so that num[d] shows decimal digit d; drawing code
	 * reaches it with a character minus 48.
	 */
	TextureAtlas.AtlasRegion fillBar, emptyBar, UpgradeBtn, cross, num[] = new TextureAtlas.AtlasRegion[10], pearlImage;
	TextureAtlas.AtlasRegion back, bar, buyBtn, upgradeDetails, bonusPearl, upgradeBackBg, sliderBtn, upgradeBg, pearls;
	/**
	 * Price tables are indexed by the current upgrade level read from Prefs. sliderState is 0 or 1
	 * and flips on each slider press.
	 */
	int sliderState, multiplierUpgradePearl[] = { 500, 1000, 2000, 3000, 5000, 10000 }, noOfMultiplierfillbar, noOfPerlsfillbar,
			mermaidUpgradePearl[] = { 500, 1000, 2000, 3000, 5000, 10000 },
			rocketUpgradePearl[] = { 500, 1000, 2000, 3000, 5000, 10000 }, bonusPearlBuy[] = { 500, 1000, 2000, 3000, 5000, 10000 };
	Rectangle mermaidUpgradeBtnRect = new Rectangle(), multiplierUpgradeBtnRect = new Rectangle(),
			rocketUpgradeBtnrect = new Rectangle(), sliderBtnRect = new Rectangle(), backBtnRect = new Rectangle(), buyBtnRect = new Rectangle();
	/**
	 * pos2 is drawScore's running x offset, posY the vertical slide of the upgrade panel,
	 * sliderBtnAngle the slider rotation in degrees, and alpha the slider's opacity.
	 */
	float pos2, sliderBtnAngle, posY, alpha;
	boolean isAlphaChange;

	public UpgradeScreen(Game game) {
		super(game);
	}

	/**
	 * Every input callback here reports its event as unhandled; button presses are processed in
	 * checkTouch instead.
	 */
	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	protected void loadAssets() {
		load("upgradePack");
	}

	@Override
	protected void declareAssets() {
		get("upgradePack");
		cross = image("cross");
		pearlImage = image("pearl");
		bonusPearl = image("bonuspearls");
		sliderBtn = image("slider");
		upgradeDetails = image("upgradeDetail");
		upgradeBackBg = image("upgradeBackBg");
		upgradeBg = image("upgradeScreen");
		back = image("back");
		UpgradeBtn = image("upgrades");
		bar = image("bar");
		fillBar = image("fillbar");
		emptyBar = image("emptyBar");
		// Region names run num1 to num10 while the array indices run 0 to 9.
		for (int i = 1; i <= num.length; i++) {
			num[i - 1] = image("num" + i);
		}
		pearls = image("pearls");
		buyBtn = image("buy");
	}

	@Override
	protected void tweenStart() {

	}

	@Override
	protected void init() {
		Game.isGameMusic = false;
		Game.menuState = 2;
		// These are starting hit areas; drawImages later moves the buy and upgrade rectangles with
		// the panel, so only the back and slider rectangles keep these positions.
		backBtnRect.set(10, 10, getWidth(back), getHeight(back));
		// Scaled by 1.5, so the hit area is larger than the slider as drawn.
		sliderBtnRect.set(380, 70, getWidth(sliderBtn) * 1.5f, getHeight(sliderBtn) * 1.5f);
		mermaidUpgradeBtnRect.set(510, 162, getWidth(UpgradeBtn), getHeight(UpgradeBtn));
		multiplierUpgradeBtnRect.set(510, 280, getWidth(UpgradeBtn), getHeight(UpgradeBtn));
		rocketUpgradeBtnrect.set(510, 31, getWidth(UpgradeBtn), getHeight(UpgradeBtn));
		buyBtnRect.set(510, 250 + posY, getWidth(buyBtn), getHeight(buyBtn));
	}

	@Override
	protected void update() {
		checkTouch();
	}

	@Override
	protected void checkTouch() {
		touch();
		// The branches are exclusive and tested in this order, so where rectangles overlap the
		// earlier one wins.
		if (has(backBtnRect)) {
			SoundAndMusic.setBtnSound();
			setNew(new Menu(game));
		} else if (has(multiplierUpgradeBtnRect)) {
			// Level 5 is the cap: no sound and no charge. Below it the sound plays even if the
			// price is unaffordable. The price is read before the level rises, e.g. level 2 with
			// 2500 pearls costs 2000, leaving 500, level 3 and 2 more power-up time.
			if (Prefs.getPearlCounterForMultiplier() < 5) {
				SoundAndMusic.setBtnSound();
				if (Prefs.getNoOfPearls() >= multiplierUpgradePearl[Prefs.getPearlCounterForMultiplier()]) {
					Prefs.setNoOfPearls(
							Prefs.getNoOfPearls() - multiplierUpgradePearl[Prefs.getPearlCounterForMultiplier()]);
					Prefs.setpearlCounterForMultiplier(Prefs.getPearlCounterForMultiplier() + 1);
					Prefs.setmultiplierPowerUpTime(Prefs.getmultiplierPowerUpTime() + 2);
				}

			}
		} else if (has(mermaidUpgradeBtnRect)) {
			// Same rule as the multiplier branch, applied to the mermaid level and time.
			if (Prefs.getPearlCounterForMermaid() < 5) {
				SoundAndMusic.setBtnSound();
				if (Prefs.getNoOfPearls() >= mermaidUpgradePearl[Prefs.getPearlCounterForMermaid()]) {
					Prefs.setNoOfPearls(
							Prefs.getNoOfPearls() - mermaidUpgradePearl[Prefs.getPearlCounterForMermaid()]);
					Prefs.setpearlCounterForMermaid(Prefs.getPearlCounterForMermaid() + 1);
					Prefs.setmermaidPowerUpTime(Prefs.getmermaidPowerUpTime() + 2);
				}
			}
		} else if (has(rocketUpgradeBtnrect)) {
			// Same rule again, for the rocket level and time.
			if (Prefs.getPearlCounterForRocket() < 5) {
				SoundAndMusic.setBtnSound();
				if (Prefs.getNoOfPearls() >= rocketUpgradePearl[Prefs.getPearlCounterForRocket()]) {
					Prefs.setNoOfPearls(
							Prefs.getNoOfPearls() - rocketUpgradePearl[Prefs.getPearlCounterForRocket()]);
					Prefs.setPearlCounterForRocket(Prefs.getPearlCounterForRocket() + 1);
					Prefs.setrocketPowerUpTime(Prefs.getrocketPowerUpTime() + 2);
				}
			}
		} else if (has(buyBtnRect)) {
			SoundAndMusic.setBtnSound();
			// A bonus pearl costs a flat 3000 with no cap; 4500 pearls buys one and leaves 1500.
			if (Prefs.getNoOfPearls() >= 3000) {
				Prefs.setNoOfPearls(Prefs.getNoOfPearls() - 3000);
				Prefs.setNoOfBonuspearl(Prefs.getNoOfBonuspearl() + 1);
			}
		} else if (has(sliderBtnRect)) {
			SoundAndMusic.setBtnSound();
			if (sliderState == 0) {
				sliderState = 1;
			} else if (sliderState == 1) {
				sliderState = 0;
			}
		}
	}

	@Override
	protected void drawImages(SpriteBatch bat) {
		bat.draw(upgradeBackBg, 140.5f, 60, getWidth(upgradeBackBg), getHeight(upgradeBackBg));
		bat.draw(upgradeDetails, 150, -265 + posY, getWidth(upgradeDetails), getHeight(upgradeDetails));
		bat.draw(pearlImage, 500, 370, getWidth(pearlImage), getWidth(pearlImage));

		// Draws the balance one digit image per character, 15 units apart; 2500 puts its digits at
		// x 535, 550, 565 and 580.
		String noOfPearls = String.valueOf(Prefs.getNoOfPearls());
		for (int j = 0; j < noOfPearls.length(); j++) {
			bat.draw(num[noOfPearls.charAt(j) - 48], 535 + (j * 15), 373, getWidth(num[0]), getHeight(num[0]));
		}
		// sliderState works as a two-state toggle set by the slider button. Each frame moves the
		// panel one step until it passes its limit. Starting from zero, the angle stops at 180 (0, 4,
		// … 176, 180) and posY stops at 354 (… 348, 354); closing brings both back to 0.
		if (sliderState == 1) {
			if (sliderBtnAngle <= 177)
				sliderBtnAngle += 4;
			if (posY <= 350)
				posY += 6;
		} else if (sliderState == 0) {
			if (sliderBtnAngle >= 4)
				sliderBtnAngle -= 4;
			if (posY >= 6) {
				posY -= 6;
			}
		}
		// Pulses opacity by 0.02 per frame: from 0 it rises until it passes 0.9, about 46 frames,
		// then falls until it reaches 0 or below and rises again.
		if (!isAlphaChange) {
			if (alpha <= 1)
				alpha += 0.02f;
			if (alpha > 0.9f) {
				isAlphaChange = true;
			}
		} else {
			if (alpha >= 0)
				alpha -= 0.02f;
			if (alpha <= 0) {
				isAlphaChange = false;
			}
		}
		// Only the slider is tinted; the colour returns to opaque white right after, so later
		// draws are unaffected.
		bat.setColor(1, 1, 1, alpha);
		bat.draw(sliderBtn, sliderBtnRect.x, sliderBtnRect.y, getWidth(sliderBtn) / 2, getHeight(sliderBtn) / 2,
				getWidth(sliderBtn), getHeight(sliderBtn), 1, 1, sliderBtnAngle);
		bat.setColor(1, 1, 1, 1);
		// Keeps the buy hit area on the button as the panel slides, at x 480 where it is drawn.
		buyBtnRect.setPosition(480, 250 + posY);
		bat.draw(buyBtn, buyBtnRect.x, buyBtnRect.y, getWidth(buyBtn), getHeight(buyBtn));
		String bonusPearls = String.valueOf(Prefs.getNoOfBonuspearl());
		drawScore(bat, bonusPearls, 260, 255 + posY, num, 1);
		bat.draw(cross, 235, 255 + posY, getWidth(cross) * 0.7f, getHeight(cross) * 0.7f);
		bat.draw(bonusPearl, 190, 250 + posY, getWidth(bonusPearl) * 0.5f, getHeight(bonusPearl) * 0.5f);
		// This displayed price matches the 3000 charged in checkTouch.
		String bonusPearlPrice = String.valueOf(3000);
		for (int j = 0; j < bonusPearlPrice.length(); j++) {
			bat.draw(num[bonusPearlPrice.charAt(j) - 48], 350 + (j * getWidth(num[0])), 255 + posY, getWidth(num[0]),
					getHeight(num[0]));
		}
		bat.draw(pearls, 353 + (getWidth(num[0]) * bonusPearlPrice.length()), 258 + posY, getWidth(pearls) * 0.7f,
				getHeight(pearls) * 0.7f);
		// Each upgrade row is a bar with five empty slots 36 units apart from x 176, with one
		// filled slot drawn over them per bought level. The rows sit at posY plus 101, minus 94
		// and minus 255.
		bat.draw(bar, 170, 101 + posY, getWidth(bar), getHeight(bar));
		for (int i = 0; i < 5; i++) {
			bat.draw(emptyBar, (i * 36) + 176, 105.5f + posY, getWidth(emptyBar), getHeight(emptyBar));
		}

		// At level 5 the button and price are skipped and the rectangle keeps its last position;
		// checkTouch ignores it through its own level check.
		if (Prefs.getPearlCounterForMultiplier() < 5) {
			multiplierUpgradeBtnRect.setPosition(510, 90 + posY);
			bat.draw(UpgradeBtn, multiplierUpgradeBtnRect.x, multiplierUpgradeBtnRect.y, getWidth(UpgradeBtn),
					getHeight(UpgradeBtn));
			// Shows the table entry for the current level, then a pearls icon placed after the
			// digits at the digit count times the width of num[0].
			String no = String.valueOf(multiplierUpgradePearl[Prefs.getPearlCounterForMultiplier()]);
			drawScore(bat, no, 375, 105 + posY, num, 1);
			bat.draw(pearls, 378 + (getWidth(num[0]) * no.length()), 107 + posY, getWidth(pearls) * 0.7f,
					getHeight(pearls) * 0.7f);
		}
		for (int i = 0; i < Prefs.getPearlCounterForMultiplier(); i++) {
			bat.draw(fillBar, (i * 36) + 176, 105.5f + posY, getWidth(fillBar), getHeight(fillBar));
		}
		
		bat.draw(bar, 170, posY - 94, getWidth(bar), getHeight(bar));
		for (int i = 0; i < 5; i++) {
			bat.draw(emptyBar, (i * 36) + 176, posY - 90, getWidth(emptyBar), getHeight(emptyBar));
		}
		for (int i = 0; i < Prefs.getPearlCounterForMermaid(); i++) {
			bat.draw(fillBar, (i * 36) + 176, posY - 90, getWidth(fillBar), getHeight(fillBar));
		}
		if (Prefs.getPearlCounterForMermaid() < 5) {
			mermaidUpgradeBtnRect.setPosition(510, posY - 100);
			bat.draw(UpgradeBtn, mermaidUpgradeBtnRect.x, mermaidUpgradeBtnRect.y, getWidth(UpgradeBtn),
					getHeight(UpgradeBtn));
			String no = String.valueOf(multiplierUpgradePearl[Prefs.getPearlCounterForMermaid()]);
			drawScore(bat, no, 375, posY - 90, num, 1);
			bat.draw(pearls, 378 + (no.length() * getWidth(num[0])), posY - 88, getWidth(pearls) * 0.7f,
					getHeight(pearls) * 0.7f);
		}
		bat.draw(bar, 170, posY - 255, getWidth(bar), getHeight(bar));
		for (int i = 0; i < 5; i++) {
			bat.draw(emptyBar, (i * 36) + 176, posY - 251, getWidth(emptyBar), getHeight(emptyBar));
		}
		for (int i = 0; i < Prefs.getPearlCounterForRocket(); i++) {
			bat.draw(fillBar, (i * 36) + 176, posY - 251, getWidth(fillBar), getHeight(fillBar));
		}
		if (Prefs.getPearlCounterForRocket() < 5) {
			rocketUpgradeBtnrect.setPosition(510, posY - 265);
			bat.draw(UpgradeBtn, rocketUpgradeBtnrect.x, rocketUpgradeBtnrect.y, getWidth(UpgradeBtn),
					getHeight(UpgradeBtn));
			String no = String.valueOf(rocketUpgradePearl[Prefs.getPearlCounterForRocket()]);
			drawScore(bat, no, 375, posY - 253, num, 1);
			bat.draw(pearls, 378 + (getWidth(num[0]) * no.length()), posY - 250, getWidth(pearls) * 0.7f,
					getHeight(pearls) * 0.7f);
		}
		// Drawn after the panel and bars so it lies over them; the back button is drawn last, on
		// top.
		bat.draw(upgradeBg, 0, 0, getWidth(upgradeBg), getHeight(upgradeBg));
		bat.draw(back, backBtnRect.x, backBtnRect.y, getWidth(back), getHeight(back));
	}

	/**
	 * Places each digit at x plus pos2 times scale and then advances pos2 by that digit's width
	 * plus 0.2; two digits of width 10 at scale 1 land at x and x + 10.2. pos2 is a field reset to
	 * 0 at the end, so each call starts at x. score must contain only the digits 0 to 9.
	 */
	private void drawScore(SpriteBatch bat, String score, float x, float y,
			com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion[] num, float scale) {
		for (int index = 0; index < score.length(); index++) {
			int pos = score.charAt(index) - 48;
			bat.draw(num[pos], x + (pos2 * scale), y, getWidth(num[pos]) / 2, getHeight(num[pos]) / 2, getWidth(num[pos]),
					getHeight(num[pos]), scale, scale, 0);
			pos2 += getWidth(num[pos]) + 0.2f;
		}
		pos2 = 0;
	}

	@Override
	protected void drawBounds() {

	}

	@Override
	protected void paused() {
	}

	@Override
	protected void resumed() {
	}

	@Override
	protected void disposed() {
		// Releases the pack loaded in loadAssets.
		unload("upgradePack");
	}

}
