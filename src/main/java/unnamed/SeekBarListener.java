/*
 * Applies seek bar changes only when the user releases the bar. The released bar's progress is
 * stored as the activity's effect scale or effect alpha, and then the effect is applied.
 */
package unnamed;

import android.widget.SeekBar;

import com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress.MCrazyCrossBeautyActivity;

public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final MCrazyCrossBeautyActivity activity;

	public SeekBarListener(MCrazyCrossBeautyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {

	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

		// maps the progress to the range 0.2 - 1.0
		if (seekBar == MCrazyCrossBeautyActivity.getScaleSeekBar(activity)) {
			// Worked example: progress 50 gives 0.5 * 0.8 + 0.2 = 0.6.
			MCrazyCrossBeautyActivity.setEffectScale(activity, (float) (seekBar.getProgress()
					/ 100.0f * 0.8 + 0.2));
		} else if (seekBar == MCrazyCrossBeautyActivity.getAlphaSeekBar(activity)) {
			MCrazyCrossBeautyActivity.setEffectAlpha(activity, seekBar.getProgress() / 100.0f);
		}
		// Runs even when the bar matched neither seek bar, reapplying the effect with unchanged
		// values.
		MCrazyCrossBeautyActivity.applyEffect(activity);
	}
}
