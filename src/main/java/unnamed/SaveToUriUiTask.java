/*
 * Main-thread end of a save-to-URI job that hides the loading indicator and then finishes the
 * activity.
 */
package unnamed;

import com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress.MCrazyCrossBeautyActivity;

class SaveToUriUiTask implements Runnable {
    final SaveToUriTask parent;

    SaveToUriUiTask(SaveToUriTask saveToUriTask) {
        this.parent = saveToUriTask;
    }

    @Override
    public void run() {
        MCrazyCrossBeautyActivity.hideLoading(this.parent.activity);
        this.parent.activity.finish();
    }
}
