package unnamed;

import android.animation.ValueAnimator;

/**
 * Keeps the animated value as the indicator's secondRotation and redraws it.
 */
class SemiArcSecondRotationListener implements ValueAnimator.AnimatorUpdateListener
{
	final SemiArcIndicator	indicator;

	SemiArcSecondRotationListener(SemiArcIndicator indicator)
	{
		this.indicator = indicator;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation)
	{
		indicator.secondRotation = (float) animation.getAnimatedValue();
		indicator.postInvalidate();
	}
}
