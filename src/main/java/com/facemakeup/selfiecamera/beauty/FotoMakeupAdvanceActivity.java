/*
 * Runs the makeup editor: it decodes the photo named by the intent's data, loads the engine's
 * models on a worker thread, and shows each rendered result in the touch image view as
 * currentBitmap. All rendering work goes through one single-thread executor, so queued tasks run
 * one at a time in the order they were submitted, and results return to the UI thread through
 * runOnUiThread before fields or views change. Most bottom bar callbacks rebuild makeUpLook from
 * the bar's current selections and queue a RefreshFilterTask. The public static accessors take the
 * activity as an argument, so the helper listeners and tasks can read and write its private state.
 * The progress dialog is shown before queued work starts and is dismissed when that work finishes.
 */
package com.facemakeup.selfiecamera.beauty;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.facemakeup.selfiecamera.beauty.loadingview.LoadingIndicatorView;
import com.fotoable.beautyui.TBeautyAdjustScrollView;
import com.fotoable.beautyui.TBeautyAdjustScrollView.MainToolState;
import com.fotoable.beautyui.gpuimage.sample.activity.ActivityCameraNew;
import com.smax.R;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.AnimationEndClearListener;
import unnamed.BeautyEditorHostImpl;
import unnamed.BitmapUtil;
import unnamed.ApplyFilterRunnable;
import unnamed.ClearDialogClickListener;
import unnamed.ColorItem;
import unnamed.DecorateElement;
import unnamed.DialogBackKeyListener;
import unnamed.EditItem;
import unnamed.ExportStatusListener;
import unnamed.FilterInfo;
import unnamed.FinishDialogClickListener;
import unnamed.FlippingTriangleIndicator;
import unnamed.ItemData;
import unnamed.MakeUpLook;
import unnamed.MakeUpManager;
import unnamed.MakeupEngine;
import unnamed.MakeupParams;
import unnamed.MakeupTouchListener;
import unnamed.NamedItem;
import unnamed.PresetFourClickListener;
import unnamed.PresetOneClickListener;
import unnamed.PresetThreeClickListener;
import unnamed.PresetTwoClickListener;
import unnamed.RefreshFilterTask;
import unnamed.ResetAllClickListener;
import unnamed.SaveBitmapTask;
import unnamed.ScreenshotTask;
import unnamed.SeekBarStopListener;
import unnamed.SelectionHandler;
import unnamed.StyleListAdapter;
import unnamed.TabClickListener;
import unnamed.TabSwitchClickListener;
import unnamed.ToolStateChangeListener;
import unnamed.ToolbarClickListener;
import unnamed.ViewAnimator;

/**
 * The makeup editor. Opened with a photo as the intent's data; with MediaStore.EXTRA_OUTPUT it
 * saves there, else it saves to the gallery and shares.
 */
