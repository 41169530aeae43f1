/*
 * Applies the selected effects off the UI thread, using the activity's edit items, scale and
 * effect option, then posts the redraw to the UI thread.
 */
package unnamed;

import com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress.MCrazyCrossBeautyActivity;

public class FilterApplyTask implements Runnable {
    final MCrazyCrossBeautyActivity activity;

    public FilterApplyTask(MCrazyCrossBeautyActivity mCrazyCrossBeautyActivity) {
        this.activity = mCrazyCrossBeautyActivity;
    }

    @Override
    public void run() {
        // When there is no engine, nothing is applied, but the UI step is still posted.
        if (MCrazyCrossBeautyActivity.getFilterEngine(this.activity) != null) {
            MCrazyCrossBeautyActivity.getFilterEngine(this.activity).applyEffects(MCrazyCrossBeautyActivity.getEditItems(this.activity), MCrazyCrossBeautyActivity.getScale(this.activity), true, MCrazyCrossBeautyActivity.getEffectOption(this.activity));
        }
        this.activity.runOnUiThread(new FilterApplyUiTask(this));
    }
}
