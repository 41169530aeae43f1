/*
 * Sends clicks from the tool buttons to the activity by view id. The fine-tune button goes to the
 * primary tool handler. Both the tools button and the tools shortcut go to the secondary tool
 * handler.
 */
package unnamed;

import android.view.View;

import com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress.MCrazyCrossBeautyActivity;
import com.smax.R;

public class ToolClickListener implements View.OnClickListener {
    final MCrazyCrossBeautyActivity activity;

    public ToolClickListener(MCrazyCrossBeautyActivity mCrazyCrossBeautyActivity) {
        this.activity = mCrazyCrossBeautyActivity;
    }

    @Override
    public void onClick(View view) {
        // The switch works on resource ids, so a view only reacts here if its id matches one of
        // these cases.
        switch (view.getId()) {
            case R.id.fine_tune_button:
                MCrazyCrossBeautyActivity.onPrimaryToolClick(this.activity);
                return;
            case R.id.tools_button:
                MCrazyCrossBeautyActivity.onSecondaryToolClick(this.activity);
                return;
            case R.id.tools_shortcut:
                MCrazyCrossBeautyActivity.onSecondaryToolClick(this.activity);
                return;
            // Clicks from any other view are ignored.
            default:
                return;
        }
    }
}
