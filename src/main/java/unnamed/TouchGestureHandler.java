/*
 * Handles a finished or cancelled touch gesture on the face. When a gesture ends, the edit panel
 * is closed and the start and end points go to the filter engine. The activity marks its face
 * points as changed, and a background task then refreshes the engine. A cancel is forwarded to the
 * activity.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.PointF;

import com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress.MCrazyCrossBeautyActivity;

public class TouchGestureHandler implements TouchGestureListener {
    final MCrazyCrossBeautyActivity activity;

    public TouchGestureHandler(MCrazyCrossBeautyActivity mCrazyCrossBeautyActivity) {
        this.activity = mCrazyCrossBeautyActivity;
    }

    @Override
    public Bitmap getPreviewBitmap() {
        return MCrazyCrossBeautyActivity.getCurrentBitmap(this.activity);
    }

    @Override
    public void onGestureEnd(PointF start, PointF end) {
        // The panel is closed even when there is no engine and nothing else happens.
        this.activity.closeEditPanel();
        if (MCrazyCrossBeautyActivity.getFilterEngine(this.activity) != null) {
            // The engine expects its own point type, so each PointF is copied field by field.
            FloatPoint startPoint = new FloatPoint();
            startPoint.setX(start.x);
            startPoint.setY(start.y);
            FloatPoint endPoint = new FloatPoint();
            endPoint.setX(end.x);
            endPoint.setY(end.y);
            MCrazyCrossBeautyActivity.getFilterEngine(this.activity).setFacePoints(startPoint, endPoint);
            // The changed flag is set before the background task is queued, so it is already true
            // when the task runs.
            MCrazyCrossBeautyActivity.setFacePointsChanged(this.activity, true);
            MCrazyCrossBeautyActivity.getExecutor(this.activity).execute(new TouchGestureTask(this));
        }
    }

    @Override
    public void onGestureCancel() {
        MCrazyCrossBeautyActivity.onGestureCancelled(this.activity);
    }
}
