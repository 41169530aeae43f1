/*
 * List adapter that lays out the fragment's materials two per row. getCount returns the number of
 * rows, and getView fills a recycled or newly built MaterialDownloadListCell with the one or two
 * materials for that row. Materials are read from the fragment on every call.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress.CrazyCrossDressShowListFragment;
import com.facemakeup.selfiecamera.beauty.materialdownloadview.MaterialDownloadListCell;
import com.instabeauty.application.MakeUpApplication;

import java.util.ArrayList;

public class ShowListAdapter extends BaseAdapter
{
	private ArrayList<MaterialItemInfo>	items		= new ArrayList<MaterialItemInfo>();

	private ListItemHelper			helper;
	private int						pageIndex	= 0;
	final CrazyCrossDressShowListFragment	fragment;

	public ShowListAdapter(CrazyCrossDressShowListFragment crazyCrossDressShowListFragment, ArrayList materials, ListItemHelper listItemHelper)
	{
		fragment = crazyCrossDressShowListFragment;
		items = materials;
		helper = listItemHelper;
	}

	/**
	 * Each row shows up to two materials.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View cv = convertView;
		// A new cell gets the fragment's cell config and item click listener; a recycled cell
		// keeps the ones it was built with.
		if (cv == null)
		{

			MaterialDownloadListCell listcell = new MaterialDownloadListCell(MakeUpApplication.instance, CrazyCrossDressShowListFragment.getCellConfig(fragment));
			listcell.setItemClickLisener(CrazyCrossDressShowListFragment.getItemClickListener(fragment));
			cv = listcell;
		}
		// A row is filled only when its first index, position * 2, lies inside the list.
		if (CrazyCrossDressShowListFragment.getMaterials(fragment) != null && CrazyCrossDressShowListFragment.getMaterials(fragment).size() > position * 2)
		{

			ArrayList<MaterialItemInfo> arryList = new ArrayList<MaterialItemInfo>();

			// Collects index position * 2 and, if present, the next index. For example, with 5
			// materials, row 2 takes index 4 and stops on the size check before index 5.
			for (int i = 0;;
			i++)
			{
				if ((position * 2) + i < CrazyCrossDressShowListFragment.getMaterials(fragment).size())
				{
					arryList.add(CrazyCrossDressShowListFragment.getMaterials(fragment).get((position * 2) + i));
				}
				else
				{
					break;
				}

				if (i == 1)
				{
					break;
				}
			}

			((MaterialDownloadListCell) cv).setDataItem(arryList);
		}

		return cv;
	}

	@Override
	public int getCount()
	{
		// Rounds up so an odd leftover gets its own row: 5 materials give ceil(2.5) = 3 rows, and
		// 0 materials give 0 rows.
		return (int) Math.ceil(CrazyCrossDressShowListFragment.getMaterials(fragment).size() / 2.0);
	}

	@Override
	public Object getItem(int position)
	{
		return CrazyCrossDressShowListFragment.getMaterials(fragment).get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}
}
