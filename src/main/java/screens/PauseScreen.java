/*
 * Draws the pause overlay on top of the Play screen, reusing Play's images, button rectangles and
 * horizontal offset.
 */
package screens;

import base.Game;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class PauseScreen {
	boolean isOnce;
	Play play;
	Game game;

	public PauseScreen(Play play, Game game) {
		super();
		this.play = play;
		this.game = game;
	}

	public void render(SpriteBatch bat) {
		// The banner is shown on the first render only.
		if (!isOnce) {
			isOnce = true;
			game.mainActivity.showBanner();
		}
		bat.draw(play.transprntBg, play.POS_X, 0, game.width,
				game.height);
		bat.draw(play.playBtn, play.playBtnRect.x, play.playBtnRect.y, play.getWidth(play.playBtn),
				play.getHeight(play.playBtn));
		bat.draw(play.replayBtn, play.replayBtnRect.x, play.replayBtnRect.y, play.getWidth(play.replayBtn),
				play.getHeight(play.replayBtn));
		bat.draw(play.homeBtn, play.homeBtnRect.x, play.homeBtnRect.y, play.getWidth(play.homeBtn),
				play.getHeight(play.homeBtn));
	}

}
