/*
 * Refreshes a material cell's badges and download label for one item, choosing one of three
 * layouts. A remote item not yet downloaded shows the download label and icon, a remote downloaded
 * item shows the saved label, and anything else, meaning local items or cells whose index is below
 * 9, also shows the saved label. In the first and third layouts the update and share badges come
 * from comparing the app's version with the item's. The new badge follows a per-name flag in the
 * "seting" preferences that defaults to true.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.facemakeup.selfiecamera.beauty.materialdownloadview.MaterialDownloadCell;
import com.instabeauty.application.MakeUpApplication;
import com.smax.R;

public class CellStateUpdateTask implements Runnable {

	final MaterialDownloadCell cell;
	final MaterialItemInfo	info;
	public CellStateUpdateTask(MaterialDownloadCell cell,MaterialItemInfo	info)
	{
		this.cell = cell;
		this.info = info;
	}
	
	@Override
	public void run() {
		// A null info leaves the cell untouched.
		if(info != null)
		{
			// The age test reads the cell's own mInfo index, not the info passed in; index 8
			// counts as old and 9 does not.
			boolean bIsOld = (cell.mInfo.getIndex() < 9)?true:false;
			// Old or local items fall through to the else branch and show as saved without any
			// check of the download state.
			if(info.isRemote() && !bIsOld)
			{
				if(!MakeUpManager.getInstance().isDownloaded(info))
				{
					String itemVerCode = info.getVersion();
			  		String verCode = AppUtils.getVersionName(MakeUpApplication.context);
			  		// If either version is null, the update and share badges keep whatever
			  		// visibility they had before.
			  		if(itemVerCode != null && verCode!= null)
			  		{
				  		// The update badge appears only when the app's version is below the item's.
				  		if(AppUtils.compareVersion(verCode, itemVerCode) < 0)
				  		{
				  			cell.imgUpdate.setVisibility(View.VISIBLE);
				  			cell.imgshare.setVisibility(View.INVISIBLE);
				  		}
				  		else{
				  			cell.imgUpdate.setVisibility(View.GONE);
				  			boolean bShare = info.isShareRequired();
				  			boolean bPub = ShareHelper.hasShared();
				  			// The share badge shows only when the item requires sharing and
				  			// ShareHelper reports no share yet, e.g. required true and shared
				  			// false gives visible.
				  			if(bShare && !bPub)
				  			{
				  				cell.imgshare.setVisibility(View.VISIBLE);				  					
				  			}
				  			else{
				  				cell.imgshare.setVisibility(View.GONE);	
				  			}
				  		}
			  		}
			  		cell.downloadText.setText("下载");
		  			cell.downloadFlag.setImageResource(R.drawable.down_icon);	
		  			cell.downloadflagcontent.setBackgroundResource(R.drawable.download_flag_bg);
		  			// The preference key is the item name; a name never written reads as true, so
		  			// new items show the badge.
		  			boolean bNewFlag = MakeUpApplication.context.getSharedPreferences("seting",Context.MODE_PRIVATE).getBoolean(info.getName(), true);  
			  		if(bNewFlag)
			  		{
			  			cell.imgNewFlag.setVisibility(View.VISIBLE);	
			  		}
			  		else
			  		{
			  			cell.imgNewFlag.setVisibility(View.GONE);
			  		}
				}
				else{
					// Downloaded remote items skip the version and share checks, so those two
					// badges keep their earlier state.
					cell.downloadText.setVisibility(View.VISIBLE);
					cell.downloadText.setText(cell.getResources().getText(R.string.download_saved)); 
					cell.downloadFlag.setImageResource(R.drawable.saved_flag);
					cell.downloadFlag.setVisibility(View.GONE);
					cell.downloadflagcontent.setBackgroundResource(R.drawable.icon);
			  		boolean bNewFlag = MakeUpApplication.context.getSharedPreferences("seting",Context.MODE_PRIVATE).getBoolean(info.getName(), true);  
			  		if(bNewFlag)
			  		{
			  			cell.imgNewFlag.setVisibility(View.VISIBLE);	
			  		}
			  		else
			  		{
			  			cell.imgNewFlag.setVisibility(View.GONE);
			  		}
				}
			}
			else
			{
		  		cell.downloadText.setVisibility(View.VISIBLE);
		  		cell.downloadText.setText(cell.getResources().getText(R.string.download_saved)); 
		  		cell.downloadFlag.setImageResource(R.drawable.saved_flag);
		  		cell.downloadFlag.setVisibility(View.GONE);	
		  		cell.downloadflagcontent.setBackgroundResource(R.drawable.icon);	
		  		String itemVerCode = info.getVersion();
		  		String verCode = AppUtils.getVersionName(MakeUpApplication.context);
		  		if(itemVerCode != null && verCode!= null)
		  		{
			  		if(AppUtils.compareVersion(verCode, itemVerCode) < 0)
			  		{
			  			cell.imgUpdate.setVisibility(View.VISIBLE);
			  			cell.imgshare.setVisibility(View.INVISIBLE);
			  		}
			  		else{
			  			cell.imgUpdate.setVisibility(View.GONE);
			  			boolean bShare = info.isShareRequired();
			  			boolean bPub = ShareHelper.hasShared();
			  			// Here the share badge wins: when it shows, the new badge is hidden and
			  			// the preference is not read at all.
			  			if(bShare && !bPub)
			  			{
			  				cell.imgshare.setVisibility(View.VISIBLE);	
			  				cell.imgNewFlag.setVisibility(View.GONE);	
			  			}
			  			else{
			  				cell.imgshare.setVisibility(View.GONE);	
				  			boolean bNewFlag = MakeUpApplication.context.getSharedPreferences("seting",Context.MODE_PRIVATE).getBoolean(info.getName(), true);  
					  		if(bNewFlag)
					  		{
					  			cell.imgNewFlag.setVisibility(View.VISIBLE);	
					  		}
					  		else
					  		{
					  			cell.imgNewFlag.setVisibility(View.GONE);
					  		}
			  			}
			  		}
		  		}
			}
		}
		
	}
	
	

}
