package com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.smax.R;

/**
 * One theme in the theme row: its name, its download, update, lock and new flags, and the bar of
 * a running download.
 */
public class CrazyCrossThemeDetailItemView extends FrameLayout
{
	public final TextView		name;
	private final View			downloadFlag, updateFlag, lockFlag, newFlag;
	private final ProgressBar	progressBar;

	public CrazyCrossThemeDetailItemView(Context context, String themeName)
	{
		super(context);
		LayoutInflater.from(context).inflate(R.layout.theme_detail_item, this);
		setBackgroundResource(R.drawable.item_bg);
		name = (TextView) findViewById(R.id.theme_name);
		name.setText(themeName);
		downloadFlag = findViewById(R.id.download_flag);
		updateFlag = findViewById(R.id.img_update);
		lockFlag = findViewById(R.id.img_lock);
		newFlag = findViewById(R.id.img_new);
		progressBar = (ProgressBar) findViewById(R.id.progress_bar);
	}

	/** Shows the download flag with the visibility given. */
	public void setDownloadFlag(int visibility)
	{
		downloadFlag.setVisibility(visibility);
	}

	public void showOrhiddenProgressBar(int visibility)
	{
		progressBar.setVisibility(visibility);
	}

	public void setProgressBarProgress(int progress)
	{
		progressBar.setProgress(progress);
	}

	public void setNeedupdate(boolean need)
	{
		updateFlag.setVisibility(need ? VISIBLE : GONE);
	}

	/** The lock: rating the app opens it. */
	public void setNeedFiveFraction(boolean need)
	{
		lockFlag.setVisibility(need ? VISIBLE : GONE);
	}

	public void setNeedNewFlag(boolean need)
	{
		newFlag.setVisibility(need ? VISIBLE : GONE);
	}
}
