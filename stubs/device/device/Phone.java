package device;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import base.Game;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.melnotix.sharkattackmania.MainActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import screens.AbstractScreen;

/**
 * Plays the phone's part: starts MainActivity, sets up a GL surface of 800x480, draws frames of
 * 1/60 s and sends touches (in screen pixels) to the libGDX view.
 */
public class Phone {
	public final MainActivity activity;
	public final Game game;
	private final AndroidGraphics graphics;
	private final View view;
	private final GL10 gl;
	private long downTime;
	/** Frames drawn so far, 1/60 s each. */
	public int frames;

	public Phone() throws Exception {
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		game = (Game) field(MainActivity.class, "game").get(activity);
		graphics = (AndroidGraphics) activity.getGraphics();
		view = graphics.getView();
		gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
				(proxy, method, args) -> method.getName().equals("glGetString") ? "OpenGL ES 2.0"
						: method.getReturnType() == int.class ? (Object) 0 : null);
		Method setupGL = AndroidGraphics.class.getDeclaredMethod("setupGL", GL10.class);
		setupGL.setAccessible(true);
		setupGL.invoke(graphics, gl);
		graphics.onSurfaceChanged(gl, 800, 480);
	}

	/** One frame: the main looper runs 16 ms on, then libGDX draws. */
	public void frame() {
		ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
		graphics.onDrawFrame(gl);
		frames++;
	}

	public void run(float seconds) {
		for (int i = 0; i < seconds * 60; i++)
			frame();
	}

	/**
	 * Pauses the activity. libGDX then waits for its render thread to acknowledge the pause in a
	 * frame, so a helper thread plays that part once the main thread waits.
	 */
	public void pause() throws InterruptedException {
		Thread main = Thread.currentThread();
		Thread renderer = new Thread(() -> {
			while (main.getState() != Thread.State.TIMED_WAITING)
				Thread.onSpinWait();
			graphics.onDrawFrame(gl);
		});
		renderer.start();
		activity.onPause();
		renderer.join();
	}

	public AbstractScreen screen() throws Exception {
		return (AbstractScreen) field(Game.class, "screen").get(game);
	}

	public void down(float x, float y) {
		downTime = SystemClock.uptimeMillis();
		touch(MotionEvent.ACTION_DOWN, x, y);
	}

	public void move(float x, float y) {
		touch(MotionEvent.ACTION_MOVE, x, y);
	}

	public void up(float x, float y) {
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** Press and release at one point, then the frame that hands them to the screen. */
	public void tap(float x, float y) {
		down(x, y);
		up(x, y);
		frame();
	}

	/** Press, move in ten frames to the end point, release, then one more frame. */
	public void drag(float x1, float y1, float x2, float y2) {
		down(x1, y1);
		frame();
		for (int i = 1; i <= 10; i++) {
			move(x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
			frame();
		}
		up(x2, y2);
		frame();
	}

	private void touch(int action, float x, float y) {
		MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	private static Field field(Class<?> type, String name) throws Exception {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		return field;
	}
}
