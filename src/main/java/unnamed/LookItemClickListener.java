/*
 * Click handler for a single makeup item or a whole look. In one-key mode the bottom bar's look is
 * replaced with one built from the clicked look; otherwise the clicked item is written into the
 * element of view.curSelectedType, or a new element is built through MakeUpManager, with colour
 * handling when withColor is set. Selection moves to the clicked view first and view.mListener is
 * told last.
 */
package unnamed;

import android.view.View;

import com.facemakeup.selfiecamera.beauty.MMakeUpAdvItemView;
import com.facemakeup.selfiecamera.beauty.MakeUpAdvBottomBarView;

public class LookItemClickListener implements View.OnClickListener {
    final MakeUpAdvBottomBarView view;
    final boolean oneKey; // 是否是整妆
    final Object lookData; // 妆容数据
    final boolean withColor; // 是否带色

    public LookItemClickListener(MakeUpAdvBottomBarView bottomBarView, boolean isOneKey, Object obj, boolean hasColor) {
        this.view = bottomBarView;
        this.oneKey = isOneKey;
        this.lookData = obj;
        this.withColor = hasColor;
    }

    @Override
    public void onClick(View v) {
        // The previous item and view.noneItem are deselected before the clicked view becomes current. v
        // must be an MMakeUpAdvItemView.
        if (view.mCurSelectedItem != null) {
            view.mCurSelectedItem.setSelectWithTepyIsOneKey(false, this.oneKey);
        }
        view.noneItem.setSelectWithTepyIsOneKey(false, this.oneKey);
        view.mCurSelectedItem = (MMakeUpAdvItemView) v;
        view.setStartScroll(v);
        boolean isExistLip = false;
        long currentTime;
        // When oneKey is false, lookData must be an ItemData; when true, a MakeUpLook, or the
        // casts below throw.
        if (!this.oneKey) {
            if (view.selectLook == null) {
                view.selectLook = new MakeUpLook();
            }
            for (EditItem item : view.selectLook.elements) {
                if (item.type.equals(view.curSelectedType)) {
                    // An existing element of this type keeps its colour; only its item id changes.
                    item.itemId = ((ItemData) lookData).id;
                    isExistLip = true;
                    // If no colour is chosen yet, the element's own colour id is adopted,
                    // highlighted and the colour row shown; an already chosen colour is kept.
                    if (withColor && view.mCurselectedColorId == null) {
                        view.mCurselectedColorId = item.colorId;
                        view.seleColorItemWithColor(view.mCurselectedColorId);
                        view.showColorLayout();
                    }
                    break;
                }
            }
            currentTime = System.currentTimeMillis();
            // Each click stamps the look with a fresh timestamped id.
            view.selectLook.id = "select" + currentTime;
            if (!isExistLip) {
                EditItem lip = new EditItem();
                if (withColor) {
                    ColorItem tempColorItem;
                    // The item's colour id fills view.mCurselectedColorId only when it is null, so
                    // a colour picked earlier stays highlighted.
                    if (view.mCurselectedColorId == null) {
                        view.mCurselectedColorId = ((ItemData) lookData).colorId;
                    }
                    // The colour is filled only when findColor finds one; the item is filled either
                    // way, so the new element always has its type.
                    tempColorItem = MakeUpManager.getInstance().findColor(((ItemData) lookData).colorId, view.curSelectedType);
                    MakeUpManager.getInstance().fillItem(lip, (ItemData) this.lookData, view.curSelectedType);
                    if (tempColorItem != null) {
                        MakeUpManager.getInstance().fillColor(lip, tempColorItem, view.curSelectedType, view.mLipExtratype);
                        view.seleColorItemWithColor(view.mCurselectedColorId);
                        view.showColorLayout();
                    }
                } else {
                    MakeUpManager.getInstance().fillItemNoColor(lip, (ItemData) this.lookData, view.curSelectedType);
                }
                view.selectLook.elements.add(lip);
            }
        } else {
            // A new MakeUpLook built from lookData through its constructor, so the whole look is
            // replaced rather than merged.
            view.selectLook = new MakeUpLook((MakeUpLook) this.lookData);
        }
        ((MMakeUpAdvItemView) v).setSelectWithTepyIsOneKey(true, this.oneKey);
        if (view.mListener != null) {
            view.mListener.onLookSelected(this.lookData, this.withColor, view.mLipExtratype);
        }
    }
}
