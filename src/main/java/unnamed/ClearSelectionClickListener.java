/*
 * Click handler that clears the face-painting selection: it deselects the item view of each
 * element in the bottom bar's shared list, empties that list, marks view.noneItem selected and
 * reports the clearing to view.noneListener.
 */
package unnamed;

import android.view.View;

import com.facemakeup.selfiecamera.beauty.MMakeUpAdvItemView;
import com.facemakeup.selfiecamera.beauty.MakeUpAdvBottomBarView;

/**
 * Deselects all face-painting items, empties the list and selects view.noneItem.
 */
public class ClearSelectionClickListener implements View.OnClickListener {
    final MakeUpAdvBottomBarView view;

    public ClearSelectionClickListener(MakeUpAdvBottomBarView bottomBarView) {
        this.view = bottomBarView;
    }

    public void onClick(View v) {
        if (view.selectedFacepaintingElementArray != null && view.selectedFacepaintingElementArray.size() > 0) {
            for (int i = 0; i < view.selectedFacepaintingElementArray.size(); i++) {
                EditItem elementItem = view.selectedFacepaintingElementArray.get(i);
                // Item views are looked up by tag, so each element's name must match the tag its
                // view was given; a null result is skipped.
                View itemView = view.mColorLayout.findViewWithTag(elementItem.name);
                if (itemView != null) {
                    ((MMakeUpAdvItemView) itemView).setSelectWithTepyIsOneKey(false, false);
                }
            }
            view.selectedFacepaintingElementArray.clear();
        }
        // view.noneItem is selected even when the list was already null or empty.
        view.noneItem.setSelectWithTepyIsOneKey(true, false);
        if (view.noneListener != null) {
            view.noneListener.onFacePaintingCleared();
        }
    }
}
