package unnamed;

import android.animation.ValueAnimator;

/**
 * Keeps the animated value as the indicator's firstRotation and redraws it.
 */
class SemiArcFirstRotationListener implements ValueAnimator.AnimatorUpdateListener
{
	final SemiArcIndicator	indicator;

	SemiArcFirstRotationListener(SemiArcIndicator indicator)
	{
		this.indicator = indicator;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation)
	{
		indicator.firstRotation = (float) animation.getAnimatedValue();
		indicator.postInvalidate();
	}
}
