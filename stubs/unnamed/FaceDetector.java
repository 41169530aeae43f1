// Stand-in for the native face library's detector. It finds the face as the box of skin-coloured
// pixels (no such pixels, no face) and paints each item's colour at its strength over that item's
// part of the box, into the bitmap it is given when that bitmap can be written.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;

import java.util.ArrayList;

public class FaceDetector
{
	/** Each part's box as fractions of the face box: left, top, right, bottom. */
	static final float[][]				PARTS	= { {0, 0, 1, 1}, {.15f, .2f, .85f, .28f}, {.15f, .28f, .85f, .36f}, {.15f, .36f, .85f, .4f},
			{.15f, .4f, .85f, .43f}, {.05f, .5f, .95f, .64f}, {.3f, .72f, .7f, .85f}, {.1f, .05f, .9f, .2f}, {.35f, .45f, .65f, .6f} };

	protected Bitmap					bitmap;
	protected Rect						face;
	protected final ArrayList<EditItem>	items	= new ArrayList<EditItem>();
	/** How much of each part's box is painted, about its centre. */
	protected float						partScale	= 1;
	/** What every item's strength is multiplied by. */
	protected float						alpha		= 1;

	/** Finds the face on the bitmap and paints the items into it. */
	public void setBitmap(Bitmap bitmap)
	{
		this.bitmap = bitmap;
		face = findFace(bitmap);
		paint(bitmap);
	}

	/** How many faces the last bitmap shows: one when skin was found, else none. */
	public int getFaceCount()
	{
		return face == null ? 0 : 1;
	}

	/** The face's box on the last bitmap, or null without a face. */
	public Rect getFaceRect()
	{
		return face;
	}

	/** Takes the look's elements as the items to paint, after the old ones when not replacing. */
	public void applyLook(MakeUpLook look, boolean replace)
	{
		synchronized (items)
		{
			if (replace)
			{
				items.clear();
			}
			if (look != null)
			{
				items.addAll(look.elements);
			}
		}
	}

	/** The box of skin-coloured pixels, or null when under one pixel in a hundred is skin. */
	static Rect findFace(Bitmap bitmap)
	{
		int w = bitmap.getWidth(), h = bitmap.getHeight();
		int[] pixels = new int[w * h];
		bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
		Rect box = null;
		int count = 0;
		for (int i = 0; i < pixels.length; i++)
		{
			int r = Color.red(pixels[i]), g = Color.green(pixels[i]), b = Color.blue(pixels[i]);
			if (r > 95 && g > 40 && b > 20 && r > g && r > b && r - Math.min(g, b) > 15)
			{
				count++;
				if (box == null)
				{
					box = new Rect(i % w, i / w, i % w + 1, i / w + 1);
				}
				box.union(i % w, i / w);
				box.right = Math.max(box.right, i % w + 1);
				box.bottom = Math.max(box.bottom, i / w + 1);
			}
		}
		return count * 100 < pixels.length ? null : box;
	}

	/** Paints the items into the bitmap, when it can be written and a face was found. */
	protected void paint(Bitmap target)
	{
		if (target == null || !target.isMutable() || face == null)
		{
			return;
		}
		synchronized (items)
		{
			for (EditItem item : items)
			{
				paintPart(target, item.region, item.color, item.strength * alpha);
			}
		}
	}

	/** Blends the colour at the strength (0 to 1) over one part of the face box. */
	protected void paintPart(Bitmap target, int region, int color, float strength)
	{
		float alpha = Math.max(0, Math.min(1, strength));
		float[] part = PARTS[Math.abs(region) % PARTS.length];
		float cx = (part[0] + part[2]) / 2, cy = (part[1] + part[3]) / 2, hw = (part[2] - part[0]) * partScale / 2, hh = (part[3] - part[1]) * partScale / 2;
		Rect r = new Rect(face.left + (int) (face.width() * (cx - hw)), face.top + (int) (face.height() * (cy - hh)),
				face.left + (int) (face.width() * (cx + hw)), face.top + (int) (face.height() * (cy + hh)));
		if (alpha == 0 || !r.intersect(0, 0, target.getWidth(), target.getHeight()))
		{
			return;
		}
		int[] pixels = new int[r.width() * r.height()];
		target.getPixels(pixels, 0, r.width(), r.left, r.top, r.width(), r.height());
		for (int i = 0; i < pixels.length; i++)
		{
			int p = pixels[i];
			pixels[i] = Color.argb(Color.alpha(p), blend(Color.red(p), Color.red(color), alpha), blend(Color.green(p), Color.green(color), alpha),
					blend(Color.blue(p), Color.blue(color), alpha));
		}
		target.setPixels(pixels, 0, r.width(), r.left, r.top, r.width(), r.height());
	}

	private static int blend(int from, int to, float alpha)
	{
		return Math.round(from + (to - from) * alpha);
	}
}
