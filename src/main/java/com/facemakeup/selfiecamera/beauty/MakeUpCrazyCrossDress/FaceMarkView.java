package com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import unnamed.TouchGestureListener;

/**
 * Marks the face by hand: a drag from one corner of the face to the other, on the photo below.
 * A tap cancels.
 */
public class FaceMarkView extends View
{
	private TouchGestureListener	listener;
	private ImageView				photo;
	private PointF					start;

	public FaceMarkView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void setListener(TouchGestureListener listener, ImageView photo)
	{
		this.listener = listener;
		this.photo = photo;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN)
		{
			start = toPhoto(event);
		}
		else if (event.getActionMasked() == MotionEvent.ACTION_UP && start != null)
		{
			PointF end = toPhoto(event);
			if (Math.abs(end.x - start.x) < 4 || Math.abs(end.y - start.y) < 4)
			{
				listener.onGestureCancel();
			}
			else
			{
				listener.onGestureEnd(start, end);
			}
			start = null;
		}
		return true;
	}

	/** The point of the photo under the touch, clamped to the photo. */
	private PointF toPhoto(MotionEvent event)
	{
		Matrix inverse = new Matrix();
		photo.getImageMatrix().invert(inverse);
		float[] point = {event.getX(), event.getY()};
		inverse.mapPoints(point);
		return new PointF(Math.max(0, Math.min(point[0], listener.getPreviewBitmap().getWidth())), Math.max(0, Math.min(point[1], listener.getPreviewBitmap().getHeight())));
	}
}
