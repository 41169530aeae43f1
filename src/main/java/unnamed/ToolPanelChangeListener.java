/*
 * Applies a changed tool panel to the activity. It finds which switch differs from the activity's
 * current panel, copies the new panel over it, logs that switch's label with an on or off word,
 * and hides the tool panel.
 */
package unnamed;

import com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress.MCrazyCrossBeautyActivity;
import com.smax.R;

public class ToolPanelChangeListener implements ToolPanelListener{
	final MCrazyCrossBeautyActivity activity;
	public ToolPanelChangeListener(MCrazyCrossBeautyActivity activity){
		this.activity = activity;
	}
	@Override
	public void onToolPanelChanged(ToolPanel toolPanel) {
		String item_change = "";
		boolean item_value = false;

		// Checks run from fourthSwitch down to firstSwitch and stop at the first difference, so if
		// several switches changed, only the highest-numbered one is logged.
		if (MCrazyCrossBeautyActivity.getToolPanel(activity).fourthSwitch != toolPanel.fourthSwitch) {
			item_change = activity.getResources().getString(
					R.string.show_tip);
			item_value = toolPanel.fourthSwitch;
		} else if (MCrazyCrossBeautyActivity.getToolPanel(activity).thirdSwitch != toolPanel.thirdSwitch) {
			item_change = activity.getResources().getString(
					R.string.hide_logo);
			item_value = toolPanel.thirdSwitch;
		} else if (MCrazyCrossBeautyActivity.getToolPanel(activity).secondSwitch != toolPanel.secondSwitch) {
			item_change = activity.getResources().getString(
					R.string.fast_mode);
			item_value = toolPanel.secondSwitch;
		} else if (MCrazyCrossBeautyActivity.getToolPanel(activity).firstSwitch != toolPanel.firstSwitch) {
			item_change = activity.getResources().getString(
					R.string.compare_on_touch);
			item_value = toolPanel.firstSwitch;
		}

		// The comparison must come before copyFrom, because the two panels match after copying. If
		// no switch differed, the log string is an empty label, a space and the off word.
		MCrazyCrossBeautyActivity.getToolPanel(activity).copyFrom(toolPanel);
		String flurryString = item_change
				+ " "
				+ (item_value ? activity
						.getResources()
						.getString(
								R.string.switch_on)
						: activity
								.getResources()
								.getString(
										R.string.switch_off)

				);
		MCrazyCrossBeautyActivity.logEvent(activity, flurryString);
		MCrazyCrossBeautyActivity.setToolPanelVisible(activity, false);
	}
}
