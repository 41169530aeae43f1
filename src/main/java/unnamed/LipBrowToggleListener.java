/*
 * Cycles the extra style index for lips or eyebrows, updates the matching UI and reports the index
 * with the last selected colour.
 */
package unnamed;

import android.view.View;

import com.facemakeup.selfiecamera.beauty.MakeUpAdvBottomBarView;

public class LipBrowToggleListener implements View.OnClickListener {
    final MakeUpAdvBottomBarView view;

    public LipBrowToggleListener(MakeUpAdvBottomBarView bottomBarView) {
        this.view = bottomBarView;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens while view.noneItem is the current item.
        if (view.noneItem != view.mCurSelectedItem) {
            if (view.curSelectedType == FilterInfo.LIP) {
                // Lip cycle: 0, 1, 2, then back to 0.
                view.mLipExtratype = (view.mLipExtratype + 1) % 3;
                view.setLipExtratypeUI();
                if (view.mListener != null) {
                    view.mListener.onColorItemSelected(view.mSelectColor, view.mLipExtratype);
                }
            } else if (view.curSelectedType == FilterInfo.EYEBROW) {
                // Eyebrows use 0, 1 and 3. From 3 the value becomes 2 and then (2+1)%3 = 0; from
                // 1, (1+1)%3 = 2 is mapped to 3; from 0 it becomes 1. A lip value of 2 left over
                // goes to 0.
                if (view.mLipExtratype == 3) {
                    view.mLipExtratype = 2;
                }
                view.mLipExtratype = (view.mLipExtratype + 1) % 3;
                if (view.mLipExtratype == 2) {
                    view.mLipExtratype = 3;
                }
                view.setBrowExtratypeUI();
                if (view.mListener != null) {
                    view.mListener.onColorSelected(view.mSelectColor, view.mLipExtratype);
                }
            }
        }
    }
}
