package device;

import java.util.Arrays;

import legacy.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs the game on the phone's stand-in (not a test: README's start command runs it). It plays
 * start.millis of frames, replays start.touches, prints the screen whenever it changes and the
 * saved preferences at the end. Touches are "TIME:tap:X,Y" or "TIME:drag:X1,Y1,X2,Y2", separated
 * by spaces, with TIME in ms and points in screen pixels.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void run() throws Exception {
		Phone phone = new Phone();
		String[] touches = System.getProperty("start.touches", "").trim().split("\\s+");
		Arrays.sort(touches, (a, b) -> Float.compare(time(a), time(b)));
		int millis = Integer.parseInt(System.getProperty("start.millis", "4000"));
		String shown = null;
		for (int next = 0; phone.frames * 16 <= millis;) {
			if (next < touches.length && time(touches[next]) <= phone.frames * 16) {
				String[] parts = touches[next++].split(":");
				float[] p = new float[4];
				String[] numbers = parts[2].split(",");
				for (int i = 0; i < numbers.length; i++)
					p[i] = Float.parseFloat(numbers[i]);
				if (parts[1].equals("drag"))
					phone.drag(p[0], p[1], p[2], p[3]);
				else
					phone.tap(p[0], p[1]);
			} else
				phone.frame();
			String screen = phone.screen().getClass().getSimpleName();
			if (!screen.equals(shown))
				System.out.println("[start] " + phone.frames * 16 + " ms: screen " + (shown = screen));
		}
		System.out.println("[start] saved preferences: " + Prefs.pref.get());
	}

	private static float time(String touch) {
		return touch.isEmpty() ? Float.MAX_VALUE : Float.parseFloat(touch.split(":")[0]);
	}
}
