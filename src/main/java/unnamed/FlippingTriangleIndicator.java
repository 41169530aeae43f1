/*
 * Loading indicator that draws a filled triangle and flips it about the X and Y axes in turn,
 * forever.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.animation.LinearInterpolator;

import com.facemakeup.selfiecamera.beauty.loadingview.BaseIndicatorController;

import java.util.ArrayList;
import java.util.List;

public class FlippingTriangleIndicator extends BaseIndicatorController {


    @Override
    public void draw(Canvas canvas, Paint paint) {

        Path path = new Path();

        // For a 100 by 100 view the corners are (20,80) and (80,80) along the bottom fifth line,
        // with the apex at (50,20) centered on the top fifth line.
        path.moveTo(getWidth() / 5, getHeight() * 4 / 5);

        path.lineTo(getWidth() * 4 / 5, getHeight() * 4 / 5);

        path.lineTo(getWidth() / 2, getHeight() / 5);

        path.close();

        canvas.drawPath(path, paint);
    }

    @Override
    public List<Animator> createAnimation() {

        List<Animator> animators = new ArrayList<>();


        // The keyframes split the 2500 ms cycle into four 625 ms steps, and in each only one axis
        // turns by 180 degrees, so every cycle ends where it began and the infinite repeat shows
        // no jump.
        PropertyValuesHolder rotationXValue = PropertyValuesHolder.ofFloat("rotationX", 0f, 180f, 180f, 0f, 0f);

        PropertyValuesHolder rotationYValue = PropertyValuesHolder.ofFloat("rotationY", 0f, 0f, 180f, 180f, 0f);

        ObjectAnimator rotationAnim = ObjectAnimator.ofPropertyValuesHolder(getTarget(), rotationYValue, rotationXValue);

        rotationAnim.setInterpolator(new LinearInterpolator());

        rotationAnim.setRepeatCount(ValueAnimator.INFINITE);

        rotationAnim.setDuration(2500);

        // Started here rather than by the caller.
        rotationAnim.start();

        animators.add(rotationAnim);

        return animators;
    }


}
