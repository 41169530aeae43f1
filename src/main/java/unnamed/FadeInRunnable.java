/*
 * Starts the logo fade-in on the activity once. It sets the activity's logo-showing flag, shows
 * the logo view, and runs a one-second alpha animation from 0 to 1 whose listener chains the
 * fade-out.
 */
package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;

import com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress.MCrazyCrossBeautyActivity;
import com.smax.R;

public class FadeInRunnable implements Runnable {
	final MCrazyCrossBeautyActivity	activity;

	public FadeInRunnable(MCrazyCrossBeautyActivity a) {
		activity = a;
	}

	@Override
	public void run() {

		// Returns early while the flag is set, so repeated posts of this runnable start no second
		// animation.
		if (MCrazyCrossBeautyActivity.isLogoShowing(activity)) {
			return;
		}

		MCrazyCrossBeautyActivity.setLogoShowing(activity, true);
		MCrazyCrossBeautyActivity.getLogoView(activity).setVisibility(View.VISIBLE);

		if (!AppUtils.isLogoDisabled()) {
			MCrazyCrossBeautyActivity.getLogoView(activity).setImageResource(
					R.drawable.logo);
		}

		AlphaAnimation animation = new AlphaAnimation(0, 1);
		animation.setDuration(1000);

		animation.setAnimationListener(new FadeInAnimationListener(this));
		MCrazyCrossBeautyActivity.getLogoView(activity).startAnimation(animation);
	}
}
