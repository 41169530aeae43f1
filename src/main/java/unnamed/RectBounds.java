package unnamed;

/**
 * A box by its left, top, width and height.
 */
public class RectBounds
{
	private final float	left, top, width, height;

	public RectBounds(float left, float top, float width, float height)
	{
		this.left = left;
		this.top = top;
		this.width = width;
		this.height = height;
	}

	public float getLeft()
	{
		return left;
	}

	public float getTop()
	{
		return top;
	}

	public float getWidth()
	{
		return width;
	}

	public float getHeight()
	{
		return height;
	}
}
