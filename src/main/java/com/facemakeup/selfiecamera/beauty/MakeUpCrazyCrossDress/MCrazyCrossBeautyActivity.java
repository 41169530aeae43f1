/*
 * Runs the cross-dress editor. It decodes the photo from the intent data, runs face setup,
 * filtering, saving and cleanup on one single-thread executor, and shows groups and themes in two
 * scroll rows that report back to this activity. Choosing a theme ends in applyItem, which loads
 * the theme's edit items, records an EffectState and queues a FilterApplyTask; onFacesReady
 * reapplies the last theme. Helper classes reach the private state only through the static
 * accessors at the end, which take the activity as first argument. Tool switches live in
 * toolPanel, and two of them are saved to the "setting" preferences.
 */
package com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import com.facemakeup.selfiecamera.beauty.MakeUpAdjustDetailFragment;
import com.facemakeup.selfiecamera.beauty.loadingview.LoadingIndicatorView;
import com.facemakeup.selfiecamera.beauty.materialdownloadmodel.MaterialDownloadManager;
import com.facemakeup.selfiecamera.beauty.materialdownloadmodel.MaterialDownloadManager.ErrorCode;
import com.fotoable.beautyui.gpuimage.sample.activity.ActivityCameraNew;
import com.smax.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.Analytics;
import unnamed.AppUtils;
import unnamed.BitmapUtil;
import unnamed.CanvasTouchListener;
import unnamed.CleanupRunnable;
import unnamed.ConsumeTouchListener;
import unnamed.DialogAcceptListener;
import unnamed.DialogBackKeyListener2;
import unnamed.DialogCancelListener;
import unnamed.DialogDismissListener;
import unnamed.DialogFinishListener;
import unnamed.DialogOkListener;
import unnamed.EditItem;
import unnamed.EditorCallbacks;
import unnamed.EffectState;
import unnamed.EmptyDialogListener;
import unnamed.FaceData;
import unnamed.FaceInitTask;
import unnamed.FadeInRunnable;
import unnamed.FilterApplyTask;
import unnamed.FilterEngine;
import unnamed.FilterUpdateTask;
import unnamed.HideViewClickListener;
import unnamed.ItemCallbackHandler;
import unnamed.MakeUpManager;
import unnamed.MarketLinkListener;
import unnamed.MaterialDownloadListener;
import unnamed.MaterialGroupInfo;
import unnamed.MaterialItemInfo;
import unnamed.PreviewRefreshTask;
import unnamed.RotatingArcIndicator;
import unnamed.SaveScreenshotTask;
import unnamed.SaveToUriTask;
import unnamed.SeekBarListener;
import unnamed.ToolClickListener;
import unnamed.ToolPanel;
import unnamed.ToolPanelChangeListener;
import unnamed.TouchConsumer;
import unnamed.TouchGestureHandler;
import unnamed.ViewFadeListener;

/**
 * The cross-dress editor: puts a whole theme on the face of the photo given as the intent's data.
 * With MediaStore.EXTRA_OUTPUT it saves there, else it saves to the gallery and shares.
 */
