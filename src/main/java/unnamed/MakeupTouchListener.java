/*
 * Touch handler for the area around the style panel. A press outside every style item closes the
 * panel with a shrink animation. If style 0 is selected and a reset is pending, it first queues
 * LoadModelRunnable on the activity's executor. A press on an item is left for that item to
 * handle.
 */
package unnamed;

import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.facemakeup.selfiecamera.beauty.FotoMakeupAdvanceActivity;

public class MakeupTouchListener implements View.OnTouchListener {

    /**
     * Horizontal pivot for the collapse animation, as a fraction of the panel's own width; for
     * example, 0.5 shrinks the panel toward its center.
     */
    final float pivotX;
    final FotoMakeupAdvanceActivity activity;
    final StyleListAdapter adapter;

    public MakeupTouchListener(FotoMakeupAdvanceActivity activity, StyleListAdapter adapter, float x) {
        this.activity = activity;
        this.adapter = adapter;
        pivotX = x;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                int x = (int) event.getX();
                int y = (int) event.getY();
                Point p = new Point(x, y);
                // Items are found by their integer tags 0 to count-1. The press point is tested
                // against each item's background bounds, and returning false lets the event reach
                // other handlers.
                for (int i = 0; i < adapter.getCount(); i++) {
                    View child = FotoMakeupAdvanceActivity.getStylePanel(activity).findViewWithTag(i);
                    if (child.getBackground().getBounds().contains(p.x, p.y))
                        return false;
                }

                // Reapply the first style when a reset is pending
                if (FotoMakeupAdvanceActivity.getSelectedStyle(activity) == 0 && FotoMakeupAdvanceActivity.isResetPending(activity)) {
                    // Processing is flagged before the task is queued. ApplyLoadedRunnable ends it
                    // when the reset branch completes.
                    FotoMakeupAdvanceActivity.setProcessing(activity, true);
                    FotoMakeupAdvanceActivity.getExecutor(activity).execute(new LoadModelRunnable(this));
                }

                // Collapse and hide the style panel
                ScaleAnimation animation =
                        new ScaleAnimation(1, 0, 1, 0.05f, Animation.RELATIVE_TO_SELF, pivotX, Animation.RELATIVE_TO_SELF, 0.05f);
                // Over 300 ms the width scales from 1 to 0 and the height from 1 to 0.05, with the
                // vertical pivot at 5% of the panel's height, so the panel folds up toward its
                // top.
                animation.setDuration(300);
                animation.setAnimationListener(new HideAnimationListener(this));
                FotoMakeupAdvanceActivity.getStylePanel(activity).startAnimation(animation);
                // Returning true consumes the press, and ACTION_MOVE is consumed as well. Every
                // other action returns false.
                return true;
            case MotionEvent.ACTION_MOVE:
                return true;
        }
        return false;
    }

}
