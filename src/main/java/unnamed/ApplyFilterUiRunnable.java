/*
 * Runs on the UI thread after a filter has been applied: it rebuilds the result bitmap from the
 * source, points the engine and the preview at it, and then notifies the activity.
 */
package unnamed;

import android.graphics.Bitmap;

import com.facemakeup.selfiecamera.beauty.FotoMakeupAdvanceActivity;

class ApplyFilterUiRunnable implements Runnable {

    final ApplyFilterRunnable filterTask;

    ApplyFilterUiRunnable(ApplyFilterRunnable filterTask) {
        this.filterTask = filterTask;
    }

    @Override
    public void run() {
        // Bitmap.copy returns a new mutable ARGB_8888 bitmap, so the engine gets its own result
        // bitmap to draw into, separate from the source object.
        FotoMakeupAdvanceActivity.setResultBitmap(filterTask.activity, FotoMakeupAdvanceActivity.getSourceBitmap(filterTask.activity).copy(Bitmap.Config.ARGB_8888, true));
        FotoMakeupAdvanceActivity.getMakeupEngine(filterTask.activity).setBitmap(FotoMakeupAdvanceActivity.getResultBitmap(filterTask.activity));
        FotoMakeupAdvanceActivity.getPreviewView(filterTask.activity).setImageBitmap(FotoMakeupAdvanceActivity.getResultBitmap(filterTask.activity));
        FotoMakeupAdvanceActivity.onEffectApplied(filterTask.activity);
    }


}
