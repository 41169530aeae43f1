package unnamed;

import android.view.View;

import com.facemakeup.selfiecamera.beauty.MakeUpAdvBottomBarView;

/**
 * Shows the colour elements view at the start and again at the end.
 */
public class ColorLayoutShowListener implements ColorLayoutListener {
    final MakeUpAdvBottomBarView view;

    public ColorLayoutShowListener(MakeUpAdvBottomBarView bottomBarView) {
        this.view = bottomBarView;
    }

    @Override
    public void onEnd() {
        this.view.colorElementsView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStart() {
        // Making it visible at start means it is already showing while the change runs.
        this.view.colorElementsView.setVisibility(View.VISIBLE);
    }
}
