/*
 * Runs AdBrowser and two ad-library helpers under Robolectric. The browser tests build the
 * activity from an intent that carries a URL, click views found by id, and then check the WebView
 * shadow and whether the activity is finishing. The last test calls the configuration receiver and
 * the audio task directly and reads the results they leave on their targets.
 */
package com.lanronia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdBrowserTest {

	/**
	 * Goes through the activity's whole start with setup(), so the views exist before a test looks
	 * them up by id.
	 */
	AdBrowser open(String url) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdBrowser.class).putExtra(AdBrowser.EXTRA_URL, url);
		return Robolectric.buildActivity(AdBrowser.class, intent).setup().get();
	}

	@Test
	public void showsThePageAndBackGoesBackThenFinishes() {
		AdBrowser browser = open("http://127.0.0.1/ad");
		WebView web = browser.findViewById(101);
		assertEquals("http://127.0.0.1/ad", shadowOf(web).getLastLoadedUrl());
		assertEquals(4, ((LinearLayout) browser.findViewById(100)).getChildCount());
		// While the page has history, a click on 103 must go back in the page and keep the
		// activity open. Once there is no history, the same click finishes it.
		shadowOf(web).setCanGoBack(true);
		browser.findViewById(103).performClick();
		assertEquals(1, shadowOf(web).getGoBackInvocations());
		assertFalse(browser.isFinishing());
		shadowOf(web).setCanGoBack(false);
		browser.findViewById(103).performClick();
		assertTrue(browser.isFinishing());
	}

	@Test
	public void closeFinishes() {
		AdBrowser browser = open("http://127.0.0.1/ad");
		((LinearLayout) browser.findViewById(100)).getChildAt(3).performClick();
		assertTrue(browser.isFinishing());
	}

	@Test
	public void libraryPartsRunAsGiven() throws Exception {
		// Their hidden strings stay empty: the receiver's action is "" and the audio fetch has no
		// request method, so a fetch ends in an IO error; a bad address is reported as malformed.
		AdDisplayController display = new AdDisplayController(RuntimeEnvironment.getApplication());
		AdConfigurationBroadcastReceiver receiver = new AdConfigurationBroadcastReceiver(display);
		// Sets the device qualifier to the opposite orientation, so the assertion below only
		// passes if the receiver copied the new orientation into display.orientation.
		RuntimeEnvironment.setQualifiers(display.getOrientation() == Configuration.ORIENTATION_PORTRAIT ? "land" : "port");
		receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent(""));
		assertEquals(display.getOrientation(), display.orientation);

		AdController controller = new AdController(RuntimeEnvironment.getApplication(), "id");
		// get() blocks until the background step ends. Idling the main looper afterwards runs the
		// completion posted to it, so audioResult is set before it is read.
		new AdAudioTask(controller, RuntimeEnvironment.getApplication()).execute("no address").get();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Integer.valueOf(2), controller.audioResult);
		new AdAudioTask(controller, RuntimeEnvironment.getApplication()).execute("http://127.0.0.1:9/ad.mp3").get();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Integer.valueOf(3), controller.audioResult);
	}
}
