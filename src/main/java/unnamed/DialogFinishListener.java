/*
 * Click handler for a dialog button that finishes the activity, then dismisses and forgets the
 * stored alert dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress.MCrazyCrossBeautyActivity;

public class DialogFinishListener implements DialogInterface.OnClickListener {
    final MCrazyCrossBeautyActivity activity;

    public DialogFinishListener(MCrazyCrossBeautyActivity mCrazyCrossBeautyActivity) {
        this.activity = mCrazyCrossBeautyActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.activity.finish();
        // Clearing the field after dismiss keeps a later caller from dismissing the same dialog
        // twice.
        if (MCrazyCrossBeautyActivity.getAlertDialog(this.activity) != null) {
            MCrazyCrossBeautyActivity.getAlertDialog(this.activity).dismiss();
            MCrazyCrossBeautyActivity.setAlertDialog(this.activity, null);
        }
    }
}
