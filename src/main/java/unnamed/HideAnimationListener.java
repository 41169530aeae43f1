/*
 * Completes the style panel's collapse animation that MakeupTouchListener starts. When the
 * animation ends, the panel is emptied and hidden.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.facemakeup.selfiecamera.beauty.FotoMakeupAdvanceActivity;

class HideAnimationListener implements Animation.AnimationListener {

    final MakeupTouchListener touchListener;

    HideAnimationListener(MakeupTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Children are removed only at the end, so the shrinking panel still shows them. GONE also
        // releases the panel's layout space. The start and repeat callbacks need no action.
        FotoMakeupAdvanceActivity.getStylePanel(touchListener.activity).removeAllViews();
        FotoMakeupAdvanceActivity.getStylePanel(touchListener.activity).setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
