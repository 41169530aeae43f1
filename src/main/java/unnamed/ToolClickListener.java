package unnamed;

import android.view.View;

import com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress.MCrazyCrossBeautyActivity;
import com.smax.R;

/**
 * Routes clicks to the activity by view id.
 */
public class ToolClickListener implements View.OnClickListener {
    final MCrazyCrossBeautyActivity activity;

    public ToolClickListener(MCrazyCrossBeautyActivity mCrazyCrossBeautyActivity) {
        this.activity = mCrazyCrossBeautyActivity;
    }

    @Override
    public void onClick(View view) {
        // The first id goes to the primary tool. The next two both go to the secondary tool. Any
        // other id is ignored.
        switch (view.getId()) {
            case R.id.Base_Widget_AppCompat_TextView_SpinnerItem:
                MCrazyCrossBeautyActivity.onPrimaryToolClick(this.activity);
                return;
            case R.id.Platform_ThemeOverlay_AppCompat_Dark:
                MCrazyCrossBeautyActivity.onSecondaryToolClick(this.activity);
                return;
            case R.id.Platform_V21_AppCompat_Light:
                MCrazyCrossBeautyActivity.onSecondaryToolClick(this.activity);
                return;
            default:
                return;
        }
    }
}
