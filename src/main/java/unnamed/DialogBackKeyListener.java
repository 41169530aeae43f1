/*
 * Key listener for the activity's alert dialog: the Back key finishes the activity and closes the
 * stored dialog, and other keys pass through untouched.
 */
package unnamed;

import android.content.DialogInterface;
import android.util.Log;
import android.view.KeyEvent;

import com.facemakeup.selfiecamera.beauty.FotoMakeupAdvanceActivity;

public class DialogBackKeyListener implements DialogInterface.OnKeyListener {
    final FotoMakeupAdvanceActivity activity;

    public DialogBackKeyListener(FotoMakeupAdvanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.v("", "HOME has been pressed yet2");
            this.activity.finish();
            if (FotoMakeupAdvanceActivity.getAlertDialog(this.activity) != null) {
                FotoMakeupAdvanceActivity.getAlertDialog(this.activity).dismiss();
                FotoMakeupAdvanceActivity.setAlertDialog(this.activity, null);
            }
        }
        // Returning false leaves the event unconsumed, so the dialog still gets its default key
        // handling, Back included.
        return false;
    }
}
