/*
 * UI-thread follow-up to MakeUpAdjustApplyTask: hides loading, then updates the makeup view with
 * the fragment's adjust state.
 */
package unnamed;

import com.facemakeup.selfiecamera.beauty.MakeUpAdjustDetailFragment;

class MakeUpAdjustApplyUiTask implements Runnable {
    final MakeUpAdjustApplyTask task;
    
    MakeUpAdjustApplyUiTask(MakeUpAdjustApplyTask makeUpAdjustApplyTask) {
        this.task = makeUpAdjustApplyTask;
    }


    public void run() {
        // Loading is hidden before the view check, so it clears even when the view is gone.
        MakeUpAdjustDetailFragment.hideLoading(this.task.fragment);
        if (MakeUpAdjustDetailFragment.getMakeUpView(this.task.fragment) != null) {
            MakeUpAdjustDetailFragment.getMakeUpView(this.task.fragment).update(MakeUpAdjustDetailFragment.getAdjustState(this.task.fragment));
        }
    }
}
