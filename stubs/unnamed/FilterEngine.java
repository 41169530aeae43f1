// Stand-in for the native face library's filter engine of the cross-dress editor. It finds the
// face as FaceDetector does, or takes it from two points marked by hand, and paints a theme's
// items at a scale (how much of each part) and an alpha (how strongly).
package unnamed;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.ArrayList;

public class FilterEngine extends FaceDetector
{
	private boolean	fastMode;

	public void init(AssetManager assets, Bitmap bitmap)
	{
		face = findFace(bitmap);
	}

	public void setFastMode(boolean fastMode)
	{
		this.fastMode = fastMode;
	}

	/** There is one face at most, so the first is always the one. */
	public void selectFace(int index)
	{
	}

	public FaceData getFaceData()
	{
		return face == null ? null : new FaceData(new Rect(face));
	}

	/** Takes the face from the data; without data the face stays as it is. */
	public void setFaceData(int mode, FaceData data)
	{
		if (data != null)
		{
			face = new Rect(data.box);
		}
	}

	/** Takes the face as the box between two opposite corners marked by hand. */
	public void setFacePoints(FloatPoint first, FloatPoint second)
	{
		face = new Rect((int) Math.min(first.getX(), second.getX()), (int) Math.min(first.getY(), second.getY()), (int) Math.max(first.getX(), second.getX()),
				(int) Math.max(first.getY(), second.getY()));
		if (face.isEmpty())
		{
			face = null;
		}
	}

	public void applyEffects(ArrayList<EditItem> effects, float scale, boolean replace, float option)
	{
		synchronized (items)
		{
			if (replace)
			{
				items.clear();
			}
			items.addAll(effects);
		}
		updateEffects(effects, scale, replace, option);
	}

	/** Changes the scale and alpha of the effects already applied. */
	public void updateEffects(ArrayList<EditItem> effects, float scale, boolean replace, float option)
	{
		partScale = scale;
		alpha = option;
	}

	public void drawOn(Bitmap bitmap)
	{
		paint(bitmap);
	}

	public void release()
	{
		synchronized (items)
		{
			items.clear();
		}
		face = null;
	}
}
