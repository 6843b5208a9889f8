/*
 * Represents one obstacle. The constructor picks an outline by type, scales that outline's roughly
 * unit-sized x,y pairs in place by a per-type factor, builds a Polygon from them and copies the
 * start position. Each update call scrolls the hurdle left by Play.camSpeed, and types 1 and 2
 * also bob vertically from an accumulated time counter. Types 7 and 8 also build a second outline
 * in hrdlPolyForLand, and any type outside 1 to 8 keeps empty polygons and never moves.
 */
package list;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Vector2;

import screens.Play;

public class Hurdle {

	public Vector2 hrdlPos;
	public int type;
	public Polygon hrdlPoly;
	public boolean isHrdlSwmrClsn;
	public int noOfSwimmerHrdlCollision;
	public int noOfUpperRockCollide;
	public float hrdlClsnDlTm;
	public Polygon hrdlPolyForLand;//Use for creating dynamic floor in land hurdle 3a and 3b.
	public float deltaTm;
	
	// Array for points of different shapes...
	
	float[] jellyFishVertices = {0.040000055f, 1.0575f, 0.21500002f, 1.2875f, 0.43000004f, 1.2875f, 0.7300001f, 
			0.9874999f, 0.625f, 0.78749996f, 0.96f, 0.32250002f, 0.40500006f, 0.18750001f, 0.20499997f, 0.7075f, 
			0.060000036f, 0.7174999f, -0.010000081f, 0.9325f};
	
	/**
	 * Like the other outlines, these are x,y pairs in roughly unit size; as instance fields each
	 * Hurdle gets fresh arrays, so the in-place scaling in the constructor runs once per array and
	 * does not compound across hurdles.
	 */
	float[] squidVertices = {0.06818181f, 1.5189395f, 0.022727251f, 1.1401516f, 0.2727273f, 1.0416667f, 0.2878787f, 
			0.4886364f, 0.1363636f, 0.17803025f, 0.78030306f, 0.08712116f, 0.7651515f, 0.31439394f, 0.62878793f, 
			0.6022728f, 0.6515151f, 0.8825757f, 0.5227272f, 1.1022727f, 0.5833332f, 1.2234849f, 0.21212116f, 1.5492424f};
	
	float[] mineVertices = {0.24999994f, 0.935606f, 0.045454443f, 0.6704546f, 0.07575759f, 0.375f, 0.24999994f, 
			0.10227272f, 0.5530304f, 0.049242407f, 0.83333343f, 0.19318181f, 0.9545454f, 0.5037879f, 0.86363626f, 
			0.8143939f, 0.5833332f, 0.9659092f};
	
	float[] landHrdl1aVertices = {0.009999991f, 0.016250076f, 0.095000006f, 0.14125003f, 0.16000001f, 0.17375006f, 
			0.2075f, 0.15875004f, 0.23249997f, 0.13125004f, 0.31750003f, 0.11375005f, 0.37749997f, 0.13375007f, 0.435f, 
			0.13375007f, 0.48499998f, 0.11125002f, 0.6175f, 0.106250025f, 0.67750007f, 0.13125004f, 0.81749994f, 
			0.13625006f, 0.87500006f, 0.17625006f, 0.9525f, 0.17625006f, 1.0f, 0.008750052f};
	
	float[] landHrdl2bVertices = {0.017500015f, 0.006250054f, 0.049999986f, 0.07125003f, 0.21500002f, 0.17125003f, 
			0.32750002f, 0.106250025f, 0.4725f, 0.13625006f, 0.5825f, 0.116250046f, 0.6675f, 0.13625006f, 0.73749995f, 
			0.11875004f, 0.89500004f, 0.15375008f, 0.965f, 0.21125002f, 0.99499995f, 0.0012500287f};
	
	float[] landHrdl3aVertices = {0.0024999978f, 0.006250054f, 0.097500004f, 0.13125004f, 0.17999999f, 0.18875004f, 
			0.25500003f, 0.12125004f, 0.355f, 0.12125004f, 0.42f, 0.14875005f, 0.51000005f, 0.11125002f, 0.605f, 
			0.12875004f, 0.65749997f, 0.16375004f, 0.705f, 0.116250046f, 0.80750006f, 0.13875003f, 0.90500003f, 
			0.20875002f, 0.975f, 0.16875003f, 0.98999995f, 0.04375002f, 0.95750004f, -0.003749937f};
	
