package unnamed;

import android.graphics.Bitmap;
import android.graphics.PointF;

/**
 * Hears the face being marked by hand: two opposite corners on the photo, or a cancel.
 */
public interface TouchGestureListener
{
	Bitmap getPreviewBitmap();

	void onGestureEnd(PointF start, PointF end);

	void onGestureCancel();
}
