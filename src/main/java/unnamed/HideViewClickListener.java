/*
 * Click handler that fades out the activity's hint view and hides it.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress.MCrazyCrossBeautyActivity;
import com.smax.R;

public class HideViewClickListener implements View.OnClickListener {
    final MCrazyCrossBeautyActivity activity;

    public HideViewClickListener(MCrazyCrossBeautyActivity mCrazyCrossBeautyActivity) {
        this.activity = mCrazyCrossBeautyActivity;
    }

    @Override
    public void onClick(View view) {
        // The fade-out is loaded fresh for each click and started on the hint view before its
        // visibility changes.
        Animation animation = AnimationUtils.loadAnimation(this.activity, R.anim.fade_out);
        MCrazyCrossBeautyActivity.getHintView(this.activity).startAnimation(animation);
        // GONE, so the hint also stops taking layout space once the animation starts.
        MCrazyCrossBeautyActivity.getHintView(this.activity).setVisibility(View.GONE);
    }
}
