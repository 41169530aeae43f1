/*
 * Runnable that applies the makeup view's edit items and intensity through the fragment's edit
 * processor, then posts MakeUpAdjustApplyUiTask through runOnUiThread to hide loading and update
 * the view.
 */
package unnamed;

import com.facemakeup.selfiecamera.beauty.MakeUpAdjustDetailFragment;

import java.util.ArrayList;

public class MakeUpAdjustApplyTask implements Runnable {
    final MakeUpAdjustDetailFragment fragment;

    public MakeUpAdjustApplyTask(MakeUpAdjustDetailFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void run() {
        if (MakeUpAdjustDetailFragment.getMakeUpView(this.fragment) != null) {
            ArrayList<EditItem> itemList = MakeUpAdjustDetailFragment.getMakeUpView(this.fragment).getEditItems();
            float intensity = MakeUpAdjustDetailFragment.getMakeUpView(this.fragment).getIntensity();
            MakeUpAdjustDetailFragment.getEditProcessor(this.fragment).apply(itemList, intensity);
            // With no activity attached, the UI task is not posted and loading is never hidden by
            // this path.
            if (this.fragment.getActivity() != null) {
                this.fragment.getActivity().runOnUiThread(new MakeUpAdjustApplyUiTask(this));
            }
        }
    }
}
