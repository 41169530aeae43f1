/*
 * Click handler for the reset option. Unless it is already selected, it makes sure a look exists,
 * marks the reset view as the only selection, sets all nine strengths to zero and then applies
 * them.
 */
package unnamed;

import android.view.View;

import com.facemakeup.selfiecamera.beauty.FotoMakeupAdvanceActivity;

public class ResetAllClickListener implements View.OnClickListener {
    final FotoMakeupAdvanceActivity activity;

    public ResetAllClickListener(FotoMakeupAdvanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Tapping reset while it is already selected is ignored.
        if (!view.isSelected()) {
            if (FotoMakeupAdvanceActivity.getMakeUpLook(this.activity) == null) {
                FotoMakeupAdvanceActivity.setMakeUpLook(this.activity, new MakeUpLook());
            }
            FotoMakeupAdvanceActivity.clearPresetSelection(this.activity);
            FotoMakeupAdvanceActivity.getResetView(this.activity).setSelected(true);
            // Unlike the preset handlers, all nine strengths get 0.0f here, not only the sixth to
            // ninth.
            FotoMakeupAdvanceActivity.setFirstStrength(this.activity, 0.0f);
            FotoMakeupAdvanceActivity.setSecondStrength(this.activity, 0.0f);
            FotoMakeupAdvanceActivity.setThirdStrength(this.activity, 0.0f);
            FotoMakeupAdvanceActivity.setFourthStrength(this.activity, 0.0f);
            FotoMakeupAdvanceActivity.setFifthStrength(this.activity, 0.0f);
            FotoMakeupAdvanceActivity.setSixthStrength(this.activity, 0.0f);
            FotoMakeupAdvanceActivity.setSeventhStrength(this.activity, 0.0f);
            FotoMakeupAdvanceActivity.setEighthStrength(this.activity, 0.0f);
            FotoMakeupAdvanceActivity.setNinthStrength(this.activity, 0.0f);
            // Applying after the last setter means the zeroed values are used together.
            FotoMakeupAdvanceActivity.applyStrengths(this.activity);
        }
    }
}
