/*
 * Runs the libGDX application lifecycle for the game. create builds the shared objects: an 800x480
 * orthographic camera, a sprite batch, a shape renderer, an asset manager and a tween manager. It
 * then installs the menu screen. Each render call re-reads the sound, music and vibration flags
 * from Prefs, advances tweens, clears the screen and hands drawing to the current screen once
 * queued assets have loaded. Screens receive this Game and use its public fields, while the static
 * flags such as menuState are also read from the Android side. Construction asks the
 * GoogleInterface to log in before libGDX ever calls create.
 */
package base;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector3;
import com.melnotix.sharkattackmania.GoogleInterface;
import com.melnotix.sharkattackmania.MainActivity;

import legacy.Prefs;

import screens.AbstractScreen;
import screens.Menu;
import screens.Play;
import screens.SoundAndMusic;

import tween.Particle;
import tween.TweenParticle;

public class Game implements ApplicationListener {
	
	public GoogleInterface googleInterface;
	public MainActivity mainActivity; 
	/**
	 * Chooses the music path each frame: false makes render call SoundAndMusic.setMusic, true
	 * makes it call stopMusic.
	 */
	public static boolean isGameMusic;

	public static boolean isMusicOn;
	public static boolean isSoundOn;
	public static boolean isVibrationOn;
	public static boolean isPause = false;
	public float width;
	public float height;
	/**
	 * MainActivity shows its exit dialog on back only while this equals 1, its starting value.
	 */
	public static int menuState=1;
	/**
	 * Holds the total seconds elapsed across all frames, because render adds each frame's delta
	 * and nothing here resets it.
	 */
	public float deltaTime;
	public final Vector3 touch = new Vector3();
	public OrthographicCamera camera;
	public AssetManager manager;
	public SpriteBatch batcher;
	private AbstractScreen screen;
	public ShapeRenderer sr;
	public TweenManager tweenManager;
	public TextureAtlas atlas;
	public SoundAndMusic soundAndMusic;
	public Play play;
	public Menu menu;
	public Particle particle;

	public Game(MainActivity mainActivity,GoogleInterface googleInterface) {
		this.googleInterface=googleInterface;
		this.mainActivity=mainActivity;
		// Sign-in is requested from inside the constructor, so the GoogleInterface must be ready
		// before the Game is built.
		this.googleInterface.Login();
	}

	@Override
	public void create() {
		// The accessor must be registered before any tween targets a Particle, or the tween engine
		// cannot animate it.
		Tween.registerAccessor(Particle.class, new TweenParticle());
		particle = new Particle();
		tweenManager = new TweenManager();
		width = 800f;
		height = 480f;
		camera = new OrthographicCamera(width, height);
		// Centering the camera on half the viewport puts world coordinates at 0..800 by 0..480
		// with the origin at bottom-left.
		camera.position.set(width / 2, height / 2, 0f);

		manager = new AssetManager();
		batcher = new SpriteBatch();
		sr = new ShapeRenderer();
		// Prefs are created here because render reads the music, sound and vibration status from
		// them on every frame.
		Prefs.createPrefs();
		soundAndMusic = new SoundAndMusic();
		menu = new Menu(this);
		set(menu);
	}


	/**
	 * Replaces the active screen and runs its create; the outgoing screen is not disposed here.
	 */
	public void set(AbstractScreen newScreen) {
		screen = newScreen;
		screen.create();
	}

	@Override
	public void dispose() {
		screen.dispose();
		batcher.dispose();
		manager.dispose();
		sr.dispose();
		// Releases the screen and graphics resources first, then ends the whole process.
		System.exit(0);
	}

	@Override
	public void pause() {
		screen.pause();
	}

	@Override
	public void render() {
		isMusicOn = Prefs.getMusicStatus();
		isSoundOn = Prefs.getSoundStatus();
		isVibrationOn = Prefs.getVibrationStatus();
		// The flags are refreshed just above on every frame, so a settings change takes effect on
		// the next frame.
		if (!isGameMusic)
			SoundAndMusic.setMusic();
		else
			SoundAndMusic.stopMusic();
		tweenManager.update(Gdx.graphics.getDeltaTime());
		deltaTime += Gdx.graphics.getDeltaTime();
		batcher.setProjectionMatrix(camera.combined);
		sr.setProjectionMatrix(camera.combined);
		camera.update();
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// manager.update returns true only when nothing is left in the load queue, so the screen
		// draws only on those frames.
		if (manager.update())
			screen.render();
		// Load the play atlas once, then hide the loading image
		if(!manager.isLoaded("assets/playPack")){
			manager.load("assets/playPack", TextureAtlas.class);
			manager.finishLoading();
			// Dismiss posts to the Android UI thread, because render runs on the GL thread and
			// cannot touch views directly.
			mainActivity.Dismiss();
		}
	}

	public void Laod(){
	
	}
	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void resume() {

	}

	public void back(){
		
	}
}
