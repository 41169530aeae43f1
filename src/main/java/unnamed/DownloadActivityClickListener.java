/*
 * Forwards every click it receives to MaterialDownloadActivity.onViewClicked; the clicked view is
 * not passed on, so all views using it get the same handling.
 */
package unnamed;

import android.view.View;

import com.facemakeup.selfiecamera.beauty.materialdownloadview.MaterialDownloadActivity;

public class DownloadActivityClickListener implements View.OnClickListener {
	final MaterialDownloadActivity activity;
	public DownloadActivityClickListener(MaterialDownloadActivity activity)
	{
		this.activity = activity; 
	}
	@Override
	public void onClick(View v) {
		MaterialDownloadActivity.onViewClicked(activity);
	}
}
