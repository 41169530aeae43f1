/*
 * Dialog button handler that clears the applied makeup and then closes the activity's stored alert
 * dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.facemakeup.selfiecamera.beauty.FotoMakeupAdvanceActivity;

public class ClearDialogClickListener implements DialogInterface.OnClickListener {
    final FotoMakeupAdvanceActivity activity;

    public ClearDialogClickListener(FotoMakeupAdvanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        FotoMakeupAdvanceActivity.clearMakeup(this.activity);
        // The null check covers a dialog that is already gone, and clearing the reference
        // afterwards makes later handlers sharing it skip the dismiss.
        if (FotoMakeupAdvanceActivity.getAlertDialog(this.activity) != null) {
            FotoMakeupAdvanceActivity.getAlertDialog(this.activity).dismiss();
            FotoMakeupAdvanceActivity.setAlertDialog(this.activity, null);
        }
    }
}
