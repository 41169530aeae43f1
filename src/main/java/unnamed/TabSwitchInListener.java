/*
 * Listener that shows the activity's first panel when an animation starts and ignores its end and
 * repeat.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.facemakeup.selfiecamera.beauty.FotoMakeupAdvanceActivity;

/**
 * Shows the panel as it starts to fade in.
 */
class TabSwitchInListener implements Animation.AnimationListener {
    final TabSwitchClickListener owner;

    TabSwitchInListener(TabSwitchClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // A panel still GONE would not draw, so it has to become visible before the animation
        // plays, not after.
        FotoMakeupAdvanceActivity.getFirstPanel(owner.activity).setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
