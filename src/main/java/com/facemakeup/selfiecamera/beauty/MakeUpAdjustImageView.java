package com.facemakeup.selfiecamera.beauty;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.ArrayList;

import unnamed.AdjustMode;
import unnamed.EditItem;
import unnamed.EditProcessor;

/**
 * The fine-tune panel's picture: shows the processor's result for the editor's items and
 * intensity, and zooms to a part of the face.
 */
public class MakeUpAdjustImageView extends ImageView
{
	private ArrayList<EditItem>	items	= new ArrayList<EditItem>();
	private float				intensity;
	private EditProcessor		processor;
	private AdjustMode			mode;

	public MakeUpAdjustImageView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void setEditor(ArrayList<EditItem> items, float intensity, EditProcessor processor)
	{
		this.items = items == null ? new ArrayList<EditItem>() : items;
		this.intensity = intensity;
		this.processor = processor;
	}

	public ArrayList<EditItem> getEditItems()
	{
		return items;
	}

	public float getIntensity()
	{
		return intensity;
	}

	/** Shows the processor's result. */
	public void refresh()
	{
		Bitmap result = processor.getResult();
		setImageBitmap(result);
		if (getWidth() > 0 && mode == null)
		{
			MatrixToRect(new RectF(0, 0, result.getWidth(), result.getHeight()));
		}
	}

	/** Shows the processor's result after an adjustment in the mode. */
	public void update(AdjustMode mode)
	{
		this.mode = mode;
		setImageBitmap(processor.getResult());
	}

	/** Zooms so that the rectangle of the picture fills the view. */
	public void MatrixToRect(RectF rect)
	{
		Matrix matrix = new Matrix();
		matrix.setRectToRect(rect, new RectF(0, 0, Math.max(1, getWidth()), Math.max(1, getHeight())), Matrix.ScaleToFit.CENTER);
		setImageMatrix(matrix);
	}
}
