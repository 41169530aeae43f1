package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.instabeauty.application.MakeUpApplication;

public class AppUtils
{
	/** The manifest's versionName, or null when the package cannot be read. */
	public static String getVersionName(Context context)
	{
		try
		{
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		}
		catch (PackageManager.NameNotFoundException e)
		{
			return null;
		}
	}

	/**
	 * Orders two version names part by part, numbers as numbers ("1.10" after "1.9"), as compareTo
	 * gives its sign; a missing part counts as 0.
	 */
	public static int compareVersion(String a, String b)
	{
		String[] x = a.split("\\."), y = b.split("\\.");
		for (int i = 0; i < Math.max(x.length, y.length); i++)
		{
			String p = i < x.length ? x[i] : "0", q = i < y.length ? y[i] : "0";
			int order = p.matches("\\d+") && q.matches("\\d+") ? Long.compare(Long.parseLong(p), Long.parseLong(q)) : p.compareTo(q);
			if (order != 0)
			{
				return order;
			}
		}
		return 0;
	}

	public static boolean isNetworkAvailable(Context context)
	{
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/** Whether the user turned the logo off, in the "setting" preferences. */
	public static boolean isLogoDisabled()
	{
		return MakeUpApplication.context.getSharedPreferences("setting", Context.MODE_PRIVATE).getBoolean("logoDisabled", false);
	}
}
