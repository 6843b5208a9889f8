package com.lanronia;

import android.content.Context;
import android.os.AsyncTask;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Implements an audio ad fetch asynchronously in a task. Audio ads are downloaded to the app's
 * private file storage.
 */
public class AdAudioTask extends AsyncTask<String, Integer, Integer>
{
	/** Constant indicating that the fetch was successful. */
	private final int		RESULT_OK			= 0;

	/** Constant indicating that the ad url was not properly formed. */
	private final int		RESULT_MALFORMED_URL	= 2;

	/** Constant indicating that an IO error occurred during fetch. */
	private final int		RESULT_IO_ERROR		= 3;

	/** Constant indicating that the url resulted in a 404. */
	private final int		RESULT_NOT_FOUND		= 4;

	/** The audio ad file name. */
	private final String	FILE_NAME			= "audioads.mp3";

	/** Reference back to the ad controller. */
	private AdController	controller;

	/** Reference back to the context. */
	private Context			context;

	/**
	 * Instantiates a new ad audio task.
	 * 
	 * @param controller The controller that is managing the ad
	 * 
	 * @param context The context within which the ad is running
	 */
	public AdAudioTask(AdController controller, Context context)
	{
		super();
		this.controller = controller;
		this.context = context;
	}

	/**
	 * Implements asynchronous fetch of the audio ad. Audio ad is downloaded to the app's private
	 * file storage with the file name AdAudioTask#FILE_NAME.
	 * 
	 * @param adURL Variable length string argument containing the url at which the ad is to be
	 *            retrieved. Only the first value in the array is used as the url.
	 * 
	 * @return The integer result of the fetch - should be compared to AdAudioTask#RESULT_OK
	 */
	@Override
	protected Integer doInBackground(String... adURL)
	{
		HttpURLConnection urlConnection = null;
		try
		{
			URL url = new URL(adURL[0]);
			urlConnection = (HttpURLConnection) url.openConnection();
			urlConnection.setRequestMethod(AdEncryption.unscramble(""));
			urlConnection.setConnectTimeout(5000);
			urlConnection.connect();

			switch (urlConnection.getResponseCode())
			{
				case HttpURLConnection.HTTP_OK:

					InputStream is = urlConnection.getInputStream();
					FileOutputStream os = context.openFileOutput(FILE_NAME,
							Context.MODE_PRIVATE);

					try
					{
						int i = -1;
						byte[] b = new byte[128];
						while ((i = is.read(b)) > 0)
						{
							os.write(b, 0, i);
						}
					}
					finally
					{
						try
						{
							is.close();
						}
						catch (IOException e)
						{
						}
						finally
						{
							os.flush();
							os.close();
						}
					}
					return RESULT_OK;
				case HttpURLConnection.HTTP_NOT_FOUND:
					return RESULT_NOT_FOUND;
				default:
					return RESULT_IO_ERROR;
			}
		}
		catch (MalformedURLException exception)
		{
			return RESULT_MALFORMED_URL;
		}
		catch (IOException ioE)
		{
			return RESULT_IO_ERROR;
		}
		catch (Exception e)
		{
			return RESULT_IO_ERROR;
		}
		finally
		{
			if (urlConnection != null)
			{
				urlConnection.disconnect();
			}
		}
	}

	@Override
	protected void onProgressUpdate(Integer... progress)
	{
	}

	@Override
	protected void onPostExecute(Integer result)
	{
		controller.audioAdRetrieved(result);
	}

	@Override
	protected void onCancelled()
	{
		AdLog.d("LBAdController", AdJSInterface.decode(
				""));
		super.onCancelled();
	}

	@Override
	protected void onPreExecute()
	{
		// empty
	}

}
