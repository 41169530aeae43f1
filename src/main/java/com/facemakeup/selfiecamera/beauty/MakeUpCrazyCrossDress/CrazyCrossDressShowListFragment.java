/*
 * Built by newInstance with a group id in its arguments. onCreateView copies the items of each
 * group whose id string matches into materials and gives them to a ShowListAdapter inside a new
 * ListView. The fragment is both the adapter's helper and the cells' click listener. A tap on a
 * remote material that is neither downloading nor downloaded starts that cell's download with this
 * fragment as its listener. A failed download clears the downloading mark and shows a toast.
 */
package com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.facemakeup.selfiecamera.beauty.materialdownloadmodel.MaterialDownloadManager.ErrorCode;
import com.facemakeup.selfiecamera.beauty.materialdownloadview.MaterialDownloadCell;
import com.smax.R;

import java.util.ArrayList;

import unnamed.ListItemHelper;
import unnamed.MakeUpManager;
import unnamed.MaterialGroupInfo;
import unnamed.MaterialItemInfo;
import unnamed.ShowListAdapter;

/**
 * Lists one group's materials, two a row. Tapping a material that is not on the device yet
 * downloads it.
 */
public class CrazyCrossDressShowListFragment extends Fragment implements ListItemHelper, View.OnClickListener
{
	/**
	 * Kept across onCreateView calls, so it is cleared before refilling.
	 */
	private final ArrayList<MaterialItemInfo>	materials	= new ArrayList<MaterialItemInfo>();

	public static CrazyCrossDressShowListFragment newInstance(String groupId)
	{
		CrazyCrossDressShowListFragment fragment = new CrazyCrossDressShowListFragment();
		Bundle args = new Bundle();
		// onCreateView reads the id back under the same "selectItem" key.
		args.putString("selectItem", groupId);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		materials.clear();
		String groupId = getArguments().getString("selectItem");
		for (MaterialGroupInfo group : MakeUpManager.getInstance().getGroupList())
		{
			// Ids are compared as strings, so group id 12 matches "12". Every matching group's
			// items are appended.
			if (String.valueOf(group.getGroupId()).equals(groupId))
			{
				materials.addAll(group.getItems());
			}
		}
		ListView list = new ListView(getActivity());
		list.setAdapter(new ShowListAdapter(this, materials, this));
		return list;
	}

	@Override
	public void onClick(View v)
	{
		// The cast requires that only MaterialDownloadCell views use this listener.
		MaterialDownloadCell cell = (MaterialDownloadCell) v;
		if (cell.mInfo.isRemote() && !cell.mInfo.isDownloading() && !MakeUpManager.getInstance().isDownloaded(cell.mInfo))
		{
			cell.lisener = this;
			cell.download();
		}
	}

	@Override
	public void onDownloadStart()
	{
	}

	@Override
	public void onDownloadProgress(MaterialItemInfo info, float progress)
	{
	}

	@Override
	public void onDownloadFailed(MaterialItemInfo info, boolean isShare, boolean isUpdate, ErrorCode err)
	{
		info.setDownloading(false);
		// The downloading mark is cleared even when the fragment has lost its activity; only the
		// toast is skipped.
		if (getActivity() != null)
		{
			Toast.makeText(getActivity(), getString(R.string.download_failed, info.getName(), err), Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Static accessors for the helper; getCellConfig ignores its argument and always returns the
	 * same layout.
	 */
	public static int getCellConfig(CrazyCrossDressShowListFragment fragment)
	{
		return R.layout.material_download_cell;
	}

	public static View.OnClickListener getItemClickListener(CrazyCrossDressShowListFragment fragment)
	{
		return fragment;
	}

	public static ArrayList<MaterialItemInfo> getMaterials(CrazyCrossDressShowListFragment fragment)
	{
		return fragment.materials;
	}
}
