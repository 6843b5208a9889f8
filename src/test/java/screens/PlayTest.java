/*
 * Plays the game screen after pressing play on the menu, with the random source replaced so that
 * nothing appears unless a test adds it. Helpers place hurdles and pick-ups just ahead of the
 * swimmer so the scrolling run carries him into them. Tests then read Play's flags, counters and
 * the saved prefs. Each frame is 1/60 s, so phone.run(n) advances n seconds of game time and the
 * timings below count in those seconds.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Vibrator;
import android.widget.RelativeLayout;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

import java.lang.reflect.Proxy;
import java.util.Random;

import legacy.Prefs;

import list.Hurdle;
import list.PowerUps;

import org.junit.Before;
import org.junit.Test;

public class PlayTest extends GameTest {
	Play play;

	@Before
	public void startPlaying() throws Exception {
		press(408, 162);
		play = (Play) screen();
		// Nothing spawns by itself: each test places its own hurdles and pick-ups.
		play.rnd = new Random() {
			@Override
			public float nextFloat() {
				return Float.NaN;
			}
		};
		phone.run(6); // the opening run
	}

	/** Puts a polygon's owner just ahead of the swimmer, centred on the swimmer's body. */
	void ahead(Polygon poly, Vector2 pos) {
		Rectangle bounds = poly.getBoundingRectangle();
		// The owner is built at the origin, so its bounds give the polygon's offset from it. With
		// bounds.y 10 and height 40, for example, pos.y becomes swimmer y + 33 - 30 = swimmer y +
		// 3, which centres the box on swimmer y + 33.
		pos.set(play.swimmerPos.x + 100, play.swimmerPos.y + 33 - bounds.y - bounds.height / 2);
	}

	Hurdle hurdle(int type) {
		Hurdle h = new Hurdle(type, new Vector2());
		ahead(h.hrdlPoly, h.hrdlPos);
		play.hrdl.add(h);
		return h;
	}

	void pickUp(int type) {
		PowerUps p = new PowerUps(type, new Vector2());
		ahead(p.powerUpPoly, p.powerUpPos);
		play.powerUps.add(p);
		// One second lets the swimmer reach and collect the pick-up before the test checks.
		phone.run(1);
	}

	/** The swimmer runs into a hurdle, which is then left behind, as a player would swim away. */
	void hit(int type) {
		hurdle(type);
		phone.run(0.5f);
		// Clearing the list removes the hurdle before it can be hit again.
		play.hrdl.clear();
	}

	long vibration() {
		return shadowOf(phone.activity.getSystemService(Vibrator.class)).getMilliseconds();
	}

	@Test
	public void openingRunThenPlayScrollsAndScores() {
		assertTrue(play.isGameStart);
		assertEquals(4.5f, Play.camSpeed, 0);
		assertEquals(1, play.fishes.size());
		assertTrue(play.frontParalaxPos[0] > 0); // the first front tile has moved ahead
		int score = play.score;
		float x = phone.game.camera.position.x;
		phone.run(1);
		assertTrue(play.score > score);
		// The camera moves camSpeed each frame, so 60 frames at 4.5 carry it about 270 units,
		// checked to within 5.
		assertEquals(x + 60 * 4.5f, phone.game.camera.position.x, 5);
		assertTrue(SoundAndMusic.gamePlayMusic.isPlaying());
		assertFalse(SoundAndMusic.bgMusic.isPlaying());

		// A seeded Random lets spawning resume reproducibly. Within 360 frames (6 s) at least one
		// hurdle and one pick-up must appear.
		play.rnd = new Random(1); // the spawner's own dice
		boolean hurdles = false, pickUps = false;
		for (int i = 0; i < 360 && !(hurdles && pickUps); i++) {
			phone.frame();
			hurdles |= !play.hrdl.isEmpty();
			pickUps |= !play.powerUps.isEmpty();
		}
		assertTrue(hurdles && pickUps);
	}

	@Test
	public void panMovesAndTiltsTheSwimmerWithinBounds() {
		float y = play.swimmerPos.y;
		phone.down(400, 300);
		for (int i = 1; i <= 10; i++) {
			phone.move(400, 300 - 20 * i);
			phone.frame();
		}
		assertTrue(play.swimmerPos.y > y);
		assertTrue(play.swimmerAngle > 0);
		phone.up(400, 100);
		play.swimmerPos.y = 379;
		// Starting at 379, the upward drag would carry y past 383, and y stops there. The mirrored
		// drag down stops at -43.
		phone.drag(400, 300, 400, 100);
		assertEquals(383, play.swimmerPos.y, 0);
		play.swimmerPos.y = -39;
		float angle = play.swimmerAngle;
		phone.drag(400, 100, 400, 300);
		assertEquals(-43, play.swimmerPos.y, 0);
		assertTrue(play.swimmerAngle < angle);
	}

	@Test
	public void oneHitBringsTheSharkWhichFallsBackAfterFiveSeconds() {
		hit(1);
		phone.run(1.5f);
		assertEquals(1, play.noOfhrdlCollision);
		assertEquals(500, vibration());
		assertTrue(play.sharkPos.x >= 260);
		assertTrue(SoundAndMusic.sharkMusic.isPlaying());
		// Counting from when the hurdle is placed, the checks fall at 2 s, 5.5 s and 9 s: the
		// shark is still close at 5.5 s and back at x 56 or less by 9 s.
		phone.run(3.5f);
		assertTrue(play.sharkPos.x >= 259); // still close
		phone.run(3.5f);
		assertEquals(0, play.noOfhrdlCollision);
		assertTrue(play.sharkPos.x <= 56);
		assertFalse(play.isGameOver);
	}

	@Test
	public void twoHitsEndInTheBiteAndGameOver() {
		// setVibration flips the saved flag and the next frame lets the game read it, so the later
		// hit records 0 ms.
		Prefs.setVibration(); // off
		phone.frame();
		hit(1);
		assertEquals(1, play.noOfhrdlCollision);
		phone.run(1.5f); // past the pause after a hit
		hit(2);
		phone.run(1);
		assertEquals(0, vibration());
		assertTrue(play.sharkEatAnimDlTm > 0); // the bite plays
		assertTrue(SoundAndMusic.sharkEatMusic.isPlaying());
		phone.run(2);
		assertTrue(play.isGameOver);
		assertTrue(play.isSaveMe);
	}

	@Test
	public void rocksCountEachContact() {
		Hurdle rock = hurdle(5);
		// The rock at y 0 with the swimmer at 20 keeps them overlapping. The rock keeps its own
		// contact count, one here, matching Play's count.
		rock.hrdlPos.y = 0;
		play.swimmerPos.y = 20;
		phone.run(1);
		assertEquals(1, rock.noOfSwimmerHrdlCollision);
		assertEquals(1, play.noOfhrdlCollision);
	}

	@Test
	public void powerUpsClearHurdlesInsteadOfHits() {
		// While the rocket is on, a type 3 hurdle is removed with no blast and no hit, and the
		// rocket wears off within 5 s.
		pickUp(3); // rocket
		assertTrue(play.isRocketPwerUpStart);
		hurdle(3);
		phone.run(0.5f);
		assertTrue(play.hrdl.isEmpty());
		assertFalse(play.isBlast);
		assertEquals(0, play.noOfhrdlCollision);
		phone.run(5);
		assertFalse(play.isRocketPwerUpStart);
		pickUp(2); // mermaid
		assertTrue(play.isMerMaidPwerUpStart);
		hurdle(1);
		phone.run(1);
		assertTrue(play.hrdl.isEmpty());
		assertEquals(0, play.noOfhrdlCollision);
	}

	@Test
	public void pearlsCountOneOrTwoWithTheMultiplier() {
		pickUp(0);
		assertEquals(1, play.noOfPearlCollected);
		// A 2 s multiplier makes the pearl picked up while it runs count twice. Counts go 1, then
		// 1 + 2 = 3, then 4 once it has expired.
		Prefs.setmultiplierPowerUpTime(2);
		pickUp(1);
		assertTrue(play.isMultiplierStart);
		pickUp(0);
		assertEquals(3, play.noOfPearlCollected);
		phone.run(1);
		assertFalse(play.isMultiplierStart);
		pickUp(0);
		assertEquals(4, play.noOfPearlCollected);
	}

	@Test
	public void powerUpsEndAfterTheirSavedTimes() {
		Prefs.setrocketPowerUpTime(3);
		pickUp(3);
		// Picking up the rocket sets camSpeed to 15 at once. With a 3 s time it is still on 2.5 s
		// after pickup and off by 3.5 s.
		assertEquals(15, Play.camSpeed, 0);
		phone.run(1.5f);
		assertTrue(play.isRocketPwerUpStart && SoundAndMusic.jetPowerActivatedMusic.isPlaying());
		phone.run(1);
		assertFalse(play.isRocketPwerUpStart || SoundAndMusic.jetPowerActivatedMusic.isPlaying());
		assertEquals(4.5f, Play.camSpeed, 0); // slowed back down
		Prefs.setmermaidPowerUpTime(2);
		pickUp(2);
		phone.run(0.5f);
		assertTrue(play.isMerMaidPwerUpStart && SoundAndMusic.mermaidMusic.isPlaying());
		phone.run(1);
		assertFalse(play.isMerMaidPwerUpStart || SoundAndMusic.mermaidMusic.isPlaying());
	}

	@Test
	public void bonusPearlAddsToSavedBonusPearls() {
		// Starting from the default 5 bonus pearls, one bonus pick-up saves 6.
		pickUp(4);
		assertEquals(6, Prefs.getNoOfBonuspearl());
	}

	@Test
	public void pauseShowsOverlayThenPlayResumesAndReplayRestarts() throws Exception {
		// The pause button sits at world (50, 452). Pausing docks the banner at the bottom and
		// stops the camera.
		tap(50, 452);
		phone.run(0.1f);
		assertTrue(play.isPauseScreen);
		RelativeLayout.LayoutParams banner = (RelativeLayout.LayoutParams) phone.activity.findViewById(
				com.melnotix.sharkattackmania.R.id.startAppBanner).getLayoutParams();
		assertEquals(RelativeLayout.TRUE, banner.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
		float x = phone.game.camera.position.x;
		phone.run(0.5f);
		assertEquals(x, phone.game.camera.position.x, 0);
		tap(370, 350); // play
		phone.run(0.5f);
		assertFalse(play.isPauseScreen);
		assertTrue(phone.game.camera.position.x > x);
		tap(50, 452);
		// Replay builds a new Play rather than resetting the current one.
		tap(370, 230); // replay
		assertTrue(screen() instanceof Play);
		assertNotSame(play, screen());
	}

	@Test
	public void pauseHomeGoesToMenu() throws Exception {
		tap(50, 452);
		tap(370, 112);
		assertTrue(screen() instanceof Menu);
	}

	/** A mine blasts; the save-me offer shows half a second later. */
	void blast() {
		hurdle(3);
		phone.run(1.5f);
		assertTrue(play.isGameOver && play.isSaveMe);
	}

	@Test
	public void saveMeCostsBonusPearlsAndDoublesItsPrice() {
		blast();
		// Save-me at world (400, 244) spends its current price from the saved bonus pearls and
		// resumes the run. The price doubles each time: 5 pearls less 1 leaves 4, then 4 less 2
		// leaves 2.
		tap(400, 244);
		assertFalse(play.isGameOver);
		assertEquals(4, Prefs.getNoOfBonuspearl());
		assertEquals(2, play.noOfBonusPearlToSaveMe);
		phone.run(1);
		assertTrue(play.score > 0);
		phone.run(1.5f); // past the pause after a hit
		blast();
		tap(400, 244);
		assertEquals(2, Prefs.getNoOfBonuspearl());
		assertEquals(4, play.noOfBonusPearlToSaveMe);
	}

	@Test
	public void gameOverSavesTheRunAndShowsGameOverScreen() throws Exception {
		// With no bonus pearls save-me cannot be paid. After 5 s the run is written to prefs:
		// pearls 10 + 1 = 11, distance 100 + score, best pearls 1.
		Prefs.setNoOfBonuspearl(0);
		Prefs.setNoOfPearls(10);
		Prefs.setTotalDistanceCovered(100);
		pickUp(0);
		blast();
		tap(400, 244); // too few bonus pearls: still over
		int score = play.score;
		phone.run(5);
		assertTrue(screen() instanceof GameOverScreen);
		assertEquals(11, Prefs.getNoOfPearls());
		assertEquals(score, Prefs.getScore());
		assertEquals(100 + score, Prefs.getTotalDistanceCovered());
		assertEquals(1, Prefs.getmaxPearlClctdInOneGame());
		assertTrue(Prefs.getTotalTimePlayed() > 0);

		// GameOverScreen: score submitted, popup ad and banner, then replay.
		assertTrue(phone.activity.isLb); // the popup ad was shown
		// The rank request made from the game-over screen is answered after one frame.
		phone.activity.getRank();
		phone.frame();
		assertEquals(1, phone.activity.getRank());
		tap(370, 232);
		assertTrue(screen() instanceof Play);
	}

	@Test
	public void gameOverScreenHomeGoesToMenu() throws Exception {
		Prefs.setNoOfBonuspearl(0);
		blast();
		phone.run(5);
		tap(370, 132);
		assertTrue(screen() instanceof Menu);
	}

	@Test
	public void effectsPlayOnlyWithSoundOnAndMusicOffStopsIt() {
		int[] plays = new int[1];
		// A proxy Sound counts play calls and returns 0 for methods that return long, so the
		// button sound is counted without any audio.
		SoundAndMusic.buttonSound = (Sound) Proxy.newProxyInstance(Sound.class.getClassLoader(),
				new Class<?>[] { Sound.class }, (proxy, method, args) -> {
					if (method.getName().equals("play"))
						plays[0]++;
					return method.getReturnType() == long.class ? (Object) 0L : null;
				});
		tap(50, 452); // pause: button sound
		assertEquals(1, plays[0]);
		// The sound and music switches take effect after a frame. The home tap starts menu music,
		// which then stops once music is switched off.
		Prefs.setSound(); // off
		phone.frame();
		tap(370, 350); // play: silent
		assertEquals(1, plays[0]);
		tap(50, 452);
		tap(370, 112); // home
		phone.frame();
		assertTrue(SoundAndMusic.bgMusic.isPlaying());
		Prefs.setMusic(); // off
		phone.frame();
		assertFalse(SoundAndMusic.bgMusic.isPlaying());
	}
}
