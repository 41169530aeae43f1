/*
 * Consumes every touch event sent to the view it is set on; returning true means the view's own
 * touch handling does not run for those events.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress.MCrazyCrossBeautyActivity;

public class ConsumeTouchListener implements View.OnTouchListener {
	final MCrazyCrossBeautyActivity activity;

	public ConsumeTouchListener(MCrazyCrossBeautyActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return true;
	}
}
