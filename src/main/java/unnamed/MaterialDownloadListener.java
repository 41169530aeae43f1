/*
 * Callbacks for one download's life: start, fractional progress, finish, or failure with an
 * ErrorCode. The handlers here pass null data on most calls.
 */
package unnamed;

import com.facemakeup.selfiecamera.beauty.materialdownloadmodel.MaterialDownloadManager;

public interface MaterialDownloadListener {

	public void downloadStart(Object error);
	
	public void downloadFinished(Object successData);
	
	public void downloadProgress(Object progressData,float progress);
	
	public void downloadFailed(Object failedData,MaterialDownloadManager.ErrorCode err);
	
}
