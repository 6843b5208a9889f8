/*
 * Shows the end-of-run results: it loads its own atlas, calls the main activity in init() to
 * record the run's score and show its pop-up and banner, then draws the best score, pearl count
 * and current score as digit images. Each frame it polls for a tap on the home or replay button. A
 * tap disposes the screen, which unloads its atlas, and opens the menu or a new play screen.
 */
package screens;

import base.Game;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;

import legacy.Prefs;

public class GameOverScreen extends AbstractScreen {

	TextureAtlas.AtlasRegion bg, seaBack, score, bestScore, pearl, replayBtn,
			homeBtn, frontBg, gameOverText;
	/**
	 * Digit images, filled by declareAssets from regions num1 through num10 in that order.
	 */
	TextureAtlas.AtlasRegion[] num = new TextureAtlas.AtlasRegion[10];
	Rectangle replayBtnRect, homeBtnRect;
	int gamePlayScore;

	public GameOverScreen(Game game, int gamePlayScore) {
		super(game);
		this.gamePlayScore = gamePlayScore;
		replayBtnRect = new Rectangle();
		homeBtnRect = new Rectangle();
	}

	@Override
	protected void loadAssets() {
		load("gameOverPack");
	}

	@Override
	protected void declareAssets() {
		get("gameOverPack");
		bg = image("bg");
		frontBg = image("frontBgWater");
		replayBtn = image("replay");
		homeBtn = image("home");
		score = image("score");
		bestScore = image("bestscore");
		gameOverText = image("gameover");
		seaBack = image("seaBack");
		pearl = image("pearls");

		for (int i = 1; i <= num.length; i++) {
			num[i - 1] = image("num" + i);
		}
	}

	@Override
	protected void tweenStart() {

	}

	@Override
	protected void init() {
		game.mainActivity.setScore(gamePlayScore);
		Game.isGameMusic = false;
		SoundAndMusic.setgameOverSound();
		Game.menuState = 2;
		game.mainActivity.showPopUp();
		game.mainActivity.showBanner();
		// Positions are fixed reference coordinates while sizes scale with the screen; these
		// rectangles must match where drawImages places the buttons.
		replayBtnRect.set(290, 200, getWidth(replayBtn), getHeight(replayBtn));
		homeBtnRect.set(290, 100, getWidth(homeBtn), getHeight(homeBtn));

	}

	@Override
	protected void update() {
		checkTouch(); //Checking every frame for the events to take place

	}

	@Override
	protected void checkTouch() {
		touch();

		// Home is tested first, so a touch inside both rectangles goes to the menu; setNew unloads
		// gameOverPack through disposed().
		if (has(homeBtnRect)) {
			SoundAndMusic.setBtnSound();
			setNew(new Menu(game));

		} else if (has(replayBtnRect)) {
			SoundAndMusic.setBtnSound();
			setNew(new Play(game));
		}
	}

	@Override
	protected void drawImages(SpriteBatch batcher) {

		// Drawn back to front: sea, then background, then text, labels and buttons on top.
		batcher.draw(seaBack, 0, 0, width, height);
		batcher.draw(bg, 0, 0, width, height);
		batcher.draw(gameOverText, 315, 380, getWidth(gameOverText),
				getHeight(gameOverText));
		batcher.draw(bestScore, 60, 330, getWidth(bestScore) * 1.3f,
				getHeight(bestScore) * 1.3f);
		// Each decimal digit character minus 48 (the code of '0') indexes num; for a best score of
		// 305 the digits 3, 0 and 5 land at x 60, 75 and 90.
		String best = String.valueOf(Prefs.getScore());
		for (int i = 0; i < best.length(); i++) {
			batcher.draw(num[(best.charAt(i)) - 48], 60 + (i * 15), 300,
					getWidth(num[0]), getHeight(num[0]));
		}

		batcher.draw(pearl, 380, 330, getWidth(pearl) * 1.3f,
				getHeight(pearl) * 1.3f);
		String pearlPoints = String.valueOf(Prefs.getNoOfPearls());
		// Same digit layout for the stored pearl count, starting at x 380.
		for (int i = 0; i < pearlPoints.length(); i++) {
			batcher.draw(num[(pearlPoints.charAt(i)) - 48], 380 + (i * 15),
					300, getWidth(num[0]), getHeight(num[0]));
		}

		batcher.draw(score, 650, 330, getWidth(score) * 1.3f,
				getHeight(score) * 1.3f);
		String tPoints = String.valueOf(gamePlayScore);
		for (int i = 0; i < tPoints.length(); i++) {
			batcher.draw(num[(tPoints.charAt(i)) - 48], 650 + (i * 15), 300,
					getWidth(num[0]), getHeight(num[0]));
		}
		// Buttons reuse the rectangle origins, so what is drawn lines up with what has() tests.
		batcher.draw(replayBtn, replayBtnRect.x, replayBtnRect.y,
				getWidth(replayBtn), getHeight(replayBtn));
		batcher.draw(homeBtn, homeBtnRect.x, homeBtnRect.y,
				getWidth(homeBtn), getHeight(homeBtn));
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
		unload("gameOverPack");
	}

	/**
	 * All input callbacks decline their events; taps are polled in checkTouch instead.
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
