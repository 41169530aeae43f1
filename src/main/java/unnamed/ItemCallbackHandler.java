/*
 * Forwards item-list events to the activity: a selection is stored and then applied, and a delete
 * request removes the activity's selected items through its item adapter.
 */
package unnamed;

import com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress.MCrazyCrossBeautyActivity;

public class ItemCallbackHandler implements ItemCallbacks {
    final MCrazyCrossBeautyActivity activity;

    public ItemCallbackHandler(MCrazyCrossBeautyActivity mCrazyCrossBeautyActivity) {
        this.activity = mCrazyCrossBeautyActivity;
    }

    @Override
    public void onItemSelected(String str) {
        // The selection is stored before applyItem runs, so the apply step can read it.
        MCrazyCrossBeautyActivity.setSelectedItem(this.activity, str);
        MCrazyCrossBeautyActivity.applyItem(this.activity, str, false);
    }

    @Override
    public void onDeleteItems() {
        // The adapter receives the list of selected items the activity currently holds.
        MCrazyCrossBeautyActivity.getItemAdapter(this.activity).deleteItems(MCrazyCrossBeautyActivity.getSelectedItems(this.activity));
    }
}
