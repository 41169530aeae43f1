package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.instabeauty.application.MakeUpApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil
{
	/** Saves the bitmap as a JPEG among the app's pictures; null when it cannot be written. */
	public static File saveBitmap(Bitmap bitmap)
	{
		File folder = MakeUpApplication.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
		File file = new File(folder, "makeup_" + System.currentTimeMillis() + ".jpg");
		try (FileOutputStream out = new FileOutputStream(file))
		{
			return bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out) ? file : null;
		}
		catch (IOException | RuntimeException e)
		{
			return null;
		}
	}

	/** Tells the media scanner about a new picture, so the gallery shows it. */
	public static void registerFile(String path, Context context)
	{
		context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
	}
}
