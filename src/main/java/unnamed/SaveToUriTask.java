/*
 * Writes the current bitmap as a JPEG to a caller-given URI in the background. It sets the
 * activity result to report whether the write worked. It then finishes the activity on the UI
 * thread.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress.MCrazyCrossBeautyActivity;

import java.io.OutputStream;

public class SaveToUriTask implements Runnable {
    final MCrazyCrossBeautyActivity activity;
    final Uri uri;

    public SaveToUriTask(MCrazyCrossBeautyActivity mCrazyCrossBeautyActivity, Uri uri) {
        this.activity = mCrazyCrossBeautyActivity;
        this.uri = uri;
    }

    @Override
    public void run() {
        boolean saved = false;
        // A failed compress, or any exception while opening, compressing or closing, leaves saved
        // false. The result is still set and the activity still finishes.
        try {
            OutputStream openOutputStream = this.activity.getContentResolver().openOutputStream(this.uri);
            // JPEG at quality 100; compress returns false if the bitmap cannot be written, which
            // is what is reported.
            saved = MCrazyCrossBeautyActivity.getCurrentBitmap(this.activity).compress(Bitmap.CompressFormat.JPEG, 100, openOutputStream);
            openOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent intent = new Intent();
        // The result extra carries the outcome under the activity's save-success key.
        intent.putExtra(MCrazyCrossBeautyActivity.KEY_SAVE_SUCCESS, saved);
        this.activity.setResult(1244, intent);
        // Hiding the loading indicator and finishing must happen on the main thread, so they are
        // posted.
        this.activity.runOnUiThread(new SaveToUriUiTask(this));
    }
}
