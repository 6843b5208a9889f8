/*
 * Represents one collectible. The constructor chooses an outline by type, scales its unit-sized
 * x,y pairs in place into a Polygon and copies the start position. Movement comes from either
 * powerUpPosUpdate, which only scrolls left, or magnetPowerUpMethod, which also pulls the item
 * toward the swimmer once its x is at most 700.
 */
package list;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Vector2;

import screens.Play;

public class PowerUps {

	public int type;
	public Polygon powerUpPoly;
	public Vector2 powerUpPos;
	public float angle;
	
	// Array for points of different shapes...
	
	float[] pearlVertices = {0.3030303f, 0.9734849f, 0.03787881f, 0.7386364f, -0.02272731f, 0.42803034f, 0.07575759f, 
			0.17803025f, 0.3257575f, 0.018939376f, 0.66666675f, -0.011363685f, 0.909091f, 0.20075756f, 1.0151517f, 
			0.49621212f, 0.97727257f, 0.79166675f, 0.7651515f, 0.9886364f};
	
	float[] multiplierVertices = {0.060606033f, 0.6780303f, 0.090909004f, 0.29166663f, 0.2878787f, 0.049242407f, 
			0.49242422f, 0.0113636255f, 0.7045455f, 0.026515096f, 0.87121224f, 0.1401515f, 0.99242413f, 0.38257575f, 
			0.969697f, 0.61742425f, 0.83333343f, 0.875f, 0.59848475f, 0.9507575f, 0.39393944f, 0.9507575f};
	
	float[] mermaidVertices = {0.72999996f, 0.36625004f, 0.56000006f, 0.30625007f, 0.49250004f, 0.31875005f, 
			0.30750003f, 0.22125001f, 0.23000003f, 0.11875004f, 0.32000002f, 0.20625006f, 0.55249995f, 0.26125005f, 
			0.62250006f, 0.23625003f, 0.6675f, 0.28625005f, 0.69750005f, 0.28375003f, 0.75750005f, 0.32375002f};
	
	float[] rocketVertices = {0.030303031f, 0.07196969f, 0.36363626f, 0.52651507f, 0.22727272f, 0.51136357f, 
			0.40151507f, 0.72348493f, 0.50757563f, 0.7310606f, 0.9242426f, 0.9734849f, 0.8560606f, 0.6628789f, 
			0.7196971f, 0.49621212f, 0.7196971f, 0.41287875f, 0.5f, 0.2310606f, 0.5f, 0.40530303f};
	
	float[] bonusPearlVertices = {0.045454443f, 0.24621215f, 0.37878788f, -0.018939376f, 0.65909076f, -0.0037879348f, 
			0.94696975f, 0.24621215f, 0.8787878f, 0.63257575f, 0.6515151f, 0.86742425f, 0.28030312f, 0.8219696f, 
			0.098484814f, 0.5719696f, 0.098484814f, 0.38257575f};
	
	/**
	 * Scaling works on this instance's own arrays, so it runs once per object; the pearl's first
	 * x, 0.3030303 times 26.400002, gives about 8.0. Unknown types keep the empty Polygon.
	 */
	public PowerUps(int type, Vector2 pos) {
		this.type = type;
		// Copies pos so the caller's vector is not moved by the update methods.
		this.powerUpPos = new Vector2(pos);
		powerUpPoly = new Polygon();

		int i;
		
		switch(type) {
		
		//Pearl
		case 0:
			for (i = 0; i < pearlVertices.length; i++) {
				pearlVertices[i] *= 26.400002f;
			}
			powerUpPoly = new Polygon(pearlVertices);
			break;
			
		//Multiplier
		case 1:
			for (i = 0; i < multiplierVertices.length; i++) {
				multiplierVertices[i] *= 51.2f;
			}
			powerUpPoly = new Polygon(multiplierVertices);	
			break;
		
		//Mermaid
		case 2:
			for (i = 0; i < mermaidVertices.length; i++) {
				mermaidVertices[i] *= 137.6f;
			}
			powerUpPoly = new Polygon(mermaidVertices);
			break;
			
		//Rocket
		case 3:
			for (i = 0; i < rocketVertices.length; i++) {
				rocketVertices[i] *= 82.4f;
			}
			powerUpPoly = new Polygon(rocketVertices);	
			break;
		
		//Bonus pearl
		case 4:
			for (i = 0; i < bonusPearlVertices.length; i++) {
				bonusPearlVertices[i] *= 87.0f;
			}
			powerUpPoly = new Polygon(bonusPearlVertices);
			break;
			
		default : break;
		}
		
	}//End of PowerUps Constructor
	
	public void powerUpPosUpdate(){
		
		// Both movement methods advance angle by 0.5 per call, so after 60 calls it reads 30.
		angle += 0.5f;
		powerUpPos.x -= Play.camSpeed;
	}
	
	public void magnetPowerUpMethod(Vector2 swimmerPos) {
		
		angle += 0.5f;
		
		// The threshold compares the raw x position, so the pull begins once the item has scrolled
		// to 700 or less.
		if(powerUpPos.x > 700) {
			
			powerUpPos.x -= Play.camSpeed;
		}
		else {
			
			powerUpPos.x -= Play.camSpeed;
			// Scrolling happens first, then lerp closes a fraction of 8 times the frame time of
			// the remaining gap; at 60 frames per second that is about 0.133, roughly 13% per
			// call.
			powerUpPos.lerp(new Vector2(swimmerPos.x,swimmerPos.y), 8 * Gdx.graphics.getDeltaTime());	
		}
			
	}//end of magnet update
}
