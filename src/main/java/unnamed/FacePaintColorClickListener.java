/*
 * Toggles one face-painting element in the bottom bar's shared selection, capped at three entries.
 * A selected element is removed and its item view deselected; an unselected one is copied into the
 * list, its view selected, view.noneItem deselected and view.mListener told; a fourth pick opens a
 * dialog instead.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.facemakeup.selfiecamera.beauty.MMakeUpAdvItemView;
import com.facemakeup.selfiecamera.beauty.MakeUpAdvBottomBarView;

public class FacePaintColorClickListener implements View.OnClickListener {
    final MakeUpAdvBottomBarView view;
    final Object element;
    final MMakeUpAdvItemView itemView;

    public FacePaintColorClickListener(MakeUpAdvBottomBarView bottomBarView, Object obj, MMakeUpAdvItemView mMakeUpAdvItemView) {
        this.view = bottomBarView;
        this.element = obj;
        this.itemView = mMakeUpAdvItemView;
    }

    public void onClick(View v) {
        if (view.isSelectedFacePaintingElementContaintElement((EditItem) this.element)) {
            // The loop repeats until no matching entry is left, so duplicate entries are all
            // removed; the item view is deselected once per removal.
            while (view.selectedFacePaintingElementFDeleteElement((EditItem) this.element)) {
                this.itemView.setSelectWithTepyIsOneKey(false, false);
            }
            // Once the last element is removed, view.noneItem becomes selected.
            if (view.selectedFacepaintingElementArray.size() == 0) {
                view.noneItem.setSelectWithTepyIsOneKey(true, false);
            }
        } else if (view.selectedFacepaintingElementArray.size() < 3) {
            // A new EditItem built from the element is stored, not the element itself. With two
            // entries a click makes three; with three, the else branch shows the dialog.
            view.selectedFacepaintingElementArray.add(new EditItem((EditItem) this.element));
            view.noneItem.setSelectWithTepyIsOneKey(false, false);
            this.itemView.setSelectWithTepyIsOneKey(true, false);
            if (view.mListener != null) {
                view.mListener.onFacePaintingAdded(this.element);
            }
        } else {
            AlertDialog.Builder confirmDialog = new AlertDialog.Builder(view.getContext());
            confirmDialog.setTitle("提示");
            confirmDialog.setMessage("最多选择3种彩绘");
            confirmDialog.setCancelable(false);
            confirmDialog.setPositiveButton("知道了！", new FacePaintLimitDialogListener(this));
            confirmDialog.create().show();
        }
    }
}