public class MCrazyCrossBeautyActivity extends FragmentActivity implements CrazyCrossDressGroupScrollView.GroupListener, CrazyCrossDressDetailScrollView.DetailListener
{
	public static final String				KEY_SAVE_SUCCESS	= "save_success";
	public static final String				KEY_RESULT_URI		= "result_uri";
	/**
	 * One worker thread, so queued tasks run in order and never at the same time.
	 */
	private final ExecutorService			executor			= Executors.newSingleThreadExecutor();
	private final FilterEngine				engine				= new FilterEngine();
	private final Handler					touchHandler		= new Handler(Looper.getMainLooper());
	/**
	 * Posted 300 ms after a touch down and removed on a move.
	 */
	private final Runnable					touchRunnable		= new PreviewRefreshTask(this);
	private final ItemCallbackHandler		itemCallbacks		= new ItemCallbackHandler(this);
	/**
	 * Replaced as a whole by applyItem, never edited item by item here.
	 */
	private final ArrayList<EditItem>		editItems			= new ArrayList<EditItem>();
	private final ToolPanel					toolPanel			= new ToolPanel();
	private Bitmap							originalBitmap, currentBitmap;
	private CrazyCrossImageView				imageView;
	private ImageView						logoView;
	private View							tipView, hintView;
	private FaceMarkView					faceMarkView;
	private ToolPanelView					toolPanelView;
	private SeekBar							scaleSeekBar, alphaSeekBar;
	private CrazyCrossDressGroupScrollView	groupScrollView;
	private CrazyCrossDressDetailScrollView	detailScrollView;
	private Dialog							loading;
	private AlertDialog						alertDialog;
	private EffectState						effectState;
	private String							selectedItem;
	private PointF							touchStartPoint;
	/**
	 * The defaults match seek bar progress 100 and 80, since applyItem sets progress to value
	 * times 100.
	 */
	private float							scale				= 1f, effectAlpha = .8f;
	private boolean							logoShowing, noFace, facePointsChanged;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_crazy_cross);
		imageView = (CrazyCrossImageView) findViewById(R.id.image_view);
		logoView = (ImageView) findViewById(R.id.logo);
		tipView = findViewById(R.id.tip);
		hintView = findViewById(R.id.hint);
		faceMarkView = (FaceMarkView) findViewById(R.id.face_mark);
		toolPanelView = (ToolPanelView) findViewById(R.id.tool_panel);
		scaleSeekBar = (SeekBar) findViewById(R.id.scale_seek);
		alphaSeekBar = (SeekBar) findViewById(R.id.alpha_seek);
		groupScrollView = (CrazyCrossDressGroupScrollView) findViewById(R.id.group_scroll);
		detailScrollView = (CrazyCrossDressDetailScrollView) findViewById(R.id.detail_scroll);

		// Image touches go to CanvasTouchListener. The tool panel and logo get listeners of their
		// own so their touches do not reach the photo.
		imageView.setOnTouchListener(new CanvasTouchListener(this));
		faceMarkView.setListener(new TouchGestureHandler(this), imageView);
		toolPanelView.setOnTouchListener(new TouchConsumer(this));
		logoView.setOnTouchListener(new ConsumeTouchListener(this));
		hintView.setOnClickListener(new HideViewClickListener(this));
		SeekBarListener seekBarListener = new SeekBarListener(this);
		scaleSeekBar.setOnSeekBarChangeListener(seekBarListener);
		alphaSeekBar.setOnSeekBarChangeListener(seekBarListener);
		ToolClickListener toolClickListener = new ToolClickListener(this);
		findViewById(R.id.fine_tune_button).setOnClickListener(toolClickListener);
		findViewById(R.id.tools_button).setOnClickListener(toolClickListener);
		findViewById(R.id.delete_button).setOnClickListener(v -> itemCallbacks.onDeleteItems());
		findViewById(R.id.share_button).setOnClickListener(v -> save());
		// Cleanup is queued behind any pending filter or save work, not run at once.
		findViewById(R.id.close_button).setOnClickListener(v -> executor.execute(new CleanupRunnable(this)));
		groupScrollView.mListener = this;
		detailScrollView.mListener = this;
		// The first switch is on by default, which arms the delayed preview on touch down. The
		// second comes from the "setting" preferences, and the third from AppUtils.
		toolPanel.firstSwitch = true;
		toolPanel.secondSwitch = getSharedPreferences("setting", MODE_PRIVATE).getBoolean("isfastphone", false);
		toolPanel.thirdSwitch = AppUtils.isLogoDisabled();

		originalBitmap = BitmapUtil.decode(this, getIntent().getData());
		// A photo that fails to decode ends the activity before any work is queued.
		if (originalBitmap == null)
		{
			Toast.makeText(this, R.string.no_photo, Toast.LENGTH_SHORT).show();
			finish();
			return;
		}
		currentBitmap = originalBitmap;
		imageView.setImageBitmap(currentBitmap);
		// The loading dialog goes up before face setup is queued, and the task's side is left to
		// close it.
		showLoading();
		executor.execute(new FaceInitTask(this));
		// Shows the cached groups at once. A finished download of the groups JSON shows them
		// again, while a failed one keeps the cached list.
		showGroups();
		MaterialDownloadManager.getInstance().downloadJson(this, "themeGroupsInfo.json", new MaterialDownloadListener()
		{
			@Override
			public void downloadStart(Object data)
			{
			}

			@Override
			public void downloadFinished(Object data)
			{
				showGroups();
			}

			@Override
			public void downloadProgress(Object data, float progress)
			{
			}

			@Override
			public void downloadFailed(Object data, ErrorCode err)
			{
			}
		});
	}

	private void showGroups()
	{
		groupScrollView.setGroups(MakeUpManager.getInstance().getGroupList());
	}

	private void showLoading()
	{
		// Only one loading dialog at a time; hideLoading clears the field, so the next call makes
		// a new one.
		if (loading == null)
		{
			loading = LoadingIndicatorView.showDialog(this, new RotatingArcIndicator(), new DialogCancelListener(this));
		}
	}

	private AlertDialog showDialog(AlertDialog.Builder builder)
	{
		// Keeps only the latest dialog in alertDialog, replacing any earlier reference.
		alertDialog = builder.show();
		return alertDialog;
	}

	@Override
	public void onBackPressed()
	{
		// With a back-stack entry open, the back press goes to a new EditorCallbacks and the leave
		// question is not asked.
		if (getSupportFragmentManager().getBackStackEntryCount() > 0)
		{
			new EditorCallbacks(this).onBackStackChanged();
			return;
		}
		showDialog(new AlertDialog.Builder(this).setMessage(R.string.leave_question).setPositiveButton(R.string.yes, new DialogFinishListener(this))
				.setNegativeButton(R.string.no, null)).setOnKeyListener(new DialogBackKeyListener2(this));
	}

	private void save()
	{
		showLoading();
		Uri output = getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		// A caller-given EXTRA_OUTPUT uri gets SaveToUriTask. Otherwise SaveScreenshotTask gets
		// the bitmap current at the time of the call.
		executor.execute(output != null ? new SaveToUriTask(this, output) : new SaveScreenshotTask(this, currentBitmap));
	}

	/** No face was found: the user is asked to mark it by hand. */
	public void onNoFaceFound()
	{
		// Set before the dialog, so isNoFace is true whatever the answer.
		noFace = true;
		showDialog(new AlertDialog.Builder(this).setMessage(R.string.no_face).setPositiveButton(R.string.yes, new DialogOkListener(this)).setNegativeButton(R.string.no, null))
				.setOnCancelListener(new DialogCancelListener(this));
	}

	public boolean isNoFace()
	{
		return noFace;
	}

	/** Closes the face marking and the fine-tune panel, whichever is open. */
	public void closeEditPanel()
	{
		faceMarkView.setVisibility(View.GONE);
		// Pops at most one back-stack entry.
		if (getSupportFragmentManager().getBackStackEntryCount() > 0)
		{
			getSupportFragmentManager().popBackStack();
		}
	}

	@Override
	public void onGroupSelected(String groupId)
	{
		// Each matching group refills the row in turn, so the last match wins. With no match the
		// earlier materials stay, but the row is still shown.
		for (MaterialGroupInfo group : MakeUpManager.getInstance().getGroupList())
		{
			if (String.valueOf(group.getGroupId()).equals(groupId))
			{
				detailScrollView.setMaterials(group.getItems());
			}
		}
		detailScrollView.setVisibility(View.VISIBLE);
		// Called after the row is filled or hidden, so the group row's selection catches up with
		// this activity.
		groupScrollView.onGroupShown();
	}

	@Override
	public void onItemCleared()
	{
		detailScrollView.setVisibility(View.GONE);
		groupScrollView.onGroupShown();
	}

	@Override
	public void onItemSelected(MaterialItemInfo info)
	{
		itemCallbacks.onItemSelected(info.getName());
	}

	@Override
	public void onScrollTo(int x)
	{
		// Centres x in the row: width 800 and x 1000 scroll to 600, and x below 400 clamps to 0.
		detailScrollView.smoothScrollTo(Math.max(0, x - detailScrollView.getWidth() / 2), 0);
	}

	@Override
	public void onNetworkError()
	{
		Toast.makeText(this, R.string.network_error, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onNeedUpdate()
	{
		showDialog(new AlertDialog.Builder(this).setMessage(R.string.need_update).setPositiveButton(R.string.yes, new EmptyDialogListener(this)));
	}

	@Override
	public void onNeedUnlock(String themeName)
	{
		showDialog(new AlertDialog.Builder(this).setMessage(R.string.locked).setPositiveButton(R.string.rate, new MarketLinkListener(this, themeName))
				.setNeutralButton(R.string.more, new DialogAcceptListener(this)).setNegativeButton(R.string.no, new DialogDismissListener(this)));
	}

	/** Puts the theme of the name on the photo, at the scale and alpha of the seek bars. */
	public static void applyItem(MCrazyCrossBeautyActivity a, String name, boolean keepSettings)
	{
		// A fresh choice resets scale to 1 and alpha to 0.8 and moves the seek bars to match.
		// keepSettings true, as from onFacesReady, keeps the user's values.
		if (!keepSettings)
		{
			a.scale = 1f;
			a.effectAlpha = .8f;
			a.scaleSeekBar.setProgress(100);
			a.alphaSeekBar.setProgress(80);
		}
		a.editItems.clear();
		a.editItems.addAll(MakeUpManager.getInstance().getThemeItems(name));
		// The state is built after the reset, so it records the values the filter will use.
		a.effectState = new EffectState(name, a.scale, a.effectAlpha);
		a.showLoading();
		a.executor.execute(new FilterApplyTask(a));
		// With the fourth switch on, the tip fades in over one second.
		if (a.toolPanel.fourthSwitch)
		{
			AlphaAnimation fadeIn = new AlphaAnimation(0, 1);
			fadeIn.setDuration(1000);
			fadeIn.setAnimationListener(new ViewFadeListener(a));
			a.tipView.startAnimation(fadeIn);
		}
	}

	public static void applyEffect(MCrazyCrossBeautyActivity a)
	{
		// Keeps the current items and settings and only queues a FilterUpdateTask.
		a.showLoading();
		a.executor.execute(new FilterUpdateTask(a));
	}

	public static void onFacesReady(MCrazyCrossBeautyActivity a)
	{
		a.noFace = false;
		a.faceMarkView.setVisibility(View.GONE);
		// Reapplies the last theme, keeping its settings, only when one was chosen before the
		// faces were ready.
		if (a.effectState != null)
		{
			applyItem(a, a.effectState.name, true);
		}
		a.touchHandler.post(new FadeInRunnable(a));
	}

	public static void hideLoading(MCrazyCrossBeautyActivity a)
	{
		if (a.loading != null)
		{
			a.loading.dismiss();
			a.loading = null;
		}
	}

	/** The no-face question was answered yes: the face is marked by hand. */
	public static void onDialogConfirm(MCrazyCrossBeautyActivity a)
	{
		a.faceMarkView.setVisibility(View.VISIBLE);
	}

	public static void onGestureCancelled(MCrazyCrossBeautyActivity a)
	{
		a.faceMarkView.setVisibility(View.GONE);
	}

	public static void onTouchDown(MCrazyCrossBeautyActivity a)
	{
		// With the first switch off, a touch down schedules nothing, so holding still never
		// refreshes the preview.
		if (a.toolPanel.firstSwitch)
		{
			a.touchHandler.postDelayed(a.touchRunnable, 300);
		}
	}

	public static void onTouchMove(MCrazyCrossBeautyActivity a)
	{
		// A move before 300 ms cancels the pending refresh, so only a still touch triggers it.
		a.touchHandler.removeCallbacks(a.touchRunnable);
	}

	/** The fine-tune tool; the fine-tune panel opens on this editor. */
	public static void onPrimaryToolClick(MCrazyCrossBeautyActivity a)
	{
		// Added over android.R.id.content and on the back stack, so back presses and
		// closeEditPanel can pop it.
		a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, MakeUpAdjustDetailFragment.newInstance(new EditorCallbacks(a))).addToBackStack(null).commit();
	}

	public static void onSecondaryToolClick(MCrazyCrossBeautyActivity a)
	{
		a.toolPanelView.show(a.toolPanel, new ToolPanelChangeListener(a));
	}

	/** Hides the tool panel; its settings that outlive the editor are kept. */
	public static void setToolPanelVisible(MCrazyCrossBeautyActivity a, boolean visible)
	{
		a.toolPanelView.setVisibility(visible ? View.VISIBLE : View.GONE);
		// Both switches are saved on every call, whether the panel is shown or hidden.
		a.getSharedPreferences("setting", MODE_PRIVATE).edit().putBoolean("isfastphone", a.toolPanel.secondSwitch).putBoolean("logoDisabled", a.toolPanel.thirdSwitch).apply();
	}

	/** The picture to save: the photo with the logo in its corner, unless the logo is off. */
	public static Bitmap buildOutputBitmap(MCrazyCrossBeautyActivity a, Bitmap bitmap)
	{
		// Draws on a mutable ARGB_8888 copy, so the bitmap passed in is left unchanged.
		Bitmap output = bitmap.copy(Bitmap.Config.ARGB_8888, true);
		if (!AppUtils.isLogoDisabled())
		{
			Drawable logo = a.getResources().getDrawable(R.drawable.logo, null);
			// The logo is a square one sixth of the shorter side in the bottom-right corner: a
			// 1200x900 photo gets 150 px at (1050,750)-(1200,900).
			int size = Math.min(output.getWidth(), output.getHeight()) / 6;
			logo.setBounds(output.getWidth() - size, output.getHeight() - size, output.getWidth(), output.getHeight());
			logo.draw(new Canvas(output));
		}
		return output;
	}

	public static void logEvent(MCrazyCrossBeautyActivity a, String event)
	{
		Analytics.getInstance().logEvent(event, new HashMap<String, String>());
	}

	public static void onBeforeShare(MCrazyCrossBeautyActivity a)
	{
		logEvent(a, "CrazyCross_Share");
	}

	public static void onFinished(MCrazyCrossBeautyActivity a)
	{
		logEvent(a, "CrazyCross_Close");
	}

	public static boolean isReturnResult(MCrazyCrossBeautyActivity a)
	{
		// True only when the activity was started for a result.
		return a.getCallingActivity() != null;
	}

	public static String getSourceExtra(MCrazyCrossBeautyActivity a)
	{
		return a.getIntent().getStringExtra(ActivityCameraNew.SOURCE_EXTRA);
	}

	public static int getSourceType(MCrazyCrossBeautyActivity a)
	{
		// Defaults to 0 when the intent has no source_type.
		return a.getIntent().getIntExtra("source_type", 0);
	}

	public static FilterEngine getFilterEngine(MCrazyCrossBeautyActivity a)
	{
		return a.engine;
	}

	public static FilterEngine getProcessor(MCrazyCrossBeautyActivity a)
	{
		// The same engine as getFilterEngine, under another name.
		return a.engine;
	}

	public static FaceData getFaceData(MCrazyCrossBeautyActivity a)
	{
		return a.engine.getFaceData();
	}

	public static Executor getExecutor(MCrazyCrossBeautyActivity a)
	{
		return a.executor;
	}

	public static Bitmap getOriginalBitmap(MCrazyCrossBeautyActivity a)
	{
		return a.originalBitmap;
	}

	public static Bitmap getCurrentBitmap(MCrazyCrossBeautyActivity a)
	{
		return a.currentBitmap;
	}

	public static void setCurrentBitmap(MCrazyCrossBeautyActivity a, Bitmap bitmap)
	{
		a.currentBitmap = bitmap;
	}

	public static CrazyCrossImageView getImageView(MCrazyCrossBeautyActivity a)
	{
		return a.imageView;
	}

	public static ImageView getLogoView(MCrazyCrossBeautyActivity a)
	{
		return a.logoView;
	}

	public static boolean isLogoShowing(MCrazyCrossBeautyActivity a)
	{
		return a.logoShowing;
	}

	public static void setLogoShowing(MCrazyCrossBeautyActivity a, boolean showing)
	{
		a.logoShowing = showing;
	}

	public static View getTipView(MCrazyCrossBeautyActivity a)
	{
		return a.tipView;
	}

	public static View getHintView(MCrazyCrossBeautyActivity a)
	{
		return a.hintView;
	}

	public static ArrayList<EditItem> getEditItems(MCrazyCrossBeautyActivity a)
	{
		return a.editItems;
	}

	public static float getScale(MCrazyCrossBeautyActivity a)
	{
		return a.scale;
	}

	public static void setEffectScale(MCrazyCrossBeautyActivity a, float scale)
	{
		a.scale = scale;
	}

	public static float getEffectOption(MCrazyCrossBeautyActivity a)
	{
		return a.effectAlpha;
	}

	public static void setEffectAlpha(MCrazyCrossBeautyActivity a, float alpha)
	{
		a.effectAlpha = alpha;
	}

	public static EffectState getEffectState(MCrazyCrossBeautyActivity a)
	{
		return a.effectState;
	}

	public static String getEffectName(MCrazyCrossBeautyActivity a)
	{
		return a.effectState == null ? null : a.effectState.name;
	}

	public static SeekBar getScaleSeekBar(MCrazyCrossBeautyActivity a)
	{
		return a.scaleSeekBar;
	}

	public static SeekBar getAlphaSeekBar(MCrazyCrossBeautyActivity a)
	{
		return a.alphaSeekBar;
	}

	public static ToolPanel getToolPanel(MCrazyCrossBeautyActivity a)
	{
		return a.toolPanel;
	}

	public static CrazyCrossDressDetailScrollView getDetailScrollView(MCrazyCrossBeautyActivity a)
	{
		return a.detailScrollView;
	}

	public static CrazyCrossDressGroupScrollView getGroupScrollView(MCrazyCrossBeautyActivity a)
	{
		return a.groupScrollView;
	}

	public static CrazyCrossDressDetailScrollView getItemAdapter(MCrazyCrossBeautyActivity a)
	{
		// Returns the detail row, the same view as getDetailScrollView.
		return a.detailScrollView;
	}

	public static void setSelectedItem(MCrazyCrossBeautyActivity a, String name)
	{
		a.selectedItem = name;
	}

	/** The themes chosen to delete: the one applied. */
	public static ArrayList<String> getSelectedItems(MCrazyCrossBeautyActivity a)
	{
		// A new list each call, empty or holding the one applied theme, so callers may change it
		// freely.
		return a.selectedItem == null ? new ArrayList<String>() : new ArrayList<String>(Collections.singletonList(a.selectedItem));
	}

	public static AlertDialog getAlertDialog(MCrazyCrossBeautyActivity a)
	{
		return a.alertDialog;
	}

	public static void setAlertDialog(MCrazyCrossBeautyActivity a, AlertDialog dialog)
	{
		a.alertDialog = dialog;
	}

	public static Handler getTouchHandler(MCrazyCrossBeautyActivity a)
	{
		return a.touchHandler;
	}

	public static Runnable getTouchRunnable(MCrazyCrossBeautyActivity a)
	{
		return a.touchRunnable;
	}

	public static PointF getTouchStartPoint(MCrazyCrossBeautyActivity a)
	{
		return a.touchStartPoint;
	}

	public static void setTouchStartPoint(MCrazyCrossBeautyActivity a, PointF point)
	{
		a.touchStartPoint = point;
	}

	public static void setFacePointsChanged(MCrazyCrossBeautyActivity a, boolean changed)
	{
		a.facePointsChanged = changed;
	}

	public static boolean isFacePointsChanged(MCrazyCrossBeautyActivity a)
	{
		return a.facePointsChanged;
	}
}
