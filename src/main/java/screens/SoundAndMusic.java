/*
 * Loads the game's longer tracks as Music and its short effects as Sound into static fields, and
 * offers static calls that play or stop them according to the Game music and sound flags. The
 * constructor must run before any static method, since the fields are null until then; dispose
 * releases all sixteen clips. Every music starter except setPlayMusic loops its clip when music is
 * on and stops it when music is off. The stoppers act only while music is on, and effect methods
 * play their Sound once, only while sound is on.
 */
package screens;

import base.Game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

import legacy.Prefs;

public class SoundAndMusic {
	/**
	 * Music objects stream longer tracks that are looped; Sound objects hold short effects fired
	 * once per call.
	 */
	public static Music bgMusic, gamePlayMusic,sharkMusic,sharkEatMusic,jetPowerActivatedMusic,mermaidMusic;
	public static Sound newhighscoreSound, mineBlastSound, popSound, bombblastSound, bubbleSound,
	hrdlCollisionSound,pearlCollectedSound,powerActvtdSound,gameOverSound,buttonSound;

	/**
	 * Every clip is loaded through Gdx.audio from internal files under assets/data, so
	 * construction needs a running libGDX application.
	 */
	public SoundAndMusic() {

		gamePlayMusic = Gdx.audio.newMusic(Gdx.files.internal("assets/data/music.mp3"));
		bgMusic = Gdx.audio.newMusic(Gdx.files.internal("assets/data/ui.mp3"));
		sharkMusic= Gdx.audio.newMusic(Gdx.files.internal("assets/data/shark.mp3"));
		sharkEatMusic= Gdx.audio.newMusic(Gdx.files.internal("assets/data/eat.mp3"));
		 jetPowerActivatedMusic= Gdx.audio.newMusic(Gdx.files.internal("assets/data/rocket.mp3"));
		 mermaidMusic= Gdx.audio.newMusic(Gdx.files.internal("assets/data/mermaids.mp3"));

		newhighscoreSound = Gdx.audio.newSound(Gdx.files.internal("assets/data/newhighscore.mp3"));
		mineBlastSound = Gdx.audio.newSound(Gdx.files.internal("assets/data/mineblast.mp3"));
		popSound = Gdx.audio.newSound(Gdx.files.internal("assets/data/pop.mp3"));
		powerActvtdSound= Gdx.audio.newSound(Gdx.files.internal("assets/data/power.mp3"));
		bombblastSound = Gdx.audio.newSound(Gdx.files.internal("assets/data/bombblast.mp3"));
		bubbleSound = Gdx.audio.newSound(Gdx.files.internal("assets/data/bubble.mp3"));
		hrdlCollisionSound= Gdx.audio.newSound(Gdx.files.internal("assets/data/collide.mp3"));
		pearlCollectedSound= Gdx.audio.newSound(Gdx.files.internal("assets/data/pearl.mp3"));
		gameOverSound= Gdx.audio.newSound(Gdx.files.internal("assets/data/upgrade.mp3"));
		buttonSound= Gdx.audio.newSound(Gdx.files.internal("assets/data/click.mp3"));

	}

	/**
	 * Releases every clip loaded by the constructor.
	 */
	public void dispose() {
		// After this the static fields still refer to the released clips, so no play or stop call
		// may follow.
		bgMusic.dispose();
		gamePlayMusic.dispose();
		sharkMusic.dispose();
		sharkEatMusic.dispose();
		jetPowerActivatedMusic.dispose();
		mermaidMusic.dispose();
		newhighscoreSound.dispose();
		mineBlastSound.dispose();
		popSound.dispose();
		powerActvtdSound.dispose();
		bombblastSound.dispose();
		bubbleSound.dispose();
		hrdlCollisionSound.dispose();
		pearlCollectedSound.dispose();
		gameOverSound.dispose();
		buttonSound.dispose();

	}

