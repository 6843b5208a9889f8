package device;

import com.badlogic.gdx.utils.GdxNativesLoader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Phone stand-in: there is no libGDX native library here (none exists for Arm in 1.9.2). */
@Implements(GdxNativesLoader.class)
public class ShadowGdxNativesLoader {
	/**
	 * Loads no native library, unlike libGDX.
	 */
	@Implementation
	public static void load() {
	}
}
