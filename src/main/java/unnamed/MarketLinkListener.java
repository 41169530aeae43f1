/*
 * Dialog handler that opens the market details page for this app's own package. It then marks
 * content unlocked through UnlockHelper and clears the FiveFraction flag on the named theme in the
 * detail scroll view.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress.CrazyCrossDressDetailScrollView.FlagType;
import com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress.MCrazyCrossBeautyActivity;

public class MarketLinkListener implements DialogInterface.OnClickListener {
	final MCrazyCrossBeautyActivity activity;
	final String themeName;

	public MarketLinkListener(MCrazyCrossBeautyActivity activity,
			String themeName) {
		this.activity = activity;
		this.themeName = themeName;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		try {
			final String appPackageName = activity.getPackageName();
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("market://details?id=" + appPackageName)));
			// Reached only when startActivity did not throw, so the unlock follows a successful
			// launch.
			UnlockHelper.setUnlocked();

			MCrazyCrossBeautyActivity
					.getDetailScrollView(activity)
					.changeItemFlag(themeName, FlagType.FiveFraction,
							false);

		} catch (ActivityNotFoundException anfe) {

		} catch (Exception e) {
			// Any other failure in the launch or unlock steps is reported through
			// UnlockHelper.onUnlockFailed.
			UnlockHelper.onUnlockFailed();
		}
	}
}
