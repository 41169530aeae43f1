/*
 * Click listener that sends each click to the activity's toolbar handler without looking at which
 * view was clicked.
 */
package unnamed;

import android.view.View;

import com.facemakeup.selfiecamera.beauty.FotoMakeupAdvanceActivity;

public class ToolbarClickListener implements View.OnClickListener {
    final FotoMakeupAdvanceActivity activity;

    public ToolbarClickListener(FotoMakeupAdvanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        FotoMakeupAdvanceActivity.handleToolbarClick(this.activity);
    }
}
