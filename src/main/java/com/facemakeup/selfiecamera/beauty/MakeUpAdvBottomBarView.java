/*
 * Builds a three-row bar in code: a colour strip that starts hidden, a scrolling item row, and a
 * type row holding a looks button, one button per type from MakeUpManager, and an extra toggle
 * button. Tapping a type calls showType, which rebuilds the item and colour rows and resets the
 * per-type selection fields. Those public fields are shared with the click listeners built here,
 * which hold this bar and can reach mListener, noneListener and hiddenListener. Face-painting
 * choices live in selectedFacepaintingElementArray, which showType never clears, and they decide
 * which paint chips start out selected.
 */
package com.facemakeup.selfiecamera.beauty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.smax.R;

import java.util.ArrayList;

import unnamed.ClearSelectionClickListener;
import unnamed.ColorItem;
import unnamed.ColorLayoutHideListener;
import unnamed.ColorLayoutListener;
import unnamed.ColorLayoutShowListener;
import unnamed.ColorSwatchClickListener;
import unnamed.DecorateElement;
import unnamed.EditItem;
import unnamed.FacePaintColorClickListener;
import unnamed.FilterInfo;
import unnamed.ItemData;
import unnamed.ItemSelectClickListener;
import unnamed.ItemTagClickListener;
import unnamed.LipBrowToggleListener;
import unnamed.LookItemClickListener;
import unnamed.MakeUpLook;
import unnamed.MakeUpManager;
import unnamed.RemoveDecorationClickListener;
import unnamed.ResetSelectionClickListener;

/**
 * The makeup editor's bottom bar: the types, the looks and items of the chosen type, and its
 * colours. It builds the chosen look in selectLook and tells its listeners of each choice.
 */
public class MakeUpAdvBottomBarView extends LinearLayout
{
	/**
	 * Nothing in this class calls these callbacks itself; the click listeners created in showType
	 * receive this bar and can reach them through mListener.
	 */
	public interface MakeUpListener
	{
		void onLookSelected(Object lookData, boolean withColor, int extraType);

		void onColorItemSelected(Object colorItem, int extraType);

		void onColorSelected(Object colorItem, int extraType);

		void onDecorationSelected(Object itemData, FilterInfo type);

		void onFacePaintingAdded(Object element);
	}

	public interface NoneListener
	{
		void onDecorationCleared(FilterInfo type);

		void onFacePaintingCleared();

		void onNoneSelected(FilterInfo type, boolean clearAll);
	}

	public interface HiddenListener
	{
		void onHidden();
	}

	public MakeUpListener					mListener;
	public NoneListener						noneListener;
	public HiddenListener					hiddenListener;
	public MakeUpLook						selectLook;
	/**
	 * Null while the looks are shown; showType sets it from the tapped type's info.
	 */
	public FilterInfo						curSelectedType;
	public MMakeUpAdvItemView				noneItem;
	/**
	 * After every showType this is the "none" item, until a listener changes it.
	 */
	public MMakeUpAdvItemView				mCurSelectedItem;
	public MMakeUpAdvColorItemView			mCurSelectedColorItem;
	/**
	 * Reset to null on every showType, so a colour choice never carries over to another type.
	 */
	public String							mCurselectedColorId;
	public ColorItem						mSelectColor;
	/**
	 * Index into R.array.extra_types for the extra button's label; showType resets it to 0, so
	 * that array needs at least one entry.
	 */
	public int								mLipExtratype;
	public ArrayList<DecorateElement>		curSelectDecrateElementArray;
	/**
	 * Final and never cleared here, so the chosen face paintings outlive type switches; entries
	 * are matched by name, not by identity.
	 */
	public final ArrayList<EditItem>		selectedFacepaintingElementArray	= new ArrayList<EditItem>();
	public final HorizontalScrollView		colorElementsView;
	public final LinearLayout				mColorLayout;
	private final HorizontalScrollView		itemScroll;
	private final LinearLayout				itemLayout;
	private final Button					extraButton;

