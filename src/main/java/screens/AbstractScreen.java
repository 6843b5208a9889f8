/*
 * Base class for screens: create() loads the atlas and resolves regions before running setup,
 * render() draws sprites, then outlines, then runs the subclass update each frame, and setNew()
 * disposes this screen before giving the game the next one. The helpers share the game's asset
 * manager, batcher, shape renderer, current atlas and touch vector.
 */
package screens;

import base.Game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;

public abstract class AbstractScreen implements InputProcessor{
	
	//Attributes required to pass to the screens
	protected Game game;
	protected float time;
	protected float width;
	protected float height;
	protected int type;
	protected int option;
	
	public AbstractScreen(Game game){
		this.game = game;
		width = game.width;
		height = game.height;
		// Makes this screen the input processor, replacing whichever screen was registered before.
		Gdx.input.setInputProcessor(this);
	}
	
	protected abstract void loadAssets();  //Loading assets
	
	protected abstract void declareAssets(); //Declaring them
	
	protected abstract void tweenStart();
	
	protected abstract void init();

	/**
	 * Order matters: regions can only be resolved after their atlas is loaded, and init() may size
	 * things from the declared regions.
	 */
	public void create(){
		loadAssets();
		declareAssets();
		tweenStart();
		init();
		
	}
	
	/**
	 * Disposes first so this screen's cleanup hooks run before the game switches to next.
	 */
	protected void setNew(AbstractScreen next){
		dispose();
		game.set(next);
	}
	
	protected abstract void update();
	
	protected abstract void drawImages(SpriteBatch batcher);
	
	protected abstract void checkTouch();
	
	protected abstract void drawBounds();	
	
	/**
	 * Each renderer gets its own begin/end pair so the two are never active together; update runs
	 * only after drawing.
	 */
	public void render(){
		//.............Draw the images on the sprite batcher....
		game.batcher.begin();
		drawImages(game.batcher);
		game.batcher.end();
		
		//...................Draw the outlines on the shape renderer...
		
		game.sr.begin(ShapeRenderer.ShapeType.Line);
		drawBounds();
		game.sr.end();
		
		update();
	}
	
	protected abstract void paused();

	public void pause(){
		
		paused();
	}
	
	protected abstract void resumed();
	
	/**
	 * Reloads and re-resolves the atlas; load() skips loading when the manager already holds it.
	 */
	public void resume(){
		loadAssets();
		declareAssets();
		
		resumed();
	}
	
	protected abstract void disposed();
	
	public void dispose(){
		disposed();
	}
	
	/*................................Methods for image loading...............*/
	
	protected void load(String asset){
		if(!game.manager.isLoaded("assets/" + asset)){
			game.manager.load("assets/" + asset, TextureAtlas.class);
			game.manager.finishLoading();
		}
	}
	
	protected void get(String atlas){
		game.atlas = game.manager.get("assets/" + atlas, TextureAtlas.class);
	}
	
	protected TextureAtlas.AtlasRegion image(String asset){
		return game.atlas.findRegion(asset);
	}
	
	protected void draw(TextureAtlas.AtlasRegion t, Rectangle rect){
		game.batcher.draw(t, rect.x, rect.y, rect.width, rect.height);
	}
	
	/*
	 * .....................Touching methods
	 */
	protected void touch(){
		// Resets to an off-screen point on every call so has() fails on frames without a fresh
		// tap; a new tap is unprojected into camera coordinates.
		game.touch.set(-10, -10, -10);
		if(Gdx.input.justTouched()){
			game.camera.unproject(game.touch.set(Gdx.input.getX(), Gdx.input.getY(), 0));
		}
	}
	
	protected boolean has(Rectangle rect){
		return rect.contains(game.touch.x, game.touch.y);
	}
	
	protected void bounds(Rectangle rec){
		game.sr.rect(rec.x, rec.y, rec.width, rec.height);
	}
	
	protected void unload(String name){
			game.manager.unload("assets/" + name);
	}
	
		// Sizes scaled from the 1280x720 reference layout to the actual screen
		
		public float getHeight(TextureAtlas.AtlasRegion t){
			 // Example: a region 100 pixels high on a 1080-high screen gives 100 * 1080 / 720 =
			 // 150.
			 return (t.getRegionHeight() * game.height / 720.0f);
		}
		
		public float getWidth(TextureAtlas.AtlasRegion t){
			return (t.getRegionWidth() * game.width / 1280.0f);
		}
}
