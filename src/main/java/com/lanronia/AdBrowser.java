/*
 * Activity that shows the URL passed in its launching intent in a WebView, above a bottom bar of
 * four image buttons (back, forward, refresh, close). onCreate builds the whole layout in code,
 * loads each button image through bitmapFromJar, and has each button find the WebView by its id
 * when clicked. A WebViewClient keeps link navigation inside the view and swaps the forward image
 * as pages start and finish, while a WebChromeClient drives the window's progress bar. Cookie
 * syncing starts in onCreate and onResume and stops in onPause.
 */
package com.lanronia;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.InputStream;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Browser activity that shows a web page with back, forward, refresh and close buttons.
 */
public class AdBrowser extends Activity
{

	/** The layout id. */
	private static final int LAYOUT_ID = 100;

	/** The forward button id. */
	private static final int FORWARD_BUTTON_ID = 102;

	/** The webview id. */
	private static final int WEBVIEW_ID = 101;

	/** Constant indicating whether to show forward button. */
	public static final String EXTRA_SHOW_FORWARD = "open_show_forward";

	/** Constant indicating whether to show back button. */
	public static final String EXTRA_SHOW_BACK = "open_show_back";

	/** The back button id. */
	private static final int BACK_BUTTON_ID = 103;

	/** Constant indicating whether to show refresh button. */
	public static final String EXTRA_SHOW_REFRESH = "open_show_refresh";

	/** Intent extra holding the url to load. */
	public static final String EXTRA_URL = "extra_url";

	/**
	 * Gets a bitmap from a resource file in the jar.
	 * 
	 * @param path The resource path inside the jar
	 * @return The decoded bitmap, or null if it could not be loaded
	 */
	public Bitmap bitmapFromJar(String path)
	{
		Bitmap d = null;
		JarFile jar = null;
		InputStream is = null;

		try
		{
			// The resource URL's file part is treated as a filesystem path; if getResource finds
			// nothing, the NullPointerException is caught below and the method returns null.
			String s = AdAssetController.class.getClassLoader().getResource(path).getFile();
			if (s.startsWith(AdJSInterface.decode(
					"")))
			{
				// Drops the first five characters, the length of the prefix just tested, leaving a
				// path that JarFile can open.
				s = s.substring(5);
			}

			// Cuts the path at the separator so only the archive part remains; q > 0 skips the cut
			// when the separator is absent (-1) or at position 0.
			int q = s.indexOf(AdEncryption.unscramble(""));
			if (q > 0)
			{
				s = s.substring(0, q);
			}

			jar = new JarFile(s);
			JarEntry originalEntry = jar.getJarEntry(path);
			is = jar.getInputStream(originalEntry);

			// decodeStream yields null for data it cannot decode, so callers may receive null even
			// without an exception.
			d = BitmapFactory.decodeStream(is);
		}
		catch (Exception e)
		{
			// A missing resource, an unreadable archive or an absent entry all end here, leaving d
			// null.
			e.printStackTrace();
		}
		finally
		{
			// The archive and the stream are closed in separate try blocks and close errors are
			// ignored, so a failure closing one still lets the other close.
			if (jar != null)
			{
				try
				{
					jar.close();
				}
				catch (Exception e)
				{
				}
			}

			if (is != null)
			{
				try
				{
					is.close();
				}
				catch (Exception e)
				{
				}
			}
		}

		return d;
	}

	/**
	 * Creates the view for an AdBrowser.
	 * 
	 * @param savedInstanceState
	 */
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		RelativeLayout rl = new RelativeLayout(this);
		WebView wv = new WebView(this);
		// The window feature is requested before setContentView at the end of this method, because
		// the platform rejects feature requests made after content is set.
		getWindow().requestFeature(Window.FEATURE_PROGRESS);
		getWindow().setFeatureInt(Window.FEATURE_PROGRESS,
				Window.PROGRESS_VISIBILITY_ON);

		// get the extras from the intent and add buttons accordingly
		Intent intent = getIntent();
		LinearLayout buttonBar = new LinearLayout(AdBrowser.this);
		buttonBar.setOrientation(LinearLayout.HORIZONTAL);
		buttonBar.setId(LAYOUT_ID);
		// Each button uses weight 25 of this fixed sum of 100, giving four equal slots; a button
		// set to GONE leaves its quarter empty instead of widening the others.
		buttonBar.setWeightSum(100);
		android.widget.RelativeLayout.LayoutParams p = new android.widget.RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		// ABOVE refers to the bar by the id set just above, so the web view fills only the space
		// over the bar rather than sitting under it.
		p.addRule(RelativeLayout.ABOVE, LAYOUT_ID);
		Drawable d = new BitmapDrawable(bitmapFromJar(AdJSInterface.decode("")));
		buttonBar.setBackgroundDrawable(d);
		rl.addView(wv, p);

		android.widget.RelativeLayout.LayoutParams buttonBarParams = new android.widget.RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		buttonBarParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		rl.addView(buttonBar, buttonBarParams);

		android.widget.LinearLayout.LayoutParams lp = new android.widget.LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		lp.weight = 25;
		lp.gravity = Gravity.CENTER_VERTICAL;

