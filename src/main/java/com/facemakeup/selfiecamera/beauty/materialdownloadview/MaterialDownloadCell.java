/*
 * Inflates the given layout and binds one MaterialItemInfo to it. setDataItem shows the name and
 * updates the state views at once. download marks the item as downloading and queues its package
 * with the shared manager, reporting back through a listener built on this cell.
 */
package com.facemakeup.selfiecamera.beauty.materialdownloadview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facemakeup.selfiecamera.beauty.materialdownloadmodel.MaterialDownloadManager;
import com.smax.R;

import unnamed.CellDownloadListener;
import unnamed.CellStateUpdateTask;
import unnamed.ListItemHelper;
import unnamed.MaterialItemInfo;

/**
 * One material: its name, its download state and badges, and the bar of a running download.
 */
public class MaterialDownloadCell extends FrameLayout
{
	public MaterialItemInfo	mInfo;
	public ListItemHelper	lisener;
	/**
	 * Bound to the main looper, so work posted through it runs on the UI thread whichever thread
	 * posts it.
	 */
	public final Handler	handle	= new Handler(Looper.getMainLooper());
	public TextView			nameText;
	public TextView			downloadText;
	public ImageView		downloadFlag;
	public View				downloadflagcontent;
	public ImageView		imgUpdate;
	public ImageView		imgshare;
	public ImageView		imgNewFlag;
	public ProgressBar		progressBar;

	public MaterialDownloadCell(Context context, int layoutId)
	{
		super(context);
		// Inflating into this frame attaches the layout directly; an id missing from the layout
		// leaves its field null.
		LayoutInflater.from(context).inflate(layoutId, this);
		nameText = (TextView) findViewById(R.id.material_name);
		downloadText = (TextView) findViewById(R.id.download_text);
		downloadFlag = (ImageView) findViewById(R.id.download_flag);
		downloadflagcontent = findViewById(R.id.download_flag_content);
		imgUpdate = (ImageView) findViewById(R.id.img_update);
		imgshare = (ImageView) findViewById(R.id.img_share);
		imgNewFlag = (ImageView) findViewById(R.id.img_new);
		progressBar = (ProgressBar) findViewById(R.id.progress_bar);
	}

	public void setDataItem(MaterialItemInfo info)
	{
		mInfo = info;
		nameText.setText(info.getName());
		// mInfo is set first because the task also receives the cell; run is called directly, so
		// the update happens now, on the calling thread.
		new CellStateUpdateTask(this, info).run();
	}

	/** Downloads the cell's material into its folder. */
	public void download()
	{
		// setDataItem must have run before this, since mInfo supplies the address, the target
		// folder and the name passed to the manager.
		mInfo.setDownloading(true);
		MaterialDownloadManager.getInstance().download(getContext(), mInfo.getDownloadUrl(), mInfo.getDownloadTarget(), mInfo.getName(), new CellDownloadListener(this));
	}
}
