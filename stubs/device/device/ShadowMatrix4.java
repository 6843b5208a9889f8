/*
 * Computes natively-backed math in Java: mul leaves mata times matb in mata, and inv works in
 * doubles with pivoting, so its rounding can differ from libGDX's float cofactor inverse.
 */
package device;

import com.badlogic.gdx.math.Matrix4;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Phone stand-in for libGDX's native matrix code: column-major 4x4 product and inverse. */
@Implements(Matrix4.class)
public class ShadowMatrix4 {
	@Implementation
	public static void mul(float[] mata, float[] matb) {
		float[] result = new float[16];
		for (int col = 0; col < 4; col++)
			for (int row = 0; row < 4; row++)
				for (int k = 0; k < 4; k++)
					result[col * 4 + row] += mata[k * 4 + row] * matb[col * 4 + k];
		System.arraycopy(result, 0, mata, 0, 16);
	}

	@Implementation
	public static boolean inv(float[] values) {
		// Gauss-Jordan elimination on [values | identity].
		double[][] m = new double[4][8];
		for (int row = 0; row < 4; row++) {
			for (int col = 0; col < 4; col++)
				m[row][col] = values[col * 4 + row];
			m[row][4 + row] = 1;
		}
		for (int col = 0; col < 4; col++) {
			int pivot = col;
			for (int row = col + 1; row < 4; row++)
				if (Math.abs(m[row][col]) > Math.abs(m[pivot][col]))
					pivot = row;
			if (m[pivot][col] == 0)
				return false;
			double[] swap = m[col];
			m[col] = m[pivot];
			m[pivot] = swap;
			double scale = m[col][col];
			for (int k = 0; k < 8; k++)
				m[col][k] /= scale;
			for (int row = 0; row < 4; row++) {
				double factor = m[row][col];
				if (row != col && factor != 0)
					for (int k = 0; k < 8; k++)
						m[row][k] -= factor * m[col][k];
			}
		}
		for (int row = 0; row < 4; row++)
			for (int col = 0; col < 4; col++)
				values[col * 4 + row] = (float) m[row][4 + col];
		return true;
	}
}
