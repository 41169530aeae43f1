package com.facemakeup.selfiecamera.beauty.materialdownloadview;

import static com.smax.Screens.find;
import static com.smax.Screens.startServer;
import static com.smax.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.smax.R;
import com.smax.Screens;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import materialserver.MaterialServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.MakeUpManager;

@RunWith(RobolectricTestRunner.class)
public class MaterialDownloadActivityTest
{
	private MaterialServer	server;

	@After
	public void stopServer()
	{
		if (server != null)
		{
			server.stop();
		}
	}

	private MaterialDownloadActivity openCentre() throws Exception
	{
		server = startServer(Screens.SAMPLE);
		MaterialDownloadActivity activity = Robolectric.setupActivity(MaterialDownloadActivity.class);
		waitFor(() -> find(activity.getWindow().getDecorView(), MaterialDownloadGroupCell.class).size() == 2);
		return activity;
	}

	private static String root()
	{
		return MakeUpManager.getInstance().getRootPath();
	}

	@Test
	public void listsTheServersGroupsAndOpensOne() throws Exception
	{
		MaterialDownloadActivity activity = openCentre();
		List<MaterialDownloadGroupCell> cells = find(activity.getWindow().getDecorView(), MaterialDownloadGroupCell.class);
		assertEquals("Party (2)", cells.get(0).getText().toString());
		assertEquals("Halloween (1)", cells.get(1).getText().toString());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());

		cells.get(1).performClick();
		ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(8080, next.requestCode);
		assertEquals(MaterialDownloadGroupContentShow.class.getName(), next.intent.getComponent().getClassName());
		assertEquals("2", next.intent.getStringExtra("selectItem"));
	}

	@Test
	public void serverDownShowsFailedViewAndATapLoadsAgain() throws Exception
	{
		MaterialDownloadActivity activity = Robolectric.setupActivity(MaterialDownloadActivity.class);
		View failed = activity.findViewById(R.id.failed_view);
		waitFor(() -> failed.getVisibility() == View.VISIBLE);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());

		server = startServer(Screens.SAMPLE);
		failed.performClick();
		assertEquals(View.GONE, failed.getVisibility());
		waitFor(() -> find(activity.getWindow().getDecorView(), MaterialDownloadGroupCell.class).size() == 2);
	}

	@Test
	public void cancellingTheLoadingDismissesIt() throws Exception
	{
		MaterialDownloadActivity activity = Robolectric.setupActivity(MaterialDownloadActivity.class);
		ShadowDialog.getLatestDialog().cancel();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertFalse(activity.isFinishing());
	}
}