public class FotoMakeupAdvanceActivity extends FragmentActivity implements MakeUpAdvBottomBarView.MakeUpListener, MakeUpAdvBottomBarView.NoneListener,
		MakeUpAdvBottomBarView.HiddenListener
{
	public static final String		EXTRA_SAVE_SUCCESS	= "save_success";
	public static final String		EXTRA_RESULT_URI	= "result_uri";
	/**
	 * Four preset rows of five strengths each; every column grows from PRESET_ONE to PRESET_FOUR,
	 * and the largest value is PRESET_FOUR_THIRD at 1.
	 */
	public static final float		PRESET_ONE_FIRST	= .2f, PRESET_ONE_SECOND = .3f, PRESET_ONE_THIRD = .3f, PRESET_ONE_FOURTH = .2f, PRESET_ONE_FIFTH = .2f;
	public static final float		PRESET_TWO_FIRST	= .35f, PRESET_TWO_SECOND = .5f, PRESET_TWO_THIRD = .6f, PRESET_TWO_FOURTH = .4f, PRESET_TWO_FIFTH = .3f;
	public static final float		PRESET_THREE_FIRST	= .5f, PRESET_THREE_SECOND = .6f, PRESET_THREE_THIRD = .8f, PRESET_THREE_FOURTH = .6f, PRESET_THREE_FIFTH = .5f;
	public static final float		PRESET_FOUR_FIRST	= .7f, PRESET_FOUR_SECOND = .8f, PRESET_FOUR_THIRD = 1f, PRESET_FOUR_FOURTH = .8f, PRESET_FOUR_FIFTH = .7f;

	/**
	 * True while the first tab shows. showSecondTab clears it once, and isFilterDisabled reports
	 * it to the bottom bar's host.
	 */
	public boolean					firstTabSelected	= true;
	/**
	 * One worker thread, so engine loading, renders, saves and decoration placement never overlap
	 * and finish in submission order.
	 */
	private final ExecutorService	executor			= Executors.newSingleThreadExecutor();
	private final MakeupEngine		engine				= new MakeupEngine();
	/**
	 * Cloned, so the strength setters and clearMakeup change this array and leave
	 * MakeupParams.DEFAULT.strengths as it was. The setters write indices 0 to 8, so the defaults
	 * need at least nine entries.
	 */
	private final float[]			strengths			= MakeupParams.DEFAULT.strengths.clone();
	private final ArrayList<String>	lookComponents		= new ArrayList<String>();
	private final ExportStatusListener	exportListener	= new ExportStatusListener(this);
	/**
	 * originalBitmap is the decoded photo and is never reassigned after onCreate. sourceBitmap
	 * feeds the engine, currentBitmap is the one shown and saved, and resultBitmap is written by
	 * tasks through setResultBitmap.
	 */
	private Bitmap					originalBitmap, sourceBitmap, currentBitmap, resultBitmap;
	private MakeUpTouchImageView	imageView;
	private MakeUpEditView			editView;
	private ViewGroup				stylePanel, overlayContainer;
	private View					resetButton, resetView, presetOne, presetTwo, presetThree, presetFour, secondPanel, adjustScroll, presetPanel;
	private SeekBar					strengthSeekBar;
	private TextView				firstTab, secondTab;
	private MakeUpAdvBottomBarView	bottomBar;
	private StyleListAdapter		styleAdapter;
	private Dialog					progress;
	private AlertDialog				alertDialog;
	private MakeUpLook				makeUpLook;
	private EditItem				currentEffect;
	private EditItem				exportedItem;
	private int						selectedStyle;
	/**
	 * resetPending is set by clearMakeup and read or cleared through its accessors. touchViewReady
	 * turns true only after the engine's models have loaded.
	 */
	private boolean					resetPending, touchViewReady;
	/**
	 * Returned by both getIntensity and getStrengthScale; nothing in this class changes it from 1.
	 */
	private float					intensity			= 1.0f;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_makeup_advance);
		imageView = (MakeUpTouchImageView) findViewById(R.id.image_view);
		editView = (MakeUpEditView) findViewById(R.id.edit_view);
		stylePanel = (ViewGroup) findViewById(R.id.style_panel);
		overlayContainer = (ViewGroup) findViewById(R.id.overlay_container);
		resetButton = findViewById(R.id.reset_button);
		resetView = findViewById(R.id.reset_all);
		presetOne = findViewById(R.id.preset_one);
		presetTwo = findViewById(R.id.preset_two);
		presetThree = findViewById(R.id.preset_three);
		presetFour = findViewById(R.id.preset_four);
		strengthSeekBar = (SeekBar) findViewById(R.id.first_panel);
		secondPanel = findViewById(R.id.second_panel);
		adjustScroll = findViewById(R.id.adjust_scroll);
		presetPanel = findViewById(R.id.preset_panel);
		firstTab = (TextView) findViewById(R.id.first_tab);
		secondTab = (TextView) findViewById(R.id.second_tab);
		bottomBar = (MakeUpAdvBottomBarView) findViewById(R.id.bottom_bar);
		// The adapter supplies the tiles that showStylePanel lays out.
		styleAdapter = new StyleListAdapter(this);

		// Each helper listener receives the activity, so it can call the static handlers below.
		resetView.setOnClickListener(new ResetAllClickListener(this));
		presetOne.setOnClickListener(new PresetOneClickListener(this));
		presetTwo.setOnClickListener(new PresetTwoClickListener(this));
		presetThree.setOnClickListener(new PresetThreeClickListener(this));
		presetFour.setOnClickListener(new PresetFourClickListener(this));
		strengthSeekBar.setOnSeekBarChangeListener(new SeekBarStopListener(this));
		firstTab.setOnClickListener(new TabSwitchClickListener(this));
		secondTab.setOnClickListener(v -> showSecondTab());
		findViewById(R.id.toolbar_button).setOnClickListener(new ToolbarClickListener(this));
		((TBeautyAdjustScrollView) adjustScroll).setToolStateListener(new ToolStateChangeListener(this));
		resetButton.setOnClickListener(v -> showDialog(R.string.clear_question, new ClearDialogClickListener(this)));
		findViewById(R.id.save_button).setOnClickListener(v -> save());
		// Registers the activity for all three bottom bar listener roles, so the bar's callbacks
		// arrive at the overrides below.
		bottomBar.mListener = this;
		bottomBar.noneListener = this;
		bottomBar.hiddenListener = this;
		// The two arrays are read by the same index, so effect_colors needs at least as many
		// entries as effect_names. Color.parseColor throws IllegalArgumentException on a malformed
		// string.
		String[] effectNames = getResources().getStringArray(R.array.effect_names);
		String[] effectColors = getResources().getStringArray(R.array.effect_colors);
		for (int i = 0; i < effectNames.length; i++)
		{
			// Every effect button starts as a foundation item at strength 0.5 with its own colour.
			EditItem effect = new EditItem();
			effect.region = FilterInfo.FOUNDATION.getTypeValue();
			effect.color = Color.parseColor(effectColors[i]);
			effect.strength = .5f;
			Button button = new Button(this);
			button.setText(effectNames[i]);
			// Each lambda captures the effect of its own loop pass, so a button always applies its
			// own colour.
			button.setOnClickListener(v -> applyEffect(effect));
			((LinearLayout) findViewById(R.id.effect_row)).addView(button);
		}
		firstTab.setSelected(true);
		// Sets the seek bar from strengths[2]; for example, 0.5 shows as 50.
		updateControls(this);

		// A photo that fails to decode ends the activity before any worker task is queued, so
		// later tasks can rely on a non-null originalBitmap.
		originalBitmap = BitmapUtil.decode(this, getIntent().getData());
		if (originalBitmap == null)
		{
			Toast.makeText(this, R.string.no_photo, Toast.LENGTH_SHORT).show();
			finish();
			return;
		}
		// All three fields hold the same bitmap until a render replaces currentBitmap.
		sourceBitmap = originalBitmap;
		currentBitmap = originalBitmap;
		imageView.setImageBitmap(currentBitmap);
		imageView.setOriginal(originalBitmap);
		setProcessing(this, true);
		// This load is the first task on the executor, so every later task queued there runs after
		// the models are in place.
		executor.execute(() -> {
			engine.setBitmap(sourceBitmap);
			engine.loadModels(getAssets(), sourceBitmap);
			runOnUiThread(() -> {
				// Touch handling turns on only here, after loading, and the progress shown just
				// before is dismissed.
				touchViewReady = true;
				imageView.changeTouchHandleResult(true);
				finishProcessing(this);
			});
		});
	}

	@Override
	public void onBackPressed()
	{
		// While the fine-tune fragment is on the back stack, Back goes through the bridge instead
		// of asking to leave.
		if (getSupportFragmentManager().getBackStackEntryCount() > 0)
		{
			new BeautyEditorHostImpl(this).onBackStackChanged();
			return;
		}
		// Without a pushed fragment, leaving needs a confirmation, and the key listener handles
		// Back while the dialog shows.
		showDialog(R.string.leave_question, new FinishDialogClickListener(this)).setOnKeyListener(new DialogBackKeyListener(this));
	}

	private AlertDialog showDialog(int message, android.content.DialogInterface.OnClickListener yes)
	{
		// The no button has no listener, so it only dismisses. The dialog is kept in alertDialog
		// so helpers can reach it through getAlertDialog.
		alertDialog = new AlertDialog.Builder(this).setMessage(message).setPositiveButton(R.string.yes, yes).setNegativeButton(R.string.no, null).show();
		return alertDialog;
	}

	private void save()
	{
		showProgress();
		// With a MediaStore.EXTRA_OUTPUT Uri the bitmap is written there; otherwise ScreenshotTask
		// gets currentBitmap. In both cases currentBitmap is read now, on the UI thread.
		Uri output = getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		executor.execute(output != null ? new SaveBitmapTask(this, output, currentBitmap) : new ScreenshotTask(this, currentBitmap, currentBitmap));
	}

	private void showProgress()
	{
		// Dismissing first means progress holds at most one dialog, even when work is started
		// twice in a row.
		dismissProgress(this);
		progress = LoadingIndicatorView.showDialog(this, new FlippingTriangleIndicator(), null);
	}

	private void showSecondTab()
	{
		firstTab.setSelected(false);
		secondTab.setSelected(true);
		// The switch happens once; later taps only set the two tabs' selected state again.
		if (firstTabSelected)
		{
			// Touch handling on the photo is off while the second tab shows, and the first tab's
			// three panels are hidden.
			imageView.changeTouchHandleResult(false);
			strengthSeekBar.setVisibility(View.GONE);
			adjustScroll.setVisibility(View.GONE);
			presetPanel.setVisibility(View.GONE);
			secondPanel.setVisibility(View.VISIBLE);
			ViewAnimator.getInstance().animate(0, 1, 300, secondPanel, null);
			firstTab.setTextColor(getResources().getColor(R.color.tab_normal));
			secondTab.setTextColor(getResources().getColor(R.color.tab_selected));
			firstTabSelected = false;
		}
	}

	private void showStylePanel()
	{
		// The tiles are rebuilt from the adapter on every call, and only the tile at selectedStyle
		// is marked selected.
		stylePanel.removeAllViews();
		for (int i = 0; i < styleAdapter.getCount(); i++)
		{
			View tile = styleAdapter.getView(i, null, stylePanel);
			tile.setSelected(i == selectedStyle);
			tile.setOnClickListener(new TabClickListener(this, styleAdapter, 0.5f));
			stylePanel.addView(tile);
		}
		stylePanel.setOnTouchListener(new MakeupTouchListener(this, styleAdapter, 0.5f));
		stylePanel.setVisibility(View.VISIBLE);
	}

	private void applyEffect(EditItem effect)
	{
		// ApplyFilterRunnable reads the effect through getCurrentEffect; onEffectApplied later
		// adopts resultBitmap.
		currentEffect = effect;
		setProcessing(this, true);
		executor.execute(new ApplyFilterRunnable(this));
	}

	/** Turns the bar's choices into the editor's look and re-renders the photo with it. */
	private void refreshLook()
	{
		// The look is rebuilt from scratch. Whole-look elements are kept only when their colour is
		// found; for example, a look of three elements with one unknown colour gives two elements
		// and two component names.
		MakeUpLook look = new MakeUpLook();
		if (bottomBar.selectLook != null)
		{
			for (EditItem element : bottomBar.selectLook.elements)
			{
				if (MakeUpManager.getInstance().findColor(element.colorId, element.type) != null)
				{
					look.elements.add(element);
					look.components.add(element.type.name());
				}
			}
		}
		// All face paintings are added unfiltered, after the look's own elements.
		look.elements.addAll(bottomBar.selectedFacepaintingElementArray);
		if (bottomBar.curSelectDecrateElementArray != null)
		{
			for (DecorateElement decoration : bottomBar.curSelectDecrateElementArray)
			{
				look.elements.add(decoration.item);
			}
		}
		// The new look is stored before the task is queued, because RefreshFilterTask reads it
		// through getMakeUpLook.
		makeUpLook = look;
		showProgress();
		executor.execute(new RefreshFilterTask(this));
	}

	/**
	 * Colours the elements of the type on show (all of a whole look) at the extra type that the bar
	 * hands on, then re-renders; the other types keep their colour and strength.
	 */
	private void refreshLook(int extraType)
	{
		// When curSelectedType is null, the whole look is showing and every element with a known
		// colour is recoloured; otherwise only elements of that type are. This reads selectLook
		// without a null check.
		for (EditItem element : bottomBar.selectLook.elements)
		{
			ColorItem color = MakeUpManager.getInstance().findColor(element.colorId, element.type);
			if (color != null && (bottomBar.curSelectedType == null || element.type == bottomBar.curSelectedType))
			{
				MakeUpManager.getInstance().fillColor(element, color, element.type, extraType);
			}
		}
		refreshLook();
	}

	@Override
	public void onLookSelected(Object lookData, boolean withColor, int extraType)
	{
		// The three colour and look callbacks all end in the same recolour and rebuild; lookData,
		// colorItem and withColor are not read.
		refreshLook(extraType);
	}

	@Override
	public void onColorItemSelected(Object colorItem, int extraType)
	{
		refreshLook(extraType);
	}

	@Override
	public void onColorSelected(Object colorItem, int extraType)
	{
		refreshLook(extraType);
	}

	@Override
	public void onFacePaintingAdded(Object element)
	{
		refreshLook();
	}

	@Override
	public void onDecorationCleared(FilterInfo type)
	{
		// The loop walks backwards, so removing a child never shifts the indices still to be
		// visited. Every child's tag must be an EditItem. No re-render is queued here.
		for (int i = editView.getChildCount() - 1; i >= 0; i--)
		{
			if (((EditItem) editView.getChildAt(i).getTag()).type == type)
			{
				editView.removeViewAt(i);
			}
		}
	}

	@Override
	public void onFacePaintingCleared()
	{
		refreshLook();
	}

	@Override
	public void onNoneSelected(FilterInfo type, boolean clearAll)
	{
		// Only a full clear acts: face paintings, decorations and their on-screen items are
		// dropped. A single type's "none" changes nothing here.
		if (clearAll)
		{
			bottomBar.selectedFacepaintingElementArray.clear();
			bottomBar.curSelectDecrateElementArray = null;
			editView.removeAllViews();
		}
	}

	@Override
	public void onHidden()
	{
		refreshLook();
	}

	/** Places the decoration on the face; without a face the export fails. */
	@Override
	public void onDecorationSelected(Object itemData, FilterInfo type)
	{
		ItemData data = (ItemData) itemData;
		// Progress shows while the worker builds the item and checks for a face.
		exportListener.onExportStart();
		executor.execute(() -> {
			EditItem item = new EditItem();
			MakeUpManager.getInstance().fillItemNoColor(item, data, type);
			boolean placed = engine.getFaceCount() > 0;
			runOnUiThread(() -> {
				// Each outcome ends in exactly one of cancel, error or done. exportedItem is set
				// before onExportDone, because handleExportDone reads it.
				if (isFinishing())
				{
					exportListener.onExportCancel(data);
				}
				else if (!placed)
				{
					dismissProgress(this);
					exportListener.onExportError(data);
				}
				else
				{
					bottomBar.curSelectDecrateElementArray.add(new DecorateElement(type.getTypeValue(), item));
					exportedItem = item;
					exportListener.onExportDone(data);
				}
			});
		});
	}

	public static void handleExportStart(FotoMakeupAdvanceActivity a)
	{
		a.showProgress();
	}

	public static void handleExportDone(FotoMakeupAdvanceActivity a, NamedItem item)
	{
		// Adds the exported item to the edit view under its default name, then re-renders with the
		// decoration included.
		a.editView.addItem(item.getDefaultName(), a.exportedItem, new SelectionHandler(a.exportListener));
		a.refreshLook();
	}

	public static void handleExportCancel(FotoMakeupAdvanceActivity a)
	{
		dismissProgress(a);
	}

	/** The selected decoration was deleted: it leaves the look, and the overlay closes. */
	public static void onSelectionDeleted(FotoMakeupAdvanceActivity a)
	{
		// Items still in the edit view are collected by tag; a decoration whose item is not among
		// them is removed from the bar's list, matched by equals.
		ArrayList<Object> kept = new ArrayList<Object>();
		for (int i = 0; i < a.editView.getChildCount(); i++)
		{
			kept.add(a.editView.getChildAt(i).getTag());
		}
		if (a.bottomBar.curSelectDecrateElementArray != null)
		{
			a.bottomBar.curSelectDecrateElementArray.removeIf(decoration -> !kept.contains(decoration.item));
		}
		// Fades the overlay from fully opaque to transparent over 200 ms;
		// AnimationEndClearListener handles the end of the fade.
		AlphaAnimation animation = new AlphaAnimation(1, 0);
		animation.setDuration(200);
		animation.setAnimationListener(new AnimationEndClearListener(a));
		a.overlayContainer.startAnimation(animation);
		a.refreshLook();
	}

	/** Re-renders the photo with the style and the strengths, on the worker. */
	public static void applyStrengths(FotoMakeupAdvanceActivity a)
	{
		setProcessing(a, true);
		// Progress shows first, and renderStyle then runs on the worker behind any earlier tasks.
		a.executor.execute(() -> renderStyle(a));
	}

	/** Paints the style at the editor's strengths, and the items, on a copy of the original. */
	public static void renderStyle(FotoMakeupAdvanceActivity a)
	{
		// Runs on the worker with the current style index and all strengths; the bitmap is swapped
		// in on the UI thread.
		a.engine.selectStyle(a.selectedStyle);
		a.engine.setEffect(new MakeupParams(a.strengths), null);
		// A mutable ARGB_8888 copy, so originalBitmap itself is never handed to the engine here.
		Bitmap bitmap = a.originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
		a.engine.setBitmap(bitmap);
		a.runOnUiThread(() -> {
			a.currentBitmap = bitmap;
			a.imageView.setImageBitmap(bitmap);
			finishProcessing(a);
		});
	}

	/** Removes all makeup; the next style restores the default strengths. */
	public static void clearMakeup(FotoMakeupAdvanceActivity a)
	{
		// Runs on the calling thread. It copies the defaults into the existing strengths array, so
		// references to that array stay valid, and it shows the original photo again.
		a.resetPending = true;
		a.engine.clear();
		System.arraycopy(MakeupParams.DEFAULT.strengths, 0, a.strengths, 0, a.strengths.length);
		a.makeUpLook = null;
		a.currentBitmap = a.originalBitmap;
		a.imageView.setImageBitmap(a.currentBitmap);
		a.resetButton.setSelected(false);
		clearPresetSelection(a);
	}

	public static void updateControls(FotoMakeupAdvanceActivity a)
	{
		// Shows only the third strength as a percentage, rounded; for example, 0.35 becomes 35.
		a.strengthSeekBar.setProgress(Math.round(a.strengths[2] * 100));
		clearPresetSelection(a);
	}

	public static void clearPresetSelection(FotoMakeupAdvanceActivity a)
	{
		// Clears the selected state of the reset view and all four preset views.
		for (View view : new View[] {a.resetView, a.presetOne, a.presetTwo, a.presetThree, a.presetFour})
		{
			view.setSelected(false);
		}
	}

	/** Shows the progress while the work that starts now runs. */
	public static void setProcessing(FotoMakeupAdvanceActivity a, boolean processing)
	{
		// Only true acts; a false argument does nothing.
		if (processing)
		{
			a.showProgress();
		}
	}

	public static void finishProcessing(FotoMakeupAdvanceActivity a)
	{
		dismissProgress(a);
	}

	public static void dismissProgress(FotoMakeupAdvanceActivity a)
	{
		// Safe to call repeatedly, because progress is set to null once its dialog is dismissed.
		if (a.progress != null)
		{
			a.progress.dismiss();
			a.progress = null;
		}
	}

	public static void onEffectApplied(FotoMakeupAdvanceActivity a)
	{
		// Adopts the bitmap that the effect task stored through setResultBitmap.
		a.currentBitmap = a.resultBitmap;
		finishProcessing(a);
	}

	public static void handleToolbarClick(FotoMakeupAdvanceActivity a)
	{
		// Each click toggles the adjust scroll between visible and gone.
		a.adjustScroll.setVisibility(a.adjustScroll.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
	}

	public static void setToolState(FotoMakeupAdvanceActivity a, MainToolState state)
	{
		if (state == MainToolState.STYLE)
		{
			a.showStylePanel();
		}
		else
		{
			// Any state other than STYLE pushes the fine-tune fragment onto the back stack, where
			// onBackPressed and finishEditing look for it.
			a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, MakeUpAdjustDetailFragment.newInstance(new BeautyEditorHostImpl(a))).addToBackStack(null)
					.commit();
		}
	}

	/** The fine-tune panel is done: it closes. */
	public void finishEditing()
	{
		// Pops only when something is on the back stack, so an extra call does nothing.
		if (getSupportFragmentManager().getBackStackEntryCount() > 0)
		{
			getSupportFragmentManager().popBackStack();
		}
	}

	public static ArrayList<EditItem> getEditItems(FotoMakeupAdvanceActivity a)
	{
		// Returns the look's live list when there is a look, and a fresh empty list otherwise, so
		// callers need no null check.
		return a.makeUpLook == null ? new ArrayList<EditItem>() : a.makeUpLook.elements;
	}

	public static float getIntensity(FotoMakeupAdvanceActivity a)
	{
		return a.intensity;
	}

	/** The editor's mode as the fine-tune panel sees it: this is the makeup editor. */
	public static int getMode(FotoMakeupAdvanceActivity a)
	{
		return 1;
	}

	/** The bottom bar's types are off while the adjust tab shows. */
	public static boolean isFilterDisabled(FotoMakeupAdvanceActivity a)
	{
		return a.firstTabSelected;
	}

	public static FilterInfo getFilterInfo(FotoMakeupAdvanceActivity a)
	{
		return a.bottomBar.curSelectedType;
	}

	public static boolean shouldReturnResult(FotoMakeupAdvanceActivity a)
	{
		// Under Android's rules getCallingActivity is non-null only when the editor was started
		// for a result.
		return a.getCallingActivity() != null;
	}

	public static String getShareExtraValue(FotoMakeupAdvanceActivity a)
	{
		return a.getIntent().getStringExtra(ActivityCameraNew.EXTRA_SHARE_VALUE);
	}

	public static int getSourceType(FotoMakeupAdvanceActivity a)
	{
		// Falls back to 0 when the intent has no source_type extra.
		return a.getIntent().getIntExtra("source_type", 0);
	}

	public static MakeupEngine getMakeupEngine(FotoMakeupAdvanceActivity a)
	{
		return a.engine;
	}

	public static MakeupEngine getFaceDetector(FotoMakeupAdvanceActivity a)
	{
		// Face detection and makeup are the same engine object.
		return a.engine;
	}

	public static java.util.concurrent.Executor getExecutor(FotoMakeupAdvanceActivity a)
	{
		return a.executor;
	}

	public static Bitmap getOriginalBitmap(FotoMakeupAdvanceActivity a)
	{
		return a.originalBitmap;
	}

	public static Bitmap getSourceBitmap(FotoMakeupAdvanceActivity a)
	{
		return a.sourceBitmap;
	}

	public static Bitmap getCurrentBitmap(FotoMakeupAdvanceActivity a)
	{
		return a.currentBitmap;
	}

	public static void setCurrentBitmap(FotoMakeupAdvanceActivity a, Bitmap bitmap)
	{
		a.currentBitmap = bitmap;
	}

	public static Bitmap getResultBitmap(FotoMakeupAdvanceActivity a)
	{
		return a.resultBitmap;
	}

	public static void setResultBitmap(FotoMakeupAdvanceActivity a, Bitmap bitmap)
	{
		a.resultBitmap = bitmap;
	}

	public static ImageView getImageView(FotoMakeupAdvanceActivity a)
	{
		return a.imageView;
	}

	public static ImageView getPreviewView(FotoMakeupAdvanceActivity a)
	{
		// The same image view is returned by three accessors under different types.
		return a.imageView;
	}

	public static MakeUpTouchImageView getTouchView(FotoMakeupAdvanceActivity a)
	{
		return a.imageView;
	}

	public static boolean isTouchViewReady(FotoMakeupAdvanceActivity a)
	{
		return a.touchViewReady;
	}

	public static MakeUpEditView getEditView(FotoMakeupAdvanceActivity a)
	{
		return a.editView;
	}

	public static ViewGroup getStylePanel(FotoMakeupAdvanceActivity a)
	{
		return a.stylePanel;
	}

	public static ViewGroup getOverlayContainer(FotoMakeupAdvanceActivity a)
	{
		return a.overlayContainer;
	}

	public static View getResetButton(FotoMakeupAdvanceActivity a)
	{
		return a.resetButton;
	}

	public static View getResetView(FotoMakeupAdvanceActivity a)
	{
		return a.resetView;
	}

	public static View getPresetOneView(FotoMakeupAdvanceActivity a)
	{
		return a.presetOne;
	}

	public static View getPresetTwoView(FotoMakeupAdvanceActivity a)
	{
		return a.presetTwo;
	}

	public static View getPresetThreeView(FotoMakeupAdvanceActivity a)
	{
		return a.presetThree;
	}

	public static View getPresetFourView(FotoMakeupAdvanceActivity a)
	{
		return a.presetFour;
	}

	public static SeekBar getStrengthSeekBar(FotoMakeupAdvanceActivity a)
	{
		return a.strengthSeekBar;
	}

	public static TextView getFirstTabView(FotoMakeupAdvanceActivity a)
	{
		return a.firstTab;
	}

	public static TextView getSecondTabView(FotoMakeupAdvanceActivity a)
	{
		return a.secondTab;
	}

	public static View getFirstPanel(FotoMakeupAdvanceActivity a)
	{
		// The first panel is the strength seek bar itself.
		return a.strengthSeekBar;
	}

	public static View getSecondPanel(FotoMakeupAdvanceActivity a)
	{
		return a.secondPanel;
	}

	public static boolean hasFirstExtraPanel(FotoMakeupAdvanceActivity a)
	{
		// These checks compare against null only; onCreate always looks both views up.
		return a.adjustScroll != null;
	}

	public static View getFirstExtraPanel(FotoMakeupAdvanceActivity a)
	{
		return a.adjustScroll;
	}

	public static boolean hasSecondExtraPanel(FotoMakeupAdvanceActivity a)
	{
		return a.presetPanel != null;
	}

	public static View getSecondExtraPanel(FotoMakeupAdvanceActivity a)
	{
		return a.presetPanel;
	}

	public static AlertDialog getAlertDialog(FotoMakeupAdvanceActivity a)
	{
		return a.alertDialog;
	}

	public static void setAlertDialog(FotoMakeupAdvanceActivity a, AlertDialog dialog)
	{
		a.alertDialog = dialog;
	}

	public static int getSelectedStyle(FotoMakeupAdvanceActivity a)
	{
		return a.selectedStyle;
	}

	public static void setSelectedStyle(FotoMakeupAdvanceActivity a, int style)
	{
		a.selectedStyle = style;
	}

	public static boolean isResetPending(FotoMakeupAdvanceActivity a)
	{
		return a.resetPending;
	}

	public static void setResetPending(FotoMakeupAdvanceActivity a, boolean pending)
	{
		a.resetPending = pending;
	}

	/** The bar's chosen item, or null while its "none" is chosen. */
	public static View getActiveItem(FotoMakeupAdvanceActivity a)
	{
		return a.bottomBar.mCurSelectedItem == a.bottomBar.noneItem ? null : a.bottomBar.mCurSelectedItem;
	}

	public static MakeUpLook getMakeUpLook(FotoMakeupAdvanceActivity a)
	{
		return a.makeUpLook;
	}

	public static void setMakeUpLook(FotoMakeupAdvanceActivity a, MakeUpLook look)
	{
		a.makeUpLook = look;
	}

	public static ArrayList<String> getLookComponents(FotoMakeupAdvanceActivity a)
	{
		return a.lookComponents;
	}

	public static EditItem getCurrentEffect(FotoMakeupAdvanceActivity a)
	{
		return a.currentEffect;
	}

	public static float getStrengthScale(FotoMakeupAdvanceActivity a)
	{
		return a.intensity;
	}

	/**
	 * The nine setters write strengths[0] to strengths[8]; renderStyle passes the whole array in a
	 * new MakeupParams.
	 */
	public static void setFirstStrength(FotoMakeupAdvanceActivity a, float value)
	{
		a.strengths[0] = value;
	}

	public static void setSecondStrength(FotoMakeupAdvanceActivity a, float value)
	{
		a.strengths[1] = value;
	}

	public static void setThirdStrength(FotoMakeupAdvanceActivity a, float value)
	{
		a.strengths[2] = value;
	}

	public static void setFourthStrength(FotoMakeupAdvanceActivity a, float value)
	{
		a.strengths[3] = value;
	}

	public static void setFifthStrength(FotoMakeupAdvanceActivity a, float value)
	{
		a.strengths[4] = value;
	}

	public static void setSixthStrength(FotoMakeupAdvanceActivity a, float value)
	{
		a.strengths[5] = value;
	}

	public static void setSeventhStrength(FotoMakeupAdvanceActivity a, float value)
	{
		a.strengths[6] = value;
	}

	public static void setEighthStrength(FotoMakeupAdvanceActivity a, float value)
	{
		a.strengths[7] = value;
	}

	public static void setNinthStrength(FotoMakeupAdvanceActivity a, float value)
	{
		a.strengths[8] = value;
	}
}
