/*
 * Handles a delete click by clearing the pending-reset flag, removing the edit view's selected
 * item and telling the activity the selection is gone.
 */
package unnamed;

import android.view.View;

import com.facemakeup.selfiecamera.beauty.FotoMakeupAdvanceActivity;

class DeleteClickListener implements View.OnClickListener {

    final SelectionHandler parent;

    DeleteClickListener(SelectionHandler handler) {
        this.parent = handler;
    }

    @Override
    public void onClick(View v) {
        // With the flag cleared, a later LoadModelRunnable or SelectTabRunnable reloads the models
        // instead of taking its reset branch.
        FotoMakeupAdvanceActivity.setResetPending(parent.owner.activity, false);
        FotoMakeupAdvanceActivity.getEditView(parent.owner.activity).deleteSelected();
        FotoMakeupAdvanceActivity.onSelectionDeleted(parent.owner.activity);
    }
}
