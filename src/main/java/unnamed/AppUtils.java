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
