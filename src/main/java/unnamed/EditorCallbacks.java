/*
 * Bridges an editing panel to the activity by exposing its filter engine, edit items, scale, tool
 * panel, effect name and current bitmap. It also receives the panel's results. Saving a bitmap
 * makes it the current image and closes the panel. Going back only closes the panel. Both paths
 * log an analytics event.
 */
package unnamed;

import android.graphics.Bitmap;

import com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress.MCrazyCrossBeautyActivity;

import java.util.ArrayList;

public class EditorCallbacks implements EditorBridge {
    final MCrazyCrossBeautyActivity activity;

    public EditorCallbacks(MCrazyCrossBeautyActivity mCrazyCrossBeautyActivity) {
        this.activity = mCrazyCrossBeautyActivity;
    }

    @Override
    public FilterEngine getRenderer() {
        return MCrazyCrossBeautyActivity.getFilterEngine(this.activity);
    }

    @Override
    public int getMode() {
        return 0;
    }

    @Override
    public ArrayList<EditItem> getItems() {
        return MCrazyCrossBeautyActivity.getEditItems(this.activity);
    }

    @Override
    public float getIntensity() {
        return MCrazyCrossBeautyActivity.getScale(this.activity);
    }

    @Override
    public FilterInfo getFilterInfo() {
        return null;
    }

    @Override
    public ToolPanel getToolPanel() {
        return MCrazyCrossBeautyActivity.getToolPanel(this.activity);
    }

    @Override
    public String getEffectName() {
        return MCrazyCrossBeautyActivity.getEffectName(this.activity);
    }

    @Override
    public Bitmap getCurrentBitmap() {
        return MCrazyCrossBeautyActivity.getCurrentBitmap(this.activity);
    }

    @Override
    public void applyBitmap(Bitmap bitmap) {
        MCrazyCrossBeautyActivity.logEvent(this.activity, "Fine-tune_Save_clicked");
        this.activity.getSupportFragmentManager();
        MCrazyCrossBeautyActivity.getImageView(this.activity).setImageBitmap(bitmap);
        MCrazyCrossBeautyActivity.setCurrentBitmap(this.activity, bitmap);
        this.activity.closeEditPanel();
    }

    @Override
    public void onBackStackChanged() {
        MCrazyCrossBeautyActivity.logEvent(this.activity, "Fine-tune_Back_Clikced");
        if (this.activity.getSupportFragmentManager().getBackStackEntryCount() == 1) {
        }
        this.activity.closeEditPanel();
    }
}