	/**
	 * Starts the looping shark track when music is on and bgMusic is silent. The second check
	 * stops the track if music has since been switched off, so a call made while music is off
	 * silences a track left running.
	 */
	public static void setSharkMusic() {
		if (Game.isMusicOn) {
			if (!bgMusic.isPlaying()) {
				sharkMusic.play();
				sharkMusic.setLooping(true);
			}
		}
		if (sharkMusic.isPlaying()) {
			if (!Game.isMusicOn) {
				sharkMusic.stop();
			}

		}
	}
	public static void stopSharkMusic() {
		if (Game.isMusicOn) {
			if (sharkMusic.isPlaying()) {
				sharkMusic.stop();
			}
		}
	}
	/**
	 * This starter checks its own clip, so repeated calls leave a running loop alone instead of
	 * calling play again.
	 */
	public static void setSharkEatMusic() {
		if (Game.isMusicOn) {
			if (!sharkEatMusic.isPlaying()) {
				sharkEatMusic.play();
				sharkEatMusic.setLooping(true);
			}
		}
		if (sharkEatMusic.isPlaying()) {
			if (!Game.isMusicOn) {
				sharkEatMusic.stop();
			}

		}
	}
	public static void stopSharkEatMusic() {
		if (Game.isMusicOn) {
			if (sharkEatMusic.isPlaying()) {
				sharkEatMusic.stop();
			}
		}
	}
	public static void setJetPowerActivateMusic() {
		if (Game.isMusicOn) {
			if (!bgMusic.isPlaying()) {
				jetPowerActivatedMusic.play();
				jetPowerActivatedMusic.setLooping(true);
			}
		}
		if (jetPowerActivatedMusic.isPlaying()) {
			if (!Game.isMusicOn) {
				jetPowerActivatedMusic.stop();
			}

		}
	}
	public static void stopJetPowerActivateMusic() {
		if (Game.isMusicOn) {
			if (jetPowerActivatedMusic.isPlaying()) {
				jetPowerActivatedMusic.stop();
			}
		}
	}
	public static void setMermaidPowerActivateMusic() {
		if (Game.isMusicOn) {
			if (!mermaidMusic.isPlaying()) {
				mermaidMusic.play();
				mermaidMusic.setLooping(true);
			}
		}
		if (mermaidMusic.isPlaying()) {
			if (!Game.isMusicOn) {
				mermaidMusic.stop();
			}

		}
	}
	public static void stopMermaidPowerActivateMusic() {
		if (Game.isMusicOn) {
			if (mermaidMusic.isPlaying()) {
				mermaidMusic.stop();
			}
		}
	}
	public static void setMusic() {
		if (Game.isMusicOn) {
			if (!bgMusic.isPlaying()) {
				// The saved music volume is applied only here, just before play, so it takes
				// effect when the menu track starts rather than while it is already playing.
				bgMusic.setVolume(Prefs.getMusicRange());
				bgMusic.play();
				bgMusic.setLooping(true);
			}
		}
		if (bgMusic.isPlaying()) {
			if (!Game.isMusicOn) {
				bgMusic.stop();
			}

		}
	}

	/**
	 * This stops the track only while music is enabled; with music off, setMusic itself stops the
	 * track on its next call.
	 */
	public static void stopMusic() {
		if (Game.isMusicOn) {
			if (bgMusic.isPlaying()) {
				bgMusic.stop();
			}
		}
	}

	/**
	 * Volume is fixed at 0.1 instead of being read from Prefs. Unlike setMusic, this method has no
	 * branch that stops the track when music is off.
	 */
	public static void setPlayMusic() {
		if (Game.isMusicOn) {
			if (!gamePlayMusic.isPlaying()) {
				gamePlayMusic.play();
				gamePlayMusic.setVolume(0.1f);
				gamePlayMusic.setLooping(true);
			}
		}

	}
	public static void stopPlayMusic() {
		if (Game.isMusicOn) {
			if (gamePlayMusic.isPlaying()) {
				gamePlayMusic.stop();
			}
		}
	}

	/**
	 * Plays the same clip as setPowerActivatedSound; both play it once per call at the default
	 * volume while sound is on.
	 */
	public static void setPowerUpActivatedSound() {
		if (Game.isSoundOn) {
			powerActvtdSound.play();
		}
	}
	public static void setPopUpSound() {
		if (Game.isSoundOn) {
			popSound.play();
		}

	}

	public static void setnewHighScoreSound() {
		if (Game.isSoundOn) {
			newhighscoreSound.play();
		}

	}

	public static void setBubbleSound() {
		if (Game.isSoundOn) {
			bubbleSound.play();
		}

	}

	public static void setBombBlastSound() {
		if (Game.isSoundOn) {
			bombblastSound.play();
		}

	}

	public static void setBlastSound() {
		if (Game.isSoundOn) {
			mineBlastSound.play();
		}

	}

	public static void setHrdlCollisionSound() {
		if (Game.isSoundOn) {
			hrdlCollisionSound.play();
		}

	}
	public static void setPearlCollectedSound() {
		if (Game.isSoundOn) {
			pearlCollectedSound.play();
		}

	}
	public static void setPowerActivatedSound() {
		if (Game.isSoundOn) {
			powerActvtdSound.play();
		}

	}
	public static void setgameOverSound() {
		if (Game.isSoundOn) {
			gameOverSound.play();
		}

	}
	/**
	 * The Setting screen calls this before each toggle changes state, so the click follows the
	 * sound flag's value before the press.
	 */
	public static void setBtnSound() {
		if (Game.isSoundOn) {
			buttonSound.play();
		}

	}

}
