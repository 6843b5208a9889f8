/*
 * Runs one session of a side-scrolling swimming game, with the shark-chase, power-up and save-me
 * rules below. Each frame, update() moves the camera at a speed that steps up with game.deltaTime.
 * It spawns hurdles, pearl rows and power-ups ahead of the view and tests them against the
 * swimmer's polygon. Collisions feed a counter that sends the shark after the swimmer.
 * drawImages() draws the parallax layers, entities, digit-sprite counters and power-up bars. It
 * also advances the mine-blast and shark-bite animations, whose end sets isGameOver. Boolean flags
 * shared by update(), checkTouch(), drawImages() and pan() make up the screen's state. After game
 * over a save-me offer appears; if it is not taken, the stats go to Prefs and the screen is
 * replaced.
 */
package screens;

import base.Game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Animation.PlayMode;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.Random;

import legacy.Prefs;

import list.Fishes;
import list.Hurdle;
import list.PowerUps;

import tween.Particle;

/**
 * Only pan() among the gesture callbacks does any work; every keyboard, mouse and raw touch
 * callback below returns false.
 */
public class Play extends AbstractScreen implements GestureDetector.GestureListener {
	/**
	 * noOfhrdlCollision drives the shark: 1 starts a chase that can end, 2 or more sends the shark
	 * in for the bite.
	 */
	int counter, noOfhrdlCollision;
	/**
	 * deltaTime sums only unpaused frame time and is the state time for the looping animations;
	 * score2 is the fractional score behind score.
	 */
	float deltaTime, score2, fishDlTm, bonusPearlGenTm;
	/**
	 * noOfRockGen flips between 0 and 1 so rock hurdles alternate with animal hurdles. The second
	 * parallax indices start at 1 so the two tiles of a layer begin on different images.
	 */
	int score, firstFrontParalaxIndex, secondFrontParalaxIndex = 1, noOfRockGen,firstSandIndex;
	int firstBgParalaxIndex, secondBgParalaxIndex = 1;
	/**
	 * Both counters flip between 0 and 1, so the choice they guard alternates between a power-up
	 * and a pearl row.
	 */
	private int noOfPowerUps, noOfJetPower;
	int secondSandIndex = 1;
	/**
	 * POS_X is the world x of the view's left edge. Entity positions are kept relative to it and
	 * POS_X is added at draw and collision time.
	 */
	float POS_X, POS_Y;
	float powerUpGenDlTm, saveMeDlTm;
	private float multiplierDlTm;
	boolean isPan, isDownPan, isUpPan, isGameOver;
	boolean isMultiplierStart,isRocketPwerUpStart,isMerMaidPwerUpStart;
	float hrdlGenDlTm, angle, gameOverDlTm, jetPwrPrgrsFctr;
	float rocketPwrUpDlTm,mermaidPwrUpDlTm, mermaidPrgrsSclFctr;
	float multiplierPrgrsSclFctr;
	AtlasRegion progressbar1,progressbar2,replayBtn,playBtn,homeBtn,pausedText,saveMeBtn,distance,pearls;
	AtlasRegion cross;
	/**
	 * Index k holds the region "num" + (k + 1), and digits are drawn with num[digit], so the digit
	 * 0 uses "num1".
	 */
	AtlasRegion[] num = new AtlasRegion[10];
	AtlasRegion transprntBg, bgParlx1, bgParlx2, bgParlx3, bgParlx4, bgParlx5, bgParlx6;
	AtlasRegion[] bgParlx = new AtlasRegion[6];
	AtlasRegion rocket, mermaid, multiplier, bonuspearls, pearl;
	AtlasRegion bubble, pad, highScore, cave1, cave2, frontBgWater, coral, sea, seaBackRock, blast, rays;
	AtlasRegion fish1, fish2, fish3, fish4, fish5;
	AtlasRegion frontpralx1, frontpralx2, frontpralx3, frontpralx4, frontpralx5, frontpralx6;
	AtlasRegion[] frontParalax = new AtlasRegion[6];
	AtlasRegion[] sand = new AtlasRegion[2];
	AtlasRegion seaBack, sand1, sand2;
	AtlasRegion landHrdl1a, landHrdl1b, landHrdl2a, landHrdl2b, landHrdl3a, landHrdl3b;
	AtlasRegion blink1, blink2;
	AtlasRegion[] blink = new AtlasRegion[2];
	/**
	 * normalCamSpeed holds the last speed from the time schedule and is the floor the rocket
	 * slow-down stops at.
	 */
	private float normalCamSpeed;
	Animation blinkAnim;
	AtlasRegion[] sharkEatMan = new AtlasRegion[15];
	Animation sharkEatManAnim;
	AtlasRegion[] squid = new AtlasRegion[2];
	Animation squidAnim;
	AtlasRegion pause;
	AtlasRegion[] mine = new AtlasRegion[2];
	Animation mineAnim;
	/**
	 * Two front tiles start one screen width apart and leapfrog each other as the camera passes
	 * them.
	 */
	float[] frontParalaxPos = { 0, width };
	AtlasRegion[] jellyfish = new AtlasRegion[4];
	Animation jellyfishAnim;
	AtlasRegion[] swimmer = new AtlasRegion[20];
	Animation swimmerAnim;
	AtlasRegion[] swimmerrunup = new AtlasRegion[20];
	Animation swimmerrunupAnim;
	AtlasRegion[] swimmerwithjet = new AtlasRegion[20];
	Animation swimmerwithjetAnim;
	AtlasRegion[] shark = new AtlasRegion[20];
	Animation sharkAnim;
	AtlasRegion[] mermaidFrame = new AtlasRegion[15];
	Animation mermaidAnim;
	AtlasRegion[] blastMine = new AtlasRegion[5];
	Animation blastMineAnim;
	PauseScreen pauseScrn;
	ArrayList<Hurdle> hrdl = new ArrayList<Hurdle>();
	ArrayList<PowerUps> powerUps = new ArrayList<PowerUps>();
	Polygon swimmerPoly, merMaidPoly;
	/**
	 * 16 x,y pairs given as fractions. declareAssets() multiplies every value, y included, by the
	 * swimmer frame width to get the collision outline.
	 */
	float[] swimmerVertices = { 0.21f, 0.22625004f, 0.2875000f, 0.26625004f, 0.4175f, 0.25125003f, 0.515f, 0.28625005f,
			0.552499950f, 0.28625005f, 0.552499950f, 0.31125003f, 0.65250010f, 0.32625005f, 0.70750004f, 0.30625007f,
			0.745000060f, 0.29125002f, 0.72750000f, 0.238750030f, 0.69750005f, 0.226250040f, 0.67000010f, 0.238750030f,
			0.607499960f, 0.21625005f, 0.505000050f, 0.22125001f, 0.412500020f, 0.20625006f, 0.305000040f, 0.23375f };
	float[] bgPos = { 0, width, };
	float[] sandPos = { 0, width, };
	float[] bgParalaxPos = { 0, width, };
	private boolean isSharkBiteAnim;
	boolean isSaveMe;
	/**
	 * The shark starts off screen, 90 units behind and 80 above the swimmer. It copies the
	 * swimmer's moves during the intro.
	 */
	Vector2 sharkPos = new Vector2(-100, 40);
	float checkHrdlOverlapDlTm, hrdlSwimmerClsnDlTm, sharkEatAnimDlTm, blastMineAnimDlTm, sharkAttackOnDiverDlTm,bubbleGenTime;
	boolean isGameStart, isBlast, isSharkComeNearSwimmer, isSwimmerBack;
	/**
	 * The save-me price doubles after each use, so it runs 1, 2, 4, 8 bonus pearls in one run.
	 */
	int noOfBonusPearlToSaveMe = 1, noOfPearlCollected;
	boolean isSwimmerHrdlCollision, isHrdlOverlapSkipped, isPauseScreen,isBonusPearlPwrUpStart;
	ArrayList<Fishes> fishes = new ArrayList<Fishes>();
	int saveMeCounter;
	int noOfMine;

	private Array<ParticleEmitter> emitter;
	private ParticleEmitter emit;
	private int index;
	ParticleEffect effect;
	ArrayList<Particle> particle = new ArrayList<Particle>();
	Vector2 blastPos = new Vector2();
	int heightForSaveMe;
	/**
	 * World units the camera moves per frame.
	 */
	public static float camSpeed;
	/**
	 * Countdown shown under the save-me button; drawImages() lowers it by 0.02 per frame while it
	 * is at or above zero.
	 */
	float saveMeTimeLeft = 6;
	long gameStartTime;
	boolean isDraw;
	int key;

