/*
 * A padded text label on the shared item background, naming one theme group.
 */
package com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress;

import android.content.Context;
import android.widget.TextView;

import com.smax.R;

/**
 * One theme group in the group row.
 */
public class CrazyCrossThemeItemView extends TextView
{
	public CrazyCrossThemeItemView(Context context, String name)
	{
		super(context);
		setText(name);
		setPadding(24, 16, 24, 16);
		setBackgroundResource(R.drawable.item_bg);
	}
}
