/*
 * Applies the current makeup effect on a worker thread. It then hands the preview refresh to
 * ApplyFilterUiRunnable on the UI thread.
 */
package unnamed;

import com.facemakeup.selfiecamera.beauty.FotoMakeupAdvanceActivity;

public class ApplyFilterRunnable implements Runnable {

    final FotoMakeupAdvanceActivity activity;

    public ApplyFilterRunnable(FotoMakeupAdvanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The applied strength is the effect's own strength times the activity's scale, so 0.8
        // times 0.5 gives 0.4.
        FotoMakeupAdvanceActivity.getMakeupEngine(activity).applyEffect(FotoMakeupAdvanceActivity.getCurrentEffect(activity).region, FotoMakeupAdvanceActivity.getCurrentEffect(activity).color,
                true, FotoMakeupAdvanceActivity.getCurrentEffect(activity).strength * FotoMakeupAdvanceActivity.getStrengthScale(activity));
        activity.runOnUiThread(new ApplyFilterUiRunnable(this));
    }

}
