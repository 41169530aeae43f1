/*
 * Background job that saves a screenshot bitmap to a file, registers the file, and posts the
 * matching UI step. An optional thumbnail is reduced and handed to the analytics helper.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import com.facemakeup.selfiecamera.beauty.FotoMakeupAdvanceActivity;

import java.io.File;

public class ScreenshotTask implements Runnable {
    final FotoMakeupAdvanceActivity activity;
    final Bitmap bitmap;
    final Bitmap thumbnail;

    public ScreenshotTask(FotoMakeupAdvanceActivity activity, Bitmap bitmap, Bitmap thumbnail) {
        this.activity = activity;
        this.bitmap = bitmap;
        this.thumbnail = thumbnail;
    }

    @Override
    public void run() {
        File screenShotFile = FileUtil.saveBitmap(this.bitmap);
        // A null file means the save failed, so only the failure step runs and nothing is
        // registered.
        if (screenShotFile == null) {
            this.activity.runOnUiThread(new ScreenshotFailedRunnable(this));
            return;
        }
        // Exceptions from the thumbnail step are caught here, so they cannot stop the file from
        // being registered or reported.
        try {
            if (this.thumbnail != null) {
                // Integer halving of each side, for example 800x600 becoming 400x300, followed by
                // compression at quality 50.
                Bitmap saveImage = BitmapUtil.compressQuality(BitmapUtil.scale(this.thumbnail, this.thumbnail.getWidth() / 2, this.thumbnail.getHeight() / 2), 50);
                Analytics.getInstance().putImage("screenshot", saveImage);
            }
        } catch (Exception e) {
        }
        FileUtil.registerFile(screenShotFile.getAbsolutePath(), this.activity);
        this.activity.runOnUiThread(new ScreenshotReadyRunnable(this, screenShotFile.getAbsolutePath(), Uri.fromFile(screenShotFile)));
    }
}
