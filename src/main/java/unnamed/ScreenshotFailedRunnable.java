/*
 * UI-thread step run when the screenshot file could not be written: it shows the save-failed toast
 * and hides the progress indicator, and the activity stays open.
 */
package unnamed;

import android.widget.Toast;

import com.facemakeup.selfiecamera.beauty.FotoMakeupAdvanceActivity;
import com.smax.R;

class ScreenshotFailedRunnable implements Runnable {
    final ScreenshotTask screenshotTask;

    ScreenshotFailedRunnable(ScreenshotTask screenshotTask) {
        this.screenshotTask = screenshotTask;
    }

    @Override
    public void run() {
        Toast.makeText(this.screenshotTask.activity, R.string.save_failed, Toast.LENGTH_SHORT).show();
        FotoMakeupAdvanceActivity.dismissProgress(this.screenshotTask.activity);
    }
}
