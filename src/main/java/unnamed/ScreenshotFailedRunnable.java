package unnamed;

import android.widget.Toast;

import com.facemakeup.selfiecamera.beauty.FotoMakeupAdvanceActivity;

class ScreenshotFailedRunnable implements Runnable {
    final ScreenshotTask screenshotTask;

    ScreenshotFailedRunnable(ScreenshotTask screenshotTask) {
        this.screenshotTask = screenshotTask;
    }

    @Override
    public void run() {
        // Shows a short toast and hides the progress indicator. The activity is not finished on
        // this path.
        Toast.makeText(this.screenshotTask.activity, 2131100137, 0).show();
        FotoMakeupAdvanceActivity.dismissProgress(this.screenshotTask.activity);
    }
}
