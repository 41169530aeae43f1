/*
 * Handles a raw file download for the material manager, reporting start, progress and outcome to
 * an optional MaterialDownloadListener. Both onSuccess and onFailure remove the DownloadRequest
 * from the manager once they finish. On a 200 response the bytes are saved to path plus fileName.
 * When the file is MakeupInfo.json, the copy already on disk is first read and compared with the
 * downloaded one, and items that exist locally but not on the server have their folders removed
 * before the new file is written over the old.
 */
package unnamed;

import android.util.Log;

import com.facemakeup.selfiecamera.beauty.materialdownloadmodel.MaterialDownloadManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigFileDownloadHandler implements DownloadCallback {

	final MaterialDownloadManager manager;
	final MaterialDownloadListener	  		  listener;
	/**
	 * The request handed back to removeRequest so the manager drops it when this download ends.
	 */
	final DownloadRequest 			  callback;
	/**
	 * path is joined to fileName with nothing in between, so it must already end with a separator.
	 */
	final String 		  path;
	final String 		  fileName;
	public ConfigFileDownloadHandler(MaterialDownloadManager manager,MaterialDownloadListener  listener,DownloadRequest callback,String path,String fileName)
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
		// A max of zero or less skips the update, which also avoids dividing by zero; 512 of 2048
		// reports 0.25.
		if(listener != null &&  max > 0)
		{
			float pro = (float)progress/(float)max;
			if(listener != null)
			{
				Log.v("MaterialDownloadManager","MaterialDownloadManageronProgress:"+pro);
				listener.downloadProgress(null, pro);
			}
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
		// Any other status, even another 2xx, is reported as NetworkError and nothing is saved.
		if(statusCode ==200)
		{
            String sdPath = path;
            StringBuffer stbSdPath = new StringBuffer(sdPath);
            stbSdPath.append(fileName);
			
			// The match ignores case, so makeupinfo.JSON also triggers the cleanup.
			if(fileName.toLowerCase().compareToIgnoreCase("MakeupInfo.json".toLowerCase()) == 0)
			{
				try {
					// Compare the local config with the server one and delete the folders of items the server no longer lists.
					FileInputStream fis;
					// This reads the old local file, so the comparison has to run before saveFile
					// below overwrites it; when no local copy exists yet the IOException skips
					// straight to saving.
					fis = new FileInputStream(stbSdPath.toString());
				
					BufferedReader br = new BufferedReader(new InputStreamReader(fis));
					
					StringBuilder sb = new StringBuilder();
					String line = null;
					while ((line = br.readLine()) != null) {
						sb.append(line);
					}
					br.close();
					if(sb != null && sb.length() >0)
					{
						JSONObject jsonRoot = new JSONObject(sb.toString());
						JSONObject jsonRootServer = new JSONObject(new String(responseBody));
						ArrayList<MaterialItemInfo> makpInfoArray = new ArrayList<MaterialItemInfo>();
						ArrayList<MaterialItemInfo> makpInfoServerArray = new ArrayList<MaterialItemInfo>();
						if(jsonRoot.has("data"))
						{
							MaterialGroupInfo makeItemInfo;
						 	JSONArray json_data_array = jsonRoot.getJSONArray("data");	
						 	
						 	if(json_data_array != null && json_data_array.length() > 0)
							{
								for(int i = 0; i < json_data_array.length();i++)
								{
									JSONObject jsonItem = json_data_array.getJSONObject(i);
									
									makeItemInfo = new MaterialGroupInfo();
									// Only the first group entry that parses is used; later groups
									// in data are ignored.
									if(makeItemInfo.parse(jsonItem))
									{
										makpInfoArray.addAll(makeItemInfo.getItems());
										break;
									}
								}
							}

						}
						
						if(jsonRootServer.has("data"))
						{
							MaterialGroupInfo makeItemInfo;
						 	JSONArray json_data_array = jsonRootServer.getJSONArray("data");	
						 	
						 	if(json_data_array != null && json_data_array.length() > 0)
							{
								for(int i = 0; i < json_data_array.length();i++)
								{
									JSONObject jsonItem = json_data_array.getJSONObject(i);
									
									makeItemInfo = new MaterialGroupInfo();
									if(makeItemInfo.parse(jsonItem))
									{
										makpInfoServerArray.clear();
										makpInfoServerArray.addAll(makeItemInfo.getItems());
										break;
									}
								}
							}
						}
						
						
						for(MaterialItemInfo item:makpInfoArray)
						{
							boolean bHasSame = false;
							for(MaterialItemInfo itemServer : makpInfoServerArray)
							{
								// Items match by id alone, so a local id found anywhere in the
								// server's first group keeps its folder.
								if(item.getId() == itemServer.getId())
								{
									bHasSame = true;
									break;
								}
							}
							
							if(bHasSame == false)
							{
								// For folder "f1" and name "n1" the path becomes root +
								// "makeupconfig/f1/n1/"; a null or empty folder or name is left
								// out.
								String folderPath = MakeUpManager.getInstance().getRootPath() + "makeupconfig/";
								
								if(item.getFolder() != null && item.getFolder().compareToIgnoreCase("") != 0)
								{
									folderPath += item.getFolder()+"/";
								}
								if(item.getName() != null && item.getName().compareToIgnoreCase("") != 0)
								{
									folderPath += item.getName()+"/";
								}
					    		

					    		File f = new File(folderPath);
					    		if(f!= null && f.exists() && f.isDirectory())
					    		{
					    			// Only plain files directly inside are deleted here, then the
					    			// directory itself.
					    			File[] toBeDeleteFiles = f.listFiles();
					    			for (File toBeDeleteFile : toBeDeleteFiles) {
					    				if(toBeDeleteFile.isFile())
					    				{
					    					toBeDeleteFile.delete(); 
					    				}
					    			}
					    		}
					    		f.delete();
							}
						}
					}
				} catch (IOException e) {
				} catch (JSONException e) {
				}
			}
			// Read and parse errors are swallowed above, so the new file is still saved and
			// success still reported when the cleanup did not run.
			MaterialDownloadManager.saveFile(manager,responseBody,stbSdPath.toString());
			if(listener != null)
			{
				// Unlike the other handlers, this one passes the file name to downloadFinished.
				listener.downloadFinished(fileName);
			}
		}
		else{
			
			if(listener != null)
			{
				listener.downloadFailed(null,MaterialDownloadManager.ErrorCode.NetworkError);
			}
		}
		MaterialDownloadManager.removeRequest(manager,callback);
	}

}
