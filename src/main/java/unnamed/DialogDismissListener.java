/*
 * Dialog button handler that only dismisses its dialog and takes no other action, whichever button
 * was pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress.MCrazyCrossBeautyActivity;

public class DialogDismissListener implements DialogInterface.OnClickListener {
	final MCrazyCrossBeautyActivity activity;

	public DialogDismissListener(MCrazyCrossBeautyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
