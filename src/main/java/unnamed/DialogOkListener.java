/*
 * Click handler for a dialog's confirm button that runs the activity's confirm action, then
 * dismisses and forgets the stored alert dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress.MCrazyCrossBeautyActivity;

public class DialogOkListener implements DialogInterface.OnClickListener {
    final MCrazyCrossBeautyActivity activity;

    public DialogOkListener(MCrazyCrossBeautyActivity mCrazyCrossBeautyActivity) {
        this.activity = mCrazyCrossBeautyActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The confirm action runs while the dialog is still stored and showing; the dialog is
        // removed only afterwards.
        MCrazyCrossBeautyActivity.onDialogConfirm(this.activity);
        if (MCrazyCrossBeautyActivity.getAlertDialog(this.activity) != null) {
            MCrazyCrossBeautyActivity.getAlertDialog(this.activity).dismiss();
            MCrazyCrossBeautyActivity.setAlertDialog(this.activity, null);
        }
    }
}
