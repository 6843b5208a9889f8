package device;

import com.badlogic.gdx.utils.BufferUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Phone stand-in for libGDX's native buffer code, in plain Java. */
@Implements(BufferUtils.class)
public class ShadowBufferUtils {
	@Implementation
	protected static ByteBuffer newDisposableByteBuffer(int numBytes) {
		return ByteBuffer.allocateDirect(numBytes);
	}

	/**
	 * Frees nothing, unlike libGDX; garbage collection reclaims the buffer.
	 */
	@Implementation
	protected static void freeMemory(ByteBuffer buffer) {
	}

	/** Like the native code, writes from the buffer's start, whatever its position. */
	@Implementation
	protected static void copyJni(float[] src, Buffer dst, int numFloats, int offset) {
		FloatBuffer floats;
		if (dst instanceof ByteBuffer) {
			ByteBuffer bytes = ((ByteBuffer) dst).duplicate();
			bytes.clear();
			floats = bytes.order(ByteOrder.nativeOrder()).asFloatBuffer();
		} else {
			floats = ((FloatBuffer) dst).duplicate();
			floats.clear();
		}
		floats.put(src, offset, numFloats);
	}
}
