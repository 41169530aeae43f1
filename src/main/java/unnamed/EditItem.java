package unnamed;

/**
 * One element of a look: a makeup item of one type, its colour, and how strongly the engine
 * paints it on the type's part of the face.
 */
public class EditItem
{
	public FilterInfo	type;
	public String		itemId;
	public String		colorId;
	public String		name;
	public int			region;
	public int			color;
	public float		strength	= 1.0f;

	public EditItem()
	{
	}

	public EditItem(EditItem other)
	{
		type = other.type;
		itemId = other.itemId;
		colorId = other.colorId;
		name = other.name;
		region = other.region;
		color = other.color;
		strength = other.strength;
	}
}
