/*
 * Turns raw touches on the editing canvas into calls on the activity and its image view, and
 * always reports the event as handled so the rest of the gesture keeps arriving here. A press
 * records the start point and starts the activity's touch handling. A release clears the point,
 * cancels the pending touch runnable and shows the current bitmap. Single-finger drags only count
 * once they pass a small threshold.
 */
package unnamed;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress.MCrazyCrossBeautyActivity;

public class CanvasTouchListener implements View.OnTouchListener {
    /**
     * Owning activity whose touch state, image view and handler this listener reads and changes.
     */
    final MCrazyCrossBeautyActivity activity;

    public CanvasTouchListener(MCrazyCrossBeautyActivity mCrazyCrossBeautyActivity) {
        this.activity = mCrazyCrossBeautyActivity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The mask removes the pointer index.
        switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
            // The start point must be stored here because the single-finger move branch reads it
            // to measure distance.
            case MotionEvent.ACTION_DOWN:
                MCrazyCrossBeautyActivity.setTouchStartPoint(this.activity, new PointF(motionEvent.getX(), motionEvent.getY()));
                MCrazyCrossBeautyActivity.onTouchDown(this.activity);
                MCrazyCrossBeautyActivity.getImageView(this.activity).setViewTouchEvent(motionEvent);
                break;
            // Clearing the start point and removing the queued runnable ends the gesture before
            // the view is redrawn from the current bitmap.
            case MotionEvent.ACTION_UP:
                MCrazyCrossBeautyActivity.setTouchStartPoint(this.activity, null);
                MCrazyCrossBeautyActivity.getTouchHandler(this.activity).removeCallbacks(MCrazyCrossBeautyActivity.getTouchRunnable(this.activity));
                MCrazyCrossBeautyActivity.getImageView(this.activity).setImageBitmap(MCrazyCrossBeautyActivity.getCurrentBitmap(this.activity));
                MCrazyCrossBeautyActivity.getImageView(this.activity).setViewTouchEvent(motionEvent);
                break;
            case MotionEvent.ACTION_MOVE:
                // For example, with a start of (100,100), a move to (110,115) is under the
                // threshold on both axes and is not forwarded to the view, while (115,125) passes
                // on y (25 ≥ 20), so onTouchMove runs and the view gets the event.
                if (motionEvent.getPointerCount() == 1) {
                    // Single-finger moves within 20px of the start point are ignored
                    if (Math.abs(motionEvent.getX() - MCrazyCrossBeautyActivity.getTouchStartPoint(this.activity).x) >= 20.0f || Math.abs(motionEvent.getY() - MCrazyCrossBeautyActivity.getTouchStartPoint(this.activity).y) >= 20.0f) {
                        MCrazyCrossBeautyActivity.onTouchMove(this.activity);
                        MCrazyCrossBeautyActivity.getImageView(this.activity).setImageBitmap(MCrazyCrossBeautyActivity.getCurrentBitmap(this.activity));
                        MCrazyCrossBeautyActivity.getImageView(this.activity).setViewTouchEvent(motionEvent);
                    }
                    break;
                }
                // With two or more fingers there is no threshold: every move goes straight to the
                // view.
                MCrazyCrossBeautyActivity.getImageView(this.activity).setViewTouchEvent(motionEvent);
                MCrazyCrossBeautyActivity.getImageView(this.activity).setImageBitmap(MCrazyCrossBeautyActivity.getCurrentBitmap(this.activity));
                break;
            // A second finger counts as movement at once, with no distance check.
            case MotionEvent.ACTION_POINTER_DOWN:
                MCrazyCrossBeautyActivity.onTouchMove(this.activity);
                MCrazyCrossBeautyActivity.getImageView(this.activity).setImageBitmap(MCrazyCrossBeautyActivity.getCurrentBitmap(this.activity));
                MCrazyCrossBeautyActivity.getImageView(this.activity).setViewTouchEvent(motionEvent);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                MCrazyCrossBeautyActivity.getImageView(this.activity).setViewTouchEvent(motionEvent);
                break;
            default:
                MCrazyCrossBeautyActivity.getImageView(this.activity).setViewTouchEvent(motionEvent);
                break;
        }
        // Returning true consumes every event, including ones that the view ignores.
        return true;
    }
}
