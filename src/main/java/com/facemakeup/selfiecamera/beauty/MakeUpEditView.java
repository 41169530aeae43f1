package com.facemakeup.selfiecamera.beauty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.smax.R;

import unnamed.EditItem;

/**
 * The decorations placed on the photo, one chip each; tapping a chip selects it.
 */
public class MakeUpEditView extends LinearLayout
{
	private View	selected;

	public MakeUpEditView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	/** Adds a chip for the decoration, which the listener hears tapped. */
	public void addItem(String name, EditItem item, View.OnClickListener listener)
	{
		TextView chip = new TextView(getContext());
		chip.setText(name);
		chip.setTag(item);
		chip.setBackgroundResource(R.drawable.chip);
		chip.setOnClickListener(v -> {
			select(v);
			listener.onClick(v);
		});
		addView(chip);
	}

	private void select(View chip)
	{
		if (selected != null)
		{
			selected.setSelected(false);
		}
		selected = chip;
		chip.setSelected(true);
	}

	public void deleteSelected()
	{
		if (selected != null)
		{
			removeView(selected);
			selected = null;
		}
	}
}
