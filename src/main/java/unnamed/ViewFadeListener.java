/*
 * Animation listener for the activity's tip view. The view becomes visible as the animation
 * starts, and when it ends, a one-second fade from opaque to transparent starts with
 * TipFadeOutListener attached.
 */
package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress.MCrazyCrossBeautyActivity;

public class ViewFadeListener implements Animation.AnimationListener {
	final MCrazyCrossBeautyActivity activity;
	public ViewFadeListener(MCrazyCrossBeautyActivity activity){
		this.activity = activity;
	}
	@Override
	public void onAnimationStart(Animation animation) {
		MCrazyCrossBeautyActivity.getTipView(activity).setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// Same fade-out sequence as FadeInAnimationListener, applied to the tip view in place of
		// the logo.
		AlphaAnimation animation_fadeout = new AlphaAnimation(1, 0);
		animation_fadeout.setDuration(1000);
		animation_fadeout.setAnimationListener(new TipFadeOutListener(this));
		MCrazyCrossBeautyActivity.getTipView(activity).startAnimation(animation_fadeout);
	}
}
