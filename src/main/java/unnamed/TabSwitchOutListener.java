/*
 * Listener that leaves the second panel alone while an animation runs and sets it GONE when the
 * animation ends.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.facemakeup.selfiecamera.beauty.FotoMakeupAdvanceActivity;

/**
 * Hides the panel once it has faded out.
 */
class TabSwitchOutListener implements Animation.AnimationListener {
    final TabSwitchClickListener owner;

    TabSwitchOutListener(TabSwitchClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE rather than INVISIBLE also gives up the panel's layout space; doing it at the end
        // lets the animation finish first.
        FotoMakeupAdvanceActivity.getSecondPanel(owner.activity).setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
