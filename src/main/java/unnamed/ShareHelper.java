package unnamed;

import android.content.Context;

import com.instabeauty.application.MakeUpApplication;

public class ShareHelper
{
	/** Whether the user has shared the app, as kept in the "seting" preferences. */
	public static boolean hasShared()
	{
		return MakeUpApplication.context.getSharedPreferences("seting", Context.MODE_PRIVATE).getBoolean("hasShared", false);
	}
}
