/*
 * Main-thread step after a successful save that either returns the file URI to the caller or opens
 * the share screen. In both cases it hides the loading indicator. In return mode it sets RESULT_OK
 * with the URI string and finishes. Otherwise it runs the activity's pre-share hook, starts the
 * share activity with the file path and the activity's source extra, fades it in and logs a save
 * event chosen by the source type.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress.MCrazyCrossBeautyActivity;
import com.fotoable.beautyui.gpuimage.sample.activity.ActivityCameraNew;
import com.fotoable.fotobeauty.NewPhotoShareActivity;
import com.smax.R;

class ShareResultTask implements Runnable {
    final SaveScreenshotTask parent;
    final String path;
    final Uri uri;

    ShareResultTask(SaveScreenshotTask saveScreenshotTask, String path, Uri uri) {
        this.parent = saveScreenshotTask;
        this.path = path;
        this.uri = uri;
    }

    @Override
    public void run() {
        // An empty path skips both branches, and only the loading indicator is hidden.
        if (!this.path.equals("")) {
            if (MCrazyCrossBeautyActivity.isReturnResult(this.parent.activity)) {
                Intent intent = new Intent();
                intent.putExtra(MCrazyCrossBeautyActivity.KEY_RESULT_URI, this.uri.toString());
                // The URI is sent as a string under the activity's result key before finishing.
                this.parent.activity.setResult(Activity.RESULT_OK, intent);
                this.parent.activity.finish();
            } else {
                MCrazyCrossBeautyActivity.onBeforeShare(this.parent.activity);
                Intent shareIntent = new Intent(this.parent.activity, NewPhotoShareActivity.class);
                shareIntent.putExtra("image_file_path", this.path);
                shareIntent.putExtra(ActivityCameraNew.SOURCE_EXTRA, MCrazyCrossBeautyActivity.getSourceExtra(this.parent.activity));
                this.parent.activity.startActivity(shareIntent);
                this.parent.activity.overridePendingTransition(R.anim.fade_in, 0);
                // Source types 10, 11 and 12 each log their own event; any other type logs
                // nothing.
                switch (MCrazyCrossBeautyActivity.getSourceType(this.parent.activity)) {
                    case 10:
                        MCrazyCrossBeautyActivity.logEvent(this.parent.activity, "PhotoSave_Camera_Library");
                        break;
                    case 11:
                        MCrazyCrossBeautyActivity.logEvent(this.parent.activity, "PhotoSave_Camera");
                        break;
                    case 12:
                        MCrazyCrossBeautyActivity.logEvent(this.parent.activity, "PhotoSave_Library");
                        break;
                    default:
                        break;
                }
            }
        }
        // This runs on every path, including the empty-path case.
        MCrazyCrossBeautyActivity.hideLoading(this.parent.activity);
    }
}
