/*
 * Builds one button per MainToolState, in declaration order, and labels each from the tool_names
 * string array by the state's ordinal. Each button is tagged with its state, so one shared click
 * handler can tell the listener which tool was tapped.
 */
package com.fotoable.beautyui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import unnamed.ToolStateListener;

/**
 * A row of the editor's main tools; tapping one reports its state.
 */
public class TBeautyAdjustScrollView extends HorizontalScrollView
{
	public enum MainToolState
	{
		STYLE, FINE_TUNE
	}

	private ToolStateListener	listener;

	public TBeautyAdjustScrollView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		LinearLayout row = new LinearLayout(context);
		String[] names = context.getResources().getStringArray(com.smax.R.array.tool_names);
		for (MainToolState state : MainToolState.values())
		{
			Button button = new Button(context);
			// The array must hold at least as many names as there are states, or indexing by
			// ordinal throws.
			button.setText(names[state.ordinal()]);
			button.setTag(state);
			button.setOnClickListener(this::onToolClick);
			row.addView(button);
		}
		addView(row);
	}

	public void setToolStateListener(ToolStateListener listener)
	{
		this.listener = listener;
	}

	private void onToolClick(View button)
	{
		// Taps made before a listener is set are ignored.
		if (listener != null)
		{
			listener.onToolStateChanged(this, (MainToolState) button.getTag());
		}
	}
}
