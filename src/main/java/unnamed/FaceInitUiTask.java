/*
 * Main-thread step after face setup that either reports that no face was found and records a tip
 * flag, or tells the activity the faces are ready. In both cases it hides the loading indicator.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress.MCrazyCrossBeautyActivity;

class FaceInitUiTask implements Runnable {
    final FaceInitTask parent;

    FaceInitUiTask(FaceInitTask faceInitTask) {
        this.parent = faceInitTask;
    }

    @Override
    public void run() {
        SharedPreferences.Editor edit;
        // A count of zero or below takes the no-face path.
        if (MCrazyCrossBeautyActivity.getFilterEngine(this.parent.activity).getFaceCount() <= 0) {
            this.parent.activity.onNoFaceFound();
            edit = this.parent.activity.getSharedPreferences("setting", Context.MODE_PRIVATE).edit();
            // The flag is written with apply, so it is saved asynchronously.
            edit.putBoolean("cameraTakeFaceTip", true);
            edit.apply();
        } else {
            MCrazyCrossBeautyActivity.onFacesReady(this.parent.activity);
        }
        MCrazyCrossBeautyActivity.hideLoading(this.parent.activity);
    }
}
