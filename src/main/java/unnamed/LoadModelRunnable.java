/*
 * Worker-thread task queued by MakeupTouchListener. It prepares the engine and selects style 0,
 * then either finishes a reset on the UI thread or renders the style. The pending-reset flag,
 * shared through the activity, decides which branch runs.
 */
package unnamed;

import com.facemakeup.selfiecamera.beauty.FotoMakeupAdvanceActivity;

class LoadModelRunnable implements Runnable {

    final MakeupTouchListener touchListener;

    LoadModelRunnable(MakeupTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public void run() {
        // With no reset pending, the engine gets the source bitmap and loads its models from the
        // app assets. With a reset pending, this loading is skipped.
        if (!FotoMakeupAdvanceActivity.isResetPending(touchListener.activity)) {
            FotoMakeupAdvanceActivity.getMakeupEngine(touchListener.activity).setBitmap(FotoMakeupAdvanceActivity.getSourceBitmap(touchListener.activity));
            FotoMakeupAdvanceActivity.getMakeupEngine(touchListener.activity).loadModels(touchListener.activity.getAssets(), FotoMakeupAdvanceActivity.getSourceBitmap(touchListener.activity));
        }
        FotoMakeupAdvanceActivity.getMakeupEngine(touchListener.activity).selectStyle(0);
        if (FotoMakeupAdvanceActivity.isResetPending(touchListener.activity)) {
            // The flag is cleared before the hop to the UI thread, so ApplyLoadedRunnable and
            // later taps find no reset pending.
            FotoMakeupAdvanceActivity.setResetPending(touchListener.activity, false);
            FotoMakeupAdvanceActivity.getMakeupEngine(touchListener.activity).setEffect(MakeupParams.DEFAULT, null);
            touchListener.activity.runOnUiThread(new ApplyLoadedRunnable(this));
        } else {
            FotoMakeupAdvanceActivity.renderStyle(touchListener.activity);
        }
    }
}
