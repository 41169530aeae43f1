/*
 * Robolectric tests of the material download centre. Each test runs against a local
 * MaterialServer, or against no server at all. Tests open MaterialDownloadActivity, which lists
 * the groups, or MaterialDownloadGroupContentShow, which lists one group's materials. They then
 * poll with waitFor, which idles the main looper until the views, toasts or files under
 * MakeUpManager's root path reach the expected state. Tests that change server files work on a
 * copy in the TemporaryFolder, so the sample folder stays unchanged. The server field lets the
 * @After method stop whichever server a test started.
 */
package com.facemakeup.selfiecamera.beauty.materialdownloadview;

import static com.smax.Screens.find;
import static com.smax.Screens.startServer;
import static com.smax.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.smax.R;
import com.smax.Screens;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import materialserver.MaterialServer;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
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
	/**
	 * Stays null in tests that start no server, such as the first half of
	 * serverDownShowsFailedViewAndATapLoadsAgain and cancellingTheLoadingDismissesIt. stopServer
	 * skips the call in that case.
	 */
	private MaterialServer	server;
	@Rule
	public TemporaryFolder	temp	= new TemporaryFolder();

	/**
	 * Stopping the server releases the host and port from R.string.material_server, so the next
	 * test can bind them again in startServer.
	 */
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
		// The server must be up before setupActivity, or the first load finds nothing.
		// serverDownShowsFailedViewAndATapLoadsAgain depends on exactly that failure.
		server = startServer(Screens.SAMPLE);
		MaterialDownloadActivity activity = Robolectric.setupActivity(MaterialDownloadActivity.class);
		// The sample serves two groups, Party and Halloween. The cells appear only once loading
		// has finished, so the test waits for them rather than checking straight after setup.
		waitFor(() -> find(activity.getWindow().getDecorView(), MaterialDownloadGroupCell.class).size() == 2);
		return activity;
	}

	private static String root()
	{
		// Callers append file names directly to this path, so they rely on it ending with a
		// separator.
		return MakeUpManager.getInstance().getRootPath();
	}

	@Test
	public void listsTheServersGroupsAndOpensOne() throws Exception
	{
		MaterialDownloadActivity activity = openCentre();
		List<MaterialDownloadGroupCell> cells = find(activity.getWindow().getDecorView(), MaterialDownloadGroupCell.class);
		// The cell text is the group name followed by its material count. Party has the two
		// materials that openParty finds, and Halloween has one.
		assertEquals("Party (2)", cells.get(0).getText().toString());
		assertEquals("Halloween (1)", cells.get(1).getText().toString());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());

		// The cell at index 1 is sent as selectItem "2", and openParty passes "1" for Party at
		// index 0. So selectItem is the one-based position as text.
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
		// No server has been started here, so the load fails and this view becomes visible once
		// the loading dialog is gone.
		View failed = activity.findViewById(R.id.failed_view);
		waitFor(() -> failed.getVisibility() == View.VISIBLE);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());

		server = startServer(Screens.SAMPLE);
		failed.performClick();
		// The tap hides the failed view at once, before any looper idling. The reload then fills
		// in the groups.
		assertEquals(View.GONE, failed.getVisibility());
		waitFor(() -> find(activity.getWindow().getDecorView(), MaterialDownloadGroupCell.class).size() == 2);
	}

	private File serverFolder() throws Exception
	{
		// Each call gives a fresh copy of the sample in a new temporary folder, which the test can
		// then edit.
		return Screens.copySample(temp.newFolder());
	}

	/** Opens the Party group's materials, with the groups file saved as the centre saves it. */
	private List<MaterialDownloadCell> openParty(File folder) throws Exception
	{
		server = startServer(folder);
		// The content screen reads the groups file from the root path. Files.copy without REPLACE
		// throws if the file is already there, so a test calls openParty only once.
		Files.copy(new File(folder, "themeGroupsInfo.json").toPath(), new File(root() + "themeGroupsInfo.json").toPath());
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MaterialDownloadGroupContentShow.class).putExtra("selectItem", "1");
		MaterialDownloadGroupContentShow activity = Robolectric.buildActivity(MaterialDownloadGroupContentShow.class, intent).setup().get();
		waitFor(() -> find(activity.getWindow().getDecorView(), MaterialDownloadCell.class).size() >= 2);
		return find(activity.getWindow().getDecorView(), MaterialDownloadCell.class);
	}

	@Test
	public void showsAGroupsMaterialsTwoARowAndDownloadsOne() throws Exception
	{
		List<MaterialDownloadCell> cells = openParty(Screens.SAMPLE);
		assertEquals(2, cells.size());
		assertEquals("rose", cells.get(0).nameText.getText().toString());
		// A material that has not been saved shows the label "下载", while natural already reads
		// "Saved".
		assertEquals("下载", cells.get(0).downloadText.getText().toString());
		assertEquals(View.VISIBLE, cells.get(0).imgNewFlag.getVisibility());
		assertEquals("natural", cells.get(1).nameText.getText().toString());
		assertEquals("Saved", cells.get(1).downloadText.getText().toString());

		cells.get(0).performClick();
		waitFor(() -> "Saved".equals(cells.get(0).downloadText.getText().toString()));
		// The download unpacks rose's package under makeupconfig/theme/rose. Afterwards the
		// progress bar is made invisible rather than gone.
		assertTrue(new File(root() + "makeupconfig/theme/rose/config.json").isFile());
		assertEquals(View.INVISIBLE, cells.get(0).progressBar.getVisibility());
	}

	@Test
	public void materialsForANewerAppShowTheUpdateBadge() throws Exception
	{
		File folder = serverFolder();
		File groups = new File(folder, "themeGroupsInfo.json");
		// Raises each material's version from "1.0" to "1.10". The replacement only takes effect
		// if the sample's spacing matches `"version": "1.0"` exactly; otherwise the file is
		// unchanged and the badge checks below fail.
		Files.write(groups.toPath(), new String(Files.readAllBytes(groups.toPath())).replace("\"version\": \"1.0\"", "\"version\": \"1.10\"").getBytes());
		for (MaterialDownloadCell cell : openParty(folder))
		{
			assertEquals(View.VISIBLE, cell.imgUpdate.getVisibility());
			assertEquals(View.INVISIBLE, cell.imgshare.getVisibility());
		}
	}

	@Test
	public void aBrokenOrMissingPackageIsReported() throws Exception
	{
		File folder = serverFolder();
		// Bytes that are not a zip make the unpack fail with DataError. No theme folder is left
		// behind.
		Files.write(new File(folder, "packages/rose.zip").toPath(), "not a zip".getBytes());
		MaterialDownloadCell rose = openParty(folder).get(0);
		rose.performClick();
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("Download failed: rose (DataError)", ShadowToast.getTextOfLatestToast());
		assertFalse(new File(root() + "makeupconfig/theme/rose").exists());
		assertEquals(View.INVISIBLE, rose.progressBar.getVisibility());

		// With the package gone, the server answers 404, which is reported as NetworkError.
		// shownToastCount reaches 2 because the toast from the first failure is still counted.
		new File(folder, "packages/rose.zip").delete();
		rose.performClick();
		waitFor(() -> ShadowToast.shownToastCount() == 2);
		assertEquals("Download failed: rose (NetworkError)", ShadowToast.getTextOfLatestToast());
		assertEquals("下载", rose.downloadText.getText().toString());
	}

	@Test
	public void configRefreshPrunesWhatTheServerDropped() throws Exception
	{
		File folder = serverFolder();
		// Removes the entry with id 102 from the server's copy, while the local MakeupInfo.json
		// keeps the full sample. The regex only matches an entry that is not first and contains no
		// nested braces.
		String dropped = new String(Files.readAllBytes(new File(folder, "MakeupInfo.json").toPath())).replaceAll(",\\s*\\{\"id\": 102[^}]*}", "");
		Files.write(new File(folder, "MakeupInfo.json").toPath(), dropped.getBytes());
		Files.copy(new File(Screens.SAMPLE, "MakeupInfo.json").toPath(), new File(root() + "MakeupInfo.json").toPath());
		for (String name : new String[] {"rose", "natural"})
		{
			new File(root() + "makeupconfig/theme/" + name).mkdirs();
			Files.write(new File(root() + "makeupconfig/theme/" + name + "/config.json").toPath(), "{}".getBytes());
		}
		server = startServer(folder);
		Robolectric.setupActivity(MaterialDownloadActivity.class);
		File local = new File(root() + "MakeupInfo.json");
		// natural's folder is expected to go while rose's stays, so entry 102 belongs to natural.
		waitFor(() -> !new File(root() + "makeupconfig/theme/natural").exists());
		assertTrue(new File(root() + "makeupconfig/theme/rose/config.json").exists());
		// Equal lengths show that the server's shorter file was saved over the local one.
		waitFor(() -> local.length() == new File(folder, "MakeupInfo.json").length());
	}

	@Test
	public void aMissingLocalConfigIsSavedWithoutPruning() throws Exception
	{
		openCentre();
		// With no local MakeupInfo.json, opening the centre saves the server's copy. The test
		// checks only that the file appears.
		waitFor(() -> MakeUpManager.getInstance().hasFile("MakeupInfo.json"));
	}

	@Test
	public void cancellingTheLoadingDismissesIt() throws Exception
	{
		MaterialDownloadActivity activity = Robolectric.setupActivity(MaterialDownloadActivity.class);
		// Cancelling the loading dialog closes it and leaves the activity running. No server is
		// needed for this.
		ShadowDialog.getLatestDialog().cancel();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertFalse(activity.isFinishing());
	}
}
