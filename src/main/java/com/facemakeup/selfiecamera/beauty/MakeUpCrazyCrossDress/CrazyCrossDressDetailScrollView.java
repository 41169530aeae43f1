/*
 * Rebuilds a horizontal row with one item view per material and sets each item's download, update,
 * lock and new flags from download state, app version, unlock state and a per-name preference. The
 * item whose name equals selectedThemeName becomes mCurSelectedItem. Taps go through a
 * ThemeItemClickListener holding this view, and results reach the host through DetailListener.
 * Every fill schedules a DetailScrollTask on a daemon Timer 50 ms later.
 */
package com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.instabeauty.application.MakeUpApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import unnamed.Analytics;
import unnamed.AppUtils;
import unnamed.DetailScrollTask;
import unnamed.MakeUpManager;
import unnamed.MaterialItemInfo;
import unnamed.ThemeItemClickListener;
import unnamed.UnlockHelper;

/**
 * The row of one group's themes. Each theme shows whether it still has to be downloaded, needs a
 * newer app, is locked or is new.
 */
public class CrazyCrossDressDetailScrollView extends HorizontalScrollView
{
	/**
	 * The only flag changeItemFlag acts on.
	 */
	public enum FlagType
	{
		FiveFraction
	}

	public interface DetailListener
	{
		void onItemSelected(MaterialItemInfo info);

		void onScrollTo(int x);

		void onNetworkError();

		void onNeedUpdate();

		void onNeedUnlock(String themeName);
	}

	/**
	 * Bound to the main looper, so work posted here from the timer thread runs on the UI thread.
	 */
	public final Handler					handler	= new Handler(Looper.getMainLooper());
	public DetailListener					mListener;
	public CrazyCrossThemeDetailItemView	mCurSelectedItem;
	public String							selectedThemeName;
	private final LinearLayout				row;
	/**
	 * A daemon timer, which does not keep the process alive.
	 */
	private final Timer						timer	= new Timer(true);

	public CrazyCrossDressDetailScrollView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		row = new LinearLayout(context);
		addView(row);
	}

	public void setMaterials(ArrayList<MaterialItemInfo> materials)
	{
		row.removeAllViews();
		mCurSelectedItem = null;
		// The new flag is stored in the "seting" preferences under the theme's name. A name never
		// written defaults to true, so unseen themes show the flag.
		SharedPreferences sp = MakeUpApplication.context.getSharedPreferences("seting", Context.MODE_PRIVATE);
		String version = AppUtils.getVersionName(getContext());
		for (MaterialItemInfo info : materials)
		{
			CrazyCrossThemeDetailItemView item = new CrazyCrossThemeDetailItemView(getContext(), info.getName());
			// A material counts as on the device when it is not online or is already downloaded.
			// Only materials not on the device can show the update flag, and only when
			// compareVersion of the app version against the minimum is negative.
			boolean onDevice = !info.isOnline() || MakeUpManager.getInstance().isDownloaded(info);
			item.setDownloadFlag(onDevice ? GONE : VISIBLE);
			item.setNeedupdate(!onDevice && AppUtils.compareVersion(version, info.getMinVersion()) < 0);
			item.setNeedFiveFraction(info.isNeedSoloLock() && !UnlockHelper.isUnlocked());
			item.setNeedNewFlag(sp.getBoolean(info.getName(), true));
			item.setTag(info);
			item.setOnClickListener(new ThemeItemClickListener(this, info.getName()));
			// Selection is matched by name, so it survives a refill with new MaterialItemInfo
			// objects.
			if (info.getName().equals(selectedThemeName))
			{
				item.setSelected(true);
				mCurSelectedItem = item;
			}
			row.addView(item);
		}
		// Scheduled after all children are added, so the task sees the full row.
		timer.schedule(new DetailScrollTask(this), 50);
	}

	/** Sets one flag of the theme's item. */
	public void changeItemFlag(String themeName, FlagType type, boolean value)
	{
		for (int i = 0; i < row.getChildCount(); i++)
		{
			View child = row.getChildAt(i);
			// Every child with that name is updated, not just the first; each child's tag must be
			// a MaterialItemInfo.
			if (((MaterialItemInfo) child.getTag()).getName().equals(themeName) && type == FlagType.FiveFraction)
			{
				((CrazyCrossThemeDetailItemView) child).setNeedFiveFraction(value);
			}
		}
	}

	/** Deletes the downloaded themes of the names, so they have to be downloaded again. */
	public void deleteItems(List<String> names)
	{
		for (int i = 0; i < row.getChildCount(); i++)
		{
			MaterialItemInfo info = (MaterialItemInfo) row.getChildAt(i).getTag();
			// The name is appended straight to getDownloadTarget() with no separator added.
			File folder = new File(info.getDownloadTarget() + info.getName());
			// Only themes with a download URL and an existing folder are touched. Their files are
			// deleted one level deep before the folder, then the theme is marked online, its
			// download flag is shown and it is deselected.
			if (names.contains(info.getName()) && info.getDownloadUrl() != null && folder.isDirectory())
			{
				for (File file : folder.listFiles())
				{
					file.delete();
				}
				folder.delete();
				info.setOnline(true);
				((CrazyCrossThemeDetailItemView) row.getChildAt(i)).setDownloadFlag(VISIBLE);
				row.getChildAt(i).setSelected(false);
			}
		}
	}

	public View getItemView(int index)
	{
		return row.getChildAt(index);
	}

	public void writeFlurry(String event, Map<String, String> params)
	{
		Analytics.getInstance().logEvent(event, params);
	}
}
