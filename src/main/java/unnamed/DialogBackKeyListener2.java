/*
 * Closes the whole activity when the back key reaches its alert dialog, then dismisses the dialog
 * and clears the stored reference.
 */
package unnamed;

import android.content.DialogInterface;
import android.util.Log;
import android.view.KeyEvent;

import com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress.MCrazyCrossBeautyActivity;

public class DialogBackKeyListener2 implements DialogInterface.OnKeyListener {
    final MCrazyCrossBeautyActivity activity;

    public DialogBackKeyListener2(MCrazyCrossBeautyActivity mCrazyCrossBeautyActivity) {
        this.activity = mCrazyCrossBeautyActivity;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // The key action is not checked, so this runs for both the down and the up event; the null
        // check lets the second pass skip the dismiss.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.v("", "HOME has been pressed yet2");
            this.activity.finish();
            if (MCrazyCrossBeautyActivity.getAlertDialog(this.activity) != null) {
                MCrazyCrossBeautyActivity.getAlertDialog(this.activity).dismiss();
                MCrazyCrossBeautyActivity.setAlertDialog(this.activity, null);
            }
        }
        // False leaves the key unconsumed, so the dialog's own handling still runs.
        return false;
    }
}
