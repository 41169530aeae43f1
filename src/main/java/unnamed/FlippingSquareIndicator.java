/*
 * Loading indicator that draws a filled square and flips it in 3D, first about one axis and then
 * the other, without end.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.animation.LinearInterpolator;

import com.facemakeup.selfiecamera.beauty.loadingview.BaseIndicatorController;

import java.util.ArrayList;
import java.util.List;

public class FlippingSquareIndicator extends BaseIndicatorController {


    @Override
    public void draw(Canvas canvas, Paint paint) {
        // The square spans the middle three fifths of each side; a 100 by 100 view gives a rect
        // from 20 to 80.
        canvas.drawRect(new RectF(getWidth() / 5, getHeight() / 5, getWidth() * 4 / 5, getHeight() * 4 / 5), paint);

    }

    @Override
    public List<Animator> createAnimation() {

        List<Animator> animators = new ArrayList<>();


        // Five evenly spaced keyframes over 2500 ms make four 625 ms steps, each turning one axis:
        // X to 180, then Y to 180, then X back to 0, then Y back to 0, while the other axis holds.
        PropertyValuesHolder rotationXValue = PropertyValuesHolder.ofFloat("rotationX", 0f, 180f, 180f, 0f, 0f);

        PropertyValuesHolder rotationYValue = PropertyValuesHolder.ofFloat("rotationY", 0f, 0f, 180f, 180f, 0f);

        ObjectAnimator rotationAnim = ObjectAnimator.ofPropertyValuesHolder(getTarget(), rotationYValue, rotationXValue);

        rotationAnim.setInterpolator(new LinearInterpolator());

        rotationAnim.setRepeatCount(ValueAnimator.INFINITE);

        rotationAnim.setDuration(2500);

        // The animator is started here, before the list is returned.
        rotationAnim.start();

        animators.add(rotationAnim);

        return animators;
    }


}
