/*
 * Click handler for the none item of a decoration type: after moving the selection to
 * view.noneItem and filtering the shared decoration list, it tells view.noneListener which type
 * was cleared and then calls view.hiddenListener.
 */
package unnamed;

import android.view.View;

import com.facemakeup.selfiecamera.beauty.MakeUpAdvBottomBarView;

import java.util.Iterator;

/**
 * Selects view.noneItem and drops every decoration of the current type.
 */
public class RemoveDecorationClickListener implements View.OnClickListener {
    final MakeUpAdvBottomBarView view;

    public RemoveDecorationClickListener(MakeUpAdvBottomBarView bottomBarView) {
        this.view = bottomBarView;
    }

    public void onClick(View v) {
        if (view.mCurSelectedItem != null) {
            view.mCurSelectedItem.setSelectWithTepyIsOneKey(false, false);
        }
        view.mCurSelectedItem = view.noneItem;
        view.noneItem.setSelectWithTepyIsOneKey(true, false);
        if (view.curSelectDecrateElementArray != null) {
            // Iterator.remove deletes during the walk without a ConcurrentModificationException;
            // elements match when their int type equals the current type's value.
            Iterator iterator = view.curSelectDecrateElementArray.iterator();
            while (iterator.hasNext()) {
                if (((DecorateElement) iterator.next()).type == view.curSelectedType.getTypeValue()) {
                    iterator.remove();
                }
            }
        }
        if (view.noneListener != null) {
            view.noneListener.onDecorationCleared(view.curSelectedType);
        }
        if (view.hiddenListener != null) {
            view.hiddenListener.onHidden();
        }
    }
}
