/*
 * Runnable that prepares the edit processor from the makeup view's edit items and intensity, then
 * posts MakeUpAdjustLoadUiTask through runOnUiThread to hide loading and refresh the view.
 */
package unnamed;

import com.facemakeup.selfiecamera.beauty.MakeUpAdjustDetailFragment;

import java.util.ArrayList;

public class MakeUpAdjustLoadTask implements Runnable {
    final MakeUpAdjustDetailFragment fragment;

    public MakeUpAdjustLoadTask(MakeUpAdjustDetailFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void run() {
        if (MakeUpAdjustDetailFragment.getMakeUpView(this.fragment) != null) {
            ArrayList<EditItem> itemList = MakeUpAdjustDetailFragment.getMakeUpView(this.fragment).getEditItems();
            float intensity = MakeUpAdjustDetailFragment.getMakeUpView(this.fragment).getIntensity();
            // prepare is skipped with no processor, but the UI task is still posted so loading
            // gets hidden.
            if (MakeUpAdjustDetailFragment.getEditProcessor(this.fragment) != null) {
                MakeUpAdjustDetailFragment.getEditProcessor(this.fragment).prepare(itemList, intensity);
            }
            if (this.fragment.getActivity() != null) {
                this.fragment.getActivity().runOnUiThread(new MakeUpAdjustLoadUiTask(this));
            }
        }
    }
}
