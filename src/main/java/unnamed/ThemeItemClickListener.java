/*
 * Click handler for one theme item, driven by the MaterialItemInfo in the view's tag. An online
 * material needs a network connection. If it is already downloaded, it is selected. If not, it
 * must pass a version check and an unlock check before a paid or reward path leads to
 * startDownload. A local material needs only the unlock check before being selected. Selecting
 * swaps the single selected item, clears the new badge, records the theme name and notifies the
 * listener.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;

import com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress.CrazyCrossDressDetailScrollView;
import com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress.CrazyCrossThemeDetailItemView;
import com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress.RewardHandler2;
import com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress.RewardHandlerListener;
import com.facemakeup.selfiecamera.beauty.materialdownloadmodel.MaterialDownloadManager;
import com.fotoable.fotobeauty.BillingHandler;
import com.instabeauty.application.MakeUpApplication;

public class ThemeItemClickListener implements View.OnClickListener, RewardHandlerListener
{
	final CrazyCrossDressDetailScrollView	scrollView;
	final String							themeName;

	/**
	 * Saved by checkRewardAndDownload so onRewarded, which takes no arguments, can start the
	 * pending download. A later click replaces them.
	 */
	MaterialItemInfo							currentMaterial;
	View									view;

	public ThemeItemClickListener(CrazyCrossDressDetailScrollView detailScrollView, String t_name)
	{
		scrollView = detailScrollView;
		themeName = t_name;
	}

	@Override
	public void onClick(View v)
	{
		// The tag must be a MaterialItemInfo; a null tag fails on the next line.
		MaterialItemInfo downloadInfo = (MaterialItemInfo) v.getTag();
		if (downloadInfo.isOnline())
		{
			if (!AppUtils.isNetworkAvailable(MakeUpApplication.instance))
			{
				if (scrollView.mListener != null)
				{
					scrollView.mListener.onNetworkError();
				}
				return;
			}

			// An online material that is already downloaded is selected like a local one once the
			// unlock check passes.
			if (MakeUpManager.getInstance().isDownloaded(downloadInfo))
			{
				boolean isNeedSoloLock = downloadInfo.isNeedSoloLock();
				boolean isSubcription = UnlockHelper.isUnlocked();
				if (isNeedSoloLock && !isSubcription)
				{
					if (scrollView.mListener != null)
					{
						scrollView.mListener.onNeedUnlock(downloadInfo.getName());
					}

					return;
				}

				// Only one item stays selected: the previous one is deselected before v takes its
				// place.
				if (scrollView.mCurSelectedItem != null)
				{
					scrollView.mCurSelectedItem.setSelected(false);
				}
				scrollView.mCurSelectedItem = (CrazyCrossThemeDetailItemView) v;
				v.setSelected(true);

				// The new badge, the preference entry and the selected theme name change only when
				// a listener exists.
				if (scrollView.mListener != null)
				{
					SharedPreferences sp = MakeUpApplication.instance.getSharedPreferences("seting", Context.MODE_PRIVATE);
					// A missing entry reads as true, so each theme counts as new until it is first
					// selected; commit writes false synchronously.
					boolean isNewOld = sp.getBoolean(downloadInfo.getName(), true);
					if (isNewOld)
					{
						scrollView.mCurSelectedItem.setNeedNewFlag(false);

						SharedPreferences.Editor editor = sp.edit();
						editor.putBoolean(downloadInfo.getName(), false);
						editor.commit();

					}

					this.scrollView.selectedThemeName = themeName;
					scrollView.mListener.onItemSelected(downloadInfo);
					scrollView.mListener.onScrollTo(v.getLeft());
				}
			}
			else
			{

				String minVersion = downloadInfo.getMinVersion();
				// A negative result means the running version is older than the minimum, so the
				// user is asked to update instead of downloading.
				if (AppUtils.compareVersion(AppUtils.getVersionName(MakeUpApplication.instance), minVersion) < 0)
				{
					if (scrollView.mListener != null)
					{
						scrollView.mListener.onNeedUpdate();
					}
					return;
				}

				boolean isNeedSoloLock = downloadInfo.isNeedSoloLock();
				boolean isSubcription = UnlockHelper.isUnlocked();
				if (isNeedSoloLock && !isSubcription)
				{
					if (scrollView.mListener != null)
					{
						scrollView.mListener.onNeedUnlock(downloadInfo.getName());
					}

					return;
				}

				checkRewardAndDownload(v, downloadInfo);

			}
		}
		else
		{

			boolean isNeedSoloLock = downloadInfo.isNeedSoloLock();
			boolean isSubcription = UnlockHelper.isUnlocked();
			if (isNeedSoloLock && !isSubcription)
			{
				if (scrollView.mListener != null)
				{
					scrollView.mListener.onNeedUnlock(downloadInfo.getName());
				}

				return;
			}

			if (scrollView.mCurSelectedItem != null)
			{
				scrollView.mCurSelectedItem.setSelected(false);
			}
			scrollView.mCurSelectedItem = (CrazyCrossThemeDetailItemView) v;
			v.setSelected(true);

			if (scrollView.mListener != null)
			{
				SharedPreferences sp = MakeUpApplication.instance.getSharedPreferences("seting", Context.MODE_PRIVATE);
				boolean isNewOld = sp.getBoolean(downloadInfo.getName(), true);
				if (isNewOld)
				{
					scrollView.mCurSelectedItem.setNeedNewFlag(false);

					SharedPreferences.Editor editor = sp.edit();
					editor.putBoolean(downloadInfo.getName(), false);
					// Unlike the online branch, selecting a local material also sets
					// HadDownloadNew here.
					editor.putBoolean("HadDownloadNew", true);
					editor.commit();
				}

				this.scrollView.selectedThemeName = themeName;
				scrollView.mListener.onItemSelected(downloadInfo);
				scrollView.mListener.onScrollTo(v.getLeft());
			}
		}
	}

	private void checkRewardAndDownload(View v, MaterialItemInfo downloadInfo)
	{

		Log.i("RewardHandler2", "downloadInfo");

		currentMaterial = downloadInfo;
		view = v;

		// Paid users download at once. Unpaid users take the reward path only when RewardHandler2
		// enables it; otherwise they also download directly.
		if (BillingHandler.isPaid(this.scrollView.getContext()))
		{
			startDownload(v, downloadInfo);
		}
		else if (RewardHandler2.enableReward(this.scrollView.getContext()))
		{
			showRewardDialog(v, downloadInfo);
		}
		else
		{
			startDownload(v, downloadInfo);
		}
	}

	private void showRewardDialog(View v, MaterialItemInfo downloadInfo)
	{
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.scrollView.getContext());
		int rw_counter = sharedPreferences.getInt("rw_counter", 0);

		// The first two reward-path downloads are free and increase rw_counter: counters 0 and 1
		// pass, and from counter 2 onward the reward dialog is shown.
		if (rw_counter > 1)
		{
			RewardHandler2 rewardHandler = RewardHandler2.get(this.scrollView.getContext());
			// This listener receives onRewarded, which starts the download saved in
			// currentMaterial and view.
			rewardHandler.setOnRewardedListener(this);
			rewardHandler.showDialogReward();

		}
		else
		{
			sharedPreferences.edit().putInt("rw_counter", rw_counter + 1).apply();
			startDownload(v, downloadInfo);
		}
	}

	@Override
	public void onRewarded()
	{
		startDownload(view, currentMaterial);
	}

	private void startDownload(View v, MaterialItemInfo downloadInfo)
	{
		MaterialDownloadManager.getInstance().download(MakeUpApplication.instance, downloadInfo.getDownloadUrl(), downloadInfo.getDownloadTarget(), downloadInfo.getName(),
				new ThemeDownloadCallback(this, v, downloadInfo));
	}

}
