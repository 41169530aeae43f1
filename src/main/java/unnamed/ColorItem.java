package unnamed;

/**
 * One colour that items of a type come in.
 */
public class ColorItem
{
	public String	id;
	public int		color;
}