	float[] landHrdl3a2Vertices = {-0.0025000277f, 0.55875003f, 0.027500005f, 0.46875f, 0.21750002f, 0.38875002f, 
			0.26250002f, 0.42625f, 0.3025f, 0.43375f, 0.30500004f, 0.40125f, 0.32250002f, 0.44125f, 0.40249997f, 
			0.45625f, 0.475f, 0.42125002f, 0.57250005f, 0.44625002f, 0.665f, 0.42875f, 0.6675f, 0.38375f, 0.70250005f, 
			0.44125f, 0.79249996f, 0.43875f, 0.85999995f, 0.42125002f, 0.95f, 0.35375002f, 1.0f, 0.43375f, 0.99499995f, 
			0.53375006f, 0.96f, 0.56375f};
	
	float[] landHrdl3bVertices = {0.007500023f, 0.006250054f, 0.009999991f, 0.058750037f, 0.032500032f, 0.13875003f, 
			0.085000016f, 0.14375003f, 0.16749997f, 0.19375001f, 0.24250002f, 0.13125004f, 0.315f, 0.12875004f, 0.4175f, 
			0.15875004f, 0.51750004f, 0.12125004f, 0.64000005f, 0.14625002f, 0.705f, 0.11125002f, 0.90000004f, 
			0.18125002f, 1.0025f, 0.0037500265f};
	
	float[] landHrdl3b2Vertices = {-0.0074999635f, 0.56125003f, 0.049999986f, 0.44125f, 0.16000001f, 0.44625002f, 
			0.2675f, 0.34625003f, 0.38500002f, 0.45875f, 0.52500004f, 0.41875002f, 0.63f, 0.44875002f, 0.63500005f, 
			0.42375f, 0.6525001f, 0.44375f, 0.6675f, 0.39875004f, 0.7f, 0.44125f, 0.7275f, 0.36625004f, 0.76f, 
			0.44625002f, 0.9175001f, 0.41625002f, 0.98499995f, 0.44625002f, 0.9925f, 0.56625f};
	
