/*
 * Runs a GET on whichever thread calls run and reads the whole body into memory. Every event is
 * posted through a main-looper handler, so callbacks run on the main thread in the order they were
 * posted. Either callback may be set, or both: the byte callback gets start, progress and the raw
 * body, while the JSON callback gets only the parsed object or a failure.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * One HTTP GET, run off the main thread. Its events go to the callback on the main thread.
 */
public class DownloadRequest implements Runnable
{
	final String			url;
	DownloadCallback		callback;
	JsonCallback			jsonCallback;
	private final Handler	handler	= new Handler(Looper.getMainLooper());

	public DownloadRequest(String url)
	{
		this.url = url;
	}

	public void setCallback(DownloadCallback callback)
	{
		this.callback = callback;
	}

	public void setCallback(JsonCallback jsonCallback)
	{
		this.jsonCallback = jsonCallback;
	}

	@Override
	public void run()
	{
		if (callback != null)
		{
			handler.post(callback::onStart);
		}
		// Stays 0 when the failure comes before a response code is read, as with a bad URL or a
		// refused connection.
		int status = 0;
		try
		{
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			status = connection.getResponseCode();
			// Integer division keeps only the class of the code, so 200 to 299 pass, while 304 or
			// 404 go to fail.
			if (status / 100 != 2)
			{
				connection.disconnect();
				fail(status, "HTTP " + status);
				return;
			}
			// Is -1 when the server sends no length, and onProgress then gets a max of -1.
			long max = connection.getContentLengthLong();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			try (InputStream in = connection.getInputStream())
			{
				byte[] buffer = new byte[8192];
				for (int n; (n = in.read(buffer)) > 0;)
				{
					body.write(buffer, 0, n);
					// Copied per chunk, so each posted lambda keeps the total at that chunk rather
					// than the final total.
					long progress = body.size();
					if (callback != null)
					{
						handler.post(() -> callback.onProgress(progress, max));
					}
				}
			}
			succeed(status, body.toByteArray());
		}
		catch (IOException e)
		{
			fail(status, String.valueOf(e));
		}
	}

	private void succeed(int status, byte[] body)
	{
		if (callback != null)
		{
			handler.post(() -> callback.onSuccess(status, body));
		}
		if (jsonCallback != null)
		{
			try
			{
				JSONObject json = new JSONObject(new String(body, StandardCharsets.UTF_8));
				handler.post(() -> jsonCallback.onSuccess(status, json));
			}
			catch (JSONException e)
			{
				// fail notifies both callbacks, so with both set, a body that is not a JSON object
				// gives the byte callback onSuccess and then onFailure.
				fail(status, e.getMessage());
			}
		}
	}

	private void fail(int status, String message)
	{
		if (callback != null)
		{
			handler.post(() -> callback.onFailure(status, message));
		}
		if (jsonCallback != null)
		{
			handler.post(() -> jsonCallback.onFailure(status, message));
		}
	}
}
