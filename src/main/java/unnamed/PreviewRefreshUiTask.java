/*
 * Main-thread step that shows the unedited original bitmap in the image view, not the current
 * edited one.
 */
package unnamed;

import com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress.MCrazyCrossBeautyActivity;

class PreviewRefreshUiTask implements Runnable {
    final PreviewRefreshTask parent;

    PreviewRefreshUiTask(PreviewRefreshTask previewRefreshTask) {
        this.parent = previewRefreshTask;
    }

    @Override
    public void run() {
        MCrazyCrossBeautyActivity.getImageView(this.parent.activity).setImageBitmap(MCrazyCrossBeautyActivity.getOriginalBitmap(this.parent.activity));
    }
}
