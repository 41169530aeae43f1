package unnamed;

import android.animation.ValueAnimator;

/**
 * Keeps the animated value as the indicator's circleX and redraws it.
 */
class SemiArcCircleXListener implements ValueAnimator.AnimatorUpdateListener
{
	final SemiArcIndicator	indicator;

	SemiArcCircleXListener(SemiArcIndicator indicator)
	{
		this.indicator = indicator;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation)
	{
		indicator.circleX = (float) animation.getAnimatedValue();
		indicator.postInvalidate();
	}
}
