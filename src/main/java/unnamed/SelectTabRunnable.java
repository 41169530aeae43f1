/*
 * Worker-thread task from TabClickListener. It loads the engine's models unless a reset is
 * pending, switches the engine to the selected style and resets the effect when needed. It then
 * continues on the UI thread in SelectTabUiRunnable.
 */
package unnamed;

import com.facemakeup.selfiecamera.beauty.FotoMakeupAdvanceActivity;

class SelectTabRunnable implements Runnable {

    final TabClickListener clickListener;

    SelectTabRunnable(TabClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        // A pending reset skips reloading the bitmap and the models.
        if (!FotoMakeupAdvanceActivity.isResetPending(clickListener.activity)) {
            FotoMakeupAdvanceActivity.getMakeupEngine(clickListener.activity).setBitmap(FotoMakeupAdvanceActivity.getSourceBitmap(clickListener.activity));
            FotoMakeupAdvanceActivity.getMakeupEngine(clickListener.activity).loadModels(clickListener.activity.getAssets(), FotoMakeupAdvanceActivity.getSourceBitmap(clickListener.activity));
        }
        FotoMakeupAdvanceActivity.getMakeupEngine(clickListener.activity).selectStyle(FotoMakeupAdvanceActivity.getSelectedStyle(clickListener.activity));
        if (FotoMakeupAdvanceActivity.isResetPending(clickListener.activity)) {
            // Unlike LoadModelRunnable, this task leaves the flag set. SelectTabUiRunnable reads
            // the flag and clears it on the UI thread.
            FotoMakeupAdvanceActivity.getMakeupEngine(clickListener.activity).setEffect(MakeupParams.DEFAULT, null);
        }
        clickListener.activity.runOnUiThread(new SelectTabUiRunnable(this));
    }
}
