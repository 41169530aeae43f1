/*
 * Hides the activity's loading indicator when a dialog is cancelled, for example by back or an
 * outside tap.
 */
package unnamed;

import android.content.DialogInterface;

import com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress.MCrazyCrossBeautyActivity;

public class DialogCancelListener implements DialogInterface.OnCancelListener {
    final MCrazyCrossBeautyActivity activity;

    public DialogCancelListener(MCrazyCrossBeautyActivity mCrazyCrossBeautyActivity) {
        this.activity = mCrazyCrossBeautyActivity;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        MCrazyCrossBeautyActivity.hideLoading(this.activity);
    }
}
