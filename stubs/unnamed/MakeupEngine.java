// Stand-in for the native makeup library's engine. A style gives each of the nine parts a colour;
// the parameters say how strongly each part is painted; effects add items of their own. All of it
// is painted, as FaceDetector paints, into the bitmap it is given.
package unnamed;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;

public class MakeupEngine extends FaceDetector
{
	/** The styles' colours, one a part, in the order of FilterInfo. */
	static final int[][]	STYLES	= {
			{0xFFE8B796, 0xFF5D4037, 0xFFB07AA1, 0xFF212121, 0xFF212121, 0xFFF48FB1, 0xFFD81B60, 0xFF7E57C2, 0xFFFFD54F},
			{0xFFF1C7A5, 0xFF6D4C41, 0xFF8D6E63, 0xFF3E2723, 0xFF3E2723, 0xFFFFAB91, 0xFFE64A19, 0xFF26A69A, 0xFFFFCA28},
			{0xFFD7A07C, 0xFF4E342E, 0xFF5C6BC0, 0xFF1A237E, 0xFF000000, 0xFFEC407A, 0xFF880E4F, 0xFFAB47BC, 0xFF90CAF9},
			{0xFFEFC2A0, 0xFF795548, 0xFFFFB74D, 0xFF5D4037, 0xFF5D4037, 0xFFFF8A80, 0xFFC62828, 0xFF66BB6A, 0xFFE0E0E0} };

	private int[]			styleColors;
	private float[]			strengths	= MakeupParams.DEFAULT.strengths.clone();

	/** Finds the face on the photo that the styles are painted on. */
	public void loadModels(AssetManager assets, Bitmap bitmap)
	{
		face = findFace(bitmap);
	}

	public void selectStyle(int style)
	{
		styleColors = STYLES[style % STYLES.length];
	}

	/** Takes the parameters' strengths and paints into target, when one is given. */
	public void setEffect(MakeupParams params, Bitmap target)
	{
		strengths = params.strengths.clone();
		paint(target);
	}

	/** Adds an effect item of the colour on a part, first dropping that part's items when replacing. */
	public void applyEffect(int region, int color, boolean replace, float strength)
	{
		synchronized (items)
		{
			if (replace)
			{
				items.removeIf(item -> item.region == region);
			}
			EditItem item = new EditItem();
			item.region = region;
			item.color = color;
			item.strength = strength;
			items.add(item);
		}
	}

	/** Drops the style and the effect items. */
	public void clear()
	{
		styleColors = null;
		synchronized (items)
		{
			items.clear();
		}
	}

	@Override
	protected void paint(Bitmap target)
	{
		if (target != null && target.isMutable() && face != null && styleColors != null)
		{
			for (int part = 0; part < styleColors.length; part++)
			{
				paintPart(target, part, styleColors[part] | Color.BLACK, strengths[part]);
			}
		}
		super.paint(target);
	}
}
