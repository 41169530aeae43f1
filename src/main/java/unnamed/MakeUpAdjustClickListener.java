/*
 * Click dispatcher for the makeup adjust screen, keyed on the view id. The five face-part buttons
 * each clear the part selection, zoom the image to that part's landmark bounds, mark the button
 * selected, set the adjust mode and both part ids, then reapply the current adjust value; teeth,
 * eraser, undo, redo, reset and the dl button hand off to static helpers on
 * MakeUpAdjustDetailFragment.
 */
package unnamed;

import android.graphics.RectF;
import android.view.View;

import com.facemakeup.selfiecamera.beauty.MakeUpAdjustDetailFragment;

public class MakeUpAdjustClickListener implements View.OnClickListener {
    final MakeUpAdjustDetailFragment fragment;

    public MakeUpAdjustClickListener(MakeUpAdjustDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        RectF previewRectF;
        // Each case returns at once, so exactly one branch runs per click.
        switch (v.getId()) {
            case R.id.btn_lefteye:
                // clearPartSelection runs before setSelected(true) below, so the new part button
                // is marked after any clearing.
                MakeUpAdjustDetailFragment.clearPartSelection(this.fragment);
                // The face landmarks must be present, since they are used without a check; their
                // left eye bounds give the zoom target.
                RectBounds leftEyeBounds = MakeUpAdjustDetailFragment.getFaceLandmarks(this.fragment).getLeftEyeBounds();
                // Bounds are converted from left, top, width, height to left, top, right, bottom:
                // left 100, top 50, width 40, height 20 gives RectF(100, 50, 140, 70).
                previewRectF = new RectF(leftEyeBounds.getLeft(), leftEyeBounds.getTop(), leftEyeBounds.getLeft() + leftEyeBounds.getWidth(), leftEyeBounds.getTop() + leftEyeBounds.getHeight());
                MakeUpAdjustDetailFragment.getImageView(this.fragment).MatrixToRect(previewRectF);
                MakeUpAdjustDetailFragment.getLeftEyeButton(this.fragment).setSelected(true);
                // Both eyes share the EYE mode; only the bounds, button and part ids differ.
                MakeUpAdjustDetailFragment.setAdjustMode(this.fragment, AdjustMode.EYE);
                // The selected and current part ids are both set to this button's id.
                MakeUpAdjustDetailFragment.setSelectedPartId(this.fragment, R.id.btn_lefteye);
                MakeUpAdjustDetailFragment.setCurrentPartId(this.fragment, R.id.btn_lefteye);
                // The fragment's current adjust value is passed back through applyAdjustValue
                // after the part ids are set, so it is applied with the new part current.
                MakeUpAdjustDetailFragment.applyAdjustValue(this.fragment, MakeUpAdjustDetailFragment.getAdjustValue(this.fragment));
                return;
            case R.id.btn_righteye:
                MakeUpAdjustDetailFragment.clearPartSelection(this.fragment);
                // Same steps as the left eye, using the right eye bounds and button.
                RectBounds rightEyeBounds = MakeUpAdjustDetailFragment.getFaceLandmarks(this.fragment).getRightEyeBounds();
                previewRectF = new RectF(rightEyeBounds.getLeft(), rightEyeBounds.getTop(), rightEyeBounds.getLeft() + rightEyeBounds.getWidth(), rightEyeBounds.getTop() + rightEyeBounds.getHeight());
                MakeUpAdjustDetailFragment.getImageView(this.fragment).MatrixToRect(previewRectF);
                MakeUpAdjustDetailFragment.getRightEyeButton(this.fragment).setSelected(true);
                MakeUpAdjustDetailFragment.setAdjustMode(this.fragment, AdjustMode.EYE);
                MakeUpAdjustDetailFragment.setSelectedPartId(this.fragment, R.id.btn_righteye);
                MakeUpAdjustDetailFragment.setCurrentPartId(this.fragment, R.id.btn_righteye);
                MakeUpAdjustDetailFragment.applyAdjustValue(this.fragment, MakeUpAdjustDetailFragment.getAdjustValue(this.fragment));
                return;
            case R.id.btn_upperEmbry:
                MakeUpAdjustDetailFragment.clearPartSelection(this.fragment);
                // One rectangle from getBrowBounds serves this brow button, with mode BROW.
                RectBounds eyeBrowLeftBounds = MakeUpAdjustDetailFragment.getFaceLandmarks(this.fragment).getBrowBounds();
                previewRectF = new RectF(eyeBrowLeftBounds.getLeft(), eyeBrowLeftBounds.getTop(), eyeBrowLeftBounds.getLeft() + eyeBrowLeftBounds.getWidth(), eyeBrowLeftBounds.getTop() + eyeBrowLeftBounds.getHeight());
                MakeUpAdjustDetailFragment.getImageView(this.fragment).MatrixToRect(previewRectF);
                MakeUpAdjustDetailFragment.getBrowButton(this.fragment).setSelected(true);
                MakeUpAdjustDetailFragment.setAdjustMode(this.fragment, AdjustMode.BROW);
                MakeUpAdjustDetailFragment.setSelectedPartId(this.fragment, R.id.btn_upperEmbry);
                MakeUpAdjustDetailFragment.setCurrentPartId(this.fragment, R.id.btn_upperEmbry);
                MakeUpAdjustDetailFragment.applyAdjustValue(this.fragment, MakeUpAdjustDetailFragment.getAdjustValue(this.fragment));
                return;
            case R.id.btn_mouth:
                MakeUpAdjustDetailFragment.clearPartSelection(this.fragment);
                RectBounds mouthBounds = MakeUpAdjustDetailFragment.getFaceLandmarks(this.fragment).getMouthBounds();
                previewRectF = new RectF(mouthBounds.getLeft(), mouthBounds.getTop(), mouthBounds.getLeft() + mouthBounds.getWidth(), mouthBounds.getTop() + mouthBounds.getHeight());
                MakeUpAdjustDetailFragment.getImageView(this.fragment).MatrixToRect(previewRectF);
                MakeUpAdjustDetailFragment.getMouthButton(this.fragment).setSelected(true);
                // The mouth uses FACE mode, the same as the face shape button, but its own bounds
                // and part ids.
                MakeUpAdjustDetailFragment.setAdjustMode(this.fragment, AdjustMode.FACE);
                MakeUpAdjustDetailFragment.setSelectedPartId(this.fragment, R.id.btn_mouth);
                MakeUpAdjustDetailFragment.setCurrentPartId(this.fragment, R.id.btn_mouth);
                MakeUpAdjustDetailFragment.applyAdjustValue(this.fragment, MakeUpAdjustDetailFragment.getAdjustValue(this.fragment));
                return;
            case R.id.btn_faceSharp:
                MakeUpAdjustDetailFragment.clearPartSelection(this.fragment);
                // Uses the whole face bounds as the zoom target.
                RectBounds faceSharpnessBounds = MakeUpAdjustDetailFragment.getFaceLandmarks(this.fragment).getFaceBounds();
                previewRectF = new RectF(faceSharpnessBounds.getLeft(), faceSharpnessBounds.getTop(), faceSharpnessBounds.getLeft() + faceSharpnessBounds.getWidth(), faceSharpnessBounds.getTop() + faceSharpnessBounds.getHeight());
                MakeUpAdjustDetailFragment.getImageView(this.fragment).MatrixToRect(previewRectF);
                MakeUpAdjustDetailFragment.getFaceButton(this.fragment).setSelected(true);
                MakeUpAdjustDetailFragment.setAdjustMode(this.fragment, AdjustMode.FACE);
                MakeUpAdjustDetailFragment.setSelectedPartId(this.fragment, R.id.btn_faceSharp);
                MakeUpAdjustDetailFragment.setCurrentPartId(this.fragment, R.id.btn_faceSharp);
                MakeUpAdjustDetailFragment.applyAdjustValue(this.fragment, MakeUpAdjustDetailFragment.getAdjustValue(this.fragment));
                return;
            case R.id.btn_teeth:
                // Teeth and eraser skip the zoom and part bookkeeping above; the helpers do all
                // their work.
                MakeUpAdjustDetailFragment.switchToTeeth(this.fragment);
                return;
            case R.id.tv_eraser:
                MakeUpAdjustDetailFragment.switchToEraser(this.fragment);
                return;
            case R.id.btn_undo:
                // Undo runs only with an edit processor present and its canUndo flag set;
                // otherwise the click is ignored.
                if (MakeUpAdjustDetailFragment.getEditProcessor(this.fragment) != null && MakeUpAdjustDetailFragment.getEditProcessor(this.fragment).canUndo) {
                    MakeUpAdjustDetailFragment.undo(this.fragment);
                    return;
                }
                return;
            case R.id.btn_redo:
                // Redo is guarded the same way by canRedo.
                if (MakeUpAdjustDetailFragment.getEditProcessor(this.fragment) != null && MakeUpAdjustDetailFragment.getEditProcessor(this.fragment).canRedo) {
                    MakeUpAdjustDetailFragment.redo(this.fragment);
                    return;
                }
                return;
            case R.id.btn_reset:
                // Reset has no processor check here.
                MakeUpAdjustDetailFragment.reset(this.fragment);
                return;
            case R.id.btn_makeup_ed_dl:
                // Without an edit processor the dl click does nothing.
                if (MakeUpAdjustDetailFragment.getEditProcessor(this.fragment) != null) {
                    MakeUpAdjustDetailFragment.onDlButtonClick(this.fragment);
                    return;
                }
                return;
            // Ids not listed end here and the click has no effect.
            default:
                return;
        }
    }
}
