/*
 * Main menu screen that animates its buttons in one by one, then accepts taps and opens the chosen
 * action or the statistics panel. A shared tween target, game.particle, drives the animation: its
 * Y is tweened from -1 to 0 for each intro step, and setTweenPos turns Y+1 into the current
 * button's scale, while its X later slides the two sharks together. update advances introStep each
 * time Y reaches 0, and it calls checkTouch only after step 6 and the shark slide have finished.
 * touchDown and touchUp record which button was pressed; checkTouch waits 0.1 s, then switches
 * screen or calls the platform activity.
 */
package screens;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Bounce;
import aurelienribon.tweenengine.equations.Linear;

import base.Game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

import legacy.Prefs;

import tween.Particle;

public class Menu extends AbstractScreen {

	/**
	 * Button origins are fractions of the screen size. They are evaluated once when the object is
	 * built, after the AbstractScreen constructor has run. init copies them into the hit
	 * rectangles, so changing one here moves both the image and its touch area.
	 */
	float  PlayX = width / 2.3121f, playY = height / 4.8f;
	float settingX = width / 1.2690f, settingY = (height / 1.20f);
	float moreX = width / 1.11f, moreY = height / 1.20f;
	float rateX = width / 26.66f, rateY = height / 1.20f;
	float shareX = width / 6.67f, shareY = height / 1.20f;
	/**
	 * Per-button draw scales. They start at 0, so each button is invisible until setTweenPos grows
	 * it during its intro step; a press sets 0.7 and a release restores 1.
	 */
	float playScale, poS, moreScale, upgradeScale, objectiveScale,
			staticsScale, pos2, settingScale, shareBtnScale, helpBtnScale,
			rateScale;
	/**
	 * Seconds accumulated since a button was released; checkTouch resets it to 0 once it passes
	 * 0.1.
	 */
	float ScreenSwitchTime;
	boolean isShare, isPlay, isSetting, isRate, isMore, isUpgrade,
			isObjective, isStatics;
	boolean isHelpScreen;
	boolean isTween, isSharkTween, ishlp;
	/**
	 * Pending action code set by touchUp: 1 play, 2 share, 3 rate, 4 setting, 5 more. checkTouch
	 * turns it into the matching flag and then sets 10, which no case handles, so it stays idle
	 * until the next release.
	 */
	int ScreenSwitchType;
	int totaltmPlayed;
	/**
	 * Intro progress from 0 to 6; touch input and the shark slide are enabled only at 6.
	 */
	int introStep;
	/**
	 * Rank digits shown on the statistics panel, refreshed from the activity each time the panel
	 * opens.
	 */
	String rankString = "00";
	Vector2 particlePos = new Vector2(500, 0);

	Rectangle shareBtnRect = new Rectangle();
	Rectangle helpBtnRect = new Rectangle();
	Rectangle moreBtnRect = new Rectangle();
	Rectangle settingBtnRect = new Rectangle();
	Rectangle rateBtnRect = new Rectangle();
	Rectangle playBtnRect = new Rectangle();
	Rectangle upgradeBtnRect = new Rectangle();
	Rectangle objectivesBtnRect = new Rectangle();
	Rectangle staticsBtnRect = new Rectangle();
	Rectangle objectiveBackBtnRect = new Rectangle();
	Rectangle staticsBackBtnRect = new Rectangle();
	Rectangle ldrBrdBtnRect = new Rectangle();

	Vector3 touchDown = new Vector3();
	AtlasRegion share, bg, rate, more,dot, setting, play, objectives,
			shark1, shark2, statics, text, ldrBoard, upgrades, backBtn,
			objectivesBg, staticsBg;
		/**
		 * Digit images, where num[d] holds the image named num(d+1), so a character c is drawn
		 * with num[c - '0'].
		 */
		AtlasRegion[] num = new AtlasRegion[10];

			Particle particle = new Particle();
			TweenManager twnmngr = new TweenManager();
			private AtlasRegion pos;
			
