/*
 * Animation listener that empties the activity's overlay container when the animation ends; start
 * and repeat events do nothing.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.facemakeup.selfiecamera.beauty.FotoMakeupAdvanceActivity;

public class AnimationEndClearListener implements Animation.AnimationListener {
    final FotoMakeupAdvanceActivity activity;

    public AnimationEndClearListener(FotoMakeupAdvanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Child views are removed first, then the container is set to GONE so it neither draws nor
        // takes layout space until shown again.
        FotoMakeupAdvanceActivity.getOverlayContainer(this.activity).removeAllViews();
        FotoMakeupAdvanceActivity.getOverlayContainer(this.activity).setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
