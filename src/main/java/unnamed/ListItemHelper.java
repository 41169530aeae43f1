package unnamed;

import com.facemakeup.selfiecamera.beauty.materialdownloadmodel.MaterialDownloadManager.ErrorCode;

/**
 * Hears the downloads that a material list's cells start.
 */
public interface ListItemHelper
{
	void onDownloadStart();

	void onDownloadProgress(MaterialItemInfo info, float progress);

	void onDownloadFailed(MaterialItemInfo info, boolean isShare, boolean isUpdate, ErrorCode err);
}
