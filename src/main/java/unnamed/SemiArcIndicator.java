/*
 * Loading indicator showing a mouth that opens and shuts while a dot moves from the right edge
 * toward the center and fades. draw paints two overlapping 270-degree wedges turned by
 * firstRotation and secondRotation, then the dot at circleX with circleAlpha. createAnimation
 * starts four repeating 650 ms animators, each given a listener built with this indicator, and
 * those four fields are the state draw reads.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.animation.LinearInterpolator;

import com.facemakeup.selfiecamera.beauty.loadingview.BaseIndicatorController;

import java.util.ArrayList;
import java.util.List;

public class SemiArcIndicator extends BaseIndicatorController {


    /**
     * Read by drawArcs as the turn, in degrees, of the first wedge.
     */
    float firstRotation;
    float secondRotation;
    /**
     * x of the dot's center; its y is always the view's vertical middle.
     */
    float circleX;
    /**
     * Alpha from 0 to 255, set on the paint just before the dot is drawn.
     */
    int circleAlpha;

    @Override
    public void draw(Canvas canvas, Paint paint) {

        drawArcs(canvas, paint);

        drawCircle(canvas, paint);
    }

    private void drawArcs(Canvas canvas, Paint paint) {

        float translateX = getWidth() / 2;
        float translateY = getHeight() / 2;

        // The wedges' box is centered on the origin at 1/1.7 of the half size; a 170-wide view
        // gives a half width of 85 and a box from -50 to 50.
        float left = -translateX / 1.7f;
        float top = -translateY / 1.7f;
        float right = translateX / 1.7f;
        float bottom = translateY / 1.7f;

        RectF rectF = new RectF(left, top, right, bottom);

        canvas.save();
        // Translating first makes the rotation turn about the view's center, and save and restore
        // keep one wedge's transform from leaking into the next.
        canvas.translate(translateX, translateY);
        canvas.rotate(firstRotation);
        // Alpha is reset to full because drawCircle leaves the paint at circleAlpha from the last
        // frame.
        paint.setAlpha(255);
        // This wedge covers 0 to 270 degrees and leaves 270 to 360 open; the second covers 90 to
        // 360 and leaves 0 to 90 open. At rotation 0 the gaps do not overlap and the mouth is
        // shut, while at +45 and -45 both gaps span -45 to 45, a 90-degree mouth facing right.
        canvas.drawArc(rectF, 0, 270, true, paint);
        canvas.restore();


        canvas.save();
        canvas.translate(translateX, translateY);
        canvas.rotate(secondRotation);
        paint.setAlpha(255);
        canvas.drawArc(rectF, 90, 270, true, paint);
        canvas.restore();
    }

    private void drawCircle(Canvas canvas, Paint paint) {

        // A 110-wide view gives a radius of 10.
        float circleRadius = getWidth() / 11;

        paint.setAlpha(circleAlpha);

        canvas.drawCircle(circleX, getHeight() / 2, circleRadius, paint);

    }

    @Override
    public List<Animator> createAnimation() {
        List<Animator> animators = new ArrayList<>();

        float circleRadius = getWidth() / 11;


        // The dot starts one radius in from the right edge and ends at the center.
        ValueAnimator circleXAnim = ValueAnimator.ofFloat(getWidth() - circleRadius, getWidth() / 2);

        circleXAnim.setDuration(650);

        circleXAnim.setInterpolator(new LinearInterpolator());

        // All four animators share 650ms, so they stay in step.
        circleXAnim.setRepeatCount(ValueAnimator.INFINITE);

        circleXAnim.addUpdateListener(new SemiArcCircleXListener(this));

        circleXAnim.start();

        // Alpha falls from full to about half over each cycle.
        ValueAnimator circleAlphaAnim = ValueAnimator.ofInt(255, 122);

        circleAlphaAnim.setDuration(650);

        circleAlphaAnim.setRepeatCount(ValueAnimator.INFINITE);

        circleAlphaAnim.addUpdateListener(new SemiArcAlphaListener(this));

        circleAlphaAnim.start();

        // 0 to 45 and back within one cycle, so the mouth opens and shuts once per pass of the
        // dot.
        ValueAnimator arcRotation = ValueAnimator.ofFloat(0, 45, 0);

        arcRotation.setDuration(650);

        arcRotation.setRepeatCount(ValueAnimator.INFINITE);

        arcRotation.addUpdateListener(new SemiArcFirstRotationListener(this));

        arcRotation.start();

        // The mirror turn for the second wedge; together with the first it opens the mouth evenly
        // about the horizontal.
        ValueAnimator arcNRotation = ValueAnimator.ofFloat(0, -45, 0);

        arcNRotation.setDuration(650);

        arcNRotation.setRepeatCount(ValueAnimator.INFINITE);

        arcNRotation.addUpdateListener(new SemiArcSecondRotationListener(this));

        arcNRotation.start();

        animators.add(circleXAnim);
        animators.add(circleAlphaAnim);
        animators.add(arcRotation);
        animators.add(arcNRotation);

        return animators;
    }

}
