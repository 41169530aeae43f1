/*
 * One shared instance starts a fresh alpha animation on a view for each call, from one opacity to
 * another over the given milliseconds, reporting start and end to the supplied listener.
 */
package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * Fades views between two alphas.
 */
public class ViewAnimator
{
	private static final ViewAnimator	instance	= new ViewAnimator();

	public static ViewAnimator getInstance()
	{
		return instance;
	}

	public void animate(float from, float to, long duration, View view, Animation.AnimationListener listener)
	{
		AlphaAnimation animation = new AlphaAnimation(from, to);
		animation.setDuration(duration);
		animation.setAnimationListener(listener);
		view.startAnimation(animation);
	}
}
