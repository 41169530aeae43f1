/*
 * Callback pair whose end step hides view.colorElementsView.
 */
package unnamed;

import android.view.View;

import com.facemakeup.selfiecamera.beauty.MakeUpAdvBottomBarView;

public class ColorLayoutHideListener implements ColorLayoutListener {
    final MakeUpAdvBottomBarView view;

    public ColorLayoutHideListener(MakeUpAdvBottomBarView bottomBarView) {
        this.view = bottomBarView;
    }

    @Override
    public void onEnd() {
        // GONE, so the view takes no layout space afterwards.
        this.view.colorElementsView.setVisibility(View.GONE);
    }

    /**
     * Nothing happens at start, so the colour row stays visible until onEnd.
     */
    @Override
    public void onStart() {
    }
}
