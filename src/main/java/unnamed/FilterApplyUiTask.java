/*
 * Main-thread step after the effects are applied that rebuilds the current bitmap from the
 * original, has the engine draw on it, shows it and hides the loading indicator.
 */
package unnamed;

import android.graphics.Bitmap;

import com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress.MCrazyCrossBeautyActivity;

class FilterApplyUiTask implements Runnable {
    final FilterApplyTask parent;

    FilterApplyUiTask(FilterApplyTask filterApplyTask) {
        this.parent = filterApplyTask;
    }

    @Override
    public void run() {
        // Each pass starts from a fresh mutable ARGB_8888 copy of the original, so effects are
        // never drawn onto earlier results and the original stays untouched.
        MCrazyCrossBeautyActivity.setCurrentBitmap(this.parent.activity, MCrazyCrossBeautyActivity.getOriginalBitmap(this.parent.activity).copy(Bitmap.Config.ARGB_8888, true));
        MCrazyCrossBeautyActivity.getFilterEngine(this.parent.activity).drawOn(MCrazyCrossBeautyActivity.getCurrentBitmap(this.parent.activity));
        MCrazyCrossBeautyActivity.getImageView(this.parent.activity).setImageBitmap(MCrazyCrossBeautyActivity.getCurrentBitmap(this.parent.activity));
        MCrazyCrossBeautyActivity.hideLoading(this.parent.activity);
    }
}