		ImageButton backBtn = new ImageButton(AdBrowser.this);
		backBtn.setBackgroundColor(android.graphics.Color.TRANSPARENT);
		backBtn.setId(BACK_BUTTON_ID);
		buttonBar.addView(backBtn, lp);
		// Each show extra defaults to true, so a button stays visible unless the intent explicitly
		// passes false.
		if (!intent.getBooleanExtra(EXTRA_SHOW_BACK, true))
		{
			backBtn.setVisibility(View.GONE);
		}
		backBtn.setImageBitmap(bitmapFromJar(AdEncryption.unscramble("")));
		backBtn.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The view is looked up at click time by WEBVIEW_ID, which is assigned to the web
				// view further down, after the listeners are attached.
				WebView wv = findViewById(WEBVIEW_ID);
				if (wv.canGoBack())
				{
					wv.goBack();
				}
				else
				{
					// With no history left, back closes the browser instead of doing nothing.
					finish();
				}

			}
		});

		ImageButton forwardBtn = new ImageButton(AdBrowser.this);
		forwardBtn.setBackgroundColor(android.graphics.Color.TRANSPARENT);
		forwardBtn.setId(FORWARD_BUTTON_ID);
		lp = new android.widget.LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		lp.weight = 25;
		lp.gravity = Gravity.CENTER_VERTICAL;
		buttonBar.addView(forwardBtn, lp);
		if (!intent.getBooleanExtra(EXTRA_SHOW_FORWARD, true))
		{
			forwardBtn.setVisibility(View.GONE);
		}
		forwardBtn.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				WebView wv = findViewById(WEBVIEW_ID);
				wv.goForward();
			}
		});

		ImageButton refreshBtn = new ImageButton(AdBrowser.this);
		refreshBtn.setImageBitmap(bitmapFromJar(AdJSInterface.decode("")));
		refreshBtn.setBackgroundColor(android.graphics.Color.TRANSPARENT);
		lp = new android.widget.LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp.weight = 25;
		lp.gravity = Gravity.CENTER_VERTICAL;
		buttonBar.addView(refreshBtn, lp);
		if (!intent.getBooleanExtra(EXTRA_SHOW_REFRESH, true))
		{
			refreshBtn.setVisibility(View.GONE);
		}
		refreshBtn.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				WebView wv = findViewById(WEBVIEW_ID);
				wv.reload();
			}
		});

		ImageButton homeBtn = new ImageButton(AdBrowser.this);
		homeBtn.setImageBitmap(bitmapFromJar(AdEncryption.unscramble("")));
		homeBtn.setBackgroundColor(android.graphics.Color.TRANSPARENT);
		lp = new android.widget.LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp.weight = 25;
		lp.gravity = Gravity.CENTER_VERTICAL;
		buttonBar.addView(homeBtn, lp);
		homeBtn.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				AdBrowser.this.finish();
			}
		});

		// set up the web view
		getWindow().requestFeature(Window.FEATURE_PROGRESS);
		CookieSyncManager.createInstance(this);
		CookieSyncManager.getInstance().startSync();
		wv.getSettings().setJavaScriptEnabled(true);
		wv.loadUrl(intent.getStringExtra(EXTRA_URL));
		wv.setId(WEBVIEW_ID);
		wv.setWebViewClient(new WebViewClient()
		{
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url)
			{
				// Loading the URL in this view and returning true keeps followed links inside this
				// activity rather than handing them to another app.
				view.loadUrl(url);
				return true;
			}

			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl)
			{
				// On error, show the error description in a toast
				final Activity a = (Activity) view.getContext();
				Toast.makeText(a,
						AdDefines.decode("") +  description,
						Toast.LENGTH_SHORT).show();
			}

			/**
			 * When page finished loading, update the forward button image.
			 */
			@Override
			public void onPageFinished(WebView view, String url)
			{
				super.onPageFinished(view, url);

				// Once a page has loaded, the forward image reflects whether forward history
				// exists; onPageStarted below resets it, so while loading it shows the no-forward
				// image.
				ImageButton forward = AdBrowser.this.findViewById(FORWARD_BUTTON_ID);
				if (view.canGoForward())
				{
					forward.setImageBitmap(bitmapFromJar(AdDefines.decode("")));
				}
				else
				{
					forward.setImageBitmap(bitmapFromJar(AdJSInterface.decode("")));
				}
			}

			/**
			 * When page started loading, reset the forward button image.
			 */
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon)
			{
				super.onPageStarted(view, url, favicon);

				ImageButton forward = AdBrowser.this.findViewById(FORWARD_BUTTON_ID);
				forward.setImageBitmap(bitmapFromJar(AdJSInterface.decode("")));
			}

		});

		setContentView(rl);


		// Activates the progress bar in the title
		wv.setWebChromeClient(new WebChromeClient()
		{
			public void onProgressChanged(WebView view, int progress)
			{
				// Activities and WebViews measure progress with different scales.
				// The progress meter will automatically disappear when we reach 100%
				final Activity activity = (Activity) view.getContext();
				activity.setTitle(AdDefines.decode(
						""));
				// The WebView reports 0 to 100 but the window progress bar uses 0 to 10000, so for
				// example 45 becomes 4500; at 100 the bar hides and the title becomes the page
				// URL.
				activity.setProgress(progress * 100);
				if (progress == 100)
				{
					activity.setTitle(view.getUrl());
				}
			}
		});

	}

	@Override
	protected void onPause()
	{
		super.onPause();
		// Sync stops while the activity is paused and restarts in onResume, mirroring the start
		// made in onCreate.
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		CookieSyncManager.getInstance().startSync();
	}

}
