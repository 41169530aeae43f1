/*
 * Adapter that gives an editor component access to the host activity's state through the
 * EditorBridge interface. It hands out the detector as renderer, the current bitmap, edit items,
 * intensity, mode and filter info, and takes back an edited bitmap. The delegating getters read
 * the activity on each call, so callers see the current values rather than a snapshot taken at
 * construction.
 */
package unnamed;

import android.graphics.Bitmap;

import com.facemakeup.selfiecamera.beauty.FotoMakeupAdvanceActivity;

import java.util.ArrayList;

public class BeautyEditorHostAlt implements EditorBridge {
    final FotoMakeupAdvanceActivity activity;

    public BeautyEditorHostAlt(FotoMakeupAdvanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public FaceDetector getRenderer() {
        return FotoMakeupAdvanceActivity.getFaceDetector(this.activity);
    }

    @Override
    public Bitmap getCurrentBitmap() {
        return FotoMakeupAdvanceActivity.getCurrentBitmap(this.activity);
    }

    /**
     * Shows the edited bitmap and stores it as the current one before calling finishEditing, so
     * the new image is in place before editing is closed.
     */
    @Override
    public void applyBitmap(Bitmap bitmap) {
        this.activity.getSupportFragmentManager();
        FotoMakeupAdvanceActivity.getImageView(this.activity).setImageBitmap(bitmap);
        FotoMakeupAdvanceActivity.setCurrentBitmap(this.activity, bitmap);
        this.activity.finishEditing();
    }

    /**
     * Ends editing on every back-stack change, whatever the entry count is.
     */
    @Override
    public void onBackStackChanged() {
        if (this.activity.getSupportFragmentManager().getBackStackEntryCount() == 1) {
        }
        this.activity.finishEditing();
    }

    @Override
    public ArrayList<EditItem> getItems() {
        return FotoMakeupAdvanceActivity.getEditItems(this.activity);
    }

    @Override
    public float getIntensity() {
        return FotoMakeupAdvanceActivity.getIntensity(this.activity);
    }

    @Override
    public ToolPanel getToolPanel() {
        // This host has no tool panel or effect name, so callers always get null from these
        // two.
        return null;
    }

    @Override
    public String getEffectName() {
        return null;
    }

    @Override
    public int getMode() {
        return FotoMakeupAdvanceActivity.getMode(this.activity);
    }

    @Override
    public FilterInfo getFilterInfo() {
        // Returns null while filters are disabled, so callers must handle a missing filter.
        return FotoMakeupAdvanceActivity.isFilterDisabled(this.activity) ? null : FotoMakeupAdvanceActivity.getFilterInfo(this.activity);
    }
}
