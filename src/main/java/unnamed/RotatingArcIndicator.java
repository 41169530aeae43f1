/*
 * Loading indicator that draws a 120-degree arc and spins it without end.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.facemakeup.selfiecamera.beauty.loadingview.BaseIndicatorController;

import java.util.ArrayList;
import java.util.List;

public class RotatingArcIndicator extends BaseIndicatorController {


    @Override
    public void draw(Canvas canvas, Paint paint) {

        // The arc runs from -60 to +60 degrees, centered on the right side of the oval that fills
        // the view; false means no lines are drawn to the center.
        canvas.drawArc(new RectF(0, 0, getWidth(), getHeight())
                , -60, 120, false, paint);
    }

    @Override
    public List<Animator> createAnimation() {

        List<Animator> animators = new ArrayList<>();

        // One full turn every 600 ms through a midpoint of 180; with no interpolator set, the
        // default easing applies across the whole turn.
        ObjectAnimator rotationAnim = ObjectAnimator.ofFloat(getTarget(), "rotation", 0f, 180f, 360f);

        rotationAnim.setDuration(600);

        rotationAnim.setRepeatCount(ValueAnimator.INFINITE);

        rotationAnim.start();

        animators.add(rotationAnim);

        return animators;
    }

}