			public Menu(	final Game game) {
				super(game);
				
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
			public boolean touchDown(  final int screenX,   final int screenY,   final int pointer,   final int button) {
				// Presses are ignored while a panel is open, before the intro finishes, or while
				// ishlp is set. The touch is unprojected into world coordinates and kept in
				// touchDown, which touchUp reads later. Pressing a button shrinks its image to
				// 0.7, while its rectangle keeps full size.
				if (!isObjective && !isStatics) {
					if (introStep == 6 && !ishlp) {
						game.camera.unproject(touchDown.set(screenX, screenY, 0));
						if (playBtnRect.contains(touchDown.x, touchDown.y))
							playScale = 0.7f;
		
						else if (settingBtnRect.contains(touchDown.x, touchDown.y))
							settingScale = 0.7f;
		
						else if (rateBtnRect.contains(touchDown.x, touchDown.y))
							rateScale = 0.7f;
		
						else if (moreBtnRect.contains(touchDown.x, touchDown.y))
							moreScale = 0.7f;
		
						else if (shareBtnRect.contains(touchDown.x, touchDown.y))
							shareBtnScale = 0.7f;
					}
					}
					return false;
			}
			
			@Override
			public boolean touchDragged(  final int screenX,   final int screenY,   final int pointer) {
				return false;
			}
			
			@Override
			public boolean touchUp(  final int screenX,   final int screenY,   final int pointer,   final int button) {
				// The release is matched against the stored press position, not the release
				// coordinates, so the action is that of the button first pressed. Each branch
				// restores full scale and queues an action code for checkTouch instead of acting
				// at once.
				if (!isObjective && !isStatics) {
					if (introStep == 6 && !ishlp) {
						if (playBtnRect.contains(touchDown.x, touchDown.y)) {
							playScale = 1;
							ScreenSwitchType = 1;
							}
						
						else if (settingBtnRect.contains(touchDown.x, touchDown.y)) {
							settingScale = 1;
							ScreenSwitchType = 4;
						}
						else if (rateBtnRect.contains(touchDown.x, touchDown.y)) {
							rateScale = 1;
							ScreenSwitchType = 3;
							}
						else if (moreBtnRect.contains(touchDown.x, touchDown.y)) {
							moreScale = 1;
							ScreenSwitchType = 5;
							}
						
						else if (shareBtnRect.contains(touchDown.x, touchDown.y)) {
							shareBtnScale = 1;
							ScreenSwitchType = 2;
							}
					}
				}
				return false;
			}

			@Override
			protected void loadAssets() {
				load("menuPack");
			}

			@Override
			protected void declareAssets() {
				get("menuPack"); ldrBoard = image("ldrBoard");
				bg = image("bg"); share = image("share"); rate = image("rate");
				more = image("moreApp");
				setting = image("setting");
				play = image("play");
				objectives = image("objectives");
				shark1 = image("shark1");  shark2 = image("shark2");
				statics = image("statics");
				text = image("text");
				upgrades = image("upgrades");
				objectivesBg = image("objectiveBg");
				staticsBg = image("statsBg");
				backBtn = image("back"); dot = image("Dot");
				// The index runs from 1 to 10, so images num1 to num10 fill slots 0 to 9.
				for (int i = 1; i <= num.length; i++) 
					num[i - 1] = image("num" + i);
			}

			@Override
			protected void tweenStart() {
				// First intro tween: bounces particle Y toward 0 over 0.9 s. Setting Y to -1 keeps
				// it below 0, so update's Y == 0 check fires only when the tween arrives;
				// meanwhile setTweenPos grows the play button with scale Y+1.
				Tween
				.to(game.particle, 2, 0.9f).target(0, 0)
				.ease(Bounce.INOUT).repeat(0, 0.1f).start(game.tweenManager);
		game.particle.setY(-1);
			}

			@Override
			protected void init() {
				game.mainActivity.hideBanner();
				game.menuState = 1;
				game.isGameMusic = false;
				// Hit rectangles use the same positions as drawImages and the unscaled image
				// sizes.
				playBtnRect.set(PlayX, playY, getWidth(play), getHeight(play));
				settingBtnRect.set(settingX, settingY, getWidth(setting), getHeight(setting));
				moreBtnRect.set(moreX, moreY, getWidth(more), getHeight(more));
				rateBtnRect.set(rateX, rateY, getWidth(rate), getHeight(rate));
				shareBtnRect.set(shareX, shareY, getWidth(share), getHeight(share));
				upgradeBtnRect.set(width/1.46f, height / 12, getWidth(upgrades), getHeight(upgrades));
				staticsBtnRect.set(width / 5.5f, height / 12, getWidth(statics), getHeight(statics));
				objectiveBackBtnRect.set(10,10,getWidth(backBtn),getHeight(backBtn));
				staticsBackBtnRect.set(10,10,getWidth(backBtn),getHeight(backBtn));
				ldrBrdBtnRect.set(720,10,getWidth(ldrBoard),getHeight(ldrBoard));
			}

			@Override
			protected void update() {
				
				// Once the intro ends, X is set to 500 and slid to 0 over 0.5 s; isSharkTween
				// makes this happen only once.
				if (introStep == 6 && !isSharkTween) {
					game.particle.setX(500);
					Tween.to(game.particle, 3, 0.5f).target(0, 0)
							.ease(Linear.INOUT).repeat(0, 0.1f)
							.start(game.tweenManager);
					isSharkTween = true;
				}
				if (isSharkTween) {
					particlePos.set(game.particle.getX(), 0);
					// Touch handling waits until the sharks have met at X == 0.
					if (game.particle.getX() == 0)
						checkTouch();
				}
				// Y first reaching 0 marks the end of the opening bounce. In the same frame
				// checkTween also sees Y == 0 and starts the next tween, so step 1 never lasts a
				// drawn frame.
				if (game.particle.getY() == 0 && !isTween) {
					introStep = 1;
					isTween = true;
				}
				if (!isObjective && !isStatics)
					checkTween();
			}
			
			/**
			 * Steps 1 to 4 each wait for Y to reach 0, restart a 0.2 s tween from -1 and advance;
			 * step 5 only waits for the last tween to end. For example, at step 3 Y climbs from -1
			 * to 0 while setTweenPos raises shareBtnScale from 0 to 1.
			 */
			private void checkTween() {
				switch (introStep) {
				case 1:
					if (game.particle.getY() == 0) {
						Tween
								.to(game.particle, 2, 0.2f).target(0, 0)
								.ease(Linear.INOUT).repeat(0, 0.1f)
								.start(game.tweenManager);
						game.particle.setY(-1);
						introStep = 2;
					}
					break;
				case 2:
					if (game.particle.getY() == 0) {
						Tween
								.to(game.particle, 2, 0.2f).target(0, 0)
								.ease(Linear.INOUT).repeat(0, 0.1f)
								.start(game.tweenManager);
						game.particle.setY(-1);
						introStep = 3;
					}
					break;
				case 3:
					if (game.particle.getY() == 0) {
						Tween
								.to(game.particle, 2, 0.2f).target(0, 0)
								.ease(Linear.INOUT).repeat(0, 0.1f)
								.start(game.tweenManager);
						game.particle.setY(-1);
						introStep = 4;
					}
					break;
				case 4:
					if (game.particle.getY() == 0) {
						Tween
								.to(game.particle, 2, 0.2f).target(0, 0)
								.ease(Linear.INOUT).repeat(0, 0.1f)
								.start(game.tweenManager);
						game.particle.setY(-1);
						introStep = 5;
						}
					break;
				case 5:
					if (game.particle.getY() == 0)
						introStep = 6;
					break;
				default:
					break;
				}
			}
			
			@Override
			protected void checkTouch() {
				
				if (!isObjective && !isStatics) {
					// Each case adds the frame time and, after more than 0.1 s, raises the
					// matching flag, so the action fires about 0.1 s after release.
					switch (ScreenSwitchType) {
					case 1:
						ScreenSwitchTime += Gdx.graphics.getDeltaTime() ;
						if (ScreenSwitchTime > 0.1f) { // time for play
							isPlay = true;
							ScreenSwitchTime = 0;
							ScreenSwitchType = 10;
						}
						break;
					case 2:
						ScreenSwitchTime += Gdx.graphics.getDeltaTime() ;
						if (ScreenSwitchTime > 0.1f) { // time for share
							isShare = true;
							ScreenSwitchTime = 0;
							ScreenSwitchType = 10;
						}
						break;
					case 3:
						ScreenSwitchTime += Gdx.graphics.getDeltaTime() ;
						if (ScreenSwitchTime > 0.1f) { // time for rate
							isRate = true;
							ScreenSwitchTime = 0;
							ScreenSwitchType = 10;
						}
						break;
					case 4:
						ScreenSwitchTime += Gdx.graphics.getDeltaTime() ;
						if (ScreenSwitchTime > 0.1f) { // time for setting
							isSetting = true;
							ScreenSwitchTime = 0;
							ScreenSwitchType = 10;
						}
						break;
					case 5:
						ScreenSwitchTime += Gdx.graphics.getDeltaTime() ;
						if (ScreenSwitchTime > 0.1f) { // time for more
							isMore = true;
							ScreenSwitchTime = 0;
							ScreenSwitchType = 10;
						}
						break;
					}
				}
				touch();
				if (!isObjective && !isStatics) {
					// At most one flag is handled per call. Play and setting replace this screen
					// through setNew; rate, more and share call the activity and stay on the menu.
					if (isPlay) {
					SoundAndMusic.setBtnSound();
					isPlay = false;
						setNew(new Play(game));
					}
				else if (isRate) {
					game.mainActivity.rate();
					SoundAndMusic.setBtnSound();
					isRate = false;
				} else if (isMore) {
					game.mainActivity.moreapps();
					SoundAndMusic.setBtnSound();
					isMore = false;
				} else if (isSetting) {
					SoundAndMusic.setBtnSound();
					isSetting = false;
					setNew(new Setting(game));
				} else if (isShare) {
					game.mainActivity.shareApp();
					SoundAndMusic.setBtnSound();
					isShare = false;
				}
				
				
				// The upgrade and statistics buttons are checked through has rather than through
				// the stored press position. Opening statistics fetches the rank and sets
				// menuState to 2.
				if (has(upgradeBtnRect)) {
					SoundAndMusic.setBtnSound();
					setNew(new UpgradeScreen(game));
				} else if (has(staticsBtnRect)) {
					SoundAndMusic.setBtnSound();
					rankString = String.valueOf(game.mainActivity.getRank());
					game.menuState = 2;
					isStatics = true;
				} 
			}
				// Back buttons restore menuState 1 and return to the main menu view.
				if (isObjective) { // for objective
					if (has(objectiveBackBtnRect)) {
						SoundAndMusic.setBtnSound();
						isObjective = false;
						game.menuState = 1;
					}
				}
				
				// On the statistics panel, the back button closes it and the leaderboard button
				// asks the activity for scores.
				if (isStatics) { // for statics
					if (has(staticsBackBtnRect)) {
						game.menuState = 1;
						SoundAndMusic.setBtnSound();
						isStatics = false;
					} else if (has(ldrBrdBtnRect)) {
						SoundAndMusic.setBtnSound();
						game.mainActivity.getScore();
					}
					}
				}
			
			@Override
			protected void drawImages(SpriteBatch bat) {
				// Scales are refreshed from the tween before anything is drawn.
				setTweenPos();
				if (isObjective) {
					bat.draw(objectivesBg, 0, 0, getWidth(objectivesBg), getHeight(objectivesBg));
					bat.draw(backBtn,objectiveBackBtnRect.x,objectiveBackBtnRect.y,getWidth(backBtn),getHeight(backBtn));
					
					} else {
					if (isStatics) {
						bat.draw(staticsBg, 0, 0, getWidth(staticsBg), getHeight(staticsBg));
						// Each value is drawn digit by digit from x 565 at 0.8 scale. Every
						// character must be 0 to 9, since its image index is c - '0'.
						for (int i = 0; i < rankString.length(); i++) {

							bat.draw(num[rankString.charAt(i) - '0'], 565 + i
									* getWidth(num[i]), 370, getWidth(num[0])
									* 0.8f, getHeight(num[0]) * 0.8f);
							}
						String totalPearls=String.valueOf(Prefs.getNoOfPearls());
						for (int i = 0; i < totalPearls.length(); i++) {

							bat.draw(num[totalPearls.charAt(i) - '0'], 565 + i
									* getWidth(num[i]), 335, getWidth(num[0])
									* 0.8f, getHeight(num[0]) * 0.8f);
							}
						
						String totalPearlinOnegame=String.valueOf(Prefs.getmaxPearlClctdInOneGame());
						for (int i = 0; i < totalPearlinOnegame.length(); i++) {

							bat.draw(num[totalPearlinOnegame.charAt(i) - '0'], 565 + i
									* getWidth(num[i]), 300, getWidth(num[0])
									* 0.8f, getHeight(num[0]) * 0.8f);
							}
						String maxDistance=String.valueOf(Prefs.getScore());
						for (int i = 0; i < maxDistance.length(); i++) {
							bat.draw(num[maxDistance.charAt(i) - '0'], 565+ i
									* getWidth(num[i]), 235, getWidth(num[0])
									* 0.8f, getHeight(num[0]) * 0.8f);
							}
						String totaldistance=String.valueOf(Prefs.getTotalDistanceCovered());
						for (int i = 0; i < totaldistance.length(); i++) {

							bat.draw(num[totaldistance.charAt(i) - '0'], 565 + i
									* getWidth(num[i]), 200, getWidth(num[0])
									* 0.8f, getHeight(num[0]) * 0.8f);
							}
						//TotalTime
						long diff=Prefs.getTotalTimePlayed();
						// Milliseconds are split into clock fields; for example, 3,725,000 ms
						// gives 1 h, 2 min and 5 s. Hours wrap at 24, so whole days are dropped.
						int second = (int) (diff / 1000) % 60 ;
						int minute = (int) ((diff / (1000*60)) % 60);
						int hour   = (int) ((diff / (1000*60*60)) % 24);
						String totalTimePlayed=String.valueOf(hour);
						drawScore(bat, totalTimePlayed, 565, 135, num , 0.8f);
						// Separator after the hours: drawScore pads a one-digit hour to two
						// digits, so a one-digit hour puts the dot after two digit widths.
						if(totalTimePlayed.length()==1)
						bat.draw(dot, 565+getWidth(num[0])*2, 135, getWidth(dot)*0.3f, getHeight(dot)*0.3f);
						else if(totalTimePlayed.length()>=2)
							bat.draw(dot, 565+getWidth(num[0])*totalTimePlayed.length(), 135, getWidth(dot)*0.3f, getHeight(dot)*0.3f);
						
						String totalTimePlayedmin=String.valueOf(minute);
						// Minutes start after the hour digits, with a different base x depending
						// on the hour length.
						if(totalTimePlayed.length()==1)
						drawScore(bat, totalTimePlayedmin, 585+getWidth(num[0])*totalTimePlayed.length(), 135, num , 0.8f);
						else if(totalTimePlayed.length()>=2)
							 drawScore(bat, totalTimePlayedmin, 578+getWidth(num[0])*totalTimePlayed.length(), 135, num , 0.8f);
						
						if(totalTimePlayedmin.length()==1)
						  bat.draw(dot, 595+getWidth(num[0])*2, 135, getWidth(dot)*0.3f, getHeight(dot)*0.3f);
						else if(totalTimePlayedmin.length()>=2)
						bat.draw(dot, 605+getWidth(num[0])*totalTimePlayed.length(), 135, getWidth(dot)*0.3f, getHeight(dot)*0.3f);
						
						String totalTimePlayedsec=String.valueOf(second);
						// Seconds start after both the hour and minute widths.
						drawScore(bat, totalTimePlayedsec, 600+getWidth(num[0])*totalTimePlayed.length()+getWidth(num[0])*totalTimePlayedmin.length(), 135, num , 0.8f);
						//Total No of time playeed
						
						String totalNoOfTmPlayed=String.valueOf(Prefs.getTotalNoOfTimePlayed());
						for (int i = 0; i < totalNoOfTmPlayed.length(); i++) {
							bat.draw(num[totalNoOfTmPlayed.charAt(i) - '0'], 565
									+ i * getWidth(num[i]), 100, getWidth(num[0])
									* 0.8f, getHeight(num[0]) * 0.8f);
							}
						bat.draw(backBtn,objectiveBackBtnRect.x,objectiveBackBtnRect.y,getWidth(backBtn),getHeight(backBtn));
						bat.draw(ldrBoard,ldrBrdBtnRect.x, ldrBrdBtnRect.y, getWidth(ldrBoard), getHeight(ldrBoard));
						} else {
						// Main menu view: each button is drawn scaled about its centre by its
						// animated scale.
						bat.draw(bg, 0, 0, width, height);

							bat.draw(play, PlayX, playY, getWidth(play) / 2,
									getWidth(play) / 2, getWidth(play), getWidth(play), playScale,
									playScale, 0);
							bat.draw(rate, rateX, rateY, getWidth(rate) / 2, getWidth(rate) / 2,
									getWidth(rate), getWidth(rate), rateScale, rateScale, 0);
							bat.draw(more, moreX, moreY, getWidth(more) / 2f, getWidth(more) / 2,
									getWidth(more), getWidth(more), moreScale, moreScale, 0);

							bat.draw(setting, settingX, settingY, getWidth(setting) / 2,
									getWidth(setting) / 2, getWidth(setting), getWidth(setting),
									settingScale, settingScale, 0);

							bat.draw(share, shareX, shareY, getWidth(share) / 2, getWidth(share) / 2,
									getWidth(share), getWidth(share), shareBtnScale, shareBtnScale, 0);

							bat.draw(text, width / 3.33f, height / 2.2325f, getWidth(text),
									getHeight(text));

							bat.draw(statics, width / 5.5f, height / 12, getWidth(statics) / 2,
									getHeight(statics) / 2, getWidth(statics), getHeight(statics),
									1, 1, 0);
							bat.draw(upgrades, width / 1.46f, height / 12, getWidth(upgrades) / 2,
									getHeight(upgrades) / 2, getWidth(upgrades), getHeight(upgrades),
									1, 1, 0);
							// The sharks are drawn only after the intro. They start 500 units
							// apart outward and converge as particlePos.x falls to 0.
							if (introStep == 6) {
								bat.draw(shark1, 65 - particlePos.x, 80, getWidth(shark1),
										getHeight(shark1));
								bat.draw(shark2, 490 + particlePos.x, 80, getWidth(shark2),
										getHeight(shark2));
							}
						}
					}
				}
	

/**
 * Draws a number, padding a single digit with a leading 0. Offsets accumulate in the pos2 field,
 * which is reset to 0 at the end, so each call starts from 0. For example, "7" draws num[0] at x
 * and num[7] one num[0] width to its right.
 */
private void drawScore(SpriteBatch bat, String score, float x, float y,
		AtlasRegion[] num, float scale) {
	for (int i = 0; i < score.length(); i++) {

		int pos = score.charAt(i) - '0';

		if (score.length() >= 2)
			bat.draw(num[pos], x + pos2 * scale, y, getWidth(num[pos]) / 2,
					getHeight(num[pos]) / 2, getWidth(num[pos]),
					getHeight(num[pos]), scale, scale, 0);
		else if (score.length() == 1) {
			bat.draw(num[0], x + pos2 * scale, y, getWidth(num[0]) / 2,
					getHeight(num[0]) / 2, getWidth(num[0]), getHeight(num[0]),
					scale, scale, 0);
			bat.draw(num[pos], getWidth(num[0]) + x + pos2 * scale,
					y, getWidth(num[pos]) / 2, getHeight(num[pos]) / 2,
					getWidth(num[pos]), getHeight(num[pos]), scale, scale, 0);

		}

		// Advance by the glyph width plus a 0.2 gap.
		pos2 += getWidth(num[pos]) + 0.2f;
	}
	pos2 = 0;
}

/**
 * Maps Y, which runs from -1 to 0, onto a scale from 0 to 1 for the button of the current step; Y
 * = -0.3 gives 0.7. Step 1 has no button, since update passes through it within one frame.
 */
private void setTweenPos() {
	if (introStep == 0) {
		playScale = game.particle.getY() + 1;
	} else if (introStep == 2) {
		rateScale = game.particle.getY() + 1;
	} else if (introStep == 3) {
		shareBtnScale = game.particle.getY() + 1;
	} else if (introStep == 4) {
		settingScale = game.particle.getY() + 1;
	} else if (introStep == 5) {
		moreScale = game.particle.getY() + 1;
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
				// Releases the atlas loaded in loadAssets.
				unload("menuPack");
			}
		}
