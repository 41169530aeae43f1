/*
 * Click handler for one colour swatch: it moves the highlight to the clicked swatch, records the
 * colour id on the bottom bar, writes it into the current look's element of the current type, and
 * passes the view's tag to view.mListener.
 */
package unnamed;

import android.view.View;

import com.facemakeup.selfiecamera.beauty.MMakeUpAdvColorItemView;
import com.facemakeup.selfiecamera.beauty.MakeUpAdvBottomBarView;

public class ColorSwatchClickListener implements View.OnClickListener {
    final MakeUpAdvBottomBarView view;
    final ColorItem colorItem;

    public ColorSwatchClickListener(MakeUpAdvBottomBarView bottomBarView, ColorItem color) {
        this.view = bottomBarView;
        this.colorItem = color;
    }

    public void onClick(View v) {
        // Swatches do nothing while view.noneItem is the current item.
        if (view.mCurSelectedItem == view.noneItem) {
            return;
        }
        if (view.mCurSelectedColorItem != null) {
            view.mCurSelectedColorItem.setSelectWithTepy(false);
        }
        view.smoothScrollColorToView(v);
        ((MMakeUpAdvColorItemView) v).setSelectWithTepy(true);
        view.mCurSelectedColorItem = (MMakeUpAdvColorItemView) v;
        view.mCurselectedColorId = this.colorItem.id;
        // Only an existing element of view.curSelectedType gets the colour; if none matches, no
        // element is added.
        if (view.selectLook == null) {
            view.selectLook = new MakeUpLook();
        }
        for (EditItem select : view.selectLook.elements) {
            if (select.type.equals(view.curSelectedType)) {
                select.colorId = this.colorItem.id;
                break;
            }
        }
        long currentTime = System.currentTimeMillis();
        // A fresh id, "select" followed by the current milliseconds, marks the look as changed on
        // each click.
        view.selectLook.id = "select" + currentTime;
        if (view.mListener != null) {
            // The tag of v must be a ColorItem or this cast throws.
            view.mSelectColor = (ColorItem) v.getTag();
            view.mListener.onColorSelected(v.getTag(), view.mLipExtratype);
        }
    }
}
