package com.melnotix.sharkattackmania;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for Google Play games' sign-in helper (no Google services here): sign-in succeeds when
 * asked and reports to the listener; sign-out signs out.
 */
public class GameHelper {
	public static final int CLIENT_GAMES = 1;

	public interface GameHelperListener {
		void onSignInFailed();

		void onSignInSucceeded();
	}

	private final GoogleApiClient apiClient = new GoogleApiClient();
	private GameHelperListener listener;

	public GameHelper(Activity activity, int clients) {
	}

	public void enableDebugLog(boolean enabled) {
	}

	public void setup(GameHelperListener listener) {
		this.listener = listener;
	}

	/**
	 * Always succeeds at once, unlike Play games' asynchronous sign-in.
	 */
	public void beginUserInitiatedSignIn() {
		apiClient.connected = true;
		listener.onSignInSucceeded();
	}

	public void signOut() {
		apiClient.connected = false;
	}

	public boolean isSignedIn() {
		return apiClient.connected;
	}

	public boolean isConnecting() {
		return false;
	}

	public GoogleApiClient getApiClient() {
		return apiClient;
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
}
