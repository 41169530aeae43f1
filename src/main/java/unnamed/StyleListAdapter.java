/*
 * Adapter over the style_names string array: each position becomes a new square TextView showing
 * that name, and the position also serves as the item id and the view's tag.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.smax.R;

/**
 * The style tiles, one a style of the makeup engine, each tagged with its index.
 */
public class StyleListAdapter extends BaseAdapter
{
	private final String[]	names;

	public StyleListAdapter(Context context)
	{
		names = context.getResources().getStringArray(R.array.style_names);
	}

	@Override
	public int getCount()
	{
		return names.length;
	}

	@Override
	public Object getItem(int position)
	{
		return names[position];
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		TextView tile = new TextView(parent.getContext());
		// The tag is a boxed Integer; findViewWithTag matches by equals, so a lookup has to pass
		// an Integer such as 2.
		tile.setTag(position);
		tile.setText(names[position]);
		tile.setGravity(Gravity.CENTER);
		tile.setTextColor(Color.WHITE);
		tile.setBackgroundResource(R.drawable.style_tile);
		// 56 dp in pixels: at density 2.0 that is 112 px, at 1.5 it is 84; the int cast drops any
		// fraction.
		int size = (int) (56 * parent.getResources().getDisplayMetrics().density);
		tile.setLayoutParams(new ViewGroup.MarginLayoutParams(size, size));
		return tile;
	}
}
