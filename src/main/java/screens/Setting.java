/*
 * A settings screen that draws on/off toggles for music, sound and vibration plus two volume
 * sliders, and stores the choices through Prefs. init places the hit rectangles and restores the
 * knob positions from the saved volumes. Each update runs checkTouch for the toggles and back
 * button, moves a knob to a touch on its bar, then turns both knob positions into volumes saved
 * back to Prefs. drawImages reads the Game on/off flags and the knob positions held in fields, and
 * disposed releases the atlas loaded in loadAssets.
 */
package screens;

import base.Game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

import legacy.Prefs;

public class Setting extends AbstractScreen {

	TextureAtlas.AtlasRegion bg, onBtn, offBtn, barCircle, seekBar, music, sound, vibration, bar, back;
	Vector3 touchdown = new Vector3();
	boolean isSoundbtnTouch;
	boolean isMusicBtnTouch;
	/**
	 * Knob x positions share the bar's units: 491 is the bar's left end and 164 its travel, so a
	 * position of 573 maps to volume (573 - 491) / 164 = 0.5. These starting values are
	 * overwritten by init.
	 */
	float soundCirclePosX = 395f, musicCirclePosX = 385f, musicVolumeRange, soundVolumeRange;

	Vector3 touchPoint = new Vector3();

	Rectangle backRect = new Rectangle();
	Rectangle vibrationRect = new Rectangle();
	Rectangle soundRect = new Rectangle();
	Rectangle musicRect = new Rectangle();
	Rectangle soundBarRect = new Rectangle();
	Rectangle musicBarRect = new Rectangle();

	public Setting(Game game) {
		super(game);
	}

	@Override
	protected void loadAssets() {
		load("settingPack");
	}

	@Override
	protected void declareAssets() {
		get("settingPack");
		bg = image("bg");
		onBtn = image("on");
		offBtn = image("off");
		barCircle = image("barcircle");
		music = image("music");
		sound = image("sound");
		vibration = image("vibration");
		bar = image("bar");
		back = image("back");
	}

	@Override
	protected void tweenStart() {

	}

	@Override
	protected void init() {
		Game.isGameMusic = false;
		Game.menuState = 2;
		// Toggle rows sit at y 115, 195 and 280 with the 84-pixel button in one column at x 385.
		// drawImages reuses these rectangles as draw positions, so moving one moves both the hit
		// area and the image.
		backRect.set(10, 10, getWidth(back), getHeight(back));
		vibrationRect.set(385, 115, 84, 84);
		musicRect.set(385, 280, 84, 84);
		soundRect.set(385, 195, 84, 84);
		// The knobs slide on bars right of the buttons. The bar rectangles span the knob centre's
		// travel, so a touch anywhere on them gives a volume from 0 to 1.
		musicBarRect.set(491 + getWidth(barCircle) / 2, 280, 164, 84);
		soundBarRect.set(491 + getWidth(barCircle) / 2, 195, 164, 84);
		// The knobs start where the saved volumes put them.
		musicCirclePosX = 491 + Prefs.getMusicRange() * 164;
		soundCirclePosX = 491 + Prefs.getSoundRange() * 164;
	}

	@Override
	protected void update() {
		checkTouch();
		System.out.println(musicCirclePosX);
		if (Gdx.input.justTouched()) {
			game.camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			if (soundBarRect.contains(touchPoint.x, touchPoint.y)) {
				// Subtracting half the knob width centres the knob under the finger. Because the
				// bar rectangle starts half a knob right of 491 and spans 164, the leftmost touch
				// gives position 491 (volume 0) and the rightmost gives 655 (volume 1).
				soundCirclePosX = touchPoint.x - getWidth(barCircle) / 2;
			} else if (musicBarRect.contains(touchPoint.x, touchPoint.y)) {
				musicCirclePosX = touchPoint.x - getWidth(barCircle) / 2;
			}
		}
		if (Gdx.input.isTouched()) {
			game.camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			if (soundBarRect.contains(touchPoint.x, touchPoint.y)) {
				soundCirclePosX = touchPoint.x - getWidth(barCircle) / 2;
			} else if (musicBarRect.contains(touchPoint.x, touchPoint.y)) {
				musicCirclePosX = touchPoint.x - getWidth(barCircle) / 2;
			}
		}
		// Map the knob position along the bar to a volume value
		musicVolumeRange = (musicCirclePosX - 491) / 164f;
		soundVolumeRange = (soundCirclePosX - 491) / 164f;
		// Both volumes are written to Prefs on every frame, whether or not anything was touched.
		Prefs.setMusicRange(musicVolumeRange);
		Prefs.setSoundRange(soundVolumeRange);
	}

	@Override
	protected void checkTouch() {
		// The else-if chain lets at most one button act per call, checked in the order back,
		// vibration, sound, music.
		touch();

		if (has(backRect)) {
			SoundAndMusic.setBtnSound();
			setNew(new Menu(game));
		} else if (has(vibrationRect)) {
			SoundAndMusic.setBtnSound();
			Prefs.setVibration();

		} else if (has(soundRect)) {
			// The click plays before Prefs.setSound runs, so it follows the sound flag as it was
			// before the press: turning sound off clicks, while turning it on stays silent.
			SoundAndMusic.setBtnSound();
			Prefs.setSound();
		}

		else if (has(musicRect)) {
			SoundAndMusic.setBtnSound();
			Prefs.setMusic();
		}

	}

	@Override
	protected void drawImages(SpriteBatch bat) {
		bat.draw(bg, 0, 0, getWidth(bg), getHeight(bg));
		bat.draw(music, 180, 400 - 100, 104, 36);

		// Each toggle's on/off image follows the matching Game flag rather than reading Prefs
		// directly.
		if (!Game.isMusicOn) {
			bat.draw(offBtn, musicRect.x, musicRect.y, 84, 84);
		} else {
			bat.draw(onBtn, musicRect.x, musicRect.y, 84, 84);
		}
		// Bar and knob are drawn 31 and 21 above the row's bottom so both sit inside the 84-pixel
		// row. The knob is drawn from its stored left edge, which matches the half-width shift
		// applied in update.
		bat.draw(bar, 491, musicBarRect.y + 31, getWidth(bar), getHeight(bar));
		bat.draw(barCircle, musicCirclePosX, musicBarRect.y + 21, getWidth(barCircle), getHeight(barCircle));
		bat.draw(sound, 180, 400 - 185, 117, 42);
		if (!Game.isSoundOn) {
			bat.draw(offBtn, soundRect.x, soundRect.y, 84, 84);
		} else {
			bat.draw(onBtn, soundRect.x, soundRect.y, 84, 84);
		}
		bat.draw(bar, 491, soundBarRect.y + 31, getWidth(bar), getHeight(bar));
		bat.draw(barCircle, soundCirclePosX, soundBarRect.y + 21, getWidth(barCircle), getHeight(barCircle));

		bat.draw(vibration, 180, 400 - 270, 163, 42);
		bat.draw(back, backRect.x, backRect.y, getWidth(back), getHeight(back));
		if (!Game.isVibrationOn) {
			bat.draw(offBtn, vibrationRect.x, vibrationRect.y, 84, 84);
		} else {
			bat.draw(onBtn, vibrationRect.x, vibrationRect.y, 84, 84);
		}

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
		// The regions taken from this atlas in declareAssets must not be drawn after it is
		// unloaded.
		unload("settingPack");
	}

	/**
	 * All input callbacks return false and handle nothing, because touches are polled through
	 * Gdx.input in update and checkTouch instead.
	 */
	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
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

}
