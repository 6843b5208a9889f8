package device;

import java.util.ArrayList;
import java.util.List;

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
		List<float[]> events = new ArrayList<float[]>(); // time, kind (0 down, 1 move, 2 up), x, y
		for (String touch : System.getProperty("start.touches", "").trim().split("\\s+")) {
			if (touch.isEmpty())
				continue;
			String[] parts = touch.split(":");
			float time = Float.parseFloat(parts[0]);
			String[] p = parts[2].split(",");
			float x1 = Float.parseFloat(p[0]), y1 = Float.parseFloat(p[1]);
			float x2 = parts[1].equals("drag") ? Float.parseFloat(p[2]) : x1;
			float y2 = parts[1].equals("drag") ? Float.parseFloat(p[3]) : y1;
			events.add(new float[] { time, 0, x1, y1 });
			for (int i = 1; parts[1].equals("drag") && i <= 10; i++)
				events.add(new float[] { time + 16 * i, 1, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10 });
			events.add(new float[] { time + (parts[1].equals("drag") ? 176 : 0), 2, x2, y2 });
		}
		events.sort((a, b) -> Float.compare(a[0], b[0]));
		int millis = Integer.parseInt(System.getProperty("start.millis", "4000"));
		String shown = null;
		for (int time = 0, next = 0; time <= millis; time += 16) {
			for (; next < events.size() && events.get(next)[0] <= time; next++) {
				float[] e = events.get(next);
				if (e[1] == 0)
					phone.down(e[2], e[3]);
				else if (e[1] == 1)
					phone.move(e[2], e[3]);
				else
					phone.up(e[2], e[3]);
			}
			phone.frame();
			String screen = phone.screen().getClass().getSimpleName();
			if (!screen.equals(shown))
				System.out.println("[start] " + time + " ms: screen " + (shown = screen));
		}
		System.out.println("[start] saved preferences: " + Prefs.pref.get());
	}
}
