/*
 * Robolectric tests for the fine-tune panel fragment, opened either from the makeup editor's
 * second tab with the look Sweet applied or from the cross-dress editor's fine-tune button.
 * openPanel must run first: it waits for the panel to sit on the back stack with no dialog showing
 * and stores host and fragment, which tap, slide, shownInPanel and the back-key check then read.
 * tap waits only for dialogs to close while slide waits for a new bitmap, so tests add their own
 * waits after taps that re-render.
 */
package com.facemakeup.selfiecamera.beauty;

import static com.smax.Screens.FACE;
import static com.smax.Screens.find;
import static com.smax.Screens.shown;
import static com.smax.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;

import com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress.MCrazyCrossBeautyActivity;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AdjustMode;
import unnamed.EditProcessor;
import unnamed.MakeUpAdjustLoadTask;

import java.util.function.Supplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MakeUpAdjustDetailFragmentTest
{
	@Rule
	public TemporaryFolder		temp	= new TemporaryFolder();
	/**
	 * Set by openPanel and read by every helper below; until openPanel runs they are null.
	 */
	FragmentActivity			host;
	MakeUpAdjustDetailFragment	fragment;

	/** Opens the makeup editor with the whole look "Sweet" on, then its fine-tune panel. */
	private FotoMakeupAdvanceActivity openFromMakeupEditor() throws Exception
	{
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), FotoMakeupAdvanceActivity.class).setData(Screens.photo(temp.getRoot(), true));
		FotoMakeupAdvanceActivity activity = Robolectric.buildActivity(FotoMakeupAdvanceActivity.class, intent).setup().get();
		waitFor(() -> FotoMakeupAdvanceActivity.isTouchViewReady(activity));
		FotoMakeupAdvanceActivity.getSecondTabView(activity).performClick();
		Bitmap before = FotoMakeupAdvanceActivity.getCurrentBitmap(activity);
		for (View item : find(activity.findViewById(R.id.bottom_bar), MMakeUpAdvItemView.class))
		{
			// Every bottom-bar item whose text is exactly Sweet is clicked; with none, the wait
			// below for a new bitmap never ends.
			if (((MMakeUpAdvItemView) item).getText().toString().equals("Sweet"))
			{
				item.performClick();
			}
		}
		waitFor(() -> FotoMakeupAdvanceActivity.getCurrentBitmap(activity) != before);
		find(activity.findViewById(R.id.adjust_scroll), Button.class).get(1).performClick();
		openPanel(activity);
		return activity;
	}

	private void openPanel(FragmentActivity activity)
	{
		host = activity;
		// One back-stack entry is the panel itself; the dialog check keeps the helpers from acting
		// while a dialog is still up.
		waitFor(() -> activity.getSupportFragmentManager().getBackStackEntryCount() == 1 && !ShadowDialog.getLatestDialog().isShowing());
		// The panel is looked up in android.R.id.content, the activity's content container.
		fragment = (MakeUpAdjustDetailFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
	}

	private Bitmap shownInPanel()
	{
		return shown(MakeUpAdjustDetailFragment.getImageView(fragment));
	}

	/**
	 * Returns the bitmap shown before the click: it waits only for dialogs to close, so callers
	 * that need the new image wait on shownInPanel themselves.
	 */
	private Bitmap tap(int id)
	{
		Bitmap before = shownInPanel();
		fragment.getView().findViewById(id).performClick();
		waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
		return before;
	}

	private void slide(int progress)
	{
		SeekBar seek = (SeekBar) fragment.getView().findViewById(R.id.adjust_seek);
		seek.setProgress(progress);
		// before is taken after setProgress but ahead of onStopTrackingTouch, so the wait below
		// watches for the render that the stop call starts.
		Bitmap before = shownInPanel();
		shadowOf(seek).getOnSeekBarChangeListener().onStopTrackingTouch(seek);
		waitFor(() -> shownInPanel() != before);
	}

	/** The back key leaves the open panel, the editor's photo as it was; only then does it ask to leave the editor. */
	private void backKeyLeavesThePanelThenTheEditor(Supplier<Bitmap> current)
	{
		Bitmap before = current.get();
		host.onBackPressed();
		// Idling the main looper runs anything the back press posted before the back stack is
		// checked.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals(0, host.getSupportFragmentManager().getBackStackEntryCount());
		// Leaving by back must keep the editor's own Bitmap object, dropping the panel's edits.
		assertTrue(current.get() == before);
		host.onBackPressed();
		assertEquals(host.getString(R.string.leave_question), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void opensFromTheMakeupEditorWithItsLookAndSavesBack() throws Exception
	{
		FotoMakeupAdvanceActivity activity = openFromMakeupEditor();
		// The Sweet look brings two edit items into the panel, which starts with the editor's
		// pixels.
		assertEquals(2, MakeUpAdjustDetailFragment.getMakeUpView(fragment).getEditItems().size());
		assertTrue(shownInPanel().sameAs(FotoMakeupAdvanceActivity.getCurrentBitmap(activity)));
		tap(R.id.btn_mouth);
		slide(100);
		Bitmap result = shownInPanel();
		// Mouth at strength 100 must change the pixel 110 px below the face's top compared with
		// the editor's image.
		assertNotEquals(FotoMakeupAdvanceActivity.getCurrentBitmap(activity).getPixel(FACE.centerX(), FACE.top + 110), result.getPixel(FACE.centerX(), FACE.top + 110));
		fragment.getView().findViewById(R.id.btn_save).performClick();
		shadowOf(android.os.Looper.getMainLooper()).idle();
		// Saving hands the panel's Bitmap object itself to the editor's state and its image view,
		// then pops the panel.
		assertTrue(FotoMakeupAdvanceActivity.getCurrentBitmap(activity) == result);
		assertTrue(shown(FotoMakeupAdvanceActivity.getImageView(activity)) == result);
		assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
	}

	@Test
	public void eachPartButtonZoomsToItsPartAndSelectsOnlyItself() throws Exception
	{
		openFromMakeupEditor();
		// The arrays line up by index: button, expected mode, and the part's centre as fractions
		// of the face box.
		int[] ids = {R.id.btn_lefteye, R.id.btn_righteye, R.id.btn_upperEmbry, R.id.btn_mouth, R.id.btn_faceSharp};
		AdjustMode[] modes = {AdjustMode.EYE, AdjustMode.EYE, AdjustMode.BROW, AdjustMode.FACE, AdjustMode.FACE};
		float[] centreY = {.355f, .355f, .24f, .785f, .5f};
		float[] centreX = {.3f, .7f, .5f, .5f, .5f};
		for (int i = 0; i < ids.length; i++)
		{
			tap(ids[i]);
			for (int id : ids)
			{
				// Only the tapped button is selected; every other one is checked to be off.
				assertEquals(id == ids[i], fragment.getView().findViewById(id).isSelected());
			}
			assertEquals(modes[i], MakeUpAdjustDetailFragment.getAdjustState(fragment));
			MakeUpAdjustImageView view = MakeUpAdjustDetailFragment.getImageView(fragment);
			// Worked: the left eye sits 30% across and 35.5% down the face box; mapPoints moves
			// that bitmap point into view coordinates in place, and the zoom must centre it within
			// 1.5 px.
			float[] centre = {FACE.left + FACE.width() * centreX[i], FACE.top + FACE.height() * centreY[i]};
			view.getImageMatrix().mapPoints(centre);
			assertEquals(view.getWidth() / 2f, centre[0], 1.5f);
			assertEquals(view.getHeight() / 2f, centre[1], 1.5f);
		}
	}

	@Test
	public void teethEraserUndoRedoResetAndDownload() throws Exception
	{
		openFromMakeupEditor();
		Bitmap start = shownInPanel();
		EditProcessor processor = MakeUpAdjustDetailFragment.getEditProcessor(fragment);
		// nothing to undo or redo yet: the taps change nothing
		tap(R.id.btn_undo);
		tap(R.id.btn_redo);
		assertTrue(shownInPanel() == start);

		tap(R.id.btn_teeth);
		// tap does not wait for the render, so the test waits for the teeth result itself.
		waitFor(() -> shownInPanel() != start);
		Bitmap teeth = shownInPanel();
		// getPixel returns packed ARGB ints; with equal alphas the comparison orders by red first,
		// then green, then blue.
		assertTrue(teeth.getPixel(FACE.centerX(), FACE.top + 110) > start.getPixel(FACE.centerX(), FACE.top + 110));
		tap(R.id.btn_faceSharp);
		slide(90);
		Bitmap deeper = shownInPanel();
		tap(R.id.tv_eraser);
		waitFor(() -> shownInPanel() != deeper);
		// Erasing after the face-sharp slide must bring back exactly the teeth result's pixels.
		assertTrue(shownInPanel().sameAs(teeth));

		tap(R.id.btn_undo);
		assertTrue(shownInPanel().sameAs(deeper));
		tap(R.id.btn_redo);
		assertTrue(shownInPanel().sameAs(teeth));
		// After redo reaches the latest step there is nothing left to redo.
		assertFalse(processor.canRedo);
		tap(R.id.btn_reset);
		assertTrue(shownInPanel().sameAs(start));
		// Reset returns to the starting pixels and leaves redo, not undo, available.
		assertTrue(processor.canRedo && !processor.canUndo);

		tap(R.id.btn_makeup_ed_dl);
		assertEquals("Saved to the gallery", ShadowToast.getTextOfLatestToast());
		// The download writes exactly one file into the pictures directory.
		assertEquals(1, host.getExternalFilesDir(Environment.DIRECTORY_PICTURES).list().length);
		backKeyLeavesThePanelThenTheEditor(() -> FotoMakeupAdvanceActivity.getCurrentBitmap((FotoMakeupAdvanceActivity) host));
	}

	@Test
	public void opensFromTheCrossDressEditorAndGoesBackUnchanged() throws Exception
	{
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MCrazyCrossBeautyActivity.class).setData(Screens.photo(temp.getRoot(), true));
		MCrazyCrossBeautyActivity activity = Robolectric.buildActivity(MCrazyCrossBeautyActivity.class, intent).setup().get();
		waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
		Bitmap current = MCrazyCrossBeautyActivity.getCurrentBitmap(activity);
		activity.findViewById(R.id.fine_tune_button).performClick();
		openPanel(activity);
		tap(R.id.btn_teeth);
		// btn_back closes the panel like the back key: back stack empty and the editor's Bitmap
		// object untouched.
		fragment.getView().findViewById(R.id.btn_back).performClick();
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
		assertTrue(MCrazyCrossBeautyActivity.getCurrentBitmap(activity) == current);

		// a load that ends after the panel was closed touches no screen
		new MakeUpAdjustLoadTask(fragment).run();
		// The closed fragment has no activity, and the late run above must have finished without
		// needing one.
		assertTrue(fragment.getActivity() == null);
		activity.findViewById(R.id.fine_tune_button).performClick();
		openPanel(activity);
		tap(R.id.btn_teeth);
		backKeyLeavesThePanelThenTheEditor(() -> MCrazyCrossBeautyActivity.getCurrentBitmap(activity));
	}
}
