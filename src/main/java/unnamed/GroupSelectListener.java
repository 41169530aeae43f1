/*
 * Receives a selected group id, stores it on the activity and, when it is non-empty, opens
 * MaterialDownloadGroupContentShow for that group.
 */
package unnamed;

import android.content.Intent;

import com.facemakeup.selfiecamera.beauty.materialdownloadview.MaterialDownloadActivity;
import com.facemakeup.selfiecamera.beauty.materialdownloadview.MaterialDownloadGroupContentShow;

public class GroupSelectListener implements MaterialSelectListener {

	final MaterialDownloadActivity activity;
	public GroupSelectListener(MaterialDownloadActivity activity)
	{
		this.activity = activity;
	}
	
	
	@Override
	public void onMaterialSelected(Object obj) {
		
		// The object must be a String or the cast throws; null is stored and then opens nothing.
		MaterialDownloadActivity.setSelectItem(activity, (String)obj);
		if(MaterialDownloadActivity.getSelectItem(activity) != null && MaterialDownloadActivity.getSelectItem(activity).length() >0)
		{
			Intent intent = new Intent();
			intent.setClass(activity, MaterialDownloadGroupContentShow.class);
			intent.putExtra("selectItem", MaterialDownloadActivity.getSelectItem(activity));
			// The result comes back to the activity's onActivityResult with request code 8080, and
			// the screen reads the group from the "selectItem" extra.
			activity.startActivityForResult(intent,8080);
		}
	}

}
