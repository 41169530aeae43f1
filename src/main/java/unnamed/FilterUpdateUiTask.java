/*
 * Main-thread step after an effect update that rebuilds the current bitmap from the original, lets
 * the engine draw into it, shows it and hides the loading indicator.
 */
package unnamed;

import android.graphics.Bitmap;

import com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress.MCrazyCrossBeautyActivity;

class FilterUpdateUiTask implements Runnable {
    final FilterUpdateTask parent;

    FilterUpdateUiTask(FilterUpdateTask filterUpdateTask) {
        this.parent = filterUpdateTask;
    }

    @Override
    public void run() {
        // The mutable copy of the original means the engine's output replaces the previous result
        // instead of stacking on it.
        MCrazyCrossBeautyActivity.setCurrentBitmap(this.parent.activity, MCrazyCrossBeautyActivity.getOriginalBitmap(this.parent.activity).copy(Bitmap.Config.ARGB_8888, true));
        MCrazyCrossBeautyActivity.getFilterEngine(this.parent.activity).drawOn(MCrazyCrossBeautyActivity.getCurrentBitmap(this.parent.activity));
        MCrazyCrossBeautyActivity.getImageView(this.parent.activity).setImageBitmap(MCrazyCrossBeautyActivity.getCurrentBitmap(this.parent.activity));
        MCrazyCrossBeautyActivity.hideLoading(this.parent.activity);
    }
}
