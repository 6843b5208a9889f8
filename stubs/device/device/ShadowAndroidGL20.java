package device;

import com.badlogic.gdx.backends.android.AndroidGL20;
import com.badlogic.gdx.graphics.GL20;

import java.nio.IntBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Phone stand-in for the GPU: GL calls do nothing, except that shaders and programs get ids and
 * compile and link, so SpriteBatch and ShapeRenderer build (with no attributes or uniforms).
 */
@Implements(AndroidGL20.class)
public class ShadowAndroidGL20 {
	private static int nextId = 1;

	@Implementation
	protected static void __staticInitializer__() {
	}

	@Implementation
	public int glCreateShader(int type) {
		return nextId++;
	}

	@Implementation
	public int glCreateProgram() {
		return nextId++;
	}

	@Implementation
	public void glGetShaderiv(int shader, int pname, IntBuffer params) {
		// Always compiled; other queries give 0, unlike real GL.
		params.put(0, pname == GL20.GL_COMPILE_STATUS ? 1 : 0);
	}

	@Implementation
	public void glGetProgramiv(int program, int pname, IntBuffer params) {
		params.put(0, pname == GL20.GL_LINK_STATUS ? 1 : 0);
	}
}
