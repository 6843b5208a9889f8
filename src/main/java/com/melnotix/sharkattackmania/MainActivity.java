/*
 * Hosts the libGDX Game inside an Android layout and implements GoogleInterface, linking the game
 * to Play Games sign-in and leaderboards through GameHelper and to StartApp and AdController ads.
 * onCreate initializes the ad SDK and sets up GameHelper. It then builds Game, which requests
 * sign-in at once, and adds the libGDX view over a loading image that stays until Game calls
 * Dismiss. Calls the game makes from its render thread post their work to gameView or
 * runOnUiThread, so view, intent and ad work runs on the UI thread. gameView and context are
 * static and set in onCreate, so those methods depend on onCreate having run first.
 */
package com.melnotix.sharkattackmania;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import base.Game;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesStatusCodes;
import com.google.android.gms.games.leaderboard.LeaderboardVariant;
import com.google.android.gms.games.leaderboard.Leaderboards;
import com.lanronia.AdController;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.banner3d.Banner3D;

public class MainActivity extends AndroidApplication implements GoogleInterface,GameHelper.GameHelperListener {
	Game game;
	public static Context context;
	static View gameView;
	Vibrator vibrator;
	int width, height;
	Banner3D banner3d;
	StartAppAd startAppAd;
	AdController fullPage;
	/**
	 * Used by moreapps as the publisher term in the store search query.
	 */
	final String PUB_ID = "EXAMPLE+STUDIO";
	ImageView loadingImage;
	/**
	 * Flips on every showPopUp call, so full-page ads alternate between the two ad providers.
	 */
	public boolean isLb=false;
	 private GameHelper gameHelper;
	 /**
	  * Caches the last rank delivered by the asynchronous leaderboard callback; it stays 0 until a
	  * valid result arrives.
	  */
	 long myRank=0;
	 
	 @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The SDK is initialized before the splash and the StartAppAd object are used.
		StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID");
		StartAppAd.showSplash(this, savedInstanceState);

		
		// The layout must be set before findViewById looks up rl, im and startAppBanner, otherwise
		// those lookups return null.
		setContentView(R.layout.activity_main);
		context = this;
		// Create the GameHelper.
		gameHelper = new GameHelper(this, GameHelper.CLIENT_GAMES);
		gameHelper.enableDebugLog(true);
		// Registers this activity as the listener, which routes results to onSignInSucceeded and
		// onSignInFailed.
		gameHelper.setup(this);
		// Create the game.
		game = new Game(this,this);
		RelativeLayout layout=findViewById(R.id.rl);
		loadingImage=findViewById(R.id.im);
		loadingImage.setBackgroundResource(R.drawable.loading);
		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		context = this;
		// Creates the GL view that drives Game's lifecycle; it is kept static so other methods can
		// post UI work through it.
		gameView=initializeForView(game, cfg);
		vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		StartAppAd.showSlider(this);

