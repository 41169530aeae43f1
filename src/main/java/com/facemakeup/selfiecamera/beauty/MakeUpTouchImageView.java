/*
 * While touch handling is on and an original bitmap has been set, the original replaces the shown
 * photo for as long as a finger is down, and the edited drawable returns when the finger lifts or
 * the gesture is cancelled.
 */
package com.facemakeup.selfiecamera.beauty;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * The photo. While touch handling is on, pressing it shows the original photo and lifting shows
 * the edit again.
 */
public class MakeUpTouchImageView extends ImageView
{
	private boolean		handleTouch;
	private Bitmap		original;
	private Drawable	shown;

	public MakeUpTouchImageView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void setOriginal(Bitmap original)
	{
		this.original = original;
	}

	public void changeTouchHandleResult(boolean handleTouch)
	{
		this.handleTouch = handleTouch;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		if (!handleTouch || original == null)
		{
			return super.onTouchEvent(event);
		}
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN)
		{
			// Keeps the edited drawable here so that the up or cancel branch can put it back.
			shown = getDrawable();
			setImageBitmap(original);
		}
		else if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL)
		{
			setImageDrawable(shown);
		}
		// Returning true consumes the down event, so this view goes on receiving the gesture
		// through to its up or cancel.
		return true;
	}
}
