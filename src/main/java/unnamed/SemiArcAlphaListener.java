package unnamed;

import android.animation.ValueAnimator;

/**
 * Keeps the animated value as the indicator's circleAlpha and redraws it.
 */
class SemiArcAlphaListener implements ValueAnimator.AnimatorUpdateListener
{
	final SemiArcIndicator	indicator;

	SemiArcAlphaListener(SemiArcIndicator indicator)
	{
		this.indicator = indicator;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation)
	{
		indicator.circleAlpha = (int) animation.getAnimatedValue();
		indicator.postInvalidate();
	}
}
