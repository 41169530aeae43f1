// Stand-in for the native face library's point type.
package unnamed;

public class FloatPoint
{
	private float	x;
	private float	y;

	public float getX()
	{
		return x;
	}

	public void setX(float x)
	{
		this.x = x;
	}

	public float getY()
	{
		return y;
	}

	public void setY(float y)
	{
		this.y = y;
	}
}
