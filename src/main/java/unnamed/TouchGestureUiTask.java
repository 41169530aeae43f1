/*
 * Main-thread end of the gesture refresh that tells the activity the faces are ready and hides the
 * loading indicator.
 */
package unnamed;

import com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress.MCrazyCrossBeautyActivity;

class TouchGestureUiTask implements Runnable {
    final TouchGestureTask parent;

    TouchGestureUiTask(TouchGestureTask touchGestureTask) {
        this.parent = touchGestureTask;
    }

    @Override
    public void run() {
        // The activity is reached through two parent links, via the task and then the gesture
        // handler.
        MCrazyCrossBeautyActivity.onFacesReady(this.parent.parent.activity);
        MCrazyCrossBeautyActivity.hideLoading(this.parent.parent.activity);
    }
}
