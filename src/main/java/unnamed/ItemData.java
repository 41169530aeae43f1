package unnamed;

/**
 * One makeup item of a type, with the colour it comes in unless one is chosen.
 */
public class ItemData extends NamedItem
{
	public String	id;
	public String	colorId;

	public ItemData(String id, String colorId, String defaultName, String firstLanguageName, String secondLanguageName)
	{
		super(defaultName, firstLanguageName, secondLanguageName);
		this.id = id;
		this.colorId = colorId;
	}
}
