/*
 * Click handler for a none item that either clears the whole look and type (clearAll) or only the
 * current type's element, colour id and colour row, then notifies view.noneListener and
 * view.hiddenListener.
 */
package unnamed;

import android.view.View;

import com.facemakeup.selfiecamera.beauty.MakeUpAdvBottomBarView;

public class ResetSelectionClickListener implements View.OnClickListener {
    final MakeUpAdvBottomBarView view;
    final boolean clearAll;

    public ResetSelectionClickListener(MakeUpAdvBottomBarView bottomBarView, boolean clearAll) {
        this.view = bottomBarView;
        this.clearAll = clearAll;
    }

    public void onClick(View v) {
        // mCurSelectedItem must be set here, since it is used without a null check.
        view.mCurSelectedItem.setSelectWithTepyIsOneKey(false, false);
        view.mCurSelectedItem = view.noneItem;
        view.noneItem.setSelectWithTepyIsOneKey(true, false);
        if (this.clearAll) {
            // With clearAll the type is nulled before onNoneSelected, so the listener receives
            // null as the type.
            view.curSelectedType = null;
            view.selectLook = null;
        } else {
            if (view.selectLook != null) {
                for (EditItem select : view.selectLook.elements) {
                    // Types are compared by reference; only the first match is removed, and break
                    // ends the loop right after the removal.
                    if (select.type == view.curSelectedType) {
                        view.selectLook.elements.remove(select);
                        view.selectLook.id = "select";
                        break;
                    }
                }
            }
            view.mCurselectedColorId = null;
            view.hiddenColorLayout(false);
        }
        if (view.noneListener != null) {
            view.noneListener.onNoneSelected(view.curSelectedType, this.clearAll);
        }
        if (view.hiddenListener != null) {
            view.hiddenListener.onHidden();
        }
    }
}
