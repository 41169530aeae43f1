/*
 * Click handler for a style tab. When the tapped style is new or a reset is pending, it marks the
 * tab as selected, records the style index and queues SelectTabRunnable. In every case it then
 * collapses the style panel, which TabAnimationListener empties and hides.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.facemakeup.selfiecamera.beauty.FotoMakeupAdvanceActivity;

public class TabClickListener implements View.OnClickListener {

    final FotoMakeupAdvanceActivity activity;
    final StyleListAdapter adapter;
    /**
     * Horizontal pivot for the collapse animation, as a fraction of the panel width.
     */
    final float pivotX;

    public TabClickListener(FotoMakeupAdvanceActivity activity, StyleListAdapter adapter, float x) {
        this.activity = activity;
        this.adapter = adapter;
        pivotX = x;
    }

    @Override
    public void onClick(View v) {
        // Apply the tapped style when it differs from the current one or a reset is pending
        if (FotoMakeupAdvanceActivity.getSelectedStyle(activity) != Integer.valueOf(v.getTag().toString()) || FotoMakeupAdvanceActivity.isResetPending(activity)) {
            FotoMakeupAdvanceActivity.setProcessing(activity,true);
            FotoMakeupAdvanceActivity.setSelectedStyle(activity, Integer.valueOf(v.getTag().toString()));
            // Each tab tagged 0 to count-1 is deselected before the tapped one is selected, so
            // only one tab shows as selected.
            for (int i = 0; i < adapter.getCount(); i++) {
                View child = FotoMakeupAdvanceActivity.getStylePanel(activity).findViewWithTag(i);
                child.setSelected(false);
            }
            v.setSelected(true);
            // The style index is stored before the task is queued, so SelectTabRunnable reads the
            // new index.
            FotoMakeupAdvanceActivity.getExecutor(activity).execute(new SelectTabRunnable(this));
        }

        // Collapse and hide the style panel
        ScaleAnimation animation =
                new ScaleAnimation(1, 0, 1, 0.05f, Animation.RELATIVE_TO_SELF, pivotX, Animation.RELATIVE_TO_SELF, 0.05f);
        animation.setDuration(300);
        animation.setAnimationListener(new TabAnimationListener(this));
        FotoMakeupAdvanceActivity.getStylePanel(activity).startAnimation(animation);
    }

}
