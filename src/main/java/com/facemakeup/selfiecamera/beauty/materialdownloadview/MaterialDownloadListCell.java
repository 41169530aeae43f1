package com.facemakeup.selfiecamera.beauty.materialdownloadview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

import unnamed.MaterialItemInfo;

/**
 * One row of a material list: two cells side by side.
 */
public class MaterialDownloadListCell extends LinearLayout
{
	private final MaterialDownloadCell[]	cells	= new MaterialDownloadCell[2];

	public MaterialDownloadListCell(Context context, int cellLayoutId)
	{
		super(context);
		for (int i = 0; i < cells.length; i++)
		{
			cells[i] = new MaterialDownloadCell(context, cellLayoutId);
			addView(cells[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		}
	}

	public void setItemClickLisener(View.OnClickListener listener)
	{
		for (MaterialDownloadCell cell : cells)
		{
			cell.setOnClickListener(listener);
		}
	}

	/** Shows the row's one or two materials; a cell without one is hidden. */
	public void setDataItem(ArrayList<MaterialItemInfo> items)
	{
		for (int i = 0; i < cells.length; i++)
		{
			cells[i].setVisibility(i < items.size() ? View.VISIBLE : View.INVISIBLE);
			if (i < items.size())
			{
				cells[i].setDataItem(items.get(i));
			}
		}
	}
}
