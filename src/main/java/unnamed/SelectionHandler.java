/*
 * Click listener that turns the activity's overlay container into a single delete button: each
 * click builds a new button whose own listener gets this handler, puts it in the overlay and shows
 * the overlay.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.facemakeup.selfiecamera.beauty.FotoMakeupAdvanceActivity;
import com.smax.R;

/**
 * A decoration that the export placed was selected: the overlay offers to delete it.
 */
public class SelectionHandler implements View.OnClickListener
{
	final ExportStatusListener	owner;

	public SelectionHandler(ExportStatusListener owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(View v)
	{
		Button delete = new Button(owner.activity);
		delete.setText(R.string.delete);
		delete.setOnClickListener(new DeleteClickListener(this));
		// Clearing first means repeated clicks leave one delete button in the overlay, not a stack
		// of them.
		FotoMakeupAdvanceActivity.getOverlayContainer(owner.activity).removeAllViews();
		FotoMakeupAdvanceActivity.getOverlayContainer(owner.activity).addView(delete);
		FotoMakeupAdvanceActivity.getOverlayContainer(owner.activity).setVisibility(View.VISIBLE);
	}
}
