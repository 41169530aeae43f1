// Stand-in for the rewarded-ad service: shows a plain dialog in place of the ad, and grants the
// reward only when a test calls for it.
package com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress;

import android.app.AlertDialog;
import android.content.Context;

public class RewardHandler2
{
	private static RewardHandler2	instance;
	private final Context			context;
	private RewardHandlerListener	listener;

	private RewardHandler2(Context context)
	{
		this.context = context;
	}

	public static RewardHandler2 get(Context context)
	{
		if (instance == null || instance.context != context)
		{
			instance = new RewardHandler2(context);
		}
		return instance;
	}

	public static boolean enableReward(Context context)
	{
		return true;
	}

	public void setOnRewardedListener(RewardHandlerListener listener)
	{
		this.listener = listener;
	}

	public void showDialogReward()
	{
		new AlertDialog.Builder(context).setMessage("Watch a video to unlock this download").setNegativeButton(android.R.string.cancel, null).show();
	}

	/** For tests only: the video was watched. */
	public void grantRewardForTest()
	{
		if (listener != null)
		{
			listener.onRewarded();
		}
	}
}
