package unnamed;

import android.content.Context;
import android.content.Intent;

import com.facemakeup.selfiecamera.beauty.materialdownloadview.MaterialDownloadActivity;

/**
 * Opens one of the app's pages; the default page is the material download centre.
 */
public class PageLauncher
{
	public static final int	DEFAULT_PAGE	= 0;

	public static void launch(Context context, int page)
	{
		context.startActivity(new Intent(context, MaterialDownloadActivity.class));
	}
}
