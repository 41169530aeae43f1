/*
 * Background step after new face points are set: it clears the engine's face data for the face
 * mode, reapplies the fast-mode setting and posts the UI follow-up.
 */
package unnamed;

import android.content.Context;

import com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress.MCrazyCrossBeautyActivity;

class TouchGestureTask implements Runnable {
    final TouchGestureHandler parent;

    TouchGestureTask(TouchGestureHandler touchGestureHandler) {
        this.parent = touchGestureHandler;
    }

    @Override
    public void run() {
        // Null face data is passed here instead of the activity's face data.
        MCrazyCrossBeautyActivity.getFilterEngine(this.parent.activity).setFaceData(PrefKeys.FACE_MODE, null);
        // Fast mode is read from the "setting" preferences again and defaults to false.
        MCrazyCrossBeautyActivity.getFilterEngine(this.parent.activity).setFastMode(this.parent.activity.getSharedPreferences("setting", Context.MODE_PRIVATE).getBoolean("isfastphone", false));
        this.parent.activity.runOnUiThread(new TouchGestureUiTask(this));
    }
}
