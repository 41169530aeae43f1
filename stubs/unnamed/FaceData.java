// Stand-in for the native face library's face data: the face's box on the photo.
package unnamed;

import android.graphics.Rect;

public class FaceData
{
	public final Rect	box;

	public FaceData(Rect box)
	{
		this.box = box;
	}
}
