package unnamed;

import android.content.DialogInterface;

/**
 * Closes the notice that no more than three face paintings can be chosen.
 */
class FacePaintLimitDialogListener implements DialogInterface.OnClickListener
{
	final FacePaintColorClickListener	owner;

	FacePaintLimitDialogListener(FacePaintColorClickListener owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
	}
}
