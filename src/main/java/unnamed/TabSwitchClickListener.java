/*
 * Click handler that switches to the first tab. It always marks the tab views. Only when the first
 * tab was not already active does it animate the second panel from 1 to 0 and the first panel plus
 * any extra panels from 0 to 1, each with its own end listener. It then updates the tab text
 * colors and sets the activity's firstTabSelected flag.
 */
package unnamed;

import android.view.View;

import com.facemakeup.selfiecamera.beauty.FotoMakeupAdvanceActivity;
import com.smax.R;

public class TabSwitchClickListener implements View.OnClickListener {
    final FotoMakeupAdvanceActivity activity;

    public TabSwitchClickListener(FotoMakeupAdvanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        FotoMakeupAdvanceActivity.getFirstTabView(this.activity).setSelected(true);
        FotoMakeupAdvanceActivity.getSecondTabView(this.activity).setSelected(false);
        // The flag check stops repeated clicks on the active tab from starting the animations
        // again.
        if (!this.activity.firstTabSelected) {
            // changeTouchHandleResult(true) is sent only when the touch view reports that it is
            // ready.
            if (FotoMakeupAdvanceActivity.isTouchViewReady(this.activity)) {
                FotoMakeupAdvanceActivity.getTouchView(this.activity).changeTouchHandleResult(true);
            }
            ViewAnimator.getInstance().animate(1, 0, 300, FotoMakeupAdvanceActivity.getSecondPanel(this.activity), new TabSwitchOutListener(this));
            ViewAnimator.getInstance().animate(0, 1, 300, FotoMakeupAdvanceActivity.getFirstPanel(this.activity), new TabSwitchInListener(this));
            if (FotoMakeupAdvanceActivity.hasFirstExtraPanel(this.activity)) {
                ViewAnimator.getInstance().animate(0, 1, 300, FotoMakeupAdvanceActivity.getFirstExtraPanel(this.activity), new TabSwitchFirstExtraListener(this));
            }
            if (FotoMakeupAdvanceActivity.hasSecondExtraPanel(this.activity)) {
                ViewAnimator.getInstance().animate(0, 1, 300, FotoMakeupAdvanceActivity.getSecondExtraPanel(this.activity), new TabSwitchSecondExtraListener(this));
            }


            FotoMakeupAdvanceActivity.getFirstTabView(this.activity).setTextColor(this.activity.getResources().getColor(R.color.tab_selected));
            FotoMakeupAdvanceActivity.getSecondTabView(this.activity).setTextColor(this.activity.getResources().getColor(R.color.tab_normal));
            // The flag is set last, so the next click takes the guarded path and does nothing
            // beyond marking the tabs.
            this.activity.firstTabSelected = true;
        }
    }
}
