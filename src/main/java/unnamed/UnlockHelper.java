package unnamed;

import android.content.Context;

import com.instabeauty.application.MakeUpApplication;

/**
 * The rate-to-unlock flag: once the user has gone to rate the app, locked themes open.
 */
public class UnlockHelper
{
	public static boolean isUnlocked()
	{
		return MakeUpApplication.context.getSharedPreferences("seting", Context.MODE_PRIVATE).getBoolean("rateUnlocked", false);
	}

	public static void setUnlocked()
	{
		MakeUpApplication.context.getSharedPreferences("seting", Context.MODE_PRIVATE).edit().putBoolean("rateUnlocked", true).apply();
	}

	public static void onUnlockFailed()
	{
		MakeUpApplication.context.getSharedPreferences("seting", Context.MODE_PRIVATE).edit().putBoolean("rateUnlocked", false).apply();
	}
}
