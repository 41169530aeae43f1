/*
 * Runs the fine-tune panel as a fragment over the editor: it wraps the host's current bitmap and
 * face rectangle in an EditProcessor, and applies part values, teeth, eraser, undo, redo and reset
 * to it. Changes that need rendering go through run, which applies the change, shows a loading
 * dialog and queues an apply task on the fragment's own single-thread executor. A load task is
 * queued when the view is made. Save hands the processor's result to the host, and back asks the
 * host to handle the back stack. The fragment must be created with newInstance, because
 * onCreateView reads host immediately.
 */
package com.facemakeup.selfiecamera.beauty;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Toast;

import com.facemakeup.selfiecamera.beauty.loadingview.LoadingIndicatorView;
import com.smax.R;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.AdjustMode;
import unnamed.EditProcessor;
import unnamed.EditorBridge;
import unnamed.FaceLandmarks;
import unnamed.FileUtil;
import unnamed.FilterInfo;
import unnamed.MakeUpAdjustApplyTask;
import unnamed.MakeUpAdjustClickListener;
import unnamed.MakeUpAdjustLoadTask;
import unnamed.SemiArcIndicator;

/**
 * The fine-tune panel: adjusts the makeup of one part of the face at a time over the picture of
 * the editor that opened it, and saves the result back to that editor or goes back.
 */
public class MakeUpAdjustDetailFragment extends Fragment
{
	/**
	 * A separate worker from the activity's, so the panel's load and apply tasks queue only behind
	 * each other.
	 */
	private final ExecutorService	executor	= Executors.newSingleThreadExecutor();
	private EditorBridge			host;
	private EditProcessor			editProcessor;
	private FaceLandmarks			faceLandmarks;
	private MakeUpAdjustImageView	imageView;
	private View					leftEyeButton, rightEyeButton, browButton, mouthButton, faceButton, teethButton;
	private Dialog					loading;
	/**
	 * Until a part is chosen, currentPartId is 0 and slider or eraser input changes no part.
	 */
	private AdjustMode				adjustMode	= AdjustMode.FACE;
	private float					adjustValue	= .5f;
	private int						selectedPartId, currentPartId;

