package unnamed;

/**
 * The four on/off switches of an editor's tool panel.
 */
public class ToolPanel
{
	public boolean	firstSwitch;
	public boolean	secondSwitch;
	public boolean	thirdSwitch;
	public boolean	fourthSwitch;

	public void copyFrom(ToolPanel other)
	{
		firstSwitch = other.firstSwitch;
		secondSwitch = other.secondSwitch;
		thirdSwitch = other.thirdSwitch;
		fourthSwitch = other.fourthSwitch;
	}
}
