/*
 * Handles the download of a material package. Start and progress go to an optional listener; on
 * success the bytes go to saveMaterial, and the ErrorCode it returns decides whether the listener
 * hears finished or failed. The DownloadRequest is removed from the manager after both success and
 * failure.
 */
package unnamed;

import android.util.Log;

import com.facemakeup.selfiecamera.beauty.materialdownloadmodel.MaterialDownloadManager;

public class MaterialDownloadHandler implements DownloadCallback {

	final MaterialDownloadManager manager;
	final MaterialDownloadListener	  listener;
	final DownloadRequest			  callback;
	final String 		  path;
	final String 		  fileName;
	public MaterialDownloadHandler(MaterialDownloadManager manager,MaterialDownloadListener  listener,DownloadRequest callback,String path,String fileName)
	{
		this.manager = manager;
		this.listener = listener;
		this.callback = callback;
		this.path = path;
		this.fileName = fileName;
	}

	@Override
	public void onStart() {
		Log.v("MaterialDownloadManager","MaterialDownloadManageronStart");
		if(listener != null)
		{
			listener.downloadStart(null);
		}
	}

	@Override
	public void onProgress(long progress, long max) {
		if(listener != null &&  max > 0)
		{
			// 300 of 1200 gives 0.25; a max of zero or less skips the update, so no division by
			// zero happens.
			float pro = (float)progress/(float)max;
			Log.v("MaterialDownloadManager","MaterialDownloadManageronProgress:"+pro);
			listener.downloadProgress(null, pro);
		}
	}

	@Override
	public void onFailure(int statusCode, String errorMsg) {
		Log.v("MaterialDownloadManager","MaterialDownloadManageronFailure");
		if(listener != null)
		{
			listener.downloadFailed(null, MaterialDownloadManager.ErrorCode.NetworkError);
		}
		MaterialDownloadManager.removeRequest(manager, callback);
	}

	@Override
	public void onSuccess(int statusCode, byte[] responseBody) {
		Log.v("MaterialDownloadManager","MaterialDownloadManageronSuccess");
		// statusCode is not checked; the save result alone decides the outcome.
		MaterialDownloadManager.ErrorCode err = MaterialDownloadManager.saveMaterial(manager, responseBody,path,fileName,null);
		// Here the request is removed before the listener is notified, the reverse of the order in
		// onFailure.
		MaterialDownloadManager.removeRequest(manager, callback);
		if(err == MaterialDownloadManager.ErrorCode.NoneError)
		{
			if(listener != null)
			{
				listener.downloadFinished(null);
			}
		}
		else{
			if(listener != null)
			{
				// The saveMaterial error passes through unchanged, so a save error can be told
				// apart from NetworkError.
				listener.downloadFailed(null,err);
			}
		}
		
	}

}
