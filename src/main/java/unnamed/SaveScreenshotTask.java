/*
 * Saves the current image to a file in the background. On failure it posts an error toast. On
 * success it uploads a half-size, quality-50 copy of the given bitmap to analytics, registers the
 * file and posts the share or return step.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress.MCrazyCrossBeautyActivity;

import java.io.File;

public class SaveScreenshotTask implements Runnable {
    final MCrazyCrossBeautyActivity activity;
    final Bitmap bitmap;

    public SaveScreenshotTask(MCrazyCrossBeautyActivity mCrazyCrossBeautyActivity, Bitmap bitmap) {
        this.activity = mCrazyCrossBeautyActivity;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        // The file is written from the activity's output bitmap, built from the current bitmap and
        // not from the bitmap this task holds.
        File file = FileUtil.saveBitmap(MCrazyCrossBeautyActivity.buildOutputBitmap(this.activity, MCrazyCrossBeautyActivity.getCurrentBitmap(this.activity)));
        // A null file means the save failed; the error task hides the loading indicator, so
        // returning here is enough.
        if (file == null) {
            this.activity.runOnUiThread(new ShowSaveErrorTask(this));
            return;
        }
        // For example, a 1080×1920 bitmap is scaled to 540×960 and then compressed at quality 50.
        Bitmap thumbnail = BitmapUtil.compressQuality(BitmapUtil.scale(this.bitmap, this.bitmap.getWidth() / 2, this.bitmap.getHeight() / 2), 50);
        // An exception from the analytics upload is swallowed, so registration and sharing still
        // happen.
        try {
            Analytics.getInstance().putImage("screenshot", thumbnail);
        } catch (Exception e) {
        }
        FileUtil.registerFile(file.getAbsolutePath(), this.activity);
        this.activity.runOnUiThread(new ShareResultTask(this, file.getAbsolutePath(), Uri.fromFile(file)));
    }
}
