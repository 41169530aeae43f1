/*
 * Main-thread step used when saving the screenshot fails: it shows a short error toast and hides
 * the loading indicator.
 */
package unnamed;

import android.widget.Toast;

import com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress.MCrazyCrossBeautyActivity;
import com.smax.R;

class ShowSaveErrorTask implements Runnable {
    final SaveScreenshotTask parent;

    ShowSaveErrorTask(SaveScreenshotTask saveScreenshotTask) {
        this.parent = saveScreenshotTask;
    }

    @Override
    public void run() {
        Toast.makeText(this.parent.activity, R.string.cannotmake, Toast.LENGTH_SHORT).show();
        MCrazyCrossBeautyActivity.hideLoading(this.parent.activity);
    }
}
