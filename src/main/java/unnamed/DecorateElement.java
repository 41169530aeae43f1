package unnamed;

/**
 * A decoration placed on the photo, by its type's value.
 */
public class DecorateElement
{
	public int		type;
	public EditItem	item;

	public DecorateElement(int type, EditItem item)
	{
		this.type = type;
		this.item = item;
	}
}
