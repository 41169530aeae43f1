package com.facemakeup.selfiecamera.beauty;

import static com.smax.Screens.FACE;
import static com.smax.Screens.find;
import static com.smax.Screens.frames;
import static com.smax.Screens.shown;
import static com.smax.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;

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

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FotoMakeupAdvanceActivityTest
{
	@Rule
	public TemporaryFolder	temp	= new TemporaryFolder();

	private FotoMakeupAdvanceActivity open(Intent intent) throws Exception
	{
		intent.setClass(RuntimeEnvironment.getApplication(), FotoMakeupAdvanceActivity.class).setData(Screens.photo(temp.getRoot(), true));
		FotoMakeupAdvanceActivity activity = Robolectric.buildActivity(FotoMakeupAdvanceActivity.class, intent).setup().get();
		waitFor(() -> FotoMakeupAdvanceActivity.isTouchViewReady(activity));
		return activity;
	}

	/** Waits for the work that the tap started, then gives the photo shown. */
	static Bitmap shownAfterWork(FotoMakeupAdvanceActivity activity, Bitmap before)
	{
		waitFor(() -> shown(FotoMakeupAdvanceActivity.getImageView(activity)) != before);
		return shown(FotoMakeupAdvanceActivity.getImageView(activity));
	}

	/** Asserts that the photo is made up inside the face box and untouched outside it. */
	static void assertMadeUp(Bitmap original, Bitmap shown)
	{
		assertEquals(original.getPixel(10, 10), shown.getPixel(10, 10));
		assertEquals(original.getPixel(FACE.right + 5, FACE.bottom + 5), shown.getPixel(FACE.right + 5, FACE.bottom + 5));
		assertNotEquals(original.getPixel(FACE.centerX(), FACE.top + 10), shown.getPixel(FACE.centerX(), FACE.top + 10));
	}

	@Test
	public void opensThePhotoAndFindsTheFace() throws Exception
	{
		FotoMakeupAdvanceActivity activity = open(new Intent());
		Bitmap original = FotoMakeupAdvanceActivity.getOriginalBitmap(activity);
		assertEquals(200, original.getWidth());
		assertTrue(original == shown(FotoMakeupAdvanceActivity.getImageView(activity)));
		assertEquals(1, FotoMakeupAdvanceActivity.getFaceDetector(activity).getFaceCount());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void aStyleTileReRendersAndThePanelCollapses() throws Exception
	{
		FotoMakeupAdvanceActivity activity = open(new Intent());
		Bitmap original = FotoMakeupAdvanceActivity.getOriginalBitmap(activity);
		find(activity.findViewById(R.id.adjust_scroll), Button.class).get(0).performClick();
		View panel = FotoMakeupAdvanceActivity.getStylePanel(activity);
		assertEquals(View.VISIBLE, panel.getVisibility());
		panel.findViewWithTag(2).performClick();
		assertMadeUp(original, shownAfterWork(activity, original));
		frames(activity, 400);
		assertEquals(View.GONE, panel.getVisibility());
		assertEquals(2, FotoMakeupAdvanceActivity.getSelectedStyle(activity));
	}

	@Test
	public void presetsSetTheStrengthsAndResetAllClearsThem() throws Exception
	{
		FotoMakeupAdvanceActivity activity = open(new Intent());
		Bitmap original = FotoMakeupAdvanceActivity.getOriginalBitmap(activity);
		activity.findViewById(R.id.preset_two).performClick();
		Bitmap two = shownAfterWork(activity, original);
		assertMadeUp(original, two);
		assertTrue(activity.findViewById(R.id.preset_two).isSelected());
		activity.findViewById(R.id.preset_four).performClick();
		Bitmap four = shownAfterWork(activity, two);
		assertNotEquals(two.getPixel(FACE.centerX(), FACE.top + 30), four.getPixel(FACE.centerX(), FACE.top + 30));
		assertFalse(activity.findViewById(R.id.preset_two).isSelected());
		activity.findViewById(R.id.reset_all).performClick();
		Bitmap none = shownAfterWork(activity, four);
		assertTrue(none.sameAs(original.copy(Bitmap.Config.ARGB_8888, false)));
	}
}