	public static MakeUpAdjustDetailFragment newInstance(EditorBridge host)
	{
		MakeUpAdjustDetailFragment fragment = new MakeUpAdjustDetailFragment();
		fragment.host = host;
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.fragment_makeup_adjust, container, false);
		Bitmap bitmap = host.getCurrentBitmap();
		Rect face = host.getRenderer().getFaceRect();
		// Without a face rectangle the whole bitmap is used; for example, a 1080x1440 bitmap gives
		// Rect(0, 0, 1080, 1440).
		face = face == null ? new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()) : face;
		editProcessor = new EditProcessor(bitmap, face);
		faceLandmarks = new FaceLandmarks(face);
		imageView = (MakeUpAdjustImageView) view.findViewById(R.id.adjust_image);
		imageView.setEditor(host.getItems(), host.getIntensity(), editProcessor);
		leftEyeButton = view.findViewById(R.id.btn_lefteye);
		rightEyeButton = view.findViewById(R.id.btn_righteye);
		browButton = view.findViewById(R.id.btn_upperEmbry);
		mouthButton = view.findViewById(R.id.btn_mouth);
		faceButton = view.findViewById(R.id.btn_faceSharp);
		teethButton = view.findViewById(R.id.btn_teeth);
		MakeUpAdjustClickListener listener = new MakeUpAdjustClickListener(this);
		// All eleven buttons share one listener, which receives the fragment so it can call the
		// static handlers.
		for (int id : new int[] {R.id.btn_lefteye, R.id.btn_righteye, R.id.btn_upperEmbry, R.id.btn_mouth, R.id.btn_faceSharp, R.id.btn_teeth, R.id.tv_eraser, R.id.btn_undo,
				R.id.btn_redo, R.id.btn_reset, R.id.btn_makeup_ed_dl})
		{
			view.findViewById(id).setOnClickListener(listener);
		}
		((SeekBar) view.findViewById(R.id.adjust_seek)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
		{
			@Override
			public void onStopTrackingTouch(SeekBar seekBar)
			{
				// Applies only on release; for example, progress 65 becomes 0.65.
				applyAdjustValue(MakeUpAdjustDetailFragment.this, seekBar.getProgress() / 100f);
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar)
			{
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
			{
			}
		});
		view.findViewById(R.id.btn_save).setOnClickListener(v -> host.applyBitmap(editProcessor.getResult()));
		view.findViewById(R.id.btn_back).setOnClickListener(v -> host.onBackStackChanged());
		// Loading stays up until a task calls hideLoading.
		loading = LoadingIndicatorView.showDialog(getActivity(), new SemiArcIndicator(), null);
		executor.execute(new MakeUpAdjustLoadTask(this));
		return view;
	}

	private void run(Runnable change)
	{
		// The change runs on the calling thread before the apply task is queued, so the task
		// always sees it. A new dialog is shown only if none is showing.
		change.run();
		if (loading == null && getActivity() != null)
		{
			loading = LoadingIndicatorView.showDialog(getActivity(), new SemiArcIndicator(), null);
		}
		executor.execute(new MakeUpAdjustApplyTask(this));
	}

	/** The part that a part button adjusts. */
	private static int region(int partId)
	{
		// Brow maps to EYEBROW, mouth to LIP and face to FOUNDATION; any other id, including both
		// eye buttons, falls through to EYESHADOW.
		return partId == R.id.btn_upperEmbry ? FilterInfo.EYEBROW.getTypeValue() : partId == R.id.btn_mouth ? FilterInfo.LIP.getTypeValue()
				: partId == R.id.btn_faceSharp ? FilterInfo.FOUNDATION.getTypeValue() : FilterInfo.EYESHADOW.getTypeValue();
	}

	/** Adjusts the current part to the value, from 0 to 1. */
	public static void applyAdjustValue(MakeUpAdjustDetailFragment f, float value)
	{
		// The value is stored even with no part chosen, but it is applied only when currentPartId
		// is non-zero.
		f.adjustValue = value;
		if (f.currentPartId != 0)
		{
			f.run(() -> f.editProcessor.setPartValue(region(f.currentPartId), value));
		}
	}

	public static void switchToTeeth(MakeUpAdjustDetailFragment f)
	{
		// Each tap flips the teeth button's state and passes 1 when it is selected, 0 otherwise.
		f.teethButton.setSelected(!f.teethButton.isSelected());
		f.run(() -> f.editProcessor.setTeeth(f.teethButton.isSelected() ? 1 : 0));
	}

	/** Erases the adjustment of the current part. */
	public static void switchToEraser(MakeUpAdjustDetailFragment f)
	{
		if (f.currentPartId != 0)
		{
			f.run(() -> f.editProcessor.erase(region(f.currentPartId)));
		}
	}

	public static void undo(MakeUpAdjustDetailFragment f)
	{
		// Undo, redo and reset redraw at once on the UI thread, without the worker or a loading
		// dialog.
		f.editProcessor.undo();
		f.imageView.update(f.adjustMode);
	}

	public static void redo(MakeUpAdjustDetailFragment f)
	{
		f.editProcessor.redo();
		f.imageView.update(f.adjustMode);
	}

	public static void reset(MakeUpAdjustDetailFragment f)
	{
		f.editProcessor.reset();
		// Reset also clears the teeth toggle, so the button matches the reset processor.
		f.teethButton.setSelected(false);
		f.imageView.update(f.adjustMode);
	}

	/** Saves the fine-tuned picture to the gallery. */
	public static void onDlButtonClick(MakeUpAdjustDetailFragment f)
	{
		// Writes the processor's result directly; a null file means nothing is registered and no
		// toast appears.
		File file = FileUtil.saveBitmap(f.editProcessor.getResult());
		if (file != null)
		{
			FileUtil.registerFile(file.getAbsolutePath(), f.getActivity());
			Toast.makeText(f.getActivity(), R.string.saved_to_gallery, Toast.LENGTH_SHORT).show();
		}
	}

	public static void hideLoading(MakeUpAdjustDetailFragment f)
	{
		if (f.loading != null)
		{
			f.loading.dismiss();
			f.loading = null;
		}
	}

	public static void clearPartSelection(MakeUpAdjustDetailFragment f)
	{
		// Clears the selection of the five part buttons; teeth has its own toggle and is left
		// unchanged.
		for (View button : new View[] {f.leftEyeButton, f.rightEyeButton, f.browButton, f.mouthButton, f.faceButton})
		{
			button.setSelected(false);
		}
	}

	public static MakeUpAdjustImageView getMakeUpView(MakeUpAdjustDetailFragment f)
	{
		return f.imageView;
	}

	public static MakeUpAdjustImageView getImageView(MakeUpAdjustDetailFragment f)
	{
		return f.imageView;
	}

	public static EditProcessor getEditProcessor(MakeUpAdjustDetailFragment f)
	{
		return f.editProcessor;
	}

	public static FaceLandmarks getFaceLandmarks(MakeUpAdjustDetailFragment f)
	{
		return f.faceLandmarks;
	}

	public static View getLeftEyeButton(MakeUpAdjustDetailFragment f)
	{
		return f.leftEyeButton;
	}

	public static View getRightEyeButton(MakeUpAdjustDetailFragment f)
	{
		return f.rightEyeButton;
	}

	public static View getBrowButton(MakeUpAdjustDetailFragment f)
	{
		return f.browButton;
	}

	public static View getMouthButton(MakeUpAdjustDetailFragment f)
	{
		return f.mouthButton;
	}

	public static View getFaceButton(MakeUpAdjustDetailFragment f)
	{
		return f.faceButton;
	}

	public static void setAdjustMode(MakeUpAdjustDetailFragment f, AdjustMode mode)
	{
		f.adjustMode = mode;
	}

	public static AdjustMode getAdjustState(MakeUpAdjustDetailFragment f)
	{
		return f.adjustMode;
	}

	public static float getAdjustValue(MakeUpAdjustDetailFragment f)
	{
		return f.adjustValue;
	}

	public static void setSelectedPartId(MakeUpAdjustDetailFragment f, int id)
	{
		// selectedPartId and currentPartId are set separately; only currentPartId decides which
		// part the slider and eraser change.
		f.selectedPartId = id;
	}

	public static void setCurrentPartId(MakeUpAdjustDetailFragment f, int id)
	{
		f.currentPartId = id;
	}
}
