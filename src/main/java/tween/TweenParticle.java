/*
 * Connects the tween engine to Particle. getValues copies one coordinate out and reports how many
 * values it wrote, and setValues writes the tweened value back, so a tween of type 2 or 3 moves
 * one coordinate.
 */
package tween;

import aurelienribon.tweenengine.TweenAccessor;

/**
 * Tween accessor for Particle: type 2 moves Y, type 3 moves X.
 */
public class TweenParticle implements TweenAccessor<Particle> {
	@Override
	public int getValues(Particle target, int tweenType, float[] returnValues) {
		switch (tweenType) {
		case 2:
			returnValues[0] = target.getY();
			return 1;
		case 3:
			returnValues[0] = target.getX();
			return 1;
		// Any other type gets -1 and leaves returnValues untouched, and setValues ignores it too.
		default:
			return -1;
		}
	}

	@Override
	public void setValues(Particle target, int tweenType, float[] newValues) {
		switch (tweenType) {
		case 2:
			target.setY(newValues[0]);
			break;
		case 3:
			target.setX(newValues[0]);
			break;
		}
	}
}
