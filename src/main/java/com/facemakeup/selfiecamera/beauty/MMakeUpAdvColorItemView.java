/*
 * Builds one colour swatch: the item background with the colour layered inset inside it, at least
 * 40 dp square.
 */
package com.facemakeup.selfiecamera.beauty;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.widget.FrameLayout;

import com.smax.R;

/**
 * One colour swatch of the bottom bar's colour row, framed while chosen.
 */
public class MMakeUpAdvColorItemView extends FrameLayout
{
	public MMakeUpAdvColorItemView(Context context, int color)
	{
		super(context);
		LayerDrawable swatch = new LayerDrawable(new android.graphics.drawable.Drawable[] {getResources().getDrawable(R.drawable.item_bg, null), new ColorDrawable(color)});
		// Insets the colour layer 8 px on each side, so the frame stays visible.
		swatch.setLayerInset(1, 8, 8, 8, 8);
		setBackground(swatch);
		// Converts dp to pixels; for example, density 2 gives 80.
		int size = (int) (40 * getResources().getDisplayMetrics().density);
		setMinimumWidth(size);
		setMinimumHeight(size);
	}

	public void setSelectWithTepy(boolean selected)
	{
		setSelected(selected);
	}
}
