/*
 * Seek bar listener that acts only when a drag ends: if the bar is the activity's strength bar,
 * its progress becomes the third strength.
 */
package unnamed;

import android.widget.SeekBar;

import com.facemakeup.selfiecamera.beauty.FotoMakeupAdvanceActivity;

public class SeekBarStopListener implements SeekBar.OnSeekBarChangeListener {
    final FotoMakeupAdvanceActivity activity;

    public SeekBarStopListener(FotoMakeupAdvanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar == FotoMakeupAdvanceActivity.getStrengthSeekBar(this.activity)) {
            // The int progress is widened to float without scaling, and applyStrengths is not
            // called here.
            FotoMakeupAdvanceActivity.setThirdStrength(this.activity, seekBar.getProgress());
        }
    }
}
