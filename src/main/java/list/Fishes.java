/*
 * Keeps a fish type and the caller's own position vector, which update shifts left by
 * Play.camSpeed.
 */
package list;

import com.badlogic.gdx.math.Vector2;

import screens.Play;

public class Fishes {

	public int type;
	public Vector2 pos;
	
	public Fishes(Vector2 pos, int type) {
		this.type = type;
		this.pos = pos;	
	}
	
	public void update() {
		pos.x -= Play.camSpeed;
	}
}
