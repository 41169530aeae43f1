/*
 * Hosts a single list fragment that fills the whole activity content area.
 */
package com.facemakeup.selfiecamera.beauty.materialdownloadview;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress.CrazyCrossDressShowListFragment;

/**
 * Shows the materials of the group whose id comes as the extra "selectItem".
 */
public class MaterialDownloadGroupContentShow extends FragmentActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// A non-null bundle means the system is restoring the activity, and it re-creates the
		// fragment it already held, so adding it again would stack a second copy.
		if (savedInstanceState == null)
		{
			getSupportFragmentManager().beginTransaction()
					.add(android.R.id.content, CrazyCrossDressShowListFragment.newInstance(getIntent().getStringExtra("selectItem"))).commit();
		}
	}
}
