/*
 * Robolectric tests that call ThemeDownloadCallback.downloadFinished directly on a new item view
 * and a MaterialItemInfo for "rose", then check the badges it sets. finish holds the checks that
 * both cases share: the info becomes the view's tag and is no longer online, "HadDownloadNew" is
 * set in the "seting" preferences, and the download flag is gone. The tests differ only in version
 * and lock.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress.CrazyCrossDressDetailScrollView;
import com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress.CrazyCrossThemeDetailItemView;
import com.smax.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeDownloadCallbackTest
{
	/** Finishes a download of a theme of the version and lock, and gives the theme's item. */
	private View finish(String version, boolean lock)
	{
		Context context = RuntimeEnvironment.getApplication();
		MaterialItemInfo info = new MaterialItemInfo();
		info.name = "rose";
		info.online = true;
		info.version = version;
		info.needSoloLock = lock;
		CrazyCrossThemeDetailItemView view = new CrazyCrossThemeDetailItemView(context, "rose");
		new ThemeDownloadCallback(new ThemeItemClickListener(new CrazyCrossDressDetailScrollView(context, null), "rose"), view, info).downloadFinished(null);
		assertTrue(info == view.getTag() && !info.isOnline());
		assertTrue(context.getSharedPreferences("seting", 0).getBoolean("HadDownloadNew", false));
		assertEquals(View.GONE, view.findViewById(R.id.download_flag).getVisibility());
		return view;
	}

	@Test
	public void aThemeForANewerAppIsMarkedForUpdateNotLocked()
	{
		// With version "1.10" and a lock, the update badge is shown while the lock and new badges
		// stay hidden.
		View view = finish("1.10", true);
		assertEquals(View.VISIBLE, view.findViewById(R.id.img_update).getVisibility());
		assertEquals(View.GONE, view.findViewById(R.id.img_lock).getVisibility());
		assertEquals(View.GONE, view.findViewById(R.id.img_new).getVisibility());
	}

	@Test
	public void aLockedThemeIsMarkedLockedWhileTheAppIsNotRated()
	{
		// With version "1.0" and a lock, the lock badge shows. This test does nothing to mark the
		// app as rated.
		View locked = finish("1.0", true);
		assertEquals(View.VISIBLE, locked.findViewById(R.id.img_lock).getVisibility());
		assertEquals(View.GONE, locked.findViewById(R.id.img_new).getVisibility());
	}
}
