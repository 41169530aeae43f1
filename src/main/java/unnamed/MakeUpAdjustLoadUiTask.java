/*
 * UI-thread follow-up to MakeUpAdjustLoadTask: hides loading first, then refreshes the makeup view
 * if the fragment still has one.
 */
package unnamed;

import com.facemakeup.selfiecamera.beauty.MakeUpAdjustDetailFragment;

class MakeUpAdjustLoadUiTask implements Runnable {
    final MakeUpAdjustLoadTask task;

    MakeUpAdjustLoadUiTask(MakeUpAdjustLoadTask makeUpAdjustLoadTask) {
        this.task = makeUpAdjustLoadTask;
    }


    public void run() {
        MakeUpAdjustDetailFragment.hideLoading(this.task.fragment);
        if (MakeUpAdjustDetailFragment.getMakeUpView(this.task.fragment) != null) {
            MakeUpAdjustDetailFragment.getMakeUpView(this.task.fragment).refresh();
        }
    }
}
