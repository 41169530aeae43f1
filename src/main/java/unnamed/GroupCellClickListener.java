/*
 * Click handler for one group row in the material list: it lets a MaterialDownloadGroupCell react
 * to the click, then reports that row's group id to the adapter's selection listener when one is
 * set.
 */
package unnamed;

import android.view.View;

import com.facemakeup.selfiecamera.beauty.materialdownloadview.DownloadMaterialExpandableListAdapter;
import com.facemakeup.selfiecamera.beauty.materialdownloadview.MaterialDownloadGroupCell;

public class GroupCellClickListener implements View.OnClickListener {
	final DownloadMaterialExpandableListAdapter adapter;
	final int position;
	public GroupCellClickListener(DownloadMaterialExpandableListAdapter adapter,int position)
	{
		this.adapter = adapter;
		this.position = position;
	}
	@Override
	public void onClick(View v) {
		if(v instanceof MaterialDownloadGroupCell)
		{
			((MaterialDownloadGroupCell)v).clicked();
		}
		
		if(adapter.materialListen != null)
		{
			// position is fixed when the listener is made; the id is sent as a decimal string, so
			// 12 becomes "12".
			adapter.materialListen.onMaterialSelected(""+adapter.gData.get(position).getGroupId());
		}
	}
}
