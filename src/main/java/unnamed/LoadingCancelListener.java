/*
 * When the loading dialog is cancelled, for example with the back key, asks the activity to
 * dismiss its loading state through the static dismissLoading.
 */
package unnamed;

import android.content.DialogInterface;

import com.facemakeup.selfiecamera.beauty.materialdownloadview.MaterialDownloadActivity;

public class LoadingCancelListener implements DialogInterface.OnCancelListener {

	final MaterialDownloadActivity activity;
	public LoadingCancelListener(MaterialDownloadActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onCancel(DialogInterface dialog) {
		MaterialDownloadActivity.dismissLoading(activity);
	}

}
