/*
 * Continues SelectTabRunnable on the UI thread, either completing a pending reset or rendering the
 * newly selected style.
 */
package unnamed;

import com.facemakeup.selfiecamera.beauty.FotoMakeupAdvanceActivity;

class SelectTabUiRunnable implements Runnable {

    final SelectTabRunnable selectTask;

    SelectTabUiRunnable(SelectTabRunnable selectTask) {
        this.selectTask = selectTask;
    }

    @Override
    public void run() {
        if (FotoMakeupAdvanceActivity.isResetPending(selectTask.clickListener.activity)) {
            // Once the flag is cleared, tapping the same tab again no longer reapplies it, because
            // TabClickListener then finds nothing changed.
            FotoMakeupAdvanceActivity.setResetPending(selectTask.clickListener.activity, false);
            // The reset button is shown as selected only when the activity has no active item.
            if (FotoMakeupAdvanceActivity.getActiveItem(selectTask.clickListener.activity) == null) {
                FotoMakeupAdvanceActivity.getResetButton(selectTask.clickListener.activity).setSelected(true);
            }
            FotoMakeupAdvanceActivity.updateControls(selectTask.clickListener.activity);
            FotoMakeupAdvanceActivity.finishProcessing(selectTask.clickListener.activity);
        } else {
            FotoMakeupAdvanceActivity.renderStyle(selectTask.clickListener.activity);
        }
    }

}
