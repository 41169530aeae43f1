/*
 * Completes the collapse animation that TabClickListener starts. When the animation finishes, the
 * style panel is emptied and set to GONE.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.facemakeup.selfiecamera.beauty.FotoMakeupAdvanceActivity;

class TabAnimationListener implements Animation.AnimationListener {

    final TabClickListener clickListener;

    TabAnimationListener(TabClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Clearing waits for the animation's end, so the items stay visible while the panel
        // shrinks. The start and repeat callbacks need no action.
        FotoMakeupAdvanceActivity.getStylePanel(clickListener.activity).removeAllViews();
        FotoMakeupAdvanceActivity.getStylePanel(clickListener.activity).setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
