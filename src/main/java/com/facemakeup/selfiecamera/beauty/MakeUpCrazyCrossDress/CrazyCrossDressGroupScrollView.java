package com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Timer;

import unnamed.GroupItemClickListener;
import unnamed.GroupItemTask;
import unnamed.GroupScrollTask;
import unnamed.MaterialGroupInfo;

/**
 * The row of theme groups. Groups are added one after the other; tapping one shows its themes,
 * tapping it again clears the choice.
 */
public class CrazyCrossDressGroupScrollView extends HorizontalScrollView
{
	public interface GroupListener
	{
		void onGroupSelected(String groupId);

		void onItemCleared();
	}

	public final Handler				handler	= new Handler(Looper.getMainLooper());
	public GroupListener				mListener;
	public CrazyCrossThemeItemView		mCurSelectedItem;
	public CrazyCrossThemeItemView		mSelectedItem;
	public boolean						isAddingView;
	private final LinearLayout			row;
	private Timer						timer	= new Timer(true);

	public CrazyCrossDressGroupScrollView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		row = new LinearLayout(context);
		addView(row);
	}

	/** Shows the groups, dropping those still being added from an earlier call. */
	public void setGroups(ArrayList<MaterialGroupInfo> groups)
	{
		timer.cancel();
		timer = new Timer(true);
		handler.removeCallbacksAndMessages(null);
		row.removeAllViews();
		mCurSelectedItem = null;
		mSelectedItem = null;
		for (int i = 0; i < groups.size(); i++)
		{
			CrazyCrossThemeItemView item = new CrazyCrossThemeItemView(getContext(), groups.get(i).getName());
			item.setOnClickListener(new GroupItemClickListener(this, groups.get(i)));
			timer.schedule(new GroupItemTask(this, item, i), 30L * i);
		}
	}

	public void addItemView(View view)
	{
		row.addView(view);
	}

	/** The chosen group's themes are shown: taps count again, and the group scrolls into view. */
	public void onGroupShown()
	{
		mSelectedItem = mCurSelectedItem;
		isAddingView = false;
		for (int i = 0; i < row.getChildCount(); i++)
		{
			row.getChildAt(i).setSelected(row.getChildAt(i) == mSelectedItem);
		}
		if (mSelectedItem != null)
		{
			timer.schedule(new GroupScrollTask(this, mSelectedItem), 50);
		}
	}
}
