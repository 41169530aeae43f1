/*
 * Runs off the UI thread to prepare the filter engine on the original bitmap and count the faces
 * it finds. If there is at least one face, it selects the first and loads the activity's face
 * data. It then hands the result to the UI thread.
 */
package unnamed;

import android.content.Context;

import com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress.MCrazyCrossBeautyActivity;

import java.util.HashMap;
import java.util.Map;

public class FaceInitTask implements Runnable {
    final MCrazyCrossBeautyActivity activity;

    public FaceInitTask(MCrazyCrossBeautyActivity mCrazyCrossBeautyActivity) {
        this.activity = mCrazyCrossBeautyActivity;
    }

    @Override
    public void run() {
        // The engine must be initialised with the assets and the original bitmap before its face
        // count is read.
        MCrazyCrossBeautyActivity.getFilterEngine(this.activity).init(this.activity.getAssets(), MCrazyCrossBeautyActivity.getOriginalBitmap(this.activity));
        // Fast mode comes from the "setting" preferences and is off when the key has never been
        // written.
        boolean isFastPhone = this.activity.getSharedPreferences("setting", Context.MODE_PRIVATE).getBoolean("isfastphone", false);
        MCrazyCrossBeautyActivity.getFilterEngine(this.activity).setFastMode(isFastPhone);
        int faceCount = MCrazyCrossBeautyActivity.getFilterEngine(this.activity).getFaceCount();
        Map hashMap = new HashMap();
        hashMap.put("facecount:", "" + faceCount);
        // Only face index 0 is selected; other detected faces are left unselected here.
        if (faceCount > 0) {
            MCrazyCrossBeautyActivity.getFilterEngine(this.activity).selectFace(0);
            FaceData faceData = MCrazyCrossBeautyActivity.getFaceData(this.activity);
            MCrazyCrossBeautyActivity.getFilterEngine(this.activity).setFaceData(PrefKeys.FACE_MODE, faceData);
        }
        // The UI part reads the face count again from the engine and reacts on the main thread.
        this.activity.runOnUiThread(new FaceInitUiTask(this));
    }
}
