/*
 * Passes drawing to its controller, sharing one anti-aliased fill paint, and drives the
 * controller's animators: they start once the view gets a size and end when the view leaves the
 * window. The static showDialog wraps a new view of this kind in a dialog and shows it.
 */
package com.facemakeup.selfiecamera.beauty.loadingview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

/**
 * The loading view: draws its indicator and runs its animators while it is shown and laid out.
 */
public class LoadingIndicatorView extends View
{
	private final BaseIndicatorController	controller;
	private final Paint						paint	= new Paint(Paint.ANTI_ALIAS_FLAG);

	public LoadingIndicatorView(Context context, BaseIndicatorController controller)
	{
		super(context);
		this.controller = controller;
		// Points the controller at this view, so the controller's getWidth, getHeight and
		// postInvalidate all refer here; if a controller is shared, it follows whichever view set
		// it last.
		controller.setTarget(this);
		paint.setColor(Color.rgb(233, 30, 99));
		paint.setStyle(Paint.Style.FILL);
	}

	/** Shows a loading dialog that holds a view of this controller. */
	public static Dialog showDialog(Context context, BaseIndicatorController controller, DialogInterface.OnCancelListener cancelListener)
	{
		Dialog dialog = new Dialog(context);
		// A 60 dp square, converted to pixels; at density 3.0 this gives 180 px per side.
		int size = (int) (context.getResources().getDisplayMetrics().density * 60);
		dialog.setContentView(new LoadingIndicatorView(context, controller), new ViewGroup.LayoutParams(size, size));
		dialog.setOnCancelListener(cancelListener);
		dialog.show();
		return dialog;
	}

	public BaseIndicatorController getController()
	{
		return controller;
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		controller.draw(canvas, paint);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
		// The first call creates the animators; later size changes call this again and start the
		// existing animators.
		controller.setAnimationStatus(true);
	}

	@Override
	protected void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();
		controller.setAnimationStatus(false);
	}
}
