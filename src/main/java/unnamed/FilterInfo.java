package unnamed;

/**
 * The makeup types. A type's value is also the part of the face that the engine paints it on.
 */
public enum FilterInfo
{
	FOUNDATION(0), EYEBROW(1), EYESHADOW(2), EYELINER(3), EYELASH(4), BLUSH(5), LIP(6), FACEPAINT(7), DECORATION(8);

	private final int	typeValue;

	FilterInfo(int typeValue)
	{
		this.typeValue = typeValue;
	}

	public int getTypeValue()
	{
		return typeValue;
	}
}
