package tween;

/**
 * A point that the menu's tweens move: Y drives the buttons' pop-in, X the sharks' slide.
 */
public class Particle {
	/**
	 * Both coordinates start at 0, and tweens write them only through TweenParticle.
	 */
	private float x, y;

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public void setX(float x) {
		this.x = x;
	}

	public void setY(float y) {
		this.y = y;
	}
}
