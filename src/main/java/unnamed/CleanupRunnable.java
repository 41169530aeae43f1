/*
 * Releases the activity's processor when one exists, then posts a FinishActivityRunnable to the UI
 * thread so the activity is finished there instead of on the calling thread.
 */
package unnamed;

import com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress.MCrazyCrossBeautyActivity;

public class CleanupRunnable implements Runnable {
	final MCrazyCrossBeautyActivity activity;

	public CleanupRunnable(MCrazyCrossBeautyActivity a) {
		activity = a;
	}

	@Override
	public void run() {
		if (MCrazyCrossBeautyActivity.getProcessor(activity) != null) {
			MCrazyCrossBeautyActivity.getProcessor(activity).release();
		}
		activity.runOnUiThread(new FinishActivityRunnable(this));
	}
}
