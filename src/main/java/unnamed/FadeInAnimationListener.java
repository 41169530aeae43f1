/*
 * Second stage of the logo animation. When the fade-in started by FadeInRunnable begins, the logo
 * becomes visible; when it ends, a one-second fade-out is chained, with FadeOutAnimationListener
 * attached to handle it.
 */
package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress.MCrazyCrossBeautyActivity;

class FadeInAnimationListener implements Animation.AnimationListener {

	final FadeInRunnable	runnable;

	FadeInAnimationListener(FadeInRunnable r) {
		runnable = r;
	}

	@Override
	public void onAnimationStart(Animation animation) {
		MCrazyCrossBeautyActivity.getLogoView(runnable.activity).setVisibility(
				View.VISIBLE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// Alpha runs from fully opaque (1) to transparent (0), the reverse of the fade-in's 0 to
		// 1.
		AlphaAnimation animation_fadeout = new AlphaAnimation(1, 0);
		animation_fadeout.setDuration(1000);
		animation_fadeout.setAnimationListener(new FadeOutAnimationListener(this));
		MCrazyCrossBeautyActivity.getLogoView(runnable.activity).startAnimation(
				animation_fadeout);
	}
}
