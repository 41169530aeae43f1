/*
 * Handles a JSON download for the material manager: success saves the parsed object under path and
 * fileName through saveJson and reports finished, failure reports NetworkError, and both then
 * remove the DownloadRequest from the manager.
 */
package unnamed;

import android.util.Log;

import com.facemakeup.selfiecamera.beauty.materialdownloadmodel.MaterialDownloadManager;

import org.json.JSONObject;

public class JsonDownloadHandler implements JsonCallback {

	final MaterialDownloadManager manager;
	final MaterialDownloadListener	  listener;
	final DownloadRequest			  callback;
	final String 		  path;
	final String 		  fileName;
	public JsonDownloadHandler(MaterialDownloadManager manager,MaterialDownloadListener  listener,DownloadRequest callback,String path,String fileName)
	{
		this.manager = manager;
		this.listener = listener;
		this.callback = callback;
		this.path = path;
		this.fileName = fileName;
	}
	
	@Override
	public void onFailure(int statusCode, String errorMsg) {
		Log.v("MaterialDownloadManager","MaterialDownloadManageronFailure");
		if(listener != null)
		{
			// Status code and message are dropped, so every failure reaches the listener as
			// NetworkError.
			listener.downloadFailed(null, MaterialDownloadManager.ErrorCode.NetworkError);
		}
		MaterialDownloadManager.removeRequest(manager, callback);

	}

	/**
	 * statusCode is not checked. The request is removed from the manager here as in onFailure.
	 */
	@Override
	public void onSuccess(int statusCode, JSONObject json) {
		MaterialDownloadManager.saveJson(manager, json,path,fileName);
		if(listener != null)
		{
			// The listener gets null rather than the JSON object.
			listener.downloadFinished(null);
		}
		MaterialDownloadManager.removeRequest(manager, callback);
	}

}
