// Stand-in for the native face library's fine-tune processor. Over the editor's picture it paints
// the items of each adjusted part once more, at that part's adjust value, whitens the teeth, and
// keeps each applied step so that it can go back and forth.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;

import java.util.ArrayList;

public class EditProcessor extends FaceDetector
{
	public boolean					canUndo;
	public boolean					canRedo;
	private final Bitmap			source;
	private final ArrayList<float[]>	history	= new ArrayList<float[]>();
	private int						step;
	/** The adjust value of each part, and last the teeth whitening. */
	private float[]					state	= new float[PARTS.length + 1];
	private Bitmap					result;

	public EditProcessor(Bitmap source, Rect face)
	{
		this.source = source;
		this.face = face;
		history.add(state.clone());
		result = source;
	}

	/** Takes the editor's items and intensity and renders the picture as it stands. */
	public void prepare(ArrayList<EditItem> items, float intensity)
	{
		applyLook(null, true);
		synchronized (this.items)
		{
			this.items.addAll(items);
		}
		alpha = intensity;
		render();
	}

	public void setPartValue(int region, float value)
	{
		state[region] = value;
	}

	public void setTeeth(float value)
	{
		state[PARTS.length] = value;
	}

	/** Drops the adjustment of the part. */
	public void erase(int region)
	{
		state[region] = 0;
	}

	/** Renders the current adjustments and keeps them as a step. */
	public void apply(ArrayList<EditItem> items, float intensity)
	{
		while (history.size() > step + 1)
		{
			history.remove(history.size() - 1);
		}
		history.add(state.clone());
		step++;
		render();
	}

	public void undo()
	{
		moveTo(step - 1);
	}

	public void redo()
	{
		moveTo(step + 1);
	}

	public void reset()
	{
		moveTo(0);
	}

	private void moveTo(int to)
	{
		step = to;
		state = history.get(step).clone();
		render();
	}

	public Bitmap getResult()
	{
		return result;
	}

	private void render()
	{
		canUndo = step > 0;
		canRedo = step < history.size() - 1;
		Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
		if (face != null)
		{
			synchronized (items)
			{
				for (EditItem item : items)
				{
					paintPart(bitmap, item.region, item.color, item.strength * alpha * state[item.region]);
				}
			}
			paintPart(bitmap, FilterInfo.LIP.getTypeValue(), Color.WHITE, state[PARTS.length] * .5f);
		}
		result = bitmap;
	}
}
