package com.facemakeup.selfiecamera.beauty.loadingview;

import android.animation.Animator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.List;

/**
 * Draws one loading indicator into its target view and animates it.
 */
public abstract class BaseIndicatorController
{
	private View			mTarget;
	private List<Animator>	mAnimators;

	public void setTarget(View target)
	{
		mTarget = target;
	}

	public View getTarget()
	{
		return mTarget;
	}

	public int getWidth()
	{
		return mTarget.getWidth();
	}

	public int getHeight()
	{
		return mTarget.getHeight();
	}

	public void postInvalidate()
	{
		mTarget.postInvalidate();
	}

	public abstract void draw(Canvas canvas, Paint paint);

	/** Creates and starts the indicator's animators. */
	public abstract List<Animator> createAnimation();

	public List<Animator> getAnimators()
	{
		return mAnimators;
	}

	/** Starts the animators, made on the first call, or ends them. */
	public void setAnimationStatus(boolean start)
	{
		if (start && mAnimators == null)
		{
			mAnimators = createAnimation();
			return;
		}
		if (mAnimators != null)
		{
			for (Animator animator : mAnimators)
			{
				if (start)
				{
					animator.start();
				}
				else
				{
					animator.end();
				}
			}
		}
	}
}
