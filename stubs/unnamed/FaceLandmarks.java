// Stand-in for the native face library's landmarks: the boxes of the face's parts, placed in the
// face's box as the makeup engines place them.
package unnamed;

import android.graphics.Rect;

public class FaceLandmarks
{
	private final Rect	face;

	public FaceLandmarks(Rect face)
	{
		this.face = face;
	}

	private RectBounds part(float left, float top, float right, float bottom)
	{
		return new RectBounds(face.left + face.width() * left, face.top + face.height() * top, face.width() * (right - left), face.height() * (bottom - top));
	}

	public RectBounds getLeftEyeBounds()
	{
		return part(.15f, .28f, .45f, .43f);
	}

	public RectBounds getRightEyeBounds()
	{
		return part(.55f, .28f, .85f, .43f);
	}

	public RectBounds getBrowBounds()
	{
		return part(.15f, .2f, .85f, .28f);
	}

	public RectBounds getMouthBounds()
	{
		return part(.3f, .72f, .7f, .85f);
	}

	public RectBounds getFaceBounds()
	{
		return part(0, 0, 1, 1);
	}
}