	/**
	 * Children are added in order colour strip, item row, type row, so in this vertical layout the
	 * colours sit on top and the types at the bottom.
	 */
	public MakeUpAdvBottomBarView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setOrientation(VERTICAL);
		mColorLayout = new LinearLayout(context);
		colorElementsView = new HorizontalScrollView(context);
		colorElementsView.addView(mColorLayout);
		// Stays hidden until face-painting chips or the show animation make it visible.
		colorElementsView.setVisibility(GONE);
		addView(colorElementsView);
		itemLayout = new LinearLayout(context);
		itemScroll = new HorizontalScrollView(context);
		itemScroll.addView(itemLayout);
		addView(itemScroll);
		LinearLayout typeRow = new LinearLayout(context);
		// The looks button passes null info, which showType treats as "show the looks".
		addTypeButton(typeRow, context.getString(R.string.looks), null);
		for (MakeUpManager.TypeInfo info : MakeUpManager.getInstance().getTypes())
		{
			addTypeButton(typeRow, info.name, info);
		}
		extraButton = new Button(context);
		extraButton.setOnClickListener(new LipBrowToggleListener(this));
		typeRow.addView(extraButton);
		HorizontalScrollView typeScroll = new HorizontalScrollView(context);
		typeScroll.addView(typeRow);
		addView(typeScroll);
		// Starts on the looks, so the item row and mCurSelectedItem are filled as soon as the bar
		// exists.
		showType(null);
	}

	private void addTypeButton(LinearLayout row, String name, MakeUpManager.TypeInfo info)
	{
		Button button = new Button(getContext());
		button.setText(name);
		button.setOnClickListener(v -> showType(info));
		row.addView(button);
	}

	/** Shows the looks (info null) or the items of one type, with its "none" first. */
	private void showType(MakeUpManager.TypeInfo info)
	{
		curSelectedType = info == null ? null : info.type;
		mCurselectedColorId = null;
		mLipExtratype = 0;
		itemLayout.removeAllViews();
		mColorLayout.removeAllViews();
		colorElementsView.setVisibility(GONE);
		// The first item is labelled clear_all for the looks and none for a type.
		noneItem = new MMakeUpAdvItemView(getContext(), getContext().getString(info == null ? R.string.clear_all : R.string.none));
		// The "none" listener depends on what is shown: looks get ResetSelectionClickListener with
		// true, DECORATION gets RemoveDecorationClickListener, FACEPAINT gets
		// ClearSelectionClickListener, and every other type gets ResetSelectionClickListener with
		// false.
		noneItem.setOnClickListener(info == null ? new ResetSelectionClickListener(this, true) : curSelectedType == FilterInfo.DECORATION ? new RemoveDecorationClickListener(this)
				: curSelectedType == FilterInfo.FACEPAINT ? new ClearSelectionClickListener(this) : new ResetSelectionClickListener(this, false));
		itemLayout.addView(noneItem);
		mCurSelectedItem = noneItem;
		// The "none" item starts selected; the second argument passes whether the looks are shown.
		noneItem.setSelectWithTepyIsOneKey(true, info == null);
		// The extra button shows only for LIP and EYEBROW and is hidden for every other type and
		// for the looks.
		extraButton.setVisibility(curSelectedType == FilterInfo.LIP || curSelectedType == FilterInfo.EYEBROW ? VISIBLE : GONE);
		// Refreshes the label after mLipExtratype was reset to 0 above.
		setLipExtratypeUI();
		if (info == null)
		{
			for (MakeUpLook look : MakeUpManager.getInstance().getLooks())
			{
				addItem(look.name, look, new LookItemClickListener(this, true, look, false));
			}
			// Looks have no colours or per-type items, so the rest of the method is skipped.
			return;
		}
		// Each colour takes one path: colour-only types list it as an item, face painting puts a
		// chip in the colour strip and makes the strip visible, and withColor types add a swatch
		// while the strip stays hidden. A type with none of these flags adds nothing for its
		// colours.
		for (ColorItem color : info.colors)
		{
			if (info.colorOnly)
			{
				// addItem gets a null listener here because the returned view is given an
				// ItemSelectClickListener straight away.
				addItem(color.id, color, null).setOnClickListener(new ItemSelectClickListener(this, color));
			}
			else if (curSelectedType == FilterInfo.FACEPAINT)
			{
				EditItem element = new EditItem();
				MakeUpManager.getInstance().fillColor(element, color, curSelectedType, 0);
				element.name = color.id;
				MMakeUpAdvItemView paint = new MMakeUpAdvItemView(getContext(), color.id);
				paint.setTag(color.id);
				// Preselected when a chosen painting has the same name: choose chip "p1", switch
				// to another type and back, and "p1" starts selected again.
				paint.setSelectWithTepyIsOneKey(isSelectedFacePaintingElementContaintElement(element), false);
				paint.setOnClickListener(new FacePaintColorClickListener(this, element, paint));
				mColorLayout.addView(paint);
				colorElementsView.setVisibility(VISIBLE);
			}
			else if (info.withColor)
			{
				MMakeUpAdvColorItemView swatch = new MMakeUpAdvColorItemView(getContext(), color.color);
				swatch.setTag(color);
				swatch.setOnClickListener(new ColorSwatchClickListener(this, color));
				mColorLayout.addView(swatch);
			}
		}
		// Items follow the colours: decoration items get an ItemTagClickListener, and all others a
		// LookItemClickListener carrying the item and the type's withColor flag.
		for (ItemData item : info.items)
		{
			addItem(item.getDefaultName(), item, curSelectedType == FilterInfo.DECORATION ? new ItemTagClickListener(this, false)
					: new LookItemClickListener(this, false, item, info.withColor));
		}
	}

	/**
	 * Returns the view so a caller can replace its listener, as the colour-only path does.
	 */
	private MMakeUpAdvItemView addItem(String name, Object tag, View.OnClickListener listener)
	{
		MMakeUpAdvItemView item = new MMakeUpAdvItemView(getContext(), name);
		item.setTag(tag);
		item.setOnClickListener(listener);
		itemLayout.addView(item);
		return item;
	}

	/**
	 * Leaves one item width of room before v. For example, left 300 and width 100 scroll to 200,
	 * and the first item clamps to 0.
	 */
	public void setStartScroll(View v)
	{
		itemScroll.smoothScrollTo(Math.max(0, v.getLeft() - v.getWidth()), 0);
	}

	public void smoothScrollColorToView(View v)
	{
		colorElementsView.smoothScrollTo(Math.max(0, v.getLeft() - v.getWidth()), 0);
	}

	/** Marks the swatch of the colour as the chosen one. */
	public void seleColorItemWithColor(String colorId)
	{
		// The instanceof check skips paint chips before the cast, so only swatches with ColorItem
		// tags are compared. On a match the previous swatch is deselected and mSelectColor is
		// updated. With no match the selection is left as it was.
		for (int i = 0; i < mColorLayout.getChildCount(); i++)
		{
			View child = mColorLayout.getChildAt(i);
			if (child instanceof MMakeUpAdvColorItemView && ((ColorItem) child.getTag()).id.equals(colorId))
			{
				if (mCurSelectedColorItem != null)
				{
					mCurSelectedColorItem.setSelectWithTepy(false);
				}
				mCurSelectedColorItem = (MMakeUpAdvColorItemView) child;
				mCurSelectedColorItem.setSelectWithTepy(true);
				mSelectColor = (ColorItem) child.getTag();
			}
		}
	}

	public void showColorLayout()
	{
		// Only fades in from a hidden state, so repeated calls do not restart the animation.
		if (colorElementsView.getVisibility() != VISIBLE)
		{
			animateColorLayout(0, 1, new ColorLayoutShowListener(this), true);
		}
	}

	public void hiddenColorLayout(boolean animated)
	{
		// Runs the listener even when the strip is already hidden.
		animateColorLayout(1, 0, new ColorLayoutHideListener(this), animated);
	}

	private void animateColorLayout(float from, float to, ColorLayoutListener listener, boolean animated)
	{
		// Without animation onStart and onEnd run at once on the calling thread. With it, they run
		// at the start and end of a 200 ms alpha fade on the colour strip. This method changes no
		// visibility itself.
		if (!animated)
		{
			listener.onStart();
			listener.onEnd();
			return;
		}
		AlphaAnimation animation = new AlphaAnimation(from, to);
		animation.setDuration(200);
		animation.setAnimationListener(new Animation.AnimationListener()
		{
			@Override
			public void onAnimationStart(Animation a)
			{
				listener.onStart();
			}

			@Override
			public void onAnimationEnd(Animation a)
			{
				listener.onEnd();
			}

			@Override
			public void onAnimationRepeat(Animation a)
			{
			}
		});
		colorElementsView.startAnimation(animation);
	}

	public void setLipExtratypeUI()
	{
		// An mLipExtratype outside the extra_types array throws here.
		extraButton.setText(getResources().getStringArray(R.array.extra_types)[mLipExtratype]);
	}

	public void setBrowExtratypeUI()
	{
		// Eyebrows share the lip label and the same mLipExtratype index.
		setLipExtratypeUI();
	}

	public boolean isSelectedFacePaintingElementContaintElement(EditItem element)
	{
		for (EditItem item : selectedFacepaintingElementArray)
		{
			// Matching by name needs every stored item to have a non-null name.
			if (item.name.equals(element.name))
			{
				return true;
			}
		}
		return false;
	}

	/** Drops one chosen face painting of the element's name; false when there was none. */
	public boolean selectedFacePaintingElementFDeleteElement(EditItem element)
	{
		// Removes the first entry with that name and returns at once, so the list is never changed
		// while the loop goes on; later duplicates with the same name stay.
		for (EditItem item : selectedFacepaintingElementArray)
		{
			if (item.name.equals(element.name))
			{
				return selectedFacepaintingElementArray.remove(item);
			}
		}
		return false;
	}
}
