/*
 * Dialog button handler whose click does nothing; any dismissal comes from the dialog itself, not
 * from this listener.
 */
package unnamed;

import android.content.DialogInterface;

import com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress.MCrazyCrossBeautyActivity;

public class EmptyDialogListener implements DialogInterface.OnClickListener {
	final MCrazyCrossBeautyActivity activity;

	public EmptyDialogListener(MCrazyCrossBeautyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
