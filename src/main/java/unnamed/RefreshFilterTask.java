/*
 * Runnable that applies the current makeup look to the face detector, copies the look's components
 * into the activity's list, and then posts a UI-thread step to show the result.
 */
package unnamed;

import com.facemakeup.selfiecamera.beauty.FotoMakeupAdvanceActivity;

public class RefreshFilterTask implements Runnable {
    final FotoMakeupAdvanceActivity activity;

    public RefreshFilterTask(FotoMakeupAdvanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // With no detector nothing happens, so the image and the progress indicator are left as
        // they are.
        if (FotoMakeupAdvanceActivity.getFaceDetector(this.activity) != null) {
            FotoMakeupAdvanceActivity.getFaceDetector(this.activity).applyLook(FotoMakeupAdvanceActivity.getMakeUpLook(this.activity), true);
            FotoMakeupAdvanceActivity.getLookComponents(this.activity).clear();
            // The list is cleared before these null checks, so a missing look or component list
            // leaves it empty.
            if (FotoMakeupAdvanceActivity.getMakeUpLook(this.activity) != null && FotoMakeupAdvanceActivity.getMakeUpLook(this.activity).components != null) {
                FotoMakeupAdvanceActivity.getLookComponents(this.activity).addAll(FotoMakeupAdvanceActivity.getMakeUpLook(this.activity).components);
            }

            this.activity.runOnUiThread(new ApplyBitmapRunnable(this));
        }

    }
}