	float[] seaBackRockVertices =  {0.17166674f, 0.56249994f, 0.18229175f, 0.53437495f, 0.17291674f, 0.49437493f, 
			0.16916676f, 0.45749992f, 0.18916675f, 0.40624994f, 0.17416672f, 0.36312494f, 0.17791672f, 0.3243749f, 
			0.16916674f, 0.27562493f, 0.18354174f, 0.28312492f, 0.24104173f, 0.28999993f, 0.28416672f, 0.29437494f, 
			0.29291674f, 0.34937492f, 0.32104176f, 0.37937492f, 0.31416672f, 0.42187494f, 0.32479173f, 0.43312493f, 
			0.35604173f, 0.41437492f, 0.3797918f, 0.47625f, 0.3822918f, 0.52375f, 0.40916687f, 0.56312495f, 0.43416688f, 
			0.56312495f, 0.45229188f, 0.5456249f, 0.47291684f, 0.52562493f, 0.49479187f, 0.46937495f, 0.5235416f, 
			0.43375f, 0.55854166f, 0.418125f, 0.57166666f, 0.38312498f, 0.6060416f, 0.375f, 0.6329166f, 0.385625f, 
			0.63104165f, 0.36375f, 0.61291665f, 0.328125f, 0.62916666f, 0.26187503f, 0.6722917f, 0.21625003f, 
			0.6947917f, 0.19000003f, 0.7135417f, 0.20000003f, 0.71979165f, 0.27625f, 0.74541664f, 0.30687496f, 
			0.74104166f, 0.36937496f, 0.74666667f, 0.43749994f, 0.76604176f, 0.48187497f, 0.8004167f, 0.510625f, 
			0.8266667f, 0.56374997f};
	
	
	/**
	 * Scaling is done in place before the array is handed to the Polygon; for example the squid's
	 * first x, 0.06818181 times 55.249996, becomes about 3.767.
	 */
	public Hurdle(int type, Vector2 pos) {
		this.type = type;
		// Copies pos so later movement in update does not shift the caller's vector.
		this.hrdlPos = new Vector2(pos);
		// Start empty so types without an outline, and types without a land floor, still hold
		// non-null polygons.
		hrdlPoly = new Polygon();
		hrdlPolyForLand = new Polygon();
				       
		int i;
		
		switch(type) {
		
		case 1:
			for (i = 0; i < squidVertices.length; i++) {
				squidVertices[i] *= 55.249996f;
			}
			hrdlPoly = new Polygon(squidVertices);
			break;
		
		case 2:
			for (i = 0; i < jellyFishVertices.length; i++) {
				jellyFishVertices[i] *= 69.600006f;
			}
			hrdlPoly = new Polygon(jellyFishVertices);
			break;
		
		case 3: 
			for (i = 0; i < mineVertices.length; i++) {
				mineVertices[i] *= 85.8f;
			}
			hrdlPoly = new Polygon(mineVertices);
			break;
			
		case 4:
			
			for (i = 0; i < seaBackRockVertices.length; i++) {
				seaBackRockVertices[i] *= 793.6f;
			}
			hrdlPoly = new Polygon(seaBackRockVertices);
			break;
			
		case 5: //Land Hurdle 1a.
			for (i = 0; i < landHrdl1aVertices.length; i++) {
				landHrdl1aVertices[i] *= 806.4f;
			}
			hrdlPoly = new Polygon(landHrdl1aVertices);
			break;
			
		case 6: //Land Hurdle 2b.
			for (i = 0; i < landHrdl2bVertices.length; i++) {
				// Even indices are x and odd are y, so this outline is stretched unevenly: the
				// first pair (0.0175, 0.00625) becomes about (13.888, 5.4).
				if (i % 2 == 0) {
					landHrdl2bVertices[i] *= 793.6f;
				}
				else {
					landHrdl2bVertices[i] *= 864.00006f;	
				}
			}
			hrdlPoly = new Polygon(landHrdl2bVertices);	
			break;
			
		case 7://.Land Hurdle 3a.
			for (i = 0; i < landHrdl3aVertices.length; i++) {
				landHrdl3aVertices[i] *= 806.4f;
			}
			hrdlPoly = new Polygon(landHrdl3aVertices);
			
			// The second outline for type 7 uses the same 806.4 factor as the first, so both share
			// one scale.
			for (i = 0; i < landHrdl3a2Vertices.length; i++) {
			landHrdl3a2Vertices[i] *= 806.4f;
			}
			hrdlPolyForLand = new Polygon(landHrdl3a2Vertices);
			break;
			
		case 8: //Land Hurdle 3b.
			
			for (i = 0; i < landHrdl3bVertices.length; i++) {
				landHrdl3bVertices[i] *= 806.4f;
			}
			hrdlPoly = new Polygon(landHrdl3bVertices);
			
			// Type 8 likewise builds its second outline at the same factor as its first.
			for (i = 0; i < landHrdl3b2Vertices.length; i++) {
				landHrdl3b2Vertices[i] *= 806.4f;
			}
			hrdlPolyForLand = new Polygon(landHrdl3b2Vertices);
			break;
			
		default : break;
			
		}// End of Switch Statement
		
	}//End of Hurdle Constructor
   
	public void update() {
		
		// deltaTm starts at zero and grows by the frame time, so it holds the hurdle's age in
		// seconds at this call and drives the bobbing below.
		deltaTm += Gdx.graphics.getDeltaTime();
		switch(type) {
		
		case 1 :
			hrdlPos.x -= Play.camSpeed;
			// The sine is subtracted per call rather than scaled by frame time, so the motion
			// accumulates: at 60 calls per second y swings between its start and about 60 / 2.5 *
			// 2 = 48 units below, with a period of about 2.5 seconds.
			hrdlPos.y -= (float) Math.sin(deltaTm * 2.5f);
			break;
		
		case 2 :
			hrdlPos.x -= Play.camSpeed;
			// Factor 2.2 gives a slower period of about 2.86 seconds and, at 60 calls per second,
			// a swing of about 55 units.
			hrdlPos.y -= (float) Math.sin(deltaTm * 2.2f);
			break;
			
		// Cases 3 to 7 fall through to case 8, so all six types only scroll horizontally at the
		// camera speed.
		case 3 :
			
		case 4 :
			
		case 5 :
			
		case 6 :
			
		case 7 :
			
		case 8 :
			hrdlPos.x -= Play.camSpeed;
			break;
		
		default : break;
		}
	
	}// End of hurdle update
}
