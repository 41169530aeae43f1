/*
 * Reaches the activity through the fade-in listener's runnable, and once the fade ends it removes
 * the logo and clears the activity's logo-showing flag.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress.MCrazyCrossBeautyActivity;

/**
 * Hides the logo once it has faded out; it may show again.
 */
class FadeOutAnimationListener implements Animation.AnimationListener {
	final FadeInAnimationListener	owner;

	FadeOutAnimationListener(FadeInAnimationListener owner) {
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
		// GONE rather than INVISIBLE also frees the logo's space in the layout.
		MCrazyCrossBeautyActivity.getLogoView(owner.runnable.activity).setVisibility(View.GONE);
		MCrazyCrossBeautyActivity.setLogoShowing(owner.runnable.activity, false);
	}
}
