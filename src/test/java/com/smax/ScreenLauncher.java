package com.smax;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import materialserver.MaterialServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test: the start. Run as the README says, it opens -Dscreen (a class name of an activity)
 * with -Dphoto and the stubs/ material server, lets its tasks finish, prints the screen's texts and
 * saves the screen as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenLauncher
{
	@Test
	public void launch() throws Exception
	{
		MaterialServer server = Screens.startServer(Screens.SAMPLE);
		try
		{
			Intent intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(System.getProperty("screen")));
			String photo = System.getProperty("photo");
			if (photo != null)
			{
				intent.setData(Uri.fromFile(new File(photo).getAbsoluteFile()));
			}
			@SuppressWarnings("unchecked")
			Activity activity = Robolectric.buildActivity((Class<Activity>) Class.forName(System.getProperty("screen")), intent).setup().get();
			long end = System.currentTimeMillis() + 3000;
			Screens.waitFor(() -> System.currentTimeMillis() > end);
			View screen = activity.getWindow().getDecorView();
			for (TextView text : Screens.find(screen, TextView.class))
			{
				if (text.isShown() && text.getText().length() > 0)
				{
					System.out.println("screen: " + text.getText());
				}
			}
			Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
			screen.draw(new Canvas(bitmap));
			try (FileOutputStream out = new FileOutputStream("target/screen.png"))
			{
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("screen saved: target/screen.png");
		}
		finally
		{
			server.stop();
		}
	}
}
