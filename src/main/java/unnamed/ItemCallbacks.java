/*
 * Lets a listener hear which item was selected, by its name, and when items are deleted.
 */
package unnamed;

public interface ItemCallbacks
{
	void onItemSelected(String name);

	void onDeleteItems();
}
