/*
 * Download listener bound to one theme detail item view and its material, created by
 * ThemeItemClickListener.startDownload. A start hides the download flag and shows the progress
 * bar, a failure restores the flag, and progress feeds the bar. A finish marks the material local,
 * picks the view's badges, records that a download happened and reports it through writeFlurry.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress.CrazyCrossThemeDetailItemView;
import com.facemakeup.selfiecamera.beauty.materialdownloadmodel.MaterialDownloadManager.ErrorCode;
import com.instabeauty.application.MakeUpApplication;

import java.util.HashMap;
import java.util.Map;

class ThemeDownloadCallback implements MaterialDownloadListener
{
	final ThemeItemClickListener		owner;
	final View							view;
	final MaterialItemInfo					material;

	ThemeDownloadCallback(ThemeItemClickListener owner, View view, MaterialItemInfo material)
	{
		this.owner = owner;
		this.view = view;
		this.material = material;
	}

	@Override
	public void downloadStart(Object id)
	{
		((CrazyCrossThemeDetailItemView) view).setDownloadFlag(View.INVISIBLE);
		((CrazyCrossThemeDetailItemView) view).showOrhiddenProgressBar(View.VISIBLE);
	}

	@Override
	public void downloadFailed(Object id, ErrorCode errorCode)
	{
		((CrazyCrossThemeDetailItemView) view).setDownloadFlag(View.VISIBLE);
		((CrazyCrossThemeDetailItemView) view).showOrhiddenProgressBar(View.INVISIBLE);
	}

	@Override
	public void downloadProgress(Object id, float progress)
	{
		((CrazyCrossThemeDetailItemView) view).setProgressBarProgress((int) (100 * progress));
	}

	@Override
	public void downloadFinished(Object id)
	{
		// Once it is marked not online, a later click on this item takes ThemeItemClickListener's
		// local branch.
		material.setOnline(false);
		String minVersion = material.getMinVersion();
		// When the running version is older than the material's minimum, the view shows the update
		// badge and no unlock badge.
		if (AppUtils.compareVersion(AppUtils.getVersionName(MakeUpApplication.instance), minVersion) < 0)
		{
			((CrazyCrossThemeDetailItemView) view).setNeedupdate(true);
			((CrazyCrossThemeDetailItemView) view).setNeedFiveFraction(false);
		}
		else
		{
			((CrazyCrossThemeDetailItemView) view).setNeedupdate(false);

			boolean isNeedSoloLock = material.isNeedSoloLock();
			boolean isSubcription = UnlockHelper.isUnlocked();
			// A locked theme with no unlock shows the FiveFraction badge. Otherwise the new badge
			// shows until the material's name holds false in the seting preferences, because a
			// missing entry reads as true.
			if (isNeedSoloLock && !isSubcription)
			{
				((CrazyCrossThemeDetailItemView) view).setNeedFiveFraction(true);
			}
			else
			{

				((CrazyCrossThemeDetailItemView) view).setNeedFiveFraction(false);
				SharedPreferences sp = MakeUpApplication.instance.getSharedPreferences("seting", Context.MODE_PRIVATE);
				boolean isNewOld = sp.getBoolean(material.getName(), true);
				if (isNewOld)
				{
					((CrazyCrossThemeDetailItemView) view).setNeedNewFlag(true);
				}
				else
				{
					((CrazyCrossThemeDetailItemView) view).setNeedNewFlag(false);
				}

			}
		}
		SharedPreferences.Editor editor = MakeUpApplication.instance.getSharedPreferences("seting", Context.MODE_PRIVATE).edit();
		editor.putBoolean("HadDownloadNew", true);
		editor.apply();

		((CrazyCrossThemeDetailItemView) view).setDownloadFlag(View.GONE);
		((CrazyCrossThemeDetailItemView) view).showOrhiddenProgressBar(View.GONE);

		// 设置数据
		view.setTag(material);

		// 统计下载
		Map<String, String> params = new HashMap<String, String>();
		params.put("currentDownloadCrazyCrossName", material.getName());
		owner.scrollView.writeFlurry("CrazyCrossDownload", params);

	}
}
