/*
 * Passes each main tool state reported by the adjust scroll view to the activity's setter, so the
 * activity keeps the latest state.
 */
package unnamed;

import com.facemakeup.selfiecamera.beauty.FotoMakeupAdvanceActivity;
import com.fotoable.beautyui.TBeautyAdjustScrollView;

public class ToolStateChangeListener implements ToolStateListener {
    final FotoMakeupAdvanceActivity activity;

    public ToolStateChangeListener(FotoMakeupAdvanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onToolStateChanged(TBeautyAdjustScrollView tBeautyAdjustScrollView, TBeautyAdjustScrollView.MainToolState mainToolState) {
        FotoMakeupAdvanceActivity.setToolState(this.activity, mainToolState);
    }
}
