package com.facemakeup.selfiecamera.beauty;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.smax.R;

/**
 * One item of the bottom bar: a look, an item of a type, or the type's "none".
 */
public class MMakeUpAdvItemView extends TextView
{
	public MMakeUpAdvItemView(Context context, CharSequence name)
	{
		super(context);
		setText(name);
		setGravity(Gravity.CENTER);
		setMinWidth((int) (64 * getResources().getDisplayMetrics().density));
		setPadding(12, 12, 12, 12);
		setBackgroundResource(R.drawable.item_bg);
	}

	/** Shows the item chosen or not; a whole look and an item look the same. */
	public void setSelectWithTepyIsOneKey(boolean selected, boolean oneKey)
	{
		setSelected(selected);
	}
}
