/*
 * Tests that each screen's loading dialog uses the expected indicator, by drawing its view at
 * 60x60 and sampling pixels, and by seeking its animators to set times. drawShown scans every
 * shown dialog for a loading view whose controller is an instance of the given class, keeps the
 * last match, then measures, lays out and draws it into the drawn bitmap. painted and at then read
 * that bitmap and that view's animators, so drawShown must run first in each test.
 */
package com.facemakeup.selfiecamera.beauty.loadingview;

import static com.smax.Screens.find;
import static com.smax.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Button;

import com.facemakeup.selfiecamera.beauty.FotoMakeupAdvanceActivity;
import com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress.MCrazyCrossBeautyActivity;
import com.facemakeup.selfiecamera.beauty.materialdownloadview.MaterialDownloadActivity;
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

import unnamed.FlippingSquareIndicator;
import unnamed.FlippingTriangleIndicator;
import unnamed.RotatingArcIndicator;
import unnamed.SemiArcIndicator;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoadingIndicatorViewTest
{
	@Rule
	public TemporaryFolder	temp	= new TemporaryFolder();
	LoadingIndicatorView	view;
	Bitmap					drawn;

	/** Finds the loading view of the indicator that a screen showed, and draws it at 60x60. */
	private void drawShown(Class<?> indicator)
	{
		// If no dialog has a matching view, the view field keeps its previous value.
		for (Dialog dialog : ShadowDialog.getShownDialogs())
		{
			for (LoadingIndicatorView candidate : find(dialog.getWindow().getDecorView(), LoadingIndicatorView.class))
			{
				if (indicator.isInstance(candidate.getController()))
				{
					view = candidate;
				}
			}
		}
		view.measure(View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, 60, 60);
		drawn = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(drawn));
	}

	private boolean painted(int x, int y)
	{
		// A pixel counts as painted when its ARGB value is not 0, that is, not fully transparent
		// black.
		return drawn.getPixel(x, y) != 0;
	}

	/** Moves the indicator's animator to the time, and gives the property's value. */
	private Object at(int animator, long time)
	{
		ValueAnimator animation = (ValueAnimator) view.getController().getAnimators().get(animator);
		// Seeking sets the animated value and applies it to the view without the animator running.
		animation.setCurrentPlayTime(time);
		return animation.getAnimatedValue();
	}

	private FotoMakeupAdvanceActivity openEditor() throws Exception
	{
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), FotoMakeupAdvanceActivity.class).setData(Screens.photo(temp.getRoot(), true));
		return Robolectric.buildActivity(FotoMakeupAdvanceActivity.class, intent).setup().get();
	}

	@Test
	public void theDownloadCentreShowsTheSquareInsetByAFifth()
	{
		Robolectric.setupActivity(MaterialDownloadActivity.class);
		drawShown(FlippingSquareIndicator.class);
		// A fifth of 60 is 12, so the square spans 12 to 48: (13,13) and (46,46) lie inside,
		// (10,30) left of it and (30,50) below it.
		assertTrue(painted(13, 13) && painted(46, 46));
		assertFalse(painted(10, 30) || painted(30, 50));
		// X flips first, then Y
		at(0, 625);
		// At 625 ms the X flip has reached 180 degrees while Y has not started.
		assertEquals(180f, view.getRotationX(), 1e-3);
		assertEquals(0f, view.getRotationY(), 1e-3);
	}

	@Test
	public void theMakeupEditorShowsTheTriangleWhileItWorks() throws Exception
	{
		openEditor();
		drawShown(FlippingTriangleIndicator.class);
		assertTrue(painted(30, 40) && painted(14, 47));
		assertFalse(painted(14, 20) || painted(46, 20) || painted(30, 52));
		// At 1875 ms X is back at 0 and Y has flipped to 180 degrees.
		at(0, 1875);
		assertEquals(0f, view.getRotationX(), 1e-3);
		assertEquals(180f, view.getRotationY(), 1e-3);
	}

	@Test
	public void theCrossDressEditorShowsThe120DegreeArc() throws Exception
	{
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MCrazyCrossBeautyActivity.class).setData(Screens.photo(temp.getRoot(), true));
		Robolectric.buildActivity(MCrazyCrossBeautyActivity.class, intent).setup();
		drawShown(RotatingArcIndicator.class);
		// Points on the right side at (57,30), (52,10) and (52,50) lie on the arc; the left, top
		// and bottom edges and the inner point (35,30) do not.
		assertTrue(painted(57, 30) && painted(52, 10) && painted(52, 50));
		assertFalse(painted(3, 30) || painted(30, 3) || painted(30, 57) || painted(35, 30));
		at(0, 300);
		// At 300 ms the arc has turned half a circle.
		assertEquals(180f, view.getRotation(), 1e-3);
	}

	@Test
	public void theFineTunePanelShowsTheWedgesAndTheCircleAndStopsWhenLoaded() throws Exception
	{
		FotoMakeupAdvanceActivity activity = openEditor();
		waitFor(() -> FotoMakeupAdvanceActivity.isTouchViewReady(activity));
		// The second button of the adjust strip opens the fine-tune panel; pending fragment
		// transactions run so its dialog exists before the scan.
		find(activity.findViewById(R.id.adjust_scroll), Button.class).get(1).performClick();
		activity.getSupportFragmentManager().executePendingTransactions();
		drawShown(SemiArcIndicator.class);
		SemiArcIndicator indicator = (SemiArcIndicator) view.getController();
		// The first animator starts at 55 and reads 42.5 at 325 ms; the others give about 188 and
		// then plus and minus 45 at the same time.
		assertEquals(55f, (float) at(0, 0), 1e-3);
		assertEquals(42.5f, (float) at(0, 325), 1e-3);
		assertEquals(188, (int) at(1, 325), 2);
		assertEquals(45f, (float) at(2, 325), 1e-3);
		assertEquals(-45f, (float) at(3, 325), 1e-3);
		// Redrawn after seeking, so the pixels show the wedges at the 325 ms state.
		view.draw(new Canvas(drawn = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888)));
		// both wedges fill the centre; the open mouth of the first shows in its gap
		assertTrue(painted(30, 30) && painted(30, 20) && painted(30, 40));
		assertFalse(painted(30, 5) || painted(5, 30));

		// Once loading ends and the dialog closes, none of the indicator's animators is still
		// running.
		waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
		for (Animator animator : indicator.getAnimators())
		{
			assertFalse(animator.isRunning());
		}
	}
}
