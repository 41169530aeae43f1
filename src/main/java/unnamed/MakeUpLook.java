package unnamed;

import java.util.ArrayList;

/**
 * A whole look: its elements, and the names of the components it is made of.
 */
public class MakeUpLook
{
	public String						id;
	public String						name;
	public ArrayList<EditItem>			elements	= new ArrayList<EditItem>();
	public ArrayList<String>			components	= new ArrayList<String>();

	public MakeUpLook()
	{
	}

	/** A copy whose elements can be changed without touching the other look's. */
	public MakeUpLook(MakeUpLook other)
	{
		id = other.id;
		name = other.name;
		for (EditItem item : other.elements)
		{
			elements.add(new EditItem(item));
		}
		components.addAll(other.components);
	}
}
