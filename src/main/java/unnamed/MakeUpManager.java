package unnamed;

import com.instabeauty.application.MakeUpApplication;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * Knows where the materials live on this device and what has been downloaded.
 */
public class MakeUpManager
{
	private static MakeUpManager	instance;

	public static synchronized MakeUpManager getInstance()
	{
		if (instance == null)
		{
			instance = new MakeUpManager();
		}
		return instance;
	}

	/** The app's files folder, ending with a separator. */
	public String getRootPath()
	{
		return MakeUpApplication.context.getFilesDir().getAbsolutePath() + "/";
	}

	public boolean hasFile(String fileName)
	{
		return new File(getRootPath() + fileName).isFile();
	}

	/** The groups of the saved themeGroupsInfo.json; empty when it is missing or broken. */
	public ArrayList<MaterialGroupInfo> getGroupList()
	{
		ArrayList<MaterialGroupInfo> groups = new ArrayList<MaterialGroupInfo>();
		try
		{
			String text = new String(Files.readAllBytes(new File(getRootPath() + "themeGroupsInfo.json").toPath()), StandardCharsets.UTF_8);
			JSONArray data = new JSONObject(text).getJSONArray("data");
			for (int i = 0; i < data.length(); i++)
			{
				MaterialGroupInfo group = new MaterialGroupInfo();
				if (group.parse(data.getJSONObject(i)))
				{
					groups.add(group);
				}
			}
		}
		catch (IOException | JSONException e)
		{
			groups.clear();
		}
		return groups;
	}

	/** Whether the material's package has been unpacked into its folder. */
	public boolean isDownloaded(MaterialItemInfo info)
	{
		String[] files = new File(info.getDownloadTarget() + info.getName()).list();
		return files != null && files.length > 0;
	}
}
