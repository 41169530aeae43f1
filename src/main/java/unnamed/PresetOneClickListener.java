/*
 * Click handler for the first makeup preset. Unless its view is already selected, it makes sure a
 * look exists, moves the selection to this preset's view, writes the preset's strengths and then
 * applies them.
 */
package unnamed;

import android.view.View;

import com.facemakeup.selfiecamera.beauty.FotoMakeupAdvanceActivity;

public class PresetOneClickListener implements View.OnClickListener {
    final FotoMakeupAdvanceActivity activity;

    public PresetOneClickListener(FotoMakeupAdvanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A click on the preset that is already selected does nothing, so repeated taps do not
        // apply it again.
        if (!view.isSelected()) {
            if (FotoMakeupAdvanceActivity.getMakeUpLook(this.activity) == null) {
                FotoMakeupAdvanceActivity.setMakeUpLook(this.activity, new MakeUpLook());
            }
            // The preset selection is cleared first, so that only this view stays marked.
            FotoMakeupAdvanceActivity.clearPresetSelection(this.activity);
            FotoMakeupAdvanceActivity.getPresetOneView(this.activity).setSelected(true);
            FotoMakeupAdvanceActivity.setFirstStrength(this.activity, FotoMakeupAdvanceActivity.PRESET_ONE_FIRST);
            FotoMakeupAdvanceActivity.setSecondStrength(this.activity, FotoMakeupAdvanceActivity.PRESET_ONE_SECOND);
            FotoMakeupAdvanceActivity.setThirdStrength(this.activity, FotoMakeupAdvanceActivity.PRESET_ONE_THIRD);
            FotoMakeupAdvanceActivity.setFourthStrength(this.activity, FotoMakeupAdvanceActivity.PRESET_ONE_FOURTH);
            FotoMakeupAdvanceActivity.setFifthStrength(this.activity, FotoMakeupAdvanceActivity.PRESET_ONE_FIFTH);
            // Only the first five strengths come from the preset; the sixth to ninth are set to
            // zero, so values left by another preset do not carry over.
            FotoMakeupAdvanceActivity.setSixthStrength(this.activity, 0.0f);
            FotoMakeupAdvanceActivity.setSeventhStrength(this.activity, 0.0f);
            FotoMakeupAdvanceActivity.setEighthStrength(this.activity, 0.0f);
            FotoMakeupAdvanceActivity.setNinthStrength(this.activity, 0.0f);
            // applyStrengths is called after all nine setters, so it works from the complete new
            // set of values.
            FotoMakeupAdvanceActivity.applyStrengths(this.activity);
        }
    }
}
