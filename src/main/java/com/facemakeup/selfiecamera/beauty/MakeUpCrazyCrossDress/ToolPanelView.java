/*
 * Builds four checkboxes and a done button, fills the boxes from a ToolPanel in show, and on a tap
 * copies their states into a new ToolPanel that goes to the listener. show must run before the
 * button is tapped, because show is where the listener is set.
 */
package com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.smax.R;

import unnamed.ToolPanel;
import unnamed.ToolPanelListener;

/**
 * The tool panel: four switches and a button that hands the new settings on.
 */
public class ToolPanelView extends LinearLayout
{
	/**
	 * Index i holds the box labelled names[i], and the same index maps to a ToolPanel field: 0
	 * compare_on_touch to firstSwitch, 1 fast_mode to secondSwitch, 2 hide_logo to thirdSwitch, 3
	 * show_tip to fourthSwitch.
	 */
	private final CheckBox[]	switches	= new CheckBox[4];
	private ToolPanelListener	listener;

	public ToolPanelView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setOrientation(VERTICAL);
		int[] names = {R.string.compare_on_touch, R.string.fast_mode, R.string.hide_logo,
				R.string.show_tip};
		for (int i = 0; i < switches.length; i++)
		{
			switches[i] = new CheckBox(context);
			switches[i].setText(names[i]);
			addView(switches[i]);
		}
		Button done = new Button(context);
		done.setText(R.string.done);
		done.setOnClickListener(v -> {
			// Builds a fresh ToolPanel instead of editing the one passed to show; for example,
			// ticking only box 1 yields secondSwitch true and the other three false.
			ToolPanel panel = new ToolPanel();
			panel.firstSwitch = switches[0].isChecked();
			panel.secondSwitch = switches[1].isChecked();
			panel.thirdSwitch = switches[2].isChecked();
			panel.fourthSwitch = switches[3].isChecked();
			listener.onToolPanelChanged(panel);
		});
		addView(done);
	}

	public void show(ToolPanel panel, ToolPanelListener listener)
	{
		this.listener = listener;
		switches[0].setChecked(panel.firstSwitch);
		switches[1].setChecked(panel.secondSwitch);
		switches[2].setChecked(panel.thirdSwitch);
		switches[3].setChecked(panel.fourthSwitch);
		setVisibility(VISIBLE);
	}
}
