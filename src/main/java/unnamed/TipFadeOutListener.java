/*
 * Listener that sets the cross-dress activity's tip view GONE once an animation ends; start and
 * repeat do nothing.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress.MCrazyCrossBeautyActivity;

/**
 * Hides the tip once it has faded out.
 */
class TipFadeOutListener implements Animation.AnimationListener {
	final ViewFadeListener	owner;

	TipFadeOutListener(ViewFadeListener owner) {
		this.owner = owner;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// Hiding at the end, not the start, lets the fade play to its last frame before the tip
		// disappears.
		MCrazyCrossBeautyActivity.getTipView(owner.activity).setVisibility(View.GONE);
	}
}
