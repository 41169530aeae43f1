package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class BitmapUtil
{
	public static Bitmap scale(Bitmap bitmap, int width, int height)
	{
		return Bitmap.createScaledBitmap(bitmap, width, height, true);
	}

	/** The bitmap as it comes back from a JPEG of the given quality. */
	public static Bitmap compressQuality(Bitmap bitmap, int quality)
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
		return BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size());
	}

	/** The picture behind the Uri, or null when it cannot be read. */
	public static Bitmap decode(Context context, Uri uri)
	{
		try (InputStream in = context.getContentResolver().openInputStream(uri))
		{
			return BitmapFactory.decodeStream(in);
		}
		catch (Exception e)
		{
			return null;
		}
	}
}
