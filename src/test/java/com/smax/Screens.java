package com.smax;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import materialserver.MaterialServer;
import org.junit.Assert;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What the tests and the launcher share: the material server, waiting, and finding views. */
public final class Screens
{
	public static final File	SAMPLE	= new File("stubs/materialserver/sample");

	/** A copy of the sample server folder, where a test may change files. */
	public static File copySample(File folder) throws Exception
	{
		for (String name : new String[] {"themeGroupsInfo.json", "MakeupInfo.json", "packages/rose.zip", "packages/pumpkin.zip"})
		{
			new File(folder, name).getParentFile().mkdirs();
			java.nio.file.Files.copy(new File(SAMPLE, name).toPath(), new File(folder, name).toPath());
		}
		return folder;
	}

	/** Replaces text in a file of a server folder. */
	public static void edit(File file, String from, String to) throws Exception
	{
		java.nio.file.Files.write(file.toPath(), new String(java.nio.file.Files.readAllBytes(file.toPath())).replace(from, to).getBytes());
	}

	public static MaterialServer startServer(File folder) throws Exception
	{
		return new MaterialServer(RuntimeEnvironment.getApplication().getString(R.string.material_server), folder);
	}

	/** The face box of photo(): skin-coloured on blue. */
	public static final Rect	FACE	= new Rect(50, 40, 150, 180);

	/** Writes a 200x240 PNG, with a skin-coloured face box unless faceless, and gives its Uri. */
	public static Uri photo(File folder, boolean face) throws Exception
	{
		Bitmap bitmap = Bitmap.createBitmap(200, 240, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(0xFF3050A0);
		if (face)
		{
			new Canvas(bitmap).drawRect(FACE, paint(0xFFE0AC8C));
		}
		File file = new File(folder, "photo" + System.nanoTime() + ".png");
		try (FileOutputStream out = new FileOutputStream(file))
		{
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return Uri.fromFile(file);
	}

	private static Paint paint(int color)
	{
		Paint paint = new Paint();
		paint.setColor(color);
		return paint;
	}

	/** Asserts that the photo is made up inside the face box and untouched outside it. */
	public static void assertMadeUp(Bitmap original, Bitmap shown)
	{
		Assert.assertEquals(original.getPixel(10, 10), shown.getPixel(10, 10));
		Assert.assertEquals(original.getPixel(FACE.right + 5, FACE.bottom + 5), shown.getPixel(FACE.right + 5, FACE.bottom + 5));
		Assert.assertNotEquals(original.getPixel(FACE.centerX(), FACE.top + 10), shown.getPixel(FACE.centerX(), FACE.top + 10));
	}

	/** Lets the screen's animations play for the time, drawing it as the device would. */
	public static void frames(Activity activity, int millis)
	{
		Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
		for (int t = 0; t <= millis; t += 16)
		{
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
			activity.getWindow().getDecorView().draw(canvas);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Taps a button of the latest alert dialog. */
	public static void tapDialog(int which)
	{
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The bitmap that an image view shows. */
	public static Bitmap shown(ImageView view)
	{
		return ((BitmapDrawable) view.getDrawable()).getBitmap();
	}

	/** Runs the main looper until the condition holds; fails after ten seconds. */
	public static void waitFor(BooleanSupplier condition)
	{
		long end = System.currentTimeMillis() + 10000;
		while (true)
		{
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			if (condition.getAsBoolean())
			{
				return;
			}
			if (System.currentTimeMillis() > end)
			{
				throw new AssertionError("timed out");
			}
			try
			{
				Thread.sleep(20);
			}
			catch (InterruptedException e)
			{
				throw new AssertionError(e);
			}
		}
	}

	/** The views of the given type under root, in drawing order. */
	public static <T extends View> List<T> find(View root, Class<T> type)
	{
		List<T> found = new ArrayList<T>();
		if (type.isInstance(root))
		{
			found.add(type.cast(root));
		}
		if (root instanceof ViewGroup)
		{
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
			{
				found.addAll(find(((ViewGroup) root).getChildAt(i), type));
			}
		}
		return found;
	}
}
