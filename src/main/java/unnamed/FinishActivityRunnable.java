/*
 * UI-thread half of CleanupRunnable: requests that the activity finish, then calls onFinished on
 * it.
 */
package unnamed;

import com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress.MCrazyCrossBeautyActivity;

class FinishActivityRunnable implements Runnable {
	final CleanupRunnable	cleanup;

	FinishActivityRunnable(CleanupRunnable cleanup) {
		this.cleanup = cleanup;
	}

	@Override
	public void run() {
		cleanup.activity.finish();
		MCrazyCrossBeautyActivity.onFinished(cleanup.activity);
	}
}
