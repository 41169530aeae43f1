/*
 * Feeds an expandable list with material groups only: each group is shown as a
 * MaterialDownloadGroupCell, and getChildrenCount reports zero for every group, so the child
 * methods have no rows to serve. gData is the caller's own list, so edits made to it appear after
 * notifyDataSetChanged.
 */
package com.facemakeup.selfiecamera.beauty.materialdownloadview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import java.util.ArrayList;

import unnamed.GroupCellClickListener;
import unnamed.MaterialGroupInfo;
import unnamed.MaterialSelectListener;

/**
 * One cell a material group; a tap on a cell selects its group.
 */
public class DownloadMaterialExpandableListAdapter extends BaseExpandableListAdapter
{
	private final Context					context;
	public final ArrayList<MaterialGroupInfo>	gData;
	public MaterialSelectListener			materialListen;

	public DownloadMaterialExpandableListAdapter(Context context, ArrayList<MaterialGroupInfo> gData)
	{
		this.context = context;
		this.gData = gData;
	}

	@Override
	public int getGroupCount()
	{
		return gData.size();
	}

	@Override
	public int getChildrenCount(int groupPosition)
	{
		return 0;
	}

	@Override
	public Object getGroup(int groupPosition)
	{
		return gData.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition)
	{
		return null;
	}

	@Override
	public long getGroupId(int groupPosition)
	{
		// Ids are positions, and these shift whenever gData changes, which is why hasStableIds
		// returns false.
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition)
	{
		return childPosition;
	}

	@Override
	public boolean hasStableIds()
	{
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent)
	{
		// Reuses the recycled view only when it is already a group cell; otherwise it builds a new
		// one.
		MaterialDownloadGroupCell cell = convertView instanceof MaterialDownloadGroupCell ? (MaterialDownloadGroupCell) convertView : new MaterialDownloadGroupCell(context);
		cell.setGroup(gData.get(groupPosition));
		// Replaced on every bind, so a recycled cell reports the position it shows now, not the
		// position it showed before.
		cell.setOnClickListener(new GroupCellClickListener(this, groupPosition));
		return cell;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent)
	{
		return null;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition)
	{
		return false;
	}
}
