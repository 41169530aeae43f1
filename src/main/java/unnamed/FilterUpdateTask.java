/*
 * Updates the effects off the UI thread. It first copies the current scale and effect option into
 * the activity's effect state, if there is one, then asks the engine to update with the edit items
 * and posts the redraw to the UI thread.
 */
package unnamed;

import com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress.MCrazyCrossBeautyActivity;

public class FilterUpdateTask implements Runnable {
    final MCrazyCrossBeautyActivity activity;

    public FilterUpdateTask(MCrazyCrossBeautyActivity mCrazyCrossBeautyActivity) {
        this.activity = mCrazyCrossBeautyActivity;
    }

    @Override
    public void run() {
        if (MCrazyCrossBeautyActivity.getFilterEngine(this.activity) != null) {
            // The effect state is optional; when it is null the engine update still runs.
            if (MCrazyCrossBeautyActivity.getEffectState(this.activity) != null) {
                MCrazyCrossBeautyActivity.getEffectState(this.activity).scale = MCrazyCrossBeautyActivity.getScale(this.activity);
                MCrazyCrossBeautyActivity.getEffectState(this.activity).effectOption = MCrazyCrossBeautyActivity.getEffectOption(this.activity);
            }
            MCrazyCrossBeautyActivity.getFilterEngine(this.activity).updateEffects(MCrazyCrossBeautyActivity.getEditItems(this.activity), MCrazyCrossBeautyActivity.getScale(this.activity), true, MCrazyCrossBeautyActivity.getEffectOption(this.activity));
        }
        // The redraw is posted even when the engine is null.
        this.activity.runOnUiThread(new FilterUpdateUiTask(this));
    }
}
