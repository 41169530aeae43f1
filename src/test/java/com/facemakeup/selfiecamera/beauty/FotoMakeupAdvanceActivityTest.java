/*
 * Robolectric tests that open FotoMakeupAdvanceActivity on a photo written into a per-test
 * temporary folder, then drive taps, seek-bar stops, key presses and dialog buttons and check the
 * shown bitmap, panel visibility, selection, results and saved files. open builds every activity,
 * and shownAfterWork is the common wait after a tap; it needs the bitmap shown before the tap, so
 * tests capture that first and chain each result into the next wait. Checks mix object identity,
 * for nothing re-rendered, with pixel comparisons, for made up or restored.
 */
package com.facemakeup.selfiecamera.beauty;

import static com.smax.Screens.FACE;
import static com.smax.Screens.assertMadeUp;
import static com.smax.Screens.find;
import static com.smax.Screens.frames;
import static com.smax.Screens.shown;
import static com.smax.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.SeekBar;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;

import com.smax.R;
import com.smax.Screens;

import java.io.File;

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

/**
 * Native graphics mode gives real Bitmap pixels, which getPixel, sameAs and the decoded JPEG sizes
 * rely on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FotoMakeupAdvanceActivityTest
{
	@Rule
	public TemporaryFolder	temp	= new TemporaryFolder();

	/**
	 * Overwrites the intent's component and data but keeps any extras the caller added, runs the
	 * activity through create, start and resume, and returns only once isTouchViewReady holds.
	 */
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
		// The wait compares references: it ends once the image view holds any other Bitmap object,
		// even one with equal pixels, and never if the work draws back into before; passing a
		// bitmap older than the one on screen makes it return at once.
		waitFor(() -> shown(FotoMakeupAdvanceActivity.getImageView(activity)) != before);
		return shown(FotoMakeupAdvanceActivity.getImageView(activity));
	}

	@Test
	public void opensThePhotoAndFindsTheFace() throws Exception
	{
		FotoMakeupAdvanceActivity activity = open(new Intent());
		Bitmap original = FotoMakeupAdvanceActivity.getOriginalBitmap(activity);
		assertEquals(200, original.getWidth());
		// Identity, not pixels: before any edit the view shows the original Bitmap object itself.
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
		// findViewWithTag matches by equals, so the boxed Integer 2 finds the tile tagged 2, which
		// is then expected as the selected style.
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
		// Each wait is chained from the previous result: original, then two, then four, then the
		// reset image.
		Bitmap two = shownAfterWork(activity, original);
		assertMadeUp(original, two);
		assertTrue(activity.findViewById(R.id.preset_two).isSelected());
		activity.findViewById(R.id.preset_four).performClick();
		Bitmap four = shownAfterWork(activity, two);
		// A point 30 px below the face's top must change colour between presets two and four, and
		// choosing four clears two's selection.
		assertNotEquals(two.getPixel(FACE.centerX(), FACE.top + 30), four.getPixel(FACE.centerX(), FACE.top + 30));
		assertFalse(activity.findViewById(R.id.preset_two).isSelected());
		activity.findViewById(R.id.reset_all).performClick();
		Bitmap none = shownAfterWork(activity, four);
		// reset_all must restore the original's pixels; the copy to ARGB_8888 is there because
		// sameAs also compares config, so a photo in another config would fail even with equal
		// pixels.
		assertTrue(none.sameAs(original.copy(Bitmap.Config.ARGB_8888, false)));
	}

	@Test
	public void theSeekBarSetsTheThirdStrengthUnscaled() throws Exception
	{
		FotoMakeupAdvanceActivity activity = open(new Intent());
		SeekBar seekBar = FotoMakeupAdvanceActivity.getStrengthSeekBar(activity);
		// setProgress alone does not fire onStopTrackingTouch, so the test calls the stored
		// listener itself to apply the value 80.
		seekBar.setProgress(80);
		shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
		find(activity.findViewById(R.id.adjust_scroll), Button.class).get(0).performClick();
		FotoMakeupAdvanceActivity.getStylePanel(activity).findViewWithTag(1).performClick();
		Bitmap shown = shownAfterWork(activity, FotoMakeupAdvanceActivity.getOriginalBitmap(activity));
		// the eyeshadow part, painted at a strength of 80, is the style's colour itself
		assertEquals(0xFF8D6E63, shown.getPixel(FACE.centerX(), FACE.top + (int) (FACE.height() * .32f)));
	}

	@Test
	public void anEffectIsAppliedOnTheMakeupTab() throws Exception
	{
		FotoMakeupAdvanceActivity activity = open(new Intent());
		Bitmap original = FotoMakeupAdvanceActivity.getOriginalBitmap(activity);
		FotoMakeupAdvanceActivity.getSecondTabView(activity).performClick();
		find(activity.findViewById(R.id.effect_row), Button.class).get(1).performClick();
		Bitmap shown = shownAfterWork(activity, original);
		assertMadeUp(original, shown);
		// The displayed bitmap and the activity's current bitmap must be one and the same object,
		// not merely equal.
		assertTrue(shown == FotoMakeupAdvanceActivity.getCurrentBitmap(activity));
	}

	@Test
	public void tabsSwapPanels() throws Exception
	{
		FotoMakeupAdvanceActivity activity = open(new Intent());
		View first = FotoMakeupAdvanceActivity.getFirstPanel(activity), second = FotoMakeupAdvanceActivity.getSecondPanel(activity);
		// Going to the second tab is checked with no frames run, so the panels must swap at once;
		// the way back is checked only after frames.
		FotoMakeupAdvanceActivity.getSecondTabView(activity).performClick();
		assertEquals(View.GONE, first.getVisibility());
		assertEquals(View.VISIBLE, second.getVisibility());
		FotoMakeupAdvanceActivity.getFirstTabView(activity).performClick();
		frames(activity, 400);
		assertEquals(View.VISIBLE, first.getVisibility());
		assertEquals(View.VISIBLE, FotoMakeupAdvanceActivity.getSecondExtraPanel(activity).getVisibility());
		assertEquals(View.GONE, second.getVisibility());
		assertEquals(activity.getColor(R.color.tab_selected), FotoMakeupAdvanceActivity.getFirstTabView(activity).getCurrentTextColor());
		// firstTabSelected is read as a field, which works because the test shares the activity's
		// package.
		assertTrue(activity.firstTabSelected);
	}

	@Test
	public void theToolbarTogglesTheToolsAndAToolIsReported() throws Exception
	{
		FotoMakeupAdvanceActivity activity = open(new Intent());
		View tools = activity.findViewById(R.id.adjust_scroll);
		// Each press of the toolbar button flips adjust_scroll between GONE and VISIBLE.
		activity.findViewById(R.id.toolbar_button).performClick();
		assertEquals(View.GONE, tools.getVisibility());
		activity.findViewById(R.id.toolbar_button).performClick();
		assertEquals(View.VISIBLE, tools.getVisibility());
		find(tools, Button.class).get(0).performClick();
		assertEquals(View.VISIBLE, FotoMakeupAdvanceActivity.getStylePanel(activity).getVisibility());
	}

	@Test
	public void clearingMakeupLeavesAResetPendingThatAStyleOrAnOutsidePressEnds() throws Exception
	{
		FotoMakeupAdvanceActivity activity = open(new Intent());
		Bitmap original = FotoMakeupAdvanceActivity.getOriginalBitmap(activity);
		activity.findViewById(R.id.preset_one).performClick();
		shownAfterWork(activity, original);
		activity.findViewById(R.id.reset_button).performClick();
		// Confirming the reset dialog puts the original object back on screen, leaves a reset
		// pending and clears the activity's dialog field.
		Screens.tapDialog(AlertDialog.BUTTON_POSITIVE);
		assertTrue(original == shown(FotoMakeupAdvanceActivity.getImageView(activity)));
		assertTrue(FotoMakeupAdvanceActivity.isResetPending(activity));
		assertTrue(FotoMakeupAdvanceActivity.getAlertDialog(activity) == null);

		// a press outside the tiles, with style 0 current, reloads the defaults
		find(activity.findViewById(R.id.adjust_scroll), Button.class).get(0).performClick();
		View panel = FotoMakeupAdvanceActivity.getStylePanel(activity);
		// a press inside a tile's bounds is left to the tile
		frames(activity, 16);
		// MotionEvent.obtain takes down time, event time, action, x, y and meta state; the
		// listener returning false for the press at (5, 5) means it did not consume it.
		assertFalse(shadowOf(panel).getOnTouchListener().onTouch(panel, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0)));
		assertTrue(FotoMakeupAdvanceActivity.isResetPending(activity));
		// This press goes through dispatchTouchEvent, so the panel's touch listener is reached the
		// way a real press would reach it.
		panel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500, 500, 0));
		waitFor(() -> !FotoMakeupAdvanceActivity.isResetPending(activity));
		// The reset button's background must become a ColorDrawable once the pending reset ends.
		waitFor(() -> FotoMakeupAdvanceActivity.getResetButton(activity).getBackground() instanceof ColorDrawable);
		frames(activity, 400);
		assertEquals(View.GONE, panel.getVisibility());
		// Ending the reset leaves the original Bitmap object on screen, so it produced no new
		// image.
		assertTrue(original == shown(FotoMakeupAdvanceActivity.getImageView(activity)));
	}

	@Test
	public void aStyleTapWithAResetPendingOnlyRestoresTheControls() throws Exception
	{
		FotoMakeupAdvanceActivity activity = open(new Intent());
		FotoMakeupAdvanceActivity.clearMakeup(activity);
		find(activity.findViewById(R.id.adjust_scroll), Button.class).get(0).performClick();
		FotoMakeupAdvanceActivity.getStylePanel(activity).findViewWithTag(0).performClick();
		waitFor(() -> !FotoMakeupAdvanceActivity.isResetPending(activity));
		assertTrue(FotoMakeupAdvanceActivity.getResetButton(activity).isSelected());
		// Tapping style 0 while a reset is pending must re-select the reset button and put the
		// strength back to 40.
		assertEquals(40, FotoMakeupAdvanceActivity.getStrengthSeekBar(activity).getProgress());
	}

	@Test
	public void leavingAsksFirstAndTheBackKeyLeavesToo() throws Exception
	{
		FotoMakeupAdvanceActivity activity = open(new Intent());
		activity.onBackPressed();
		Screens.tapDialog(AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());

		FotoMakeupAdvanceActivity other = open(new Intent());
		other.onBackPressed();
		// The back key is sent to the dialog itself and must finish the activity as well as clear
		// the activity's dialog field.
		ShadowDialog.getLatestDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(other.isFinishing());
		assertTrue(FotoMakeupAdvanceActivity.getAlertDialog(other) == null);
	}

	@Test
	public void savesAJpegToTheCallersUri() throws Exception
	{
		File out = new File(temp.getRoot(), "out.jpg");
		FotoMakeupAdvanceActivity activity = open(new Intent().putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(out)));
		activity.findViewById(R.id.save_button).performClick();
		waitFor(activity::isFinishing);
		// The activity must answer with result code 1244 and EXTRA_SAVE_SUCCESS true.
		assertEquals(1244, shadowOf(activity).getResultCode());
		assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra(FotoMakeupAdvanceActivity.EXTRA_SAVE_SUCCESS, false));
		assertEquals(200, BitmapFactory.decodeFile(out.getPath()).getWidth());

		// The first save left out.jpg as a regular file, so out.jpg/no/such.jpg cannot be created
		// under it and this save must fail.
		FotoMakeupAdvanceActivity failing = open(new Intent().putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(out, "no/such.jpg"))));
		failing.findViewById(R.id.save_button).performClick();
		waitFor(failing::isFinishing);
		// With a default of true, this passes only if the extra is present and false.
		assertFalse(shadowOf(failing).getResultIntent().getBooleanExtra(FotoMakeupAdvanceActivity.EXTRA_SAVE_SUCCESS, true));
	}

	@Test
	public void savesAndSharesOrReturnsTheUri() throws Exception
	{
		FotoMakeupAdvanceActivity activity = open(new Intent());
		activity.findViewById(R.id.save_button).performClick();
		// With no EXTRA_OUTPUT and no caller, saving must start the share activity named by class,
		// passing the file path as an extra.
		waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
		Intent share = shadowOf(activity).getNextStartedActivity();
		assertEquals("com.fotoable.fotobeauty.NewPhotoShareActivity", share.getComponent().getClassName());
		assertEquals(200, BitmapFactory.decodeFile(share.getStringExtra("image_file_path")).getWidth());

		FotoMakeupAdvanceActivity caller = open(new Intent());
		// Setting a calling activity makes the same save finish with RESULT_OK and a file: URI
		// instead of sharing.
		shadowOf(caller).setCallingActivity(new ComponentName("x", "x.Caller"));
		caller.findViewById(R.id.save_button).performClick();
		waitFor(caller::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(caller).getResultCode());
		assertTrue(shadowOf(caller).getResultIntent().getStringExtra(FotoMakeupAdvanceActivity.EXTRA_RESULT_URI).startsWith("file:"));
	}

	@Test
	public void aFailedSaveToTheGalleryIsReported() throws Exception
	{
		FotoMakeupAdvanceActivity activity = open(new Intent());
		File pictures = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
		// A plain file now stands where the pictures directory was, so writing the gallery copy
		// into it fails.
		pictures.delete();
		pictures.createNewFile();
		activity.findViewById(R.id.save_button).performClick();
		waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals("Saving failed", ShadowToast.getTextOfLatestToast());
		// A failed gallery save is reported with a toast and the editor stays open.
		assertFalse(activity.isFinishing());
	}
}
