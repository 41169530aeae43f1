package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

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
}
