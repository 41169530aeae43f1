/*
 * Finishes the reset branch of LoadModelRunnable on the UI thread: it restyles the reset button,
 * refreshes the controls and ends the processing state.
 */
package unnamed;

import com.facemakeup.selfiecamera.beauty.FotoMakeupAdvanceActivity;
import com.smax.R;

class ApplyLoadedRunnable implements Runnable {

    final LoadModelRunnable loader;

    ApplyLoadedRunnable(LoadModelRunnable loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        // The activity is reached through the loader's touch listener, the only route this class
        // holds to it.
        FotoMakeupAdvanceActivity.getResetButton(loader.touchListener.activity).setBackgroundResource(R.drawable.smax_bottomEnabled);
        FotoMakeupAdvanceActivity.updateControls(loader.touchListener.activity);
        FotoMakeupAdvanceActivity.finishProcessing(loader.touchListener.activity);
    }
}
