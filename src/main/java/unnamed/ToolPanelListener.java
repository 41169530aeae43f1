/*
 * Callback given the tool panel whose switches changed.
 */
package unnamed;

public interface ToolPanelListener
{
	void onToolPanelChanged(ToolPanel toolPanel);
}
