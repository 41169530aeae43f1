/*
 * Runnable that does no work on its own thread; it only posts a UI task that shows the original
 * bitmap.
 */
package unnamed;

import com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress.MCrazyCrossBeautyActivity;

public class PreviewRefreshTask implements Runnable {
    final MCrazyCrossBeautyActivity activity;

    public PreviewRefreshTask(MCrazyCrossBeautyActivity mCrazyCrossBeautyActivity) {
        this.activity = mCrazyCrossBeautyActivity;
    }

    @Override
    public void run() {
        this.activity.runOnUiThread(new PreviewRefreshUiTask(this));
    }
}
