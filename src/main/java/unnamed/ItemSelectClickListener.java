/*
 * Click handler for a colour item of the current makeup type: it makes the clicked view the
 * current item and scrolls to it, sets the colour on the look's element of view.curSelectedType,
 * creates and fills a new element through MakeUpManager when none exists, and finally passes the
 * view's tag to view.mListener.
 */
package unnamed;

import android.view.View;

import com.facemakeup.selfiecamera.beauty.MMakeUpAdvItemView;
import com.facemakeup.selfiecamera.beauty.MakeUpAdvBottomBarView;

public class ItemSelectClickListener implements View.OnClickListener {
    final MakeUpAdvBottomBarView view;
    final ColorItem colorItem;

    public ItemSelectClickListener(MakeUpAdvBottomBarView bottomBarView, ColorItem item) {
        this.view = bottomBarView;
        this.colorItem = item;
    }

    public void onClick(View v) {
        // The previous item and view.noneItem are deselected before the clicked view becomes current.
        if (view.mCurSelectedItem != null) {
            view.mCurSelectedItem.setSelectWithTepyIsOneKey(false, false);
        }
        view.noneItem.setSelectWithTepyIsOneKey(false, false);
        view.mCurSelectedItem = (MMakeUpAdvItemView) v;
        view.setStartScroll(v);
        // Set when an element of the current type is found; if still false after the loop, a new
        // element is added.
        boolean isExistData = false;
        if (view.selectLook == null) {
            view.selectLook = new MakeUpLook();
        }
        for (EditItem elementItem : view.selectLook.elements) {
            if (elementItem.type.equals(view.curSelectedType)) {
                elementItem.colorId = this.colorItem.id;
                isExistData = true;
                break;
            }
        }
        long currentTime = System.currentTimeMillis();
        view.selectLook.id = "select" + currentTime;
        if (!isExistData) {
            EditItem newElement = new EditItem();
            MakeUpManager.getInstance().fillColor(newElement, this.colorItem, view.curSelectedType, view.mLipExtratype);
            view.selectLook.elements.add(newElement);
        }
        ((MMakeUpAdvItemView) v).setSelectWithTepyIsOneKey(true, false);
        if (view.mListener != null) {
            // The tag of v must be a ColorItem for this cast.
            view.mSelectColor = (ColorItem) v.getTag();
            view.mListener.onColorItemSelected(v.getTag(), view.mLipExtratype);
        }
    }
}