	/**
	 * Position relative to POS_X; it starts below and left of the view for the run-up intro.
	 */
	Vector2 swimmerPos = new Vector2(-10, -40);
	float swimmerAngle, sharkAngle;
	/**
	 * pauseBtnRect is built here and the other button rectangles in the constructor, so each one
	 * exists before init() or update() uses it.
	 */
	Rectangle playBtnRect,homeBtnRect,replayBtnRect,pauseBtnRect = new Rectangle(),saveMeBtnRect;
	Random rnd = new Random();

	public Play(Game game) {
		super(game);
		// Gestures are routed to this screen's pan(); button presses are read separately by
		// checkTouch() each frame.
		Gdx.input.setInputProcessor(new GestureDetector(this));
		// Replaced by a polygon built from the scaled swimmer vertices in declareAssets().
		merMaidPoly = new Polygon();
		playBtnRect = new Rectangle();
		homeBtnRect = new Rectangle();
		replayBtnRect=new Rectangle();
		saveMeBtnRect=new Rectangle();
	}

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
	}

	@Override
	protected void declareAssets() {
		get("playPack");
		progressbar1=image("progressBar1");
		progressbar2=image("progressBar2");
		replayBtn=image("replay");
		playBtn=image("play");
		homeBtn=image("home");
		pausedText=image("paused");
		saveMeBtn=image("saveme");
		pearls=image("Pearls");
		distance=image("Distance");
		cross=image("cross");
		
		// Region names count from 1 while array slots count from 0, hence the i-1.
		for (int i = 1; i <= num.length; i++) {
			num[i-1] = image("num" + i);
		}
		transprntBg = image("trnsprntPauseBg");
		for (int i = 1; i <= bgParlx.length; i++) {
			bgParlx[i-1] = image("bgParlx" + i);
		}
		blast = image("blast");
		blink1 = image("blink1");
		blink2 = image("blink2");

		for (int i = 1; i <= blink.length; i++) {
			blink[i-1] = image("blink" + i);
		}
		// Looping two-frame flash drawn over the whole view in the last two seconds of the rocket
		// power-up.
		blinkAnim = new Animation(0.1f, blink);
		blinkAnim.setPlayMode(PlayMode.LOOP);

		bubble = image("bubble");
		cave1 = image("cave1");
		cave2 = image("cave2");
		coral = image("coral");
		fish1 = image("fish1");
		fish2 = image("fish2");
		fish3 = image("fish3");
		fish4 = image("fish4");
		fish5 = image("fish5");
		frontBgWater = image("frontBgWater");
		for (int i = 1; i <= frontParalax.length; i++) {
			frontParalax[i-1] = image("frontpralx" + i);
		}
		highScore = image("highScore");
		for (int i = 1; i <= jellyfish.length; i++) {
			jellyfish[i-1] = image("jellyfish" + i);
		}
		jellyfishAnim = new Animation(0.1f, jellyfish);
		jellyfishAnim.setPlayMode(PlayMode.LOOP);
		landHrdl1a = image("landHrdl1a");
		landHrdl1b = image("landHrdl1b");
		landHrdl2a = image("landHrdl2a");
		landHrdl2b = image("landHrdl2b");
		landHrdl3a = image("landHrdl3a");
		landHrdl3b = image("landHrdl3b");
		for (int i = 1; i <= mine.length; i++) {
			mine[i-1] = image("mine" + i);
		}
		mineAnim = new Animation(0.2f, mine);
		mineAnim.setPlayMode(PlayMode.LOOP);
		pad = image("pad");
		pearl = image("pearl");

		for (int i = 1; i <= sand.length; i++) {
			sand[i-1] = image("sand" + i);
		}
		sea = image("sea");
		seaBack = image("seaBack");
		seaBackRock = image("seaBackRock");
		bonuspearls=image("bonuspearls");
		mermaid = image("mermaid");
		multiplier = image("multiplier");
		pause = image("pause");
		rocket = image("rocket");

		for (int i = 1; i <= squid.length; i++) {
			squid[i-1] = image("squid" + i);
		}
		squidAnim = new Animation(0.3f, squid);
		squidAnim.setPlayMode(PlayMode.LOOP);

		for (int i = 1; i <= blastMine.length; i++) {
			blastMine[i-1] = image("mineBlast" + i);
		}
		// NORMAL play mode lets the animation finish. That is 5 frames × 0.08 s = 0.4 s, after
		// which drawImages() sets isGameOver.
		blastMineAnim = new Animation(0.08f, blastMine);
		blastMineAnim.setPlayMode(PlayMode.NORMAL);

		for (int i = 1; i <= sharkEatMan.length; i++) {
			sharkEatMan[i-1] = image("sharkEatMan" + i);

		}
		// 15 frames × 0.1 s = 1.5 s of bite animation before drawImages() sets isGameOver.
		sharkEatManAnim = new Animation(0.1f, sharkEatMan);
		sharkEatManAnim.setPlayMode(PlayMode.NORMAL);

		for (int i = 1; i <= mermaidFrame.length; i++) {
			// Keeps names four digits wide: i = 9 gives "mermaid0009" and i = 10 gives
			// "mermaid0010".
			if (i <= 9)
				mermaidFrame[i-1] = image("mermaid000" + i);
			else
				mermaidFrame[i-1] = image("mermaid00" + i);
		}
		mermaidAnim = new Animation(0.1f, mermaidFrame);
		mermaidAnim.setPlayMode(PlayMode.LOOP);
		// The swimmer, run-up and jet arrays share one loop, so all three must have the same
		// length (20).
		for (int i = 1; i <= swimmer.length; i++) {
			swimmer[i-1] = image("swimmer" + i);
			swimmerrunup[i-1] = image("swimmerrunup" + i);
			swimmerwithjet[i-1] = image("swimmerwithjet" + i);

		}
		swimmerAnim = new Animation(0.08f, swimmer);
		swimmerAnim.setPlayMode(PlayMode.LOOP);

		// set  Swimmer polygon vertices.
		for (int i = 0; i < swimmerVertices.length; i++) {
			// Scales the vertex array in place and only once per instance. For example, 0.5 with a
			// 120-wide frame becomes 60.
			swimmerVertices[i] *= getWidth((AtlasRegion) swimmerAnim.getKeyFrame(game.deltaTime));

		}
		//Swimmer or Mermaid Swimmer Polygon set.
		swimmerPoly = new Polygon(swimmerVertices);
		// The mermaid polygon starts with the swimmer outline. update() parks it far off screen
		// while the mermaid power-up is inactive.
		merMaidPoly = new Polygon(swimmerVertices);

		//Swimmer run-up animation frames.
		swimmerrunupAnim = new Animation(0.08f, swimmerrunup);
		swimmerrunupAnim.setPlayMode(PlayMode.LOOP);
		
		//Swimmer  with jet pack  frames
		swimmerwithjetAnim = new Animation(0.08f, swimmerwithjet);
		swimmerwithjetAnim.setPlayMode(PlayMode.LOOP);

		// Same zero-padding as the mermaid frames: "megalodon0009", then "megalodon0010".
		for (int i = 1; i <=shark.length; i++) {
			if (i <= 9)
				shark[i-1] = image("megalodon000" + i);
			else
				shark[i-1] = image("megalodon00" + i);
		}

		sharkAnim = new Animation(0.08f, shark);
		sharkAnim.setPlayMode(PlayMode.LOOP);
	}

	@Override
	protected void tweenStart() {
	}

	@Override
	protected void init() {
		Game.isGameMusic=true;
		SoundAndMusic.setPlayMusic();
		game.mainActivity.hideBanner();
		Game.menuState=2;
		// Start time for the total-time-played figure written at game over.
		gameStartTime = System.currentTimeMillis();
		Prefs.setTotalNoOfTimePlayed(Prefs.getTotalNoOfTimePlayed() + 1);
		effect = new ParticleEffect();
		effect.load(Gdx.files.internal("assets/particle/bubble.p"), Gdx.files.internal("assets/particle"));
		// All emitters are copied aside, then the effect keeps only the first one, so each bubble
		// burst comes from that single emitter.
		emitter = new Array<ParticleEmitter>(effect.getEmitters());
        effect.getEmitters().clear();
        effect.getEmitters().add(emitter.get(0));

        // POS_X is still 0 here. update() moves the pause rectangle with the camera every frame,
        // and drawImages() re-places the save-me one.
        pauseBtnRect.set(20+POS_X,420,getWidth(pause),getHeight(pause));
        saveMeBtnRect.set(POS_X+200, 200, getWidth(saveMeBtn),getHeight(saveMeBtn));
        
	}

	@Override
	protected void update() {
		// Tilt while panning down: holding the finger lowers the angle by 0.5 per frame until it
		// passes -20. For example, 30 frames gives -15. Releasing brings it back toward 0 by 0.2
		// per frame.
		if (isDownPan) {
			if (Gdx.input.isTouched()) {
				if (swimmerAngle >= -20)
					swimmerAngle -= 0.5f;
			} else {
				if (swimmerAngle <= 0) {
					swimmerAngle += 0.2f;
				}
			}

		}
		// Upward tilt has a lower cap: the angle grows while it is at most 11, so it stops at
		// 11.5.
		if (isUpPan) {
			if (Gdx.input.isTouched()) {
				if (swimmerAngle <= 11)
					swimmerAngle += 0.5f;
			} else {
				if (swimmerAngle >= 0)
					swimmerAngle -= 0.2f;
			}
		}
		// One fish at a time: it spawns just past the right edge with a random height and one of
		// four types.
		if (fishes.size() < 1) {
			fishes.add(new Fishes(new Vector2(820, MathUtils.random(40, 400)), MathUtils.random(1, 4)));
		}

		// Fish x is relative to POS_X, so -100 means the fish has left the view on the left.
		for (int i = 0; i < fishes.size(); i++) {
			Fishes fish = fishes.get(i);
			if (fish.pos.x <= -100)
				fishes.remove(i);
		}
        
		// Button rectangles are re-placed every frame because the camera, and so POS_X, keeps
		// moving.
		replayBtnRect.set(POS_X+290, 198, getWidth(replayBtn), getHeight(replayBtn));
		homeBtnRect.set(POS_X+290, 80, getWidth(homeBtn), getHeight(homeBtn));
		playBtnRect.set(POS_X+290, 318, getWidth(playBtn), getHeight(playBtn));
		pauseBtnRect.setPosition(20+POS_X, 420);
		
		// Touches are read before the pause check so that the resume, home and replay buttons work
		// while paused.
		checkTouch();

		if (!isPauseScreen) {

			deltaTime += Gdx.graphics.getDeltaTime();
			if (isGameOver) {
				gameOverDlTm += Gdx.graphics.getDeltaTime();
				// Half a second after game over, the shark sounds stop and the save-me button
				// becomes active.
				if (gameOverDlTm > 0.5f) {
				
	
					SoundAndMusic.stopSharkEatMusic();
					SoundAndMusic.stopSharkMusic();

					saveMeBtnRect.setPosition(POS_X + 340,180);
					isSaveMe = true;
				}
				// The save-me window closes at 5 s. Pearls are banked, best score, total distance,
				// best pearl count and play time are stored, and the game-over screen takes over.
				if (gameOverDlTm > 5) {
                    
					Prefs.setNoOfPearls(Prefs.getNoOfPearls() + noOfPearlCollected);

					if (Prefs.getScore() < score)
						Prefs.setScore(score);

					Prefs.setTotalDistanceCovered(Prefs.getTotalDistanceCovered() + score);
					// Resets the camera before leaving so the next screen starts at the view
					// centre.
					game.camera.position.set(width / 2f, height / 2f, 0);

					if (noOfPearlCollected > Prefs.getmaxPearlClctdInOneGame())
						Prefs.setmaxPearlClctdInOneGame(noOfPearlCollected);

					long time = System.currentTimeMillis() - gameStartTime;
					Prefs.setTotalTimePlayed(Prefs.getTotalTimePlayed() + time);
					SoundAndMusic.stopPlayMusic();
					setNew(new GameOverScreen(game, score));

				}

			}
			// Intro run-up: swimmer and shark move by (+3, +1.5) per frame. From x = -10 this
			// takes 171 frames, ending at x = 503 and y = 216.5, where isSwimmerBack flips.
			if (!isSwimmerBack) {
				if (swimmerPos.x <= 500) {
					swimmerPos.x += 3;
					sharkPos.x += 3;
					swimmerPos.y += 1.5f;
					sharkPos.y += 1.5f;
					if (swimmerPos.x > 500)
						isSwimmerBack = true;
				}
			} else {
				// Both then slide back by 3 per frame. The swimmer stops at 119 and the shark, 90
				// behind, at exactly 29, which starts the game and lines the shark up with the
				// swimmer.
				if (swimmerPos.x >= 120) {
					swimmerPos.x -= 3;
					sharkPos.x -= 3;
				}
				if (sharkPos.x <= 29) {
					isGameStart = true;
					sharkPos.y = swimmerPos.y;

				}
			}

			if (!isBlast) {
				// While the bite plays, the counter and timer are cleared so the chase branch
				// below stays idle.
				if (isSharkBiteAnim) {
					noOfhrdlCollision = 0;
					sharkAttackOnDiverDlTm = 0;
				}
				// After one collision the shark moves in at 3.5 per frame to about x 260 and eases
				// toward the swimmer's height. The lerp step is frame time × 8, about 0.13 at 60
				// fps.
				if (noOfhrdlCollision == 1 && !isSharkBiteAnim) {
					if (!isPauseScreen)
						SoundAndMusic.setSharkMusic();

					if (sharkPos.x <= 260)
						sharkPos.x += 3.5f;

					sharkPos.lerp(new Vector2(sharkPos.x, swimmerPos.y), Gdx.graphics.getDeltaTime() * 8);
					if (sharkPos.x >= 260)
						sharkAttackOnDiverDlTm += Gdx.graphics.getDeltaTime();
					// After 5 s at the front, the shark drops back by 5 per frame to x 56 and the
					// counter resets, which ends the chase.
					if (sharkAttackOnDiverDlTm > 5) {
						if (!isPauseScreen)
							SoundAndMusic.stopSharkMusic();
						if (sharkPos.x >= 56) {
							sharkPos.x -= 5;
							sharkPos.y = swimmerPos.y;
							if (sharkPos.x <= 56) {
								noOfhrdlCollision = 0;
								sharkAttackOnDiverDlTm = 0;
							}
						}
					}
				}
				// Two or more collisions send the shark in at 4 per frame. Once it reaches x 285
				// the bite animation starts, and its end sets isGameOver in drawImages().
				if (noOfhrdlCollision >= 2) {
					SoundAndMusic.stopSharkMusic();
					SoundAndMusic.setSharkEatMusic();
					if (sharkPos.x <= 285) {
						sharkPos.x += 4;
						sharkPos.y = swimmerPos.y;
					}
					if (sharkPos.x >= 285) {
						isSharkBiteAnim = true;
					}
				}
			}

			// Each power-up timer counts unpaused seconds up to its Prefs duration, then clears
			// its flag and resets itself to 0.
			if(isMultiplierStart){
           multiplierDlTm+=Gdx.graphics.getDeltaTime();
           
			if(multiplierDlTm>Prefs.getmultiplierPowerUpTime()){
				multiplierDlTm=0;
				isMultiplierStart=false;
			}
			}
			if(isMerMaidPwerUpStart){
				SoundAndMusic.setMermaidPowerActivateMusic();
				 mermaidPwrUpDlTm+=Gdx.graphics.getDeltaTime();
				
				 if(mermaidPwrUpDlTm>Prefs.getmermaidPowerUpTime()){
					 SoundAndMusic.stopMermaidPowerActivateMusic();
					 isMerMaidPwerUpStart=false;
					 mermaidPwrUpDlTm=0;
				 }
			 }else{
				 // Parking the inactive mermaid polygon far off screen keeps
				 // checkMermaidHrdlOverlap() from hitting anything.
				 merMaidPoly.setPosition(-1000, -1000);
			 }
			if(isRocketPwerUpStart){
				SoundAndMusic.setJetPowerActivateMusic();
				rocketPwrUpDlTm+=Gdx.graphics.getDeltaTime();
			 if(rocketPwrUpDlTm>Prefs.getrocketPowerUpTime()){
				 SoundAndMusic.stopJetPowerActivateMusic();
				 isRocketPwerUpStart=false;
				 rocketPwrUpDlTm=0;
			 }
			}else{
				SoundAndMusic.stopJetPowerActivateMusic();
			}

			shapeRendererMethod();
			// Camera centre minus half the viewport: a camera x of 1400 with an 800-wide viewport
			// gives POS_X = 1000.
			POS_X = game.camera.position.x - (game.camera.viewportWidth / 2);
			if (!isGameOver) {
				// After a hit the camera crawls at 0.5 per frame for 2.5 s. Hurdle checks are
				// skipped for the first 1.5 s, so one hurdle cannot add to the counter on
				// consecutive frames.
				if (isSwimmerHrdlCollision && !isSharkBiteAnim) {
					hrdlSwimmerClsnDlTm += Gdx.graphics.getDeltaTime();
					if (hrdlSwimmerClsnDlTm <= 1.5f)
						isHrdlOverlapSkipped = true;
					else
						isHrdlOverlapSkipped = false;

					if (hrdlSwimmerClsnDlTm <= 2.5f)
						camSpeed = 0.5f;
					else {
						isSwimmerHrdlCollision = false;
						hrdlSwimmerClsnDlTm = 0;
					}

				} else if (isRocketPwerUpStart) {
					// During the last half second of the rocket power-up the camera slows by 1 per
					// frame, but never below the speed that was in effect before the rocket
					// started, because normalCamSpeed is only refreshed in the normal-speed
					// branch.
					if (rocketPwrUpDlTm >= (Prefs.getrocketPowerUpTime() - 0.5f) && camSpeed>normalCamSpeed) {
							camSpeed -= 1f;
					}

				} else {
					// Speed steps up with game.deltaTime. A value exactly on a boundary, such as
					// 60, matches no branch and leaves camSpeed as it was.
					if (game.deltaTime < 60) {
						camSpeed = 4.5f;
					} else if (game.deltaTime > 60 && game.deltaTime < 90) {
						camSpeed = 5;
					} else if (game.deltaTime > 90 && game.deltaTime < 180) {
						camSpeed = 5.5f;
					} else if (game.deltaTime > 180 && game.deltaTime < 240) {
						camSpeed = 6;
					} else if (game.deltaTime > 240 && game.deltaTime < 480) {
						camSpeed = 6.5f;
					} else if (game.deltaTime > 480 && game.deltaTime < 720) {
						camSpeed = 7;
					} else if (game.deltaTime > 720 && game.deltaTime < 840) {
						camSpeed = 7.5f;
					} else if (game.deltaTime > 840 && game.deltaTime < 960) {
						camSpeed = 7.8f;
					} else if (game.deltaTime > 960) {
						camSpeed = 8;
					}

					normalCamSpeed = camSpeed;

				}
				// Moves the camera by a fixed amount per frame, then lets each parallax layer wrap
				// its tiles.
				game.camera.translate(camSpeed, 0);
				updateFrontParalaxPos();
				updateBgParalaxPos();
				updateSandPos();
				// Spawning and collisions run only after the intro and while neither the blast nor
				// the bite is playing.
				if (isGameStart && !isBlast && !isSharkBiteAnim) {
					// At most two hurdles at once, with one spawn attempt every 2 s.
					if (hrdl.size() < 2) {
						hrdlGenDlTm += Gdx.graphics.getDeltaTime();

						if (hrdlGenDlTm > 2) {
							// Each nextFloat() is a new draw. An animal comes with probability 0.5
							// and the alternating rock-or-animal branch with 0.5 × 0.5 × 0.9 =
							// 0.225. Otherwise nothing spawns, but the timer still resets.
							if (rnd.nextFloat() < 0.5f) {
								addHurdle(MathUtils.random(1, 3));
								
							} else if (rnd.nextFloat() > 0.5f && rnd.nextFloat() < 0.9f) {
								if (noOfRockGen < 1) {
									addHurdle(MathUtils.random(4, 8));
									noOfRockGen++;
								} else {
									addHurdle(MathUtils.random(1, 3));
									noOfRockGen--;
								}
							}
							hrdlGenDlTm = 0;
						}
					}
				
					// A bonus-pearl pickup is offered after every 240 s of active play.
					bonusPearlGenTm+=Gdx.graphics.getDeltaTime();
					if(bonusPearlGenTm>240){
						addPowerUps(4);
						bonusPearlGenTm=0;
					}

					powerUpGenDlTm += Gdx.graphics.getDeltaTime();

					// Every 5 s, if nothing is on screen, a row of 16 to 26 pearls (probability
					// 0.5), a pearl-or-power-up choice (0.175) or a direct power-up (0.0975)
					// appears.
					if (powerUpGenDlTm > 5 && powerUps.size()<1) {
						if (rnd.nextFloat() < 0.5f) {
							addCoins(MathUtils.random(15, 25), MathUtils.random(150f, 350f));

						} else if (rnd.nextFloat() > 0.5f && rnd.nextFloat() < 0.7f) {
							// While the rocket or mermaid is active, this branch gives pearls
							// instead of another power-up.
							if (isRocketPwerUpStart||isMerMaidPwerUpStart) {
								addCoins(MathUtils.random(15, 25), MathUtils.random(100f, 380f));
							} else {
								switch (MathUtils.random(1, 2)) {
								case 1:
									if (noOfPowerUps < 1) {
										addPowerUps(MathUtils.random(1, 3));
										noOfPowerUps++;
									} else {
										addCoins(MathUtils.random(15, 25), MathUtils.random(150f, 400f));
										noOfPowerUps--;
									}
									break;
								case 2:
									if (noOfJetPower < 1) {
										switch (MathUtils.random(1, 2)) {
										case 1:
											addPowerUps(MathUtils.random(1, 3));
											noOfJetPower++;
											break;
										case 2:
											addCoins(MathUtils.random(15, 25), MathUtils.random(70f, 400f));
											break;
										}
									} else {
										addCoins(MathUtils.random(15, 25), MathUtils.random(70f, 400f));
										noOfJetPower--;
									}
									break;
								}
							}
						} else if (rnd.nextFloat() > 0.7f && rnd.nextFloat() <= 1) {
							addPowerUps(MathUtils.random(1, 3));
							noOfJetPower++;
						}
						powerUpGenDlTm = 0;
					}
					// Off-screen items are removed before the checks, so only items still in play
					// can be collected or hit.
					removePowerUps();
					removeHurdles();
					checkPowerUpsOverlap(swimmerPoly);
					if (!isHrdlOverlapSkipped)
						checkHrdlSwimmerOverlap(swimmerPoly);
                    checkMermaidHrdlOverlap(merMaidPoly);
				}

			} else {
				camSpeed = 0;
			}
		}
	}
	
	// Mermaid collision method.
	private void checkMermaidHrdlOverlap(Polygon merMaidPoly) {
		// The mermaid clears squid, jellyfish and mine hurdles (types 1–3); rock and land hurdles
		// are left alone.
		for (int i = 0; i < hrdl.size(); i++) {
			Hurdle h = hrdl.get(i);
			if (overlap(h.hrdlPoly, merMaidPoly)) {
				switch (h.type) {
				case 1:
				case 2:
				case 3:
					SoundAndMusic.setPowerActivatedSound();
					hrdl.remove(i);
					break;
				}
			}
		}
    // The mermaid also collects pearls, worth 2 each while the multiplier is active.
    for (int i = 0; i < powerUps.size(); i++) {
			PowerUps p = powerUps.get(i);
			if (overlap(p.powerUpPoly, merMaidPoly)) {
				switch (p.type) {
				case 0:
					SoundAndMusic.setPearlCollectedSound();
					if (isMultiplierStart)
						noOfPearlCollected+=2;
					else
					noOfPearlCollected++;
					powerUps.remove(i);
					break;
				}
			}
		}
	}

	// Hurdle and Swimmer Overlap.
	private void checkHrdlSwimmerOverlap(Polygon swimmerPoly) {
		// Each hurdle has two polygons: hrdlPolyForLand, placed only for types 7 and 8, and
		// hrdlPoly for the body.
		for (int i = 0; i < hrdl.size(); i++) {
			Hurdle h = hrdl.get(i);
			if (overlap(h.hrdlPolyForLand, swimmerPoly)) {
				if (!isMerMaidPwerUpStart && !isRocketPwerUpStart) {
					if(Game.isVibrationOn)
					game.mainActivity.vibrate();
					isSwimmerHrdlCollision = true;
				}
				// An upper-rock hit adds the hurdle's growing hit count to the global counter: 1
				// on the first hit, then 2. The break ends the scan for this frame.
				if ((h.type == 7 || h.type == 8) &&!isRocketPwerUpStart&&!isMerMaidPwerUpStart) {
					if(Game.isVibrationOn)
					game.mainActivity.vibrate();
					h.noOfUpperRockCollide++;
					noOfhrdlCollision += h.noOfUpperRockCollide;
					break;
				}
			}
			if (overlap(h.hrdlPoly, swimmerPoly)) {
				if (!isMerMaidPwerUpStart && !isRocketPwerUpStart) {
					isSwimmerHrdlCollision = true;
					if(Game.isVibrationOn)
					game.mainActivity.vibrate();
				}
				// Without a power-up, squid and jellyfish count a hit; with one, they are removed.
				switch (h.type) {
				case 1:
				case 2:
					
					if (!isRocketPwerUpStart && !isMerMaidPwerUpStart) {
						if(Game.isVibrationOn)
						game.mainActivity.vibrate();
						SoundAndMusic.setHrdlCollisionSound();
						h.isHrdlSwmrClsn = true;
						h.noOfSwimmerHrdlCollision++;
						noOfhrdlCollision += h.noOfSwimmerHrdlCollision;
					} else {
						SoundAndMusic.setHrdlCollisionSound();
						hrdl.remove(i);
					}
					break;
				// A mine always leaves the list. Without a power-up it starts the blast, placed 35
				// right of and 15 below the swimmer.
				case 3:
					if (!isRocketPwerUpStart && !isMerMaidPwerUpStart) {
						if(Game.isVibrationOn)
						game.mainActivity.vibrate();
						SoundAndMusic.setBlastSound();
						SoundAndMusic.setBombBlastSound();
						isBlast = true;
						blastPos.set(swimmerPos.x + 35, swimmerPos.y - 15);

					} else {
						SoundAndMusic.setHrdlCollisionSound();
						isBlast = false;
					}
					hrdl.remove(i);
					break;
				// Without a power-up, types 4–6 count a hit. With one, control falls through to
				// case 7–8, whose guard is also false, so nothing happens and the rock stays.
				case 4:
				case 5:
				case 6:
					if (!isRocketPwerUpStart && !isMerMaidPwerUpStart) {
						if(Game.isVibrationOn)
						game.mainActivity.vibrate();
						SoundAndMusic.setHrdlCollisionSound();
						h.noOfSwimmerHrdlCollision++;
						noOfhrdlCollision += h.noOfSwimmerHrdlCollision;
						break;
					}
				case 7:
				case 8:
					if (!isRocketPwerUpStart && !isMerMaidPwerUpStart) {
						if(Game.isVibrationOn)
						game.mainActivity.vibrate();
						SoundAndMusic.setHrdlCollisionSound();
						h.noOfSwimmerHrdlCollision++;
						noOfhrdlCollision += h.noOfSwimmerHrdlCollision;
					}

					break;
				}
			}
		}
	}

	/**
	 * Pickup types: 0 pearl, 1 multiplier, 2 mermaid, 3 rocket, 4 bonus pearl banked in Prefs.
	 * Picking up an active power-up again restarts its timer.
	 */
	private void checkPowerUpsOverlap(Polygon swimmerPoly) {
		for (int i = 0; i < powerUps.size(); i++) {
			PowerUps p = powerUps.get(i);
			if (overlap(p.powerUpPoly, swimmerPoly)) {
				switch (p.type) {
				case 0:
					SoundAndMusic.setPearlCollectedSound();
					if (isMultiplierStart)
						noOfPearlCollected+=2;
					else
					noOfPearlCollected++;
					powerUps.remove(i);
					break;
				case 1:
					SoundAndMusic.setPowerActivatedSound();
					isMultiplierStart=true;
					multiplierDlTm=0;
					powerUps.remove(i);
					break;
				case 2:
					SoundAndMusic.setPowerActivatedSound();
					isMerMaidPwerUpStart=true;
					mermaidPwrUpDlTm=0;
					powerUps.remove(i);
					break;
				case 3:
					SoundAndMusic.setPowerActivatedSound();
					isRocketPwerUpStart=true;
					// The rocket speed stays at 15 because update() changes camSpeed only near the
					// end of the rocket time.
					camSpeed=15;
					rocketPwrUpDlTm=0;
					powerUps.remove(i);
					break;
				case 4:
					SoundAndMusic.setPowerActivatedSound();
					isBonusPearlPwrUpStart=true;
					Prefs.setNoOfBonuspearl(Prefs.getNoOfBonuspearl()+1);
					powerUps.remove(i);
					break;
				}
			}
		}
	}

	/**
	 * Reports overlap only when some vertex of poly2 lies inside poly1; poly1's vertices are not
	 * tested against poly2. With no vertices the result is false.
	 */
	private boolean overlap(Polygon poly1, Polygon poly2) {
		float transVert[] = poly2.getTransformedVertices();
		int len = transVert.length;
		boolean isOverlap = false;
		for (int i = 0; i < len; i += 2) {
			if (poly1.contains(transVert[i], transVert[i + 1]))
				isOverlap = true;
		}
		return isOverlap;
	}

	private void shapeRendererMethod() {
	}

	private void addCoins(int count, float yPos) {
		// The bound includes count, so count 15 gives 16 pearls spaced 30 apart from x 820 to
		// 1270.
		for (int i = 0; i <= count; i++) {
			powerUps.add(new PowerUps(0, new Vector2(820 + (i * 30), yPos)));
		}
	}

	private void removePowerUps() {
		for (int i = 0; i < powerUps.size(); i++) {
			PowerUps p = powerUps.get(i);
			switch (p.type) {
			case 0:
				// Items are removed once they are fully past the left edge, using the width of
				// their own image.
				if (p.powerUpPos.x < -getWidth(pearl)) {
					powerUps.remove(i);
				}
				break;
			case 1:
				if (p.powerUpPos.x < -getWidth(multiplier)) {
					powerUps.remove(i);
				}
				break;
			case 2:
				if (p.powerUpPos.x < -getWidth(mermaid)) {
					powerUps.remove(i);
				}
				break;
			case 3:
				if (p.powerUpPos.x < -getWidth(rocket)) {
					powerUps.remove(i);
				}
				break;
			case 4:
				if (p.powerUpPos.x < -getWidth(bonuspearls)) {
					powerUps.remove(i);
				}
				break;	
			}
		}
	}

	private void addPowerUps(int type) {
		switch (type) {
		case 1:
			// Power-ups spawn just past the right edge; the multiplier comes in a narrower height
			// band than the others.
			powerUps.add(new PowerUps(1, new Vector2(820, MathUtils.random(250f, 300f))));
			break;
		case 2:
			powerUps.add(new PowerUps(2, new Vector2(850, MathUtils.random(50f, 350f))));
			break;
		case 3:
			powerUps.add(new PowerUps(3, new Vector2(850, MathUtils.random(50f, 350f))));
			break;
		case 4:
			powerUps.add(new PowerUps(4, new Vector2(850, MathUtils.random(50f, 350f))));
			break;	
		}

	}

	private void addHurdle(int type) {
		switch (type) {
		case 1:
			// noOfRockGen is 1 right after a rock, so the next animal spawns 40 units farther
			// right. Animals spawn 10–50 above the swimmer.
			if (noOfRockGen >= 1) {
				hrdl.add(new Hurdle(1,
						new Vector2(840, MathUtils.random(swimmerPos.y + 10, swimmerPos.y + 50))));
			} else {
				hrdl.add(new Hurdle(1,
						new Vector2(800, MathUtils.random(swimmerPos.y + 10, swimmerPos.y + 50))));
			}
			break;
		case 2:
			if (noOfRockGen >= 1) {
				hrdl.add(new Hurdle(2,
						new Vector2(840, MathUtils.random(swimmerPos.y + 10, swimmerPos.y + 50))));
			} else {
				hrdl.add(new Hurdle(2,
						new Vector2(800, MathUtils.random(swimmerPos.y + 10, swimmerPos.y + 50))));
			}
			break;
		case 3:
			if (noOfRockGen >= 1) {
				// noOfMine alternates, so every other mine request becomes a squid at a fixed
				// height range of 120–350.
				if (noOfMine < 1) {
					hrdl.add(new Hurdle(3,
							new Vector2(840, MathUtils.random(swimmerPos.y + 10, swimmerPos.y + 50))));
					noOfMine++;
				} else {
					hrdl.add(new Hurdle(1, new Vector2(840, MathUtils.random(120f, 350f))));
					noOfMine--;
				}
			} else {
				if (noOfMine < 1) {
					hrdl.add(new Hurdle(3,
							new Vector2(800, MathUtils.random(swimmerPos.y + 10, swimmerPos.y + 50))));
					noOfMine++;
				} else {
					hrdl.add(new Hurdle(1, new Vector2(800, MathUtils.random(120f, 350f))));
					noOfMine--;
				}
			}
			break;
		case 4:
			// Rock and land hurdles sit on the floor at y 0.
			hrdl.add(new Hurdle(4, new Vector2(800, 0)));
			break;
		case 5:
			hrdl.add(new Hurdle(5, new Vector2(800, 0)));
			break;
		case 6:
			hrdl.add(new Hurdle(6, new Vector2(800, 0)));
			break;
		case 7:
			hrdl.add(new Hurdle(7, new Vector2(800, 0)));
			break;
		case 8:
			hrdl.add(new Hurdle(8, new Vector2(800, 0)));
			break;
		}
	}

	private void removeHurdles() {
		for (int i = 0; i < hrdl.size(); i++) {
			Hurdle h = hrdl.get(i);
			switch (h.type) {
			case 1:
			case 2:
				// Squid and jellyfish are removed once past x -50.
				if (h.hrdlPos.x < -50) {
					hrdl.remove(i);
				}
				break;
			case 3:
				if (h.hrdlPos.x < -getWidth(seaBackRock)) {
					hrdl.remove(i);
				}
				break;
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
				if (h.hrdlPos.x < -getWidth(landHrdl1a)) {
					hrdl.remove(i);
				}
			}
		}
	}

	private void updateSandPos() {
		// Sand is drawn at a quarter of the camera speed. A tile wraps two widths ahead once its
		// right edge falls behind the view. Adding 2 modulo 2 leaves each index unchanged, so each
		// tile keeps its own sand image.
		if (game.camera.position.x > (sandPos[0] + width) - (game.camera.viewportWidth / 2)
				+ (game.camera.position.x / 4)) {
			sandPos[0] += width * 2;
			firstSandIndex += 2;
			firstSandIndex %= 2;
		}
		if (game.camera.position.x > (sandPos[1] + width) - (game.camera.viewportWidth / 2)
				+ (game.camera.position.x / 4)) {
			sandPos[1] += width * 2;
			secondSandIndex += 2;
			secondSandIndex %= 2;
		}
	}

	private void updateBgParalaxPos() {
		// This layer moves at half the camera speed. Stepping by 2 modulo 6 cycles the first tile
		// through images 0, 2, 4 and the second through 1, 3, 5.
		if (game.camera.position.x > (bgParalaxPos[0] + width) + (game.camera.position.x / 2)) {
			bgParalaxPos[0] += width * 2;
			firstBgParalaxIndex += 2;
			firstBgParalaxIndex %= 6;
		}
		if (game.camera.position.x > (bgParalaxPos[1] + width) + (game.camera.position.x / 2)) {
			bgParalaxPos[1] += width * 2;
			secondBgParalaxIndex += 2;
			secondBgParalaxIndex %= 6;
		}
	}

	private void updateFrontParalaxPos() {
		// Front tiles sit in world coordinates. The test is true once the view's left edge (camera
		// x minus half the viewport) has passed the tile's right edge.
		if (game.camera.position.x > (frontParalaxPos[0] + width) + (game.camera.viewportWidth / 2)) {
			frontParalaxPos[0] += width * 2;
			firstFrontParalaxIndex += 2;
			firstFrontParalaxIndex %= 6;
		}
		if (game.camera.position.x > (frontParalaxPos[1] + width) + (game.camera.viewportWidth / 2)) {
			frontParalaxPos[1] += width * 2;
			secondFrontParalaxIndex += 2;
			secondFrontParalaxIndex %= 6;
		}
	}
	@Override
	protected void checkTouch() {
		touch();
		if(isSaveMe)
		{
			// Save-me needs enough bonus pearls. It charges the price, doubles it, clears the
			// game-over, blast and bite state, and pulls the shark back to x 56.
			if (has(saveMeBtnRect)) {
				SoundAndMusic.setBtnSound();
				if (Prefs.getNoOfBonuspearl() >= noOfBonusPearlToSaveMe) {
					key = 0;
					isSaveMe = false;
					Prefs.setNoOfBonuspearl(Prefs.getNoOfBonuspearl() - noOfBonusPearlToSaveMe);
					noOfBonusPearlToSaveMe *= 2;
					saveMeTimeLeft=6;
					isGameOver = false;
					gameOverDlTm = 0;
					sharkEatAnimDlTm = 0;
					blastMineAnimDlTm = 0;
					noOfhrdlCollision = 0;
					sharkPos.x = 56;
					hrdlSwimmerClsnDlTm = 0;
					isGameStart = true;
					isSharkBiteAnim = false;
					isSaveMe = false;
					isBlast = false;
				}

			} 
		}
		else
		{
			// The pause button is live only during normal play. When paused or after game over
			// (with no save-me offer showing), the resume, home and replay buttons are checked
			// instead.
			if (!isPauseScreen&&!isGameOver) {
				if (has(pauseBtnRect)) {
					SoundAndMusic.stopJetPowerActivateMusic();
					SoundAndMusic.stopMermaidPowerActivateMusic();
					SoundAndMusic.stopSharkMusic();
					SoundAndMusic.setBtnSound();
					SoundAndMusic.setPopUpSound();
					isPauseScreen = true;
					// A new pause screen is made on each pause; drawImages() renders it last.
					pauseScrn = new PauseScreen(this, game);
				}

			} else {
				// Resuming only clears the flag; every timer picks up where it stopped.
				if(has(playBtnRect)){
					SoundAndMusic.setBtnSound();
					game.mainActivity.hideBanner();
					isPauseScreen=false;
				}
				else if (has(homeBtnRect)) {
					SoundAndMusic.stopMermaidPowerActivateMusic();
					SoundAndMusic.stopJetPowerActivateMusic();
					SoundAndMusic.stopSharkEatMusic();
					SoundAndMusic.stopSharkMusic();
					SoundAndMusic.stopPlayMusic();
					SoundAndMusic.setBtnSound();
					game.camera.position.set(width / 2f, height / 2f, 0);
					setNew(new Menu(game));
				}else if(has(replayBtnRect)){
					SoundAndMusic.stopMermaidPowerActivateMusic();
					SoundAndMusic.stopJetPowerActivateMusic();
					SoundAndMusic.setBtnSound();
					game.camera.position.set(width / 2f, height / 2f, 0);
					setNew(new Play(game));
				}
			}
		}
	}

	@Override
	protected void drawImages(SpriteBatch bat) {
		// Drawing order sets depth: backdrop, fish, parallax, sand, items, swimmer and shark,
		// caves and front tiles, then the HUD.
		bat.draw(seaBack, POS_X, 0, width, height);
		bat.draw(frontBgWater, POS_X, 0, width, height);
		angle += 0.1f;
		// Fish are drawn at half opacity, and each fish moves in this loop whether or not the game
		// is paused.
		bat.setColor(1, 1, 1, 0.5f);
		for (int i = 0; i < fishes.size(); i++) {
			Fishes fish = fishes.get(i);
			fish.update();
			switch (fish.type) {
			case 1:
				bat.draw(fish1, POS_X + fish.pos.x, fish.pos.y, getWidth(fish1), getHeight(fish1));
				break;
			case 2:
				bat.draw(fish2, POS_X + fish.pos.x, fish.pos.y, getWidth(fish2), getHeight(fish2));
				break;
			case 3:
				bat.draw(fish3, POS_X + fish.pos.x, fish.pos.y, getWidth(fish3), getHeight(fish3));
				break;
			case 4:
				bat.draw(fish4, POS_X + fish.pos.x, fish.pos.y, getWidth(fish4), getHeight(fish4));
				break;
			}
		}
		bat.setColor(1, 1, 1, 1);
		// Adding half the camera x makes this layer drift at half the world speed.
		bat.draw(bgParlx[firstBgParalaxIndex], (bgParalaxPos[0] - (game.camera.viewportWidth / 2)) + (game.camera.position.x / 2), 0, getWidth(bgParlx[0]),
				getHeight(bgParlx[0]));
		bat.draw(bgParlx[secondBgParalaxIndex], (bgParalaxPos[1] - (game.camera.viewportWidth / 2)) + (game.camera.position.x / 2), 0, getWidth(bgParlx[0]),
				getHeight(bgParlx[0]));
		bat.draw(sand[firstSandIndex], (sandPos[0] - game.camera.viewportWidth) + (game.camera.position.x / 4), 0, getWidth(sand[0]), getHeight(sand[0]));
		bat.draw(sand[secondSandIndex], (sandPos[1] - game.camera.viewportWidth) + (game.camera.position.x / 4), 0, getWidth(sand[0]),
				getHeight(sand[0]));

		drawPowerUps(bat);
		drawHurdle(bat);
		// cave2 and cave1 sit at world x 0, so they show only near the start.
		if (!isPauseScreen) {
			bat.draw(cave2, 0, 0, getWidth(cave2), getHeight(cave2));
		}
		if (!isBlast) {
			if (!isSharkBiteAnim) {
				// During the intro the run-up frames are drawn without rotation or polygon
				// updates, so collisions use the polygon only after the turn-around.
				if (!isSwimmerBack) {
					bat.draw(swimmerrunupAnim.getKeyFrame(deltaTime), POS_X + swimmerPos.x, swimmerPos.y,
							getWidth((AtlasRegion) swimmerrunupAnim.getKeyFrame(deltaTime)),
							getHeight((AtlasRegion) swimmerrunupAnim.getKeyFrame(deltaTime)));
				} else {
					
					// The polygon's origin, position and rotation follow the sprite's so that hits
					// match what is drawn.
					swimmerPoly.setOrigin(getWidth((AtlasRegion) swimmerAnim.getKeyFrame(deltaTime)) / 2 , getHeight((AtlasRegion) swimmerAnim.getKeyFrame(deltaTime)) / 2);
					swimmerPoly.setPosition(POS_X + swimmerPos.x, swimmerPos.y);
					swimmerPoly.setRotation(swimmerAngle);

					if (isRocketPwerUpStart) {
						bat.draw(swimmerwithjetAnim.getKeyFrame(deltaTime), POS_X + swimmerPos.x, swimmerPos.y,
								getWidth(swimmerwithjet[0])/2,	getHeight(swimmerwithjet[0])/2,
								getWidth(swimmerwithjet[0]), getHeight(swimmerwithjet[0]), 1, 1, swimmerAngle);
					} else {
						bat.draw(swimmerAnim.getKeyFrame(deltaTime), POS_X + swimmerPos.x, swimmerPos.y,
								getWidth((AtlasRegion) swimmerAnim.getKeyFrame(deltaTime)) / 2,	getHeight((AtlasRegion) swimmerAnim.getKeyFrame(deltaTime))/2,
								getWidth((AtlasRegion) swimmerAnim.getKeyFrame(deltaTime)), getHeight((AtlasRegion) swimmerAnim.getKeyFrame(deltaTime)), 1, 1, swimmerAngle);
					}
					if (isMerMaidPwerUpStart) {
						merMaidPoly.setPosition(POS_X + swimmerPos.x + getWidth(swimmer[0]) / 2, swimmerPos.y + 10);
						bat.draw(mermaidAnim.getKeyFrame(deltaTime), POS_X + swimmerPos.x + getWidth(swimmer[0]) / 2,
								swimmerPos.y, getWidth(mermaidFrame[0]), getHeight(mermaidFrame[0]));
					}
				}
			}
		} else {
			// The blast timer runs until the animation finishes. Its last frame stays drawn while
			// game over counts down.
			if (!blastMineAnim.isAnimationFinished(blastMineAnimDlTm)) {
				blastMineAnimDlTm += Gdx.graphics.getDeltaTime();

			} else {
				isGameOver = true;
			}
			bat.draw(blastMineAnim.getKeyFrame(blastMineAnimDlTm), POS_X + blastPos.x, blastPos.y,
					getWidth((AtlasRegion) blastMineAnim.getKeyFrame(blastMineAnimDlTm)),
					getHeight((AtlasRegion) blastMineAnim.getKeyFrame(blastMineAnimDlTm)));
		}
		if (!isSharkBiteAnim) {
			// The shark is drawn one swimmer width left of sharkPos and tilts with the swimmer's
			// angle.
			bat.draw(sharkAnim.getKeyFrame(deltaTime), POS_X + sharkPos.x - getWidth(swimmer[0]), sharkPos.y,
					getWidth((AtlasRegion) sharkAnim.getKeyFrame(deltaTime)) / 2, getHeight((AtlasRegion) sharkAnim.getKeyFrame(deltaTime)) / 2,
					getWidth((AtlasRegion) sharkAnim.getKeyFrame(deltaTime)), getHeight((AtlasRegion) sharkAnim.getKeyFrame(deltaTime)), 1, 1,
					swimmerAngle);
		} else {
			if (!sharkEatManAnim.isAnimationFinished(sharkEatAnimDlTm)) {
				sharkEatAnimDlTm += Gdx.graphics.getDeltaTime();
			} else {
				isGameOver = true;
			}
			bat.draw(sharkEatManAnim.getKeyFrame(sharkEatAnimDlTm), POS_X + sharkPos.x - getWidth(swimmer[0]),
					sharkPos.y, getWidth((AtlasRegion) sharkEatManAnim.getKeyFrame(sharkEatAnimDlTm)),
					getHeight((AtlasRegion) sharkEatManAnim.getKeyFrame(sharkEatAnimDlTm)));
		}

		bat.draw(cave1, 0, 0, getWidth(cave1), getHeight(cave1));
		bat.draw(frontParalax[firstFrontParalaxIndex], frontParalaxPos[0], 0, getWidth(frontParalax[0]),
				getHeight(frontParalax[0]));
		bat.draw(frontParalax[secondFrontParalaxIndex], frontParalaxPos[1], 0, getWidth(frontParalax[0]),
				getHeight(frontParalax[0]));

		if (!isPauseScreen && !isBlast && !isSharkBiteAnim) {
			// Score rises by 0.02 per drawn frame and is truncated, so 50 frames make one point.
			score2 += 0.02f;
			score = (int) score2;
		}
	   bat.draw(distance,POS_X+600, 435, getWidth(distance), getHeight(distance));
		String no = String.valueOf(score);
		for (int i = 0; i < no.length(); i++) {
			// Subtracting 48 turns the characters '0'–'9' into indexes: score 307 draws num[3],
			// num[0], num[7], 15 apart.
			bat.draw(num[no.charAt(i) - 48],POS_X+710+(i*15),435			, getWidth(num[0]), getHeight(num[0]));
		}
		bat.draw(pearls,POS_X+290, 435, getWidth(pearls), getHeight(pearls));
		String collectedPearls = String.valueOf(noOfPearlCollected);
		for (int i = 0; i < collectedPearls.length(); i++) {
			bat.draw(num[collectedPearls.charAt(i) - 48],POS_X+380+(i*15),435, getWidth(num[0]), getHeight(num[0]));
		}
		if (isSaveMe) {
			SoundAndMusic.stopSharkEatMusic();
			SoundAndMusic.stopSharkMusic();
			saveMeBtnRect.setPosition(POS_X + 340,180);
			bat.draw(saveMeBtn, saveMeBtnRect.x, saveMeBtnRect.y, getWidth(saveMeBtn), getHeight(saveMeBtn));
			// The countdown shown is the truncated float, so saveMeTimeLeft 5.98 displays 5; it starts
			// at 6 and loses 0.02 per drawn frame, roughly 300 frames to reach zero.
			saveMeCounter=(int)saveMeTimeLeft;
            	String	counter=String.valueOf(saveMeCounter);
            	for (int i = 0; i < counter.length(); i++) {
    				bat.draw(num[counter.charAt(i) - 48], POS_X + ((i * 15)+390), 185, 0.8f * getWidth(num[0]), 0.8f * getHeight(num[0]));
    			}
           // The decrement stops once saveMeTimeLeft goes below zero, which keeps the displayed
           // counter from running into a minus sign that the digit lookup cannot draw.
           if(saveMeTimeLeft>=0)
        	saveMeTimeLeft-= 0.02f;
				// Shows bonus pearls owned, a cross, then the price to revive.
				String bonusPearlNo = String.valueOf(Prefs.getNoOfBonuspearl());
				for (int i = 0; i < bonusPearlNo.length(); i++) {
					bat.draw(num[bonusPearlNo.charAt(i) - 48], POS_X + ((i * 15)+392), 237, 0.8f * getWidth(num[0]), 0.8f * getHeight(num[0]));
				}
				bat.draw(cross,POS_X+422, 233,0.5f*getWidth(cross),0.5f*getHeight(cross));
				String bonusPearlRequired = String.valueOf(noOfBonusPearlToSaveMe);
				for (int i = 0; i < bonusPearlRequired.length(); i++) {
					bat.draw(num[bonusPearlRequired.charAt(i) - 48], POS_X + ((i * 15)+432), 230, 0.8f * getWidth(num[0]), 0.8f * getHeight(num[0]));
			}

		}
		if(isRocketPwerUpStart){
			// The screen flashes during the last 2 s of the rocket.
			if(rocketPwrUpDlTm>Prefs.getrocketPowerUpTime()-2){
				bat.draw(blinkAnim.getKeyFrame(game.deltaTime),POS_X,0,width,height);
			}
			if(!isPauseScreen)
			jetPwrPrgrsFctr=rocketPwrUpDlTm/Prefs.getrocketPowerUpTime();
			bat.draw(rocket,POS_X+550,5,0.6f*getWidth(rocket),0.6f*getHeight(rocket));
			bat.draw(progressbar2,POS_X+550+getWidth(rocket)/2, 15,0, 0, getWidth(progressbar2), getHeight(progressbar2), 1, 0.8f, 0);
			bat.draw(progressbar1,POS_X+550+getWidth(rocket)/2, 15,0, 0, getWidth(progressbar1), getHeight(progressbar1), (1-jetPwrPrgrsFctr), 0.8f, 0);
		}
        
		if(isMerMaidPwerUpStart)	{
				if(!isPauseScreen)
		   mermaidPrgrsSclFctr=(mermaidPwrUpDlTm)/Prefs.getmermaidPowerUpTime();
				bat.draw(mermaid, POS_X+280,5,0.6f*getWidth(mermaid),0.6f*getHeight(mermaid));
				bat.draw(progressbar2,POS_X+280+getWidth(mermaid)/1.5f, 15,0, 0, getWidth(progressbar2), getHeight(progressbar2), 1, 0.8f, 0);
				bat.draw(progressbar1,POS_X+280+getWidth(mermaid)/1.5f, 15,0, 0, getWidth(progressbar1), getHeight(progressbar1), (1-mermaidPrgrsSclFctr), 0.8f, 0);
		}
		
		if(isMultiplierStart){
			if(!isPauseScreen)
			multiplierPrgrsSclFctr=(multiplierDlTm/Prefs.getmultiplierPowerUpTime());

			bat.draw(multiplier,POS_X+30,5,0,0,getWidth(multiplier),getHeight(multiplier), 0.6f, 0.6f, 0);
		
			bat.draw(progressbar2,POS_X+30+getWidth(multiplier)/1.5f, 15,0, 0, getWidth(progressbar2), getHeight(progressbar2), 1, 0.8f, 0);
			bat.draw(progressbar1,POS_X+30+getWidth(multiplier)/1.5f, 15,0, 0, getWidth(progressbar1), getHeight(progressbar1), (1-multiplierPrgrsSclFctr), 0.8f, 0);
		}
		// Drawn last so the pause overlay covers everything.
		if(isPauseScreen){
				pauseScrn.render(bat);
		}
	}

	private void drawPowerUps(SpriteBatch bat) {
		for (int i = 0; i < powerUps.size(); i++) {
			PowerUps p = powerUps.get(i);
			if (!isPauseScreen) {
				// Items move only when unpaused. During the mermaid power-up, pearls are pulled
				// toward a point near the swimmer's front.
				if(p.type==0)
				{
					if(isMerMaidPwerUpStart)
					 p.magnetPowerUpMethod(new Vector2(swimmerPos.x + (getWidth(swimmer[0]) / 1.2f),swimmerPos.y + (getHeight(swimmer[0]) / 2)));	
					else
					p.powerUpPosUpdate();
				}else{
					p.powerUpPosUpdate();
				}
				 
			}
			// Collision polygons are placed in world coordinates every frame, including while
			// paused.
			p.powerUpPoly.setPosition(p.powerUpPos.x + POS_X, p.powerUpPos.y);
			switch (p.type) {
			case 0:
				bat.draw(pearl, p.powerUpPos.x+POS_X, p.powerUpPos.y, getWidth(pearl), getWidth(pearl));
				break;
			case 1:
				bat.draw(multiplier, p.powerUpPos.x+POS_X, p.powerUpPos.y, getWidth(multiplier) * 0.7f,
						getWidth(multiplier) * 0.7f);
				break;
			case 2:
				bat.draw(mermaid, p.powerUpPos.x+POS_X, p.powerUpPos.y, getWidth(mermaid) * 0.8f, getHeight(mermaid) * 0.8f);
				break;
			case 3:
				bat.draw(rocket, p.powerUpPos.x+POS_X, p.powerUpPos.y, getWidth(rocket) * 0.8f, getHeight(rocket) * 0.8f);
				break;
			
			case 4:
				bat.draw(bonuspearls, p.powerUpPos.x+POS_X, p.powerUpPos.y, getWidth(bonuspearls) * 0.6f, getHeight(bonuspearls) * 0.6f);
				break;
			}
		}
		if (isGameStart && !isBlast && !isSharkBiteAnim) {
			bubbleGenTime+=Gdx.graphics.getDeltaTime();
			// Every 6 s of active play a bubble burst is placed in front of the swimmer and
			// restarted.
			if(bubbleGenTime>6){
			if(!isPauseScreen)
			SoundAndMusic.setBubbleSound();
			effect.setPosition(swimmerPos.x + (getWidth(swimmer[0]) / 1.25f) + POS_X,
						  swimmerPos.y + (getHeight(swimmer[0]) / 2));
		    resetParticle(bat);
		    bubbleGenTime=0;
			}
		}
		effect.draw(bat, Gdx.graphics.getDeltaTime());
	}

	private void resetParticle(SpriteBatch bat) {
		emit = emitter.get(index);
        index = (index + 1) % emitter.size;
        // Only the effect's first emitter, the one kept in init(), is reset.
        emit = effect.getEmitters().first();
        emit.reset();
	}

	private void drawHurdle(SpriteBatch bat) {
		for (int i = 0; i < hrdl.size(); i++) {
			Hurdle h = hrdl.get(i);
			// Hurdles move only while unpaused but are redrawn every frame.
			if (!isPauseScreen)
				h.update();
			if (h.type == 7 || h.type == 8) {
				// Upper rocks have their hit outline raised by 20; type 4 raises its main outline
				// by 30.
				h.hrdlPolyForLand.setPosition(h.hrdlPos.x + POS_X, h.hrdlPos.y + 20);
			}
			if (h.type == 4)
				h.hrdlPoly.setPosition(h.hrdlPos.x + POS_X, h.hrdlPos.y + 30);
			else
				h.hrdlPoly.setPosition(h.hrdlPos.x + POS_X, h.hrdlPos.y);
			switch (h.type) {
			case 1:
				bat.draw(squidAnim.getKeyFrame(deltaTime), h.hrdlPos.x + POS_X, h.hrdlPos.y,
						getWidth((AtlasRegion) squidAnim.getKeyFrame(deltaTime)), getHeight((AtlasRegion) squidAnim.getKeyFrame(deltaTime)));
				break;
			case 2:
				bat.draw(jellyfishAnim.getKeyFrame(deltaTime), h.hrdlPos.x + POS_X, h.hrdlPos.y,
						getWidth((AtlasRegion) jellyfishAnim.getKeyFrame(deltaTime)), getHeight((AtlasRegion) jellyfishAnim.getKeyFrame(deltaTime)));
				break;
			case 3:
				bat.draw(mineAnim.getKeyFrame(deltaTime), h.hrdlPos.x + POS_X, h.hrdlPos.y,
						getWidth((AtlasRegion) mineAnim.getKeyFrame(deltaTime)), getHeight((AtlasRegion) mineAnim.getKeyFrame(deltaTime)));
				break;
			case 4:
				bat.draw(seaBackRock, h.hrdlPos.x + POS_X, h.hrdlPos.y, getWidth(seaBackRock), getHeight(seaBackRock));
				break;
			case 5:
				bat.draw(landHrdl1a, h.hrdlPos.x + POS_X, 0, getWidth(landHrdl1a), getHeight(landHrdl1a));
				break;
			case 6:
				bat.draw(landHrdl2b, h.hrdlPos.x + POS_X, 0, getWidth(landHrdl2b), getHeight(landHrdl2b));
				break;
			case 7:
				bat.draw(landHrdl3a, h.hrdlPos.x + POS_X, 0, getWidth(landHrdl3a), getHeight(landHrdl3a));
				break;
			case 8:
				bat.draw(landHrdl3b, h.hrdlPos.x + POS_X, 0, getWidth(landHrdl3b), getHeight(landHrdl3b));
				break;
			}
		}
		// The pause button is drawn here, above the hurdles.
		bat.draw(pause,pauseBtnRect.x,pauseBtnRect.y,getWidth(pause),getHeight(pause));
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
        // Clears the entity lists and frees the particle effect loaded in init().
        fishes.clear();
        hrdl.clear();
		powerUps.clear();
		effect.dispose();
	}

	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		return false;
	}

	@Override
	public boolean longPress(float x, float y) {
		return false;
	}

	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		// Panning moves the swimmer only during active, unpaused play.
		if (!isBlast && !isPauseScreen && isGameStart && !isSharkBiteAnim) {
			isPan = true;
			// A drag with deltaY ≥ 0 (screen y grows downward) moves the swimmer down 4 per event.
			// The limits are checked before the step, so y can reach -44 or 384.
			if (deltaY >= 0) {
					isDownPan = true;
					isUpPan = false;
					if (swimmerPos.y > -40)
						swimmerPos.y -= 4;
			} else {
					isUpPan = true;
					isDownPan = false;
					if (swimmerPos.y < 380)
						swimmerPos.y += 4;
			
			}
		}
		return false;
	}

	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		return false;
	}

	@Override
	public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) {
		return false;
	}

	@Override
	public boolean tap(float x, float y, int count, int button) {
		return false;
	}

	@Override
	public boolean touchDown(float x, float y, int pointer, int button) {
		return false;
	}

	@Override
	public boolean zoom(float initialDistance, float distance) {
		return false;
	}
}
