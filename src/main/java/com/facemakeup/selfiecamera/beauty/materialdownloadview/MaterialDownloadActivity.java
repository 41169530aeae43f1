/*
 * Builds the adapter over groupList, then shows a loading dialog while themeGroupsInfo.json is
 * fetched through the download manager. onGroupsLoaded then fetches MakeupInfo.json. A tap on the
 * failed view runs the load again. The static accessors expose the activity's private fields to
 * helper classes, such as the listeners it creates.
 */
package com.facemakeup.selfiecamera.beauty.materialdownloadview;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import com.facemakeup.selfiecamera.beauty.loadingview.LoadingIndicatorView;
import com.facemakeup.selfiecamera.beauty.materialdownloadmodel.MaterialDownloadManager;
import com.smax.R;

import java.util.ArrayList;

import unnamed.DownloadActivityClickListener;
import unnamed.FlippingSquareIndicator;
import unnamed.GroupSelectListener;
import unnamed.GroupsDownloadListener;
import unnamed.LoadingCancelListener;
import unnamed.MaterialGroupInfo;

/**
 * The material download centre: lists the server's material groups and opens one on a tap.
 */
public class MaterialDownloadActivity extends Activity
{
	private final ArrayList<MaterialGroupInfo>		groupList	= new ArrayList<MaterialGroupInfo>();
	private DownloadMaterialExpandableListAdapter	adapter;
	private View									failedView;
	private Dialog									loading;
	private String									selectItem;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_material_download);
		// The adapter wraps groupList itself rather than a copy, so groups added to that list
		// later appear in the view once the adapter is notified.
		adapter = new DownloadMaterialExpandableListAdapter(this, groupList);
		adapter.materialListen = new GroupSelectListener(this);
		((ExpandableListView) findViewById(R.id.group_list)).setAdapter(adapter);
		failedView = findViewById(R.id.failed_view);
		failedView.setOnClickListener(new DownloadActivityClickListener(this));
		loadGroups();
	}

	private void loadGroups()
	{
		// Hides the failed view so that a retry starts from a clear screen; each call opens a new
		// dialog and stores it in loading.
		failedView.setVisibility(View.GONE);
		loading = LoadingIndicatorView.showDialog(this, new FlippingSquareIndicator(), new LoadingCancelListener(this));
		MaterialDownloadManager.getInstance().downloadJson(this, "themeGroupsInfo.json", new GroupsDownloadListener(this));
	}

	/** The groups are shown: the material config is refreshed to match the server. */
	public void onGroupsLoaded()
	{
		// Passes null as the listener, so nothing in this class is told how this download ends.
		MaterialDownloadManager.getInstance().downloadConfigFile(this, "MakeupInfo.json", null);
	}

	public static View getFailedView(MaterialDownloadActivity activity)
	{
		return activity.failedView;
	}

	public static void dismissLoading(MaterialDownloadActivity activity)
	{
		// loading is assigned by loadGroups, which onCreate calls, so it holds a dialog once
		// onCreate has run.
		activity.loading.dismiss();
	}

	public static ArrayList<MaterialGroupInfo> getGroupList(MaterialDownloadActivity activity)
	{
		return activity.groupList;
	}

	public static DownloadMaterialExpandableListAdapter getAdapter(MaterialDownloadActivity activity)
	{
		return activity.adapter;
	}

	public static void setSelectItem(MaterialDownloadActivity activity, String selectItem)
	{
		activity.selectItem = selectItem;
	}

	public static String getSelectItem(MaterialDownloadActivity activity)
	{
		return activity.selectItem;
	}

	/** The failed view was tapped: load the groups again. */
	public static void onViewClicked(MaterialDownloadActivity activity)
	{
		activity.loadGroups();
	}
}
