package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A group of materials, as one entry of the "data" array of themeGroupsInfo.json and
 * MakeupInfo.json.
 */
public class MaterialGroupInfo
{
	private int							groupId;
	private String						name;
	private final ArrayList<MaterialItemInfo>	items	= new ArrayList<MaterialItemInfo>();

	/**
	 * Reads the group and its items. Returns false, keeping no items, when a required field is
	 * missing.
	 */
	public boolean parse(JSONObject json)
	{
		items.clear();
		try
		{
			groupId = json.getInt("groupId");
			name = json.getString("name");
			JSONArray array = json.getJSONArray("items");
			for (int i = 0; i < array.length(); i++)
			{
				JSONObject jsonItem = array.getJSONObject(i);
				MaterialItemInfo item = new MaterialItemInfo();
				item.id = jsonItem.getInt("id");
				item.name = jsonItem.getString("name");
				item.folder = jsonItem.getString("folder");
				item.index = jsonItem.optInt("index", 99);
				item.online = jsonItem.optBoolean("online", true);
				item.version = jsonItem.optString("version", "1.0");
				item.shareRequired = jsonItem.optBoolean("share", false);
				item.needSoloLock = jsonItem.optBoolean("lock", false);
				item.downloadUrl = jsonItem.optString("url", null);
				items.add(item);
			}
		}
		catch (JSONException e)
		{
			items.clear();
			return false;
		}
		return true;
	}

	public int getGroupId()
	{
		return groupId;
	}

	public String getName()
	{
		return name;
	}

	public ArrayList<MaterialItemInfo> getItems()
	{
		return items;
	}
}
