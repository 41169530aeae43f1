/*
 * Dialog button handler that launches the default page through PageLauncher from the activity,
 * then dismisses the dialog it belongs to.
 */
package unnamed;

import android.content.DialogInterface;

import com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress.MCrazyCrossBeautyActivity;

public class DialogAcceptListener implements DialogInterface.OnClickListener {

	final MCrazyCrossBeautyActivity activity;
	
	public DialogAcceptListener(MCrazyCrossBeautyActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		PageLauncher.launch(activity, PageLauncher.DEFAULT_PAGE);
		dialog.dismiss();
	}
}