		// width & height of device
		DisplayMetrics d = getResources().getDisplayMetrics();
		// These are pixel sizes; hideBanner uses height to move the banner off screen.
		width = d.widthPixels;
		height = d.heightPixels;
		// for showing banner
		banner3d = findViewById(R.id.startAppBanner);
		startAppAd = new StartAppAd(this);
		layout.addView(gameView);
		fullPage=new AdController(this, "YOUR_AD_ID"); 
		// Preloads the full-page ad so a later showPopUp can display it without waiting.
		fullPage.loadAdToCache();

	}

	public void vibrate() {
		gameView.post(new Runnable() {
			
			@Override
			public void run() {

				// Vibrates for 500 milliseconds on the UI thread.
				vibrator.vibrate(500);
			}
		});
	
	}
	public void Dismiss() {
		gameView.post(new Runnable() {
			
			@Override
			public void run() {

				loadingImage.setVisibility(View.INVISIBLE);
			}
		});
	
	}

	@Override
	public void onBackPressed() {
				// In any other menuState the press is consumed and nothing happens, because
				// super.onBackPressed is never called.
				if (Game.menuState == 1) {
					startAppAd.onBackPressed();
					ConfirmAlert();
				}
	}
	public void ConfirmAlert() {
	    AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
	    builder.setTitle("  Alert !!!!!!!!");
	    builder.setMessage("Do you want to Exit ?");
	    builder.setPositiveButton("Yes",new DialogInterface.OnClickListener() { 
	        @Override
	        public void onClick(DialogInterface dialog, int which) {
	        	// Ends the whole process at once rather than finishing the activity.
	        	System.exit(0);
	           }
	    });
	    builder.setNegativeButton("No",new DialogInterface.OnClickListener() { 
	        @Override
	        public void onClick(DialogInterface dialog, int which) {
	            dialog.dismiss();          
	           }
	    });
	    builder.show();
	}
	

	public void shareApp() {
		gameView.post(new Runnable() {
			
			@Override
			public void run() {
				// When offline, sharing does nothing at all, whereas rate and moreapps show a
				// toast instead.
				if (isNetConnected(context)) {
					String appname = context.getResources().getString(R.string.app_name);
					Intent sharingIntent = new Intent(Intent.ACTION_SEND);
					sharingIntent.setType("text/plain");

					String shareBody = "https://play.google.com/store/apps/details?id=" + context.getPackageName();

					sharingIntent.putExtra(Intent.EXTRA_SUBJECT, appname);
					sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
					Intent i = Intent.createChooser(sharingIntent, "Share using");
					i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(i);

				}
			}
		});

		
	}

	public void rate() {
		gameView.post(new Runnable() {
			
			@Override
			public void run() {
				if (isNetConnected(context)) {

					context.startActivity(
							new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=" + context.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

				} else {

					Toast.makeText(context, "Please enable wifi or data from settings", Toast.LENGTH_LONG).show();

				}

			}
		});
	}

	boolean isNetConnected(Context ctx) {
		ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Returns true only when active network info exists and reports both available and
		// connected.
		return (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isAvailable() && cm.getActiveNetworkInfo().isConnected()) ? true : false;
	}

	public boolean getNetStatus() {
		return isNetConnected(this);

	}

	public void moreapps() {
		gameView.post(new Runnable() {
			
			@Override
			public void run() {
				if (isNetConnected(context)) {

					Intent pubPage = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + PUB_ID));
					pubPage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(pubPage);

				} else {
					Toast.makeText(context, "Please enable wifi or data from settings", Toast.LENGTH_LONG).show();

				}

			}
		});
	}
	@Override
	public void onPause() {
		super.onPause();

		startAppAd.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();

		startAppAd.onResume();
	
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		// Forwards every result so GameHelper can complete the sign-in steps it launched for a
		// result.
		gameHelper.onActivityResult(requestCode, resultCode, data);

	}
	@Override
	public void onSignInFailed() {
		Log.e("oops", "sign in failed");
		
	}
	@Override
	public void onSignInSucceeded() {
		Log.e("oops", "sign in Succes");
		
	}
	
	@Override
	public void Login() {
		try {
			// Posted to the UI thread because Game calls this from its constructor and may call it
			// from the GL thread; any exception from posting is ignored.
			runOnUiThread(new Runnable() {
				public void run() {
					gameHelper.beginUserInitiatedSignIn();
				}
			});
		} catch (Exception e) {
			
		}
		
		
	}
	@Override
	public void LogOut() {
		try {
			runOnUiThread(new Runnable() {
				public void run() {
					gameHelper.signOut();
				}
			});
		} catch (Exception e) {

		}
		
	}
	@Override
	public boolean getSignedIn() {
		return gameHelper.isSignedIn();
	}
	@Override
	public void submitScore(int _score) {
		Log.e("tag", "in submit score");
		
		// This does not check sign-in itself; setScore performs that check before calling it.
		Games.Leaderboards.submitScore(gameHelper.getApiClient(), getString(R.string.leaderboard_Id), _score);
		
	}
	@Override
	public void getScores() {
		// When signed in, the leaderboard screen opens with request code 100; otherwise sign-in
		// starts, but only if a connection attempt is not already in progress.
		if (gameHelper.isSignedIn()) {
			startActivityForResult(Games.Leaderboards.getLeaderboardIntent(gameHelper.getApiClient(), getString(R.string.leaderboard_Id)), 100);

		} else if (!gameHelper.isConnecting()) {
			
			Login();
		}
		
	}
	
	// Requests the player's rank asynchronously and returns the last known value
	public long getRank() {
		// The rank loads asynchronously, so this returns before the callback runs: the first call
		// returns 0, and a later call returns the rank stored by an earlier callback.
		if (getSignedIn()) {
		try {
		Games.Leaderboards.loadCurrentPlayerLeaderboardScore(gameHelper.getApiClient(), getString(R.string.leaderboard_Id), LeaderboardVariant.TIME_SPAN_ALL_TIME, LeaderboardVariant.COLLECTION_PUBLIC)
				.setResultCallback(new ResultCallback<Leaderboards.LoadPlayerScoreResult>() {
					    	@Override
					    	public void onResult(Leaderboards.LoadPlayerScoreResult mscore) {
					    if (isScoreResultValid(mscore)) {
					       myRank=mscore.getScore().getRank();
					    
					    	}
					    }
					});
	} catch (Exception ex) {
	}
		}else{
			Login();
		}
		return myRank;
	}
	private boolean isScoreResultValid(final Leaderboards.LoadPlayerScoreResult scoreResult) {
	        // Only a non-null result with STATUS_OK and a non-null score updates myRank; any other
	        // result leaves the cached value unchanged.
	        return scoreResult != null && scoreResult.getStatus()
	            .getStatusCode() == GamesStatusCodes.STATUS_OK
	            && scoreResult.getScore() != null;
	}
	@Override
	public void getScoresData() {
		
	}
	// *************** for showing banner ad
		public void showBanner() {

			gameView.post(new Runnable() {
				
				@Override
				public void run() {
					RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
					param.addRule(RelativeLayout.CENTER_HORIZONTAL);
					param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
					// Replacing the layout params without a margin brings the banner back to
					// bottom center after hideBanner has moved it.
					banner3d.setLayoutParams(param);
			        banner3d.invalidate();
					

				}
			});
		}

		// *************** for showing full ad******************************************************
		public void showPopUp() {
			gameView.post(new Runnable() {
				@Override
				public void run() {
					// Toggling comes first. Trace: the first call turns false into true and loads
					// the AdController ad; the second turns it back to false, shows the StartApp
					// ad and reloads both caches.
					isLb=!isLb;
					if(!isLb){
					startAppAd.showAd();
					startAppAd.loadAd();
					fullPage.loadAdToCache();
					}else{
						
					fullPage.loadAd();
					
					}
					
				}
			});
		
				
		}	
		public void showPopBack() {
			gameView.post(new Runnable() {
				@Override
				public void run() {
					// Gives StartApp its back-press hook, on the UI thread.
					startAppAd.onBackPressed();	
	
				}
			});
		
		}
		// *************** for Hiding Banner ad
		// ********************************************************
		public void hideBanner() {
			gameView.post(new Runnable() {
				
				@Override
				public void run() {
					RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
					// push the banner below the screen
					param.setMargins(0, height + 100, 0, 0);
					banner3d.setLayoutParams(param);
					banner3d.invalidate();

				}
			});

		}
		
		public void setScore(int score) {
			// Submission is skipped with no message when the player is not signed in.
			if(getSignedIn())
			submitScore(score);
		}
		public void getScore() {
			// Same behavior as getScores: opens the leaderboard or starts sign-in.
			getScores();
		}
		@Override
		protected void onDestroy() {
			super.onDestroy();
			// The AdController ad is released after the activity's own teardown.
			fullPage.destroyAd();
		}
	 
	 
}
