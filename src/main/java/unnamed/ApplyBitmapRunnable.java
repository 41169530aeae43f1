/*
 * UI-thread step posted by the filter refresh task: it rebuilds the working bitmap from the
 * original, shows it, and then hides the progress indicator.
 */
package unnamed;

import android.graphics.Bitmap;

import com.facemakeup.selfiecamera.beauty.FotoMakeupAdvanceActivity;

class ApplyBitmapRunnable implements Runnable {
    final RefreshFilterTask refreshTask;

    ApplyBitmapRunnable(RefreshFilterTask refreshTask) {
        this.refreshTask = refreshTask;
    }

    @Override
    public void run() {
        // A mutable ARGB_8888 copy is made, so later edits to the working bitmap leave the
        // original bitmap as it was.
        FotoMakeupAdvanceActivity.setCurrentBitmap(this.refreshTask.activity, FotoMakeupAdvanceActivity.getOriginalBitmap(this.refreshTask.activity).copy(Bitmap.Config.ARGB_8888, true));
        // The detector is given the new copy before the image view shows it, so both refer to the
        // same bitmap.
        FotoMakeupAdvanceActivity.getFaceDetector(this.refreshTask.activity).setBitmap(FotoMakeupAdvanceActivity.getCurrentBitmap(this.refreshTask.activity));
        FotoMakeupAdvanceActivity.getImageView(this.refreshTask.activity).setImageBitmap(FotoMakeupAdvanceActivity.getCurrentBitmap(this.refreshTask.activity));
        FotoMakeupAdvanceActivity.dismissProgress(this.refreshTask.activity);
    }
}
