/*
 * Click handler for a decoration item: it moves the current selection to the clicked view, passing
 * the one-key flag to each selection change, and reports the view's tag and the current type to
 * view.mListener.
 */
package unnamed;

import android.view.View;

import com.facemakeup.selfiecamera.beauty.MMakeUpAdvItemView;
import com.facemakeup.selfiecamera.beauty.MakeUpAdvBottomBarView;

import java.util.ArrayList;

public class ItemTagClickListener implements View.OnClickListener {
    final MakeUpAdvBottomBarView view;
    final boolean oneKey;

    public ItemTagClickListener(MakeUpAdvBottomBarView bottomBarView, boolean isOneKey) {
        this.view = bottomBarView;
        this.oneKey = isOneKey;
    }

    public void onClick(View v) {
        if (view.mCurSelectedItem != null) {
            view.mCurSelectedItem.setSelectWithTepyIsOneKey(false, this.oneKey);
        }
        view.noneItem.setSelectWithTepyIsOneKey(false, this.oneKey);
        view.mCurSelectedItem = (MMakeUpAdvItemView) v;
        view.setStartScroll(v);
        // Creates an empty decoration list on first use; this handler itself adds nothing to it.
        if (view.curSelectDecrateElementArray == null) {
            view.curSelectDecrateElementArray = new ArrayList<>();
        }
        if (view.mListener != null) {
            view.mListener.onDecorationSelected(v.getTag(), view.curSelectedType);
        }
    }
}
