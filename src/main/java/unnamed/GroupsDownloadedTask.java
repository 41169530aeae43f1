/*
 * Runs once the groups file has arrived: if the manager has themeGroupsInfo.json it refills the
 * activity's group list and refreshes the adapter, otherwise it shows the failed view. The loading
 * dialog is dismissed either way.
 */
package unnamed;

import android.view.View;

import com.facemakeup.selfiecamera.beauty.materialdownloadview.MaterialDownloadActivity;

import java.util.ArrayList;

class GroupsDownloadedTask implements Runnable {
	final GroupsDownloadListener owner;
	GroupsDownloadedTask(GroupsDownloadListener owner)
	{
		this.owner = owner;
	}
	@Override
	public void run() {
	  	if(MakeUpManager.getInstance().hasFile("themeGroupsInfo.json"))
	  	{
	  		ArrayList<MaterialGroupInfo> result = MakeUpManager.getInstance().getGroupList();
	  		// The list is emptied and refilled in place rather than replaced, so anything holding
	  		// this same list object sees the new groups.
	  		MaterialDownloadActivity.getGroupList(owner.activity).clear();
			MaterialDownloadActivity.getGroupList(owner.activity).addAll(result);
	  		MaterialDownloadActivity.getAdapter(owner.activity).notifyDataSetChanged();	
	  		// Called only after the adapter has been notified.
	  		owner.activity.onGroupsLoaded();
	  	}
	  	else
	  	{
	  		MaterialDownloadActivity.getFailedView(owner.activity).setVisibility(View.VISIBLE);
	  	}
	  	MaterialDownloadActivity.dismissLoading(owner.activity);
	}
	
}
