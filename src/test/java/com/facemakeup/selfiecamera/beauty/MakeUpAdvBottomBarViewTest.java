/*
 * Robolectric tests that drive the advanced makeup editor's bottom bar by tapping its visible
 * labels and swatches, then check the look the bar builds, the bar's selection state and the photo
 * the editor renders. open must run first in every test because tap and element read the activity
 * and bar fields it sets. tap finds a shown text view by its label, clicks it and returns a
 * rendered bitmap. element reads one item of the bar's current look, so assertions can follow one
 * makeup type across several taps.
 */
package com.facemakeup.selfiecamera.beauty;

import static com.smax.Screens.assertMadeUp;
import static com.facemakeup.selfiecamera.beauty.FotoMakeupAdvanceActivityTest.shownAfterWork;
import static com.smax.Screens.FACE;
import static com.smax.Screens.find;
import static com.smax.Screens.frames;
import static com.smax.Screens.shown;
import static com.smax.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.smax.R;
import com.smax.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.EditItem;
import unnamed.FilterInfo;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MakeUpAdvBottomBarViewTest
{
	/**
	 * A fresh folder per test holds the generated photo that open hands to the editor.
	 */
	@Rule
	public TemporaryFolder		temp	= new TemporaryFolder();
	FotoMakeupAdvanceActivity	activity;
	MakeUpAdvBottomBarView		bar;

	/**
	 * The face flag picks whether the generated photo contains a face; the decoration tests rely
	 * on that difference.
	 */
	private void open(boolean face) throws Exception
	{
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), FotoMakeupAdvanceActivity.class).setData(Screens.photo(temp.getRoot(), face));
		activity = Robolectric.buildActivity(FotoMakeupAdvanceActivity.class, intent).setup().get();
		// The second tab is clicked only once the touch view reports ready, and the bottom bar is
		// looked up after that click.
		waitFor(() -> FotoMakeupAdvanceActivity.isTouchViewReady(activity));
		FotoMakeupAdvanceActivity.getSecondTabView(activity).performClick();
		bar = (MakeUpAdvBottomBarView) activity.findViewById(R.id.bottom_bar);
	}

	/** Taps the bar's view that shows the text, and waits for the photo to be rendered again. */
	private Bitmap tap(String text)
	{
		// The bitmap shown before the click is kept so shownAfterWork can wait until a different
		// render replaces it.
		Bitmap before = shown(FotoMakeupAdvanceActivity.getImageView(activity));
		for (TextView view : find(activity.getWindow().getDecorView(), TextView.class))
		{
			// Hidden views with the same label are skipped, and the first shown match in traversal
			// order is the one clicked.
			if (view.getText().toString().equals(text) && view.isShown())
			{
				view.performClick();
				frames(activity, 300);
				// For these six labels no new render is awaited and the bitmap from before the
				// click is returned; for any other label the helper blocks until the shown bitmap
				// changes.
				return text.equals("Deco") || text.equals("Lips") || text.equals("Brows") || text.equals("Paint") || text.equals("Base") || text.equals("Shadow")
						? before : shownAfterWork(activity, before);
			}
		}
		// Reached only when no shown text view carries the label, so a misspelt or hidden label
		// fails the test at once.
		throw new AssertionError("no " + text);
	}

	private EditItem element(FilterInfo type)
	{
		// Linear scan of the bar's selected look; the first item of the type wins, and null means
		// the look has no item of that type.
		for (EditItem item : bar.selectLook.elements)
		{
			if (item.type == type)
			{
				return item;
			}
		}
		return null;
	}

	@Test
	public void aWholeLookBecomesTheEditorsLookAndIsRendered() throws Exception
	{
		open(true);
		// Applying a whole look must change the rendered photo compared with the original.
		Bitmap shown = tap("Sweet");
		assertMadeUp(FotoMakeupAdvanceActivity.getOriginalBitmap(activity), shown);
		assertEquals("lip_pink", element(FilterInfo.LIP).colorId);
		// The editor's own look holds the same two elements the bar selected.
		assertEquals(2, FotoMakeupAdvanceActivity.getMakeUpLook(activity).elements.size());
		tap("Clear all");
		assertNull(bar.selectLook);
		// The original is copied to ARGB_8888 so sameAs compares bitmaps of the same config;
		// equality shows that clearing removed every effect.
		assertTrue(shown(FotoMakeupAdvanceActivity.getImageView(activity)).sameAs(FotoMakeupAdvanceActivity.getOriginalBitmap(activity).copy(Bitmap.Config.ARGB_8888, false)));
	}

	@Test
	public void anItemTakesItsColourOnlyWhenNoneWasChosenAndASwatchRecolours() throws Exception
	{
		open(true);
		tap("Lips");
		// Matte is picked with no lip colour chosen yet, so it brings its own default colour.
		tap("Matte");
		assertEquals("lip_red", element(FilterInfo.LIP).colorId);
		assertEquals(View.VISIBLE, bar.colorElementsView.getVisibility());
		// The first swatch is marked selected, matching the colour the item brought.
		assertTrue(bar.mColorLayout.getChildAt(0).isSelected());
		// The third swatch recolours the existing lip item in place.
		bar.mColorLayout.getChildAt(2).performClick();
		shownAfterWork(activity, shown(FotoMakeupAdvanceActivity.getImageView(activity)));
		assertEquals("lip_berry", element(FilterInfo.LIP).colorId);
		// Switching to Gloss changes the item but keeps the chosen berry colour, because a colour
		// was already set.
		tap("Gloss");
		assertEquals("lip_gloss", element(FilterInfo.LIP).itemId);
		assertEquals("lip_berry", element(FilterInfo.LIP).colorId);
		// None removes the lip item altogether and hides the swatch row.
		tap("None");
		assertNull(element(FilterInfo.LIP));
		assertEquals(View.GONE, bar.colorElementsView.getVisibility());
	}

	@Test
	public void colourOnlyAndColourlessItems() throws Exception
	{
		open(true);
		tap("Base");
		tap("base_warm");
		// A colour-only item stores the swatch as an ARGB int rather than as a colour id.
		assertEquals(0xFFD9A47E, element(FilterInfo.FOUNDATION).color);
		tap("Shadow");
		tap("Plain");
		// A colourless item still ends up with a fixed ARGB colour on the element.
		assertEquals(0xFF8E4585, element(FilterInfo.EYESHADOW).color);
	}

	@Test
	public void extraTypesCycle() throws Exception
	{
		open(true);
		tap("Lips");
		tap("Matte");
		// The last button in the bar is the extra-type toggle; it is the same button for lips and
		// brows.
		Button extra = (Button) find(bar, Button.class).get(find(bar, Button.class).size() - 1);
		// Expected lip type after each click: it steps 1, 2, then wraps to 0, so lips have three
		// extra types.
		int[] lip = {1, 2, 0, 1};
		Bitmap deep = null;
		for (int expected : lip)
		{
			extra.performClick();
			deep = shownAfterWork(activity, shown(FotoMakeupAdvanceActivity.getImageView(activity)));
			assertEquals(expected, bar.mLipExtratype);
		}
		tap("Brows");
		// The pixel on the face's centre column at row 150 must be the same in the last lip render
		// and in the render after Arch.
		assertEquals(deep.getPixel(FACE.centerX(), 150), tap("Arch").getPixel(FACE.centerX(), 150));
		// The brow sequence shares the same field but skips 2, going 1, 3, then wrapping to 0.
		int[] brow = {1, 3, 0};
		for (int expected : brow)
		{
			extra.performClick();
			assertEquals(expected, bar.mLipExtratype);
		}
		// Once the brow type is back at 0 the button's label reads Plain.
		assertEquals("Plain", extra.getText().toString());
	}

	@Test
	public void atMostThreeFacePaintingsAndClearDropsThem() throws Exception
	{
		open(true);
		tap("Paint");
		tap("paint_star");
		tap("paint_heart");
		tap("paint_leaf");
		// A fourth painting is clicked by tag; the selection stays at three and a dialog is shown
		// instead.
		bar.mColorLayout.findViewWithTag("paint_wave").performClick();
		assertEquals(3, bar.selectedFacepaintingElementArray.size());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		Screens.tapDialog(AlertDialog.BUTTON_POSITIVE);
		// Clicking an already selected painting deselects it, dropping the count from three to
		// two.
		bar.mColorLayout.findViewWithTag("paint_star").performClick();
		assertEquals(2, bar.selectedFacepaintingElementArray.size());
		assertFalse(bar.mColorLayout.findViewWithTag("paint_star").isSelected());
		// None empties the painting list and marks the none item selected.
		tap("None");
		assertEquals(0, bar.selectedFacepaintingElementArray.size());
		assertTrue(bar.noneItem.isSelected());
	}

	@Test
	public void aDecorationIsPlacedSelectedDeletedAndRemoved() throws Exception
	{
		open(true);
		tap("Deco");
		tap("Crown");
		// The edit view holds one child chip for each decoration placed on the photo.
		MakeUpEditView chips = FotoMakeupAdvanceActivity.getEditView(activity);
		assertEquals(1, chips.getChildCount());
		assertEquals(FilterInfo.DECORATION, FotoMakeupAdvanceActivity.getMakeUpLook(activity).elements.get(0).type);
		// Clicking the chip selects it, which puts a delete control as the first child of the
		// overlay container.
		chips.getChildAt(0).performClick();
		View delete = FotoMakeupAdvanceActivity.getOverlayContainer(activity).getChildAt(0);
		delete.performClick();
		frames(activity, 300);
		// Deleting removes the chip, hides and empties the overlay, and drops the decoration from
		// the look.
		assertEquals(0, chips.getChildCount());
		assertEquals(View.GONE, FotoMakeupAdvanceActivity.getOverlayContainer(activity).getVisibility());
		assertEquals(0, FotoMakeupAdvanceActivity.getOverlayContainer(activity).getChildCount());
		assertEquals(0, FotoMakeupAdvanceActivity.getMakeUpLook(activity).elements.size());

		tap("Crown");
		// None removes a freshly placed decoration and clears the bar's selected decoration list.
		tap("None");
		assertEquals(0, chips.getChildCount());
		assertEquals(0, bar.curSelectDecrateElementArray.size());
	}

	@Test
	public void aDecorationNeedsAFace() throws Exception
	{
		open(false);
		tap("Deco");
		// The item is clicked directly instead of through tap, so no new render is awaited for a
		// photo without a face.
		for (TextView view : find(bar, MMakeUpAdvItemView.class))
		{
			if (view.getText().toString().equals("Crown"))
			{
				view.performClick();
			}
		}
		waitFor(() -> ShadowToast.getLatestToast() != null);
		// Placing a decoration on a face-free photo reports the export failure in a toast and adds
		// no chip.
		assertEquals("Crown: export failed", ShadowToast.getTextOfLatestToast());
		assertEquals(0, FotoMakeupAdvanceActivity.getEditView(activity).getChildCount());
	}
}
