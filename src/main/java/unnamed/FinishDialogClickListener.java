/*
 * Dialog button handler that finishes the activity and then dismisses and forgets the stored alert
 * dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.facemakeup.selfiecamera.beauty.FotoMakeupAdvanceActivity;

public class FinishDialogClickListener implements DialogInterface.OnClickListener {
    final FotoMakeupAdvanceActivity activity;

    public FinishDialogClickListener(FotoMakeupAdvanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.activity.finish();
        // Dismissing still works after finish(), because finish only starts the activity's
        // teardown; the reference is cleared so later handlers skip it.
        if (FotoMakeupAdvanceActivity.getAlertDialog(this.activity) != null) {
            FotoMakeupAdvanceActivity.getAlertDialog(this.activity).dismiss();
            FotoMakeupAdvanceActivity.setAlertDialog(this.activity, null);
        }
    }
}
