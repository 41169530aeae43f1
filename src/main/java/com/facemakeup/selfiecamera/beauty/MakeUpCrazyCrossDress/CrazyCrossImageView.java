/*
 * Pans the photo: each one-finger move adds its delta to a copy of the image matrix and switches
 * to matrix scaling. The last point updates on every event, so a down sets the start and
 * multi-finger moves shift it without panning.
 */
package com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * The photo, which one finger drags about.
 */
public class CrazyCrossImageView extends ImageView
{
	private float	lastX, lastY;

	public CrazyCrossImageView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void setViewTouchEvent(MotionEvent event)
	{
		if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1)
		{
			Matrix matrix = new Matrix(getImageMatrix());
			matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
			setScaleType(ScaleType.MATRIX);
			setImageMatrix(matrix);
		}
		lastX = event.getX();
		lastY = event.getY();
	}
}
