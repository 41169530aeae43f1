/*
 * Watches the group list download for the material activity. Start and progress are only logged.
 * Completion hands the work to GroupsDownloadedTask on the UI thread, and failure shows the
 * activity's failed view and dismisses the loading dialog.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.facemakeup.selfiecamera.beauty.materialdownloadmodel.MaterialDownloadManager.ErrorCode;
import com.facemakeup.selfiecamera.beauty.materialdownloadview.MaterialDownloadActivity;

public class GroupsDownloadListener implements MaterialDownloadListener {

	final MaterialDownloadActivity activity;
	public GroupsDownloadListener(MaterialDownloadActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void downloadStart(Object progressData) {

		Log.i("MaterialDownloadActivity Groups download downloadStart", "downloadStart");
	}

	@Override
	public void downloadFinished(Object successData) {
		Log.i("MaterialDownloadActivity Groups download downloadStart", "downloadFinished");
		// runOnUiThread runs the task at once when already on the UI thread, and otherwise posts
		// it there.
		activity.runOnUiThread(new GroupsDownloadedTask(this));
		
	}

	@Override
	public void downloadProgress(Object progressData, float progress) {
		Log.i("MaterialDownloadActivity Groups download downloadStart", "downloadProgress");
	}

	@Override
	public void downloadFailed(Object failedData, ErrorCode err) {
		Log.i("MaterialDownloadActivity Groups download downloadStart", "downloadFailed");
		// Unlike downloadFinished, this touches the views directly on whichever thread calls it.
		MaterialDownloadActivity.getFailedView(activity).setVisibility(View.VISIBLE);
		MaterialDownloadActivity.dismissLoading(activity);
		
	}

}
