package com.facemakeup.selfiecamera.beauty.materialdownloadview;

import android.content.Context;
import android.widget.TextView;

import unnamed.MaterialGroupInfo;

/**
 * Shows one material group: its name and how many materials it holds.
 */
public class MaterialDownloadGroupCell extends TextView
{
	public MaterialDownloadGroupCell(Context context)
	{
		super(context);
		int padding = (int) (16 * getResources().getDisplayMetrics().density);
		setPadding(padding, padding, padding, padding);
		setTextSize(18);
	}

	public void setGroup(MaterialGroupInfo group)
	{
		setText(group.getName() + " (" + group.getItems().size() + ")");
		setSelected(false);
	}

	/** Marks the cell as the one chosen. */
	public void clicked()
	{
		setSelected(true);
	}
}
