/*
 * UI-thread step run after a screenshot has been saved and registered. A non-empty path either
 * goes back to the caller as a result or opens the share screen. In both cases, and also for an
 * empty path, the progress indicator is hidden last.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.facemakeup.selfiecamera.beauty.FotoMakeupAdvanceActivity;
import com.fotoable.beautyui.gpuimage.sample.activity.ActivityCameraNew;
import com.fotoable.fotobeauty.NewPhotoShareActivity;
import com.smax.R;

class ScreenshotReadyRunnable implements Runnable {
    final ScreenshotTask screenshotTask;
    final String path;
    final Uri uri;

    ScreenshotReadyRunnable(ScreenshotTask screenshotTask, String path, Uri uri) {
        this.screenshotTask = screenshotTask;
        this.path = path;
        this.uri = uri;
    }

    @Override
    public void run() {
        // An empty path skips both branches, and only the progress indicator is dismissed.
        if (!this.path.equals("")) {
            // When a result is expected, the Uri goes back as a string with RESULT_OK, and the
            // activity finishes.
            if (FotoMakeupAdvanceActivity.shouldReturnResult(this.screenshotTask.activity)) {
                Intent result = new Intent();
                result.putExtra(FotoMakeupAdvanceActivity.EXTRA_RESULT_URI, this.uri.toString());
                this.screenshotTask.activity.setResult(Activity.RESULT_OK, result);
                this.screenshotTask.activity.finish();
            } else {
                // The share screen gets the file path rather than the Uri, plus the share value
                // read from the activity; this activity is not finished on this path.
                Intent intent = new Intent(this.screenshotTask.activity, NewPhotoShareActivity.class);
                intent.putExtra("image_file_path", this.path);
                intent.putExtra(ActivityCameraNew.EXTRA_SHARE_VALUE, FotoMakeupAdvanceActivity.getShareExtraValue(this.screenshotTask.activity));
                this.screenshotTask.activity.startActivity(intent);
                // The fade_in enter animation, with 0 for the exit animation, replaces the default
                // transition.
                this.screenshotTask.activity.overridePendingTransition(R.anim.fade_in, 0);
                switch (FotoMakeupAdvanceActivity.getSourceType(this.screenshotTask.activity)) {
                    default:
                        break;
                }
            }
        }
        FotoMakeupAdvanceActivity.dismissProgress(this.screenshotTask.activity);
    }
}
