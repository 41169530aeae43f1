package com.smax;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import materialserver.MaterialServer;
import org.robolectric.RuntimeEnvironment;

/** What the tests and the launcher share: the material server, waiting, and finding views. */
public final class Screens
{
	public static final File	SAMPLE	= new File("stubs/materialserver/sample");

	public static MaterialServer startServer(File folder) throws Exception
	{
		return new MaterialServer(RuntimeEnvironment.getApplication().getString(R.string.material_server), folder);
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
