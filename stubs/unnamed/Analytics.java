// Stand-in for the analytics service: logs what it is given.
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;

import java.util.Map;

public class Analytics
{
	private static final Analytics	instance	= new Analytics();

	public static Analytics getInstance()
	{
		return instance;
	}

	public void putImage(String name, Bitmap image)
	{
		Log.i("Analytics", name + ": image " + image.getWidth() + "x" + image.getHeight());
	}

	public void logEvent(String event, Map<String, String> params)
	{
		Log.i("Analytics", event + " " + params);
	}
}
