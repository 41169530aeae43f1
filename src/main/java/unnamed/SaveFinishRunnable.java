/*
 * UI-thread end of the save: hides the progress indicator and then finishes the activity, whose
 * result the save task has already set.
 */
package unnamed;

import com.facemakeup.selfiecamera.beauty.FotoMakeupAdvanceActivity;

class SaveFinishRunnable implements Runnable {
    final SaveBitmapTask saveTask;

    SaveFinishRunnable(SaveBitmapTask saveTask) {
        this.saveTask = saveTask;
    }

    @Override
    public void run() {
        FotoMakeupAdvanceActivity.dismissProgress(this.saveTask.activity);
        this.saveTask.activity.finish();
    }
}
