/*
 * Robolectric tests for the cross-dress theme editor, run against a local material server that
 * serves theme groups and theme packages. open starts the sample server only if none is running,
 * opens the editor on a generated photo and waits for face detection and the two-group strip. The
 * stopServer teardown stops that server. Several tests call open more than once, replacing the
 * activity but keeping the server. openWith edits a copy of the sample's group file before
 * starting the server, so one test sees a changed theme. downloaded checks on disk whether a
 * theme's config was unpacked under the makeup manager's root.
 */
package com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress;

import static com.smax.Screens.FACE;
import static com.smax.Screens.frames;
import static com.smax.Screens.shown;
import static com.smax.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;

import com.facemakeup.selfiecamera.beauty.materialdownloadview.MaterialDownloadActivity;
import com.fotoable.fotobeauty.BillingHandler;
import com.smax.R;
import com.smax.Screens;

import java.io.File;
import java.time.Duration;

import materialserver.MaterialServer;
import org.junit.After;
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

import unnamed.MakeUpManager;
import unnamed.UnlockHelper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MCrazyCrossBeautyActivityTest
{
	@Rule
	public TemporaryFolder			temp	= new TemporaryFolder();
	/**
	 * Null until the first open or openWith; later opens in the same test reuse it.
	 */
	MaterialServer					server;
	MCrazyCrossBeautyActivity		activity;

	@After
	public void stopServer()
	{
		if (server != null)
		{
			server.stop();
		}
	}

	/** Opens the editor on a photo, with the sample material server, once its faces are looked for. */
	MCrazyCrossBeautyActivity open(boolean face, Intent intent) throws Exception
	{
		// openWith sets the server before calling open, so its edited copy is served instead of
		// the sample.
		if (server == null)
		{
			server = Screens.startServer(Screens.SAMPLE);
		}
		intent.setClass(RuntimeEnvironment.getApplication(), MCrazyCrossBeautyActivity.class).setData(Screens.photo(temp.getRoot(), face));
		activity = Robolectric.buildActivity(MCrazyCrossBeautyActivity.class, intent).setup().get();
		// The operators bind as "not showing, or (no face and an alert dialog)": a face photo
		// waits for the progress dialog to close, while a faceless photo also accepts the no-face
		// alert staying open.
		waitFor(() -> !ShadowDialog.getLatestDialog().isShowing() || face == false && ShadowDialog.getLatestDialog() instanceof AlertDialog);
		// The strip's first child must hold exactly two group views before any test taps a group
		// by index.
		waitFor(() -> MCrazyCrossBeautyActivity.getGroupScrollView(activity).getChildCount() > 0
				&& ((android.view.ViewGroup) MCrazyCrossBeautyActivity.getGroupScrollView(activity).getChildAt(0)).getChildCount() == 2);
		return activity;
	}

	/** Taps the group, then the theme, of the names; waits for the photo to be rendered. */
	Bitmap applyTheme(int group, int theme)
	{
		((android.view.ViewGroup) MCrazyCrossBeautyActivity.getGroupScrollView(activity).getChildAt(0)).getChildAt(group).performClick();
		// Captured after the group tap, so only the theme tap's render counts; the wait compares
		// references, so any new bitmap object passes once no dialog is showing.
		Bitmap before = shown(MCrazyCrossBeautyActivity.getImageView(activity));
		MCrazyCrossBeautyActivity.getDetailScrollView(activity).getItemView(theme).performClick();
		waitFor(() -> shown(MCrazyCrossBeautyActivity.getImageView(activity)) != before && !ShadowDialog.getLatestDialog().isShowing());
		return shown(MCrazyCrossBeautyActivity.getImageView(activity));
	}

	void stopTracking(SeekBar bar, int progress)
	{
		bar.setProgress(progress);
		// setProgress alone does not fire the stop callback, so the listener is called as a finger
		// release would call it.
		shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
	}

	@Test
	public void findsTheFaceAndFadesTheLogoInAndOut() throws Exception
	{
		open(true, new Intent());
		assertEquals(1, MCrazyCrossBeautyActivity.getFilterEngine(activity).getFaceCount());
		// the logo was set, faded in and out
		frames(activity, 2500);
		assertTrue(MCrazyCrossBeautyActivity.getLogoView(activity).getDrawable() != null);
		assertEquals(View.GONE, MCrazyCrossBeautyActivity.getLogoView(activity).getVisibility());
		assertFalse(MCrazyCrossBeautyActivity.isLogoShowing(activity));
	}

	@Test
	public void withoutAFaceItIsMarkedByHandOrCancelled() throws Exception
	{
		open(false, new Intent());
		assertTrue(activity.isNoFace());
		// Finding no face stores the face-tip flag as true in the setting preferences.
		assertTrue(activity.getSharedPreferences("setting", 0).getBoolean("cameraTakeFaceTip", false));
		Screens.tapDialog(AlertDialog.BUTTON_POSITIVE);
		View mark = activity.findViewById(R.id.face_mark);
		assertEquals(View.VISIBLE, mark.getVisibility());
		frames(activity, 16);
		// A down and up at the same point is a tap, which hides the mark without marking a face.
		mark.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
		mark.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 100, 0));
		assertEquals(View.GONE, mark.getVisibility());
		assertTrue(activity.isNoFace());

		// Reopens marking; the drag from (120,100) to (200,220) outlines a face, after which one
		// face is known and the points count as changed.
		MCrazyCrossBeautyActivity.onDialogConfirm(activity);
		mark.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 120, 100, 0));
		mark.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 200, 220, 0));
		waitFor(() -> !activity.isNoFace());
		assertEquals(1, MCrazyCrossBeautyActivity.getFilterEngine(activity).getFaceCount());
		assertTrue(MCrazyCrossBeautyActivity.isFacePointsChanged(activity));
	}

	@Test
	public void aThemeIsAppliedAndTheSeekBarsChangeIt() throws Exception
	{
		open(true, new Intent());
		Bitmap original = MCrazyCrossBeautyActivity.getOriginalBitmap(activity);
		Bitmap themed = applyTheme(0, 1);
		// A corner pixel at (10,10) is untouched by the theme, while points inside the face are
		// changed.
		assertEquals(original.getPixel(10, 10), themed.getPixel(10, 10));
		assertTrue(original.getPixel(FACE.centerX(), FACE.top + 110) != themed.getPixel(FACE.centerX(), FACE.top + 110));
		int lipEdge = themed.getPixel(FACE.left + 32, FACE.top + 102);
		assertTrue(lipEdge != original.getPixel(FACE.left + 32, FACE.top + 102));

		stopTracking(MCrazyCrossBeautyActivity.getScaleSeekBar(activity), 0);
		waitFor(() -> shown(MCrazyCrossBeautyActivity.getImageView(activity)) != themed);
		Bitmap small = shown(MCrazyCrossBeautyActivity.getImageView(activity));
		// Progress 0 on the scale bar gives a scale of 0.2, and at that size the theme no longer
		// reaches the lip edge pixel.
		assertEquals(0.2f, MCrazyCrossBeautyActivity.getEffectState(activity).scale, 1e-6);
		assertEquals(original.getPixel(FACE.left + 32, FACE.top + 102), small.getPixel(FACE.left + 32, FACE.top + 102));

		stopTracking(MCrazyCrossBeautyActivity.getAlphaSeekBar(activity), 0);
		waitFor(() -> shown(MCrazyCrossBeautyActivity.getImageView(activity)) != small);
		// With alpha at 0 the render matches the original pixel for pixel.
		assertTrue(shown(MCrazyCrossBeautyActivity.getImageView(activity)).sameAs(original.copy(Bitmap.Config.ARGB_8888, false)));
	}

	@Test
	public void holdingShowsTheOriginalUnlessTheFingerMoves() throws Exception
	{
		open(true, new Intent());
		Bitmap themed = applyTheme(0, 1);
		View image = MCrazyCrossBeautyActivity.getImageView(activity);
		image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
		// Holding for 400 ms shows the original bitmap object itself, and lifting the finger
		// brings back the themed one.
		assertTrue(shown(MCrazyCrossBeautyActivity.getImageView(activity)) == MCrazyCrossBeautyActivity.getOriginalBitmap(activity));
		image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 50, 50, 0));
		assertTrue(shown(MCrazyCrossBeautyActivity.getImageView(activity)) == themed);

		image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0));
		// A move of 10 by 15 pixels still counts as holding, while the later 25 pixel move along x
		// keeps the themed photo.
		image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 60, 65, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
		assertTrue(shown(MCrazyCrossBeautyActivity.getImageView(activity)) == MCrazyCrossBeautyActivity.getOriginalBitmap(activity));
		image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0));
		image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 75, 50, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
		assertTrue(shown(MCrazyCrossBeautyActivity.getImageView(activity)) == themed);
		// a second finger counts as a move at once
		image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0));
		image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_POINTER_DOWN, 50, 50, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
		assertTrue(shown(MCrazyCrossBeautyActivity.getImageView(activity)) == themed);
	}

	@Test
	public void savesAndSharesReturnsTheUriOrSavesToTheCallersUri() throws Exception
	{
		open(true, new Intent());
		activity.findViewById(R.id.share_button).performClick();
		// Sharing starts another activity whose image path extra points to a saved file 200 pixels
		// wide.
		waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
		Intent share = shadowOf(activity).getNextStartedActivity();
		assertEquals(200, BitmapFactory.decodeFile(share.getStringExtra("image_file_path")).getWidth());

		open(true, new Intent());
		// When a caller is set, saving ends the editor with RESULT_OK instead of starting a share.
		shadowOf(activity).setCallingActivity(new ComponentName("x", "x.Caller"));
		activity.findViewById(R.id.share_button).performClick();
		waitFor(activity::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

		File out = new File(temp.getRoot(), "out.jpg");
		// With EXTRA_OUTPUT the picture is written to the caller's file and the editor finishes
		// with result code 1244 and the save-success extra.
		open(true, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(out)));
		activity.findViewById(R.id.share_button).performClick();
		waitFor(activity::isFinishing);
		assertEquals(1244, shadowOf(activity).getResultCode());
		assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra(MCrazyCrossBeautyActivity.KEY_SAVE_SUCCESS, false));
		assertEquals(200, BitmapFactory.decodeFile(out.getPath()).getWidth());
	}

	@Test
	public void aFailedSaveIsReported() throws Exception
	{
		open(true, new Intent());
		File pictures = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
		// Replacing the pictures directory with a plain file makes the save fail, which is
		// reported in a toast.
		pictures.delete();
		pictures.createNewFile();
		activity.findViewById(R.id.share_button).performClick();
		waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals("The picture could not be made", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void dialogsLeaveOrCancel() throws Exception
	{
		open(false, new Intent());
		// Cancelling the no-face alert leaves the face mark hidden.
		ShadowDialog.getLatestDialog().cancel();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, activity.findViewById(R.id.face_mark).getVisibility());
		activity.onBackPressed();
		// Back on the editor raises a dialog, and a back key on that dialog finishes the editor
		// and clears its dialog field.
		ShadowDialog.getLatestDialog().dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());
		assertTrue(MCrazyCrossBeautyActivity.getAlertDialog(activity) == null);

		open(true, new Intent());
		activity.onBackPressed();
		// With a face, back followed by the positive button finishes the editor.
		Screens.tapDialog(AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void theToolPanelSwitchesActAndTheTipFades() throws Exception
	{
		open(true, new Intent());
		activity.findViewById(R.id.tools_button).performClick();
		ToolPanelView panel = (ToolPanelView) activity.findViewById(R.id.tool_panel);
		assertEquals(View.VISIBLE, panel.getVisibility());
		// The open panel consumes touches, so taps do not reach views behind it.
		assertTrue(panel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0)));
		Screens.find(panel, CheckBox.class).get(2).setChecked(true);
		Screens.find(panel, CheckBox.class).get(3).setChecked(true);
		// The fifth button closes the panel; the checked fourth box sets the fourth switch and
		// stores logoDisabled in the setting preferences.
		Screens.find(panel, android.widget.Button.class).get(4).performClick();
		assertEquals(View.GONE, panel.getVisibility());
		assertTrue(MCrazyCrossBeautyActivity.getToolPanel(activity).fourthSwitch);
		assertTrue(activity.getSharedPreferences("setting", 0).getBoolean("logoDisabled", false));

		View tip = MCrazyCrossBeautyActivity.getTipView(activity);
		((android.view.ViewGroup) MCrazyCrossBeautyActivity.getGroupScrollView(activity).getChildAt(0)).getChildAt(0).performClick();
		MCrazyCrossBeautyActivity.getDetailScrollView(activity).getItemView(1).performClick();
		// the tip, invisible until then, fades in and out and is gone
		assertEquals(View.INVISIBLE, tip.getVisibility());
		frames(activity, 2500);
		assertEquals(View.GONE, tip.getVisibility());

		MCrazyCrossBeautyActivity.getHintView(activity).performClick();
		assertEquals(View.GONE, MCrazyCrossBeautyActivity.getHintView(activity).getVisibility());
	}

	@Test
	public void closingReleasesTheEngineAndFinishes() throws Exception
	{
		open(true, new Intent());
		activity.findViewById(R.id.close_button).performClick();
		waitFor(activity::isFinishing);
		// Closing releases the filter engine, which then reports no faces.
		assertEquals(0, MCrazyCrossBeautyActivity.getFilterEngine(activity).getFaceCount());
	}

	View theme(int index)
	{
		return MCrazyCrossBeautyActivity.getDetailScrollView(activity).getItemView(index);
	}

	void showGroup(int group)
	{
		((android.view.ViewGroup) MCrazyCrossBeautyActivity.getGroupScrollView(activity).getChildAt(0)).getChildAt(group).performClick();
	}

	/** Opens the editor on a server whose Party themes are changed as given. */
	void openWith(String from, String to) throws Exception
	{
		// The sample is copied into a fresh folder so the edit never touches the shared sample.
		File folder = Screens.copySample(temp.newFolder());
		Screens.edit(new File(folder, "themeGroupsInfo.json"), from, to);
		server = Screens.startServer(folder);
		open(true, new Intent());
		showGroup(0);
	}

	boolean downloaded(String name)
	{
		// A theme counts as downloaded once its config.json exists under
		// makeupconfig/theme/<name>/.
		return new File(MakeUpManager.getInstance().getRootPath() + "makeupconfig/theme/" + name + "/config.json").isFile();
	}

	@Test
	public void aGroupShowsItsThemesAndASecondTapClearsIt() throws Exception
	{
		open(true, new Intent());
		View detail = MCrazyCrossBeautyActivity.getDetailScrollView(activity);
		showGroup(1);
		// Group 1 holds only pumpkin, so its second item view is null.
		assertEquals("pumpkin", ((CrazyCrossThemeDetailItemView) theme(0)).name.getText().toString());
		assertTrue(theme(1) == null);
		// A second tap on the shown group hides the detail strip.
		showGroup(1);
		assertEquals(View.GONE, detail.getVisibility());
		showGroup(0);
		assertEquals(View.VISIBLE, detail.getVisibility());
		assertEquals("natural", ((CrazyCrossThemeDetailItemView) theme(1)).name.getText().toString());
	}

	@Test
	public void aLocalThemeIsSelectedAndLosesItsNewBadge() throws Exception
	{
		open(true, new Intent());
		// The preference file name is used as spelled; it records per-theme new flags.
		SharedPreferences seting = activity.getSharedPreferences("seting", 0);
		applyTheme(0, 1);
		assertTrue(theme(1).isSelected());
		assertEquals(View.GONE, theme(1).findViewById(R.id.img_new).getVisibility());
		// Applying natural clears its new flag and sets HadDownloadNew.
		assertFalse(seting.getBoolean("natural", true));
		assertTrue(seting.getBoolean("HadDownloadNew", false));
		assertEquals("natural", MCrazyCrossBeautyActivity.getEffectName(activity));
	}

	@Test
	public void anOnlineThemeDownloadsThenIsAppliedAndCanBeDeleted() throws Exception
	{
		open(true, new Intent());
		showGroup(0);
		theme(0).performClick();
		// The first click on rose downloads it; the flag hides and the reward counter goes to 1.
		waitFor(() -> theme(0).findViewById(R.id.download_flag).getVisibility() == View.GONE && downloaded("rose"));
		assertEquals(View.GONE, theme(0).findViewById(R.id.progress_bar).getVisibility());
		assertEquals(1, PreferenceManager.getDefaultSharedPreferences(activity).getInt("rw_counter", 0));
		Bitmap before = shown(MCrazyCrossBeautyActivity.getImageView(activity));
		// The second click on the downloaded theme applies it and selects it.
		theme(0).performClick();
		waitFor(() -> shown(MCrazyCrossBeautyActivity.getImageView(activity)) != before);
		assertTrue(theme(0).isSelected());

		// Delete removes the theme's files and shows its download flag again.
		activity.findViewById(R.id.delete_button).performClick();
		assertFalse(downloaded("rose"));
		assertEquals(View.VISIBLE, theme(0).findViewById(R.id.download_flag).getVisibility());
	}

	@Test
	public void withoutNetworkAnOnlineThemeReportsIt() throws Exception
	{
		open(true, new Intent());
		// With no active network, the click reports it in a toast and nothing is downloaded.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		showGroup(0);
		theme(0).performClick();
		assertEquals("No network connection", ShadowToast.getTextOfLatestToast());
		assertFalse(downloaded("rose"));
	}

	@Test
	public void aThemeForANewerAppAsksForAnUpdate() throws Exception
	{
		// Raising the theme's version to 1.10 shows the update badge, and the click asks for an
		// update instead of downloading.
		openWith("\"version\": \"1.0\", \"url\": \"packages/rose.zip\"", "\"version\": \"1.10\", \"url\": \"packages/rose.zip\"");
		assertEquals(View.VISIBLE, theme(0).findViewById(R.id.img_update).getVisibility());
		theme(0).performClick();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		Screens.tapDialog(AlertDialog.BUTTON_POSITIVE);
		assertFalse(downloaded("rose"));
	}

	@Test
	public void aLockedThemeStaysLockedUntilTheAppIsRated() throws Exception
	{
		// Marking rose as locked shows the lock badge; the negative button leaves it locked and
		// the neutral one opens the material download screen.
		openWith("\"name\": \"rose\",", "\"name\": \"rose\", \"lock\": true,");
		assertEquals(View.VISIBLE, theme(0).findViewById(R.id.img_lock).getVisibility());
		theme(0).performClick();
		Screens.tapDialog(AlertDialog.BUTTON_NEGATIVE);
		theme(0).performClick();
		Screens.tapDialog(AlertDialog.BUTTON_NEUTRAL);
		assertEquals(MaterialDownloadActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertFalse(downloaded("rose"));
		assertFalse(UnlockHelper.isUnlocked());

		theme(0).performClick();
		// The positive button opens the store page, unlocks themes and hides the lock, so the next
		// click downloads rose, which then shows as new.
		Screens.tapDialog(AlertDialog.BUTTON_POSITIVE);
		assertEquals("market://details?id=com.smax", shadowOf(activity).getNextStartedActivity().getDataString());
		assertTrue(UnlockHelper.isUnlocked());
		assertEquals(View.GONE, theme(0).findViewById(R.id.img_lock).getVisibility());
		theme(0).performClick();
		waitFor(() -> downloaded("rose") && theme(0).findViewById(R.id.download_flag).getVisibility() == View.GONE);
		// downloaded once rated: neither locked nor for update, and new
		assertEquals(View.GONE, theme(0).findViewById(R.id.img_lock).getVisibility());
		assertEquals(View.VISIBLE, theme(0).findViewById(R.id.img_new).getVisibility());
	}

	@Test
	public void theThirdDownloadWaitsForARewardUnlessPaid() throws Exception
	{
		open(true, new Intent());
		// A stored counter of 2 makes the next download wait behind a reward dialog; one idle
		// second is not enough to download.
		PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt("rw_counter", 2).commit();
		showGroup(0);
		theme(0).performClick();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertFalse(downloaded("rose"));
		// Granting the reward lets the waiting download finish.
		RewardHandler2.get(activity).grantRewardForTest();
		waitFor(() -> downloaded("rose"));

		// The paid flag skips the reward wait; it is reset in finally so it does not carry into
		// later tests.
		BillingHandler.setPaidForTest(true);
		try
		{
			showGroup(1);
			showGroup(1);
			theme(0).performClick();
			waitFor(() -> downloaded("pumpkin"));
		}
		finally
		{
			BillingHandler.setPaidForTest(false);
		}
	}
}
