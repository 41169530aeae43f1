/*
 * Background job that writes a bitmap as JPEG to a content Uri, records whether this worked as a
 * result extra, and then posts a UI step that finishes the activity.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.facemakeup.selfiecamera.beauty.FotoMakeupAdvanceActivity;

import java.io.OutputStream;

public class SaveBitmapTask implements Runnable {
    final FotoMakeupAdvanceActivity activity;
    final Bitmap bitmap;
    final Uri uri;

    public SaveBitmapTask(FotoMakeupAdvanceActivity activity, Uri uri, Bitmap bitmap) {
        this.activity = activity;
        this.uri = uri;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        boolean isOK;
        try {
            OutputStream outStream = activity.getContentResolver().openOutputStream(uri);
            // Quality 100 is the highest JPEG setting; compress returns false if encoding fails.
            isOK = this.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            outStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while opening, writing or closing counts as a failure, and the result
            // is still set and the finish step still posted.
            isOK = false;
        }
        Intent outIntent = new Intent();
        outIntent.putExtra(FotoMakeupAdvanceActivity.EXTRA_SAVE_SUCCESS, isOK);
        this.activity.setResult(1244, outIntent);
        this.activity.runOnUiThread(new SaveFinishRunnable(this));
    }
}
