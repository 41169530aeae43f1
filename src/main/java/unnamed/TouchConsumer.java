/*
 * Touch listener that swallows every touch on its view and does nothing else.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress.MCrazyCrossBeautyActivity;

public class TouchConsumer implements View.OnTouchListener {
    final MCrazyCrossBeautyActivity activity;

    public TouchConsumer(MCrazyCrossBeautyActivity mCrazyCrossBeautyActivity) {
        this.activity = mCrazyCrossBeautyActivity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning true means the view's own onTouchEvent and its parents' touch handling never
        // get these events.
        return true;
    }
}
