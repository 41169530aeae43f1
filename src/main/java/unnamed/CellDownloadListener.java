/*
 * Bridges one download's callbacks to a single MaterialDownloadCell: it drives the cell's progress
 * bar and forwards each event to the cell's own listener when one is set. Completion is not
 * handled inline but handed to the cell's handler as a CellDownloadFinishedTask.
 */
package unnamed;

import android.view.View;

import com.facemakeup.selfiecamera.beauty.materialdownloadmodel.MaterialDownloadManager.ErrorCode;
import com.facemakeup.selfiecamera.beauty.materialdownloadview.MaterialDownloadCell;

public class CellDownloadListener implements MaterialDownloadListener  {
	final MaterialDownloadCell cell;
	public CellDownloadListener(MaterialDownloadCell cell)
	{
		this.cell = cell;
	}
	
	@Override
	public void downloadStart(Object obj) {
		cell.progressBar.setVisibility(View.VISIBLE);
		if(cell.lisener != null)
		{
			cell.lisener.onDownloadStart();
		}
	}
	@Override
	public void downloadProgress(Object progressData,final float progress) {
		// Progress arrives as a fraction, so 0.456 becomes 45 once the float is truncated to int.
		cell.progressBar.setProgress((int)(progress*100.0f));
		// Only an exact 1.0f hides the bar; a last update of 0.999f leaves it showing.
		if(progress == 1.0f)
		{
			cell.progressBar.setVisibility(View.INVISIBLE);
		}
		if(cell.lisener != null)
		{
			cell.lisener.onDownloadProgress(cell.mInfo, progress);
		}
		
	}
	@Override
	public void downloadFinished(Object obj) {
		// Clearing the flag before posting means the posted task already sees the item as not
		// downloading.
		cell.mInfo.setDownloading(false);
		cell.handle.post(new CellDownloadFinishedTask(this));
		
	}
	@Override
	public void downloadFailed(Object obj, ErrorCode err) {
		cell.progressBar.setVisibility(View.INVISIBLE);
		if(cell.lisener != null)
		{
			// The two false flags are fixed here, so every failure from this listener reaches the
			// cell's listener the same way, with only err varying.
			cell.lisener.onDownloadFailed(cell.mInfo, false,false,err);
		}
		
	}

}
