package device;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import javax.microedition.khronos.egl.EGLConfig;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Phone stand-in: the GL 2.0 check and the config log need EGL, which is not here. */
@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {
	@Implementation
	protected boolean checkGL20() {
		// Skips libGDX's EGL query.
		return true;
	}

	@Implementation
	protected void logConfig(EGLConfig config) {
	}
}
