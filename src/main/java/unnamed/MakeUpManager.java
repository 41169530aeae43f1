package unnamed;

import android.graphics.Color;

import com.instabeauty.application.MakeUpApplication;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * Knows where the materials live on this device and what has been downloaded.
 */
public class MakeUpManager
{
	private static MakeUpManager	instance;
	private ArrayList<TypeInfo>		types;
	private ArrayList<MakeUpLook>	looks;

	/** One makeup type of the data that ships with the app (assets/makeup.json). */
	public static class TypeInfo
	{
		public FilterInfo					type;
		public String						name;
		/** Items of the type come in a colour chosen from its colour row. */
		public boolean						withColor;
		/** The type's items are its colours. */
		public boolean						colorOnly;
		public final ArrayList<ColorItem>	colors	= new ArrayList<ColorItem>();
		public final ArrayList<ItemData>	items	= new ArrayList<ItemData>();
	}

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

	public synchronized ArrayList<TypeInfo> getTypes()
	{
		if (types == null)
		{
			load();
		}
		return types;
	}

	public ArrayList<MakeUpLook> getLooks()
	{
		getTypes();
		return looks;
	}

	private void load()
	{
		types = new ArrayList<TypeInfo>();
		looks = new ArrayList<MakeUpLook>();
		try (InputStream in = MakeUpApplication.context.getAssets().open("makeup.json"))
		{
			JSONObject json = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			JSONArray typeArray = json.getJSONArray("types");
			for (int i = 0; i < typeArray.length(); i++)
			{
				JSONObject jsonType = typeArray.getJSONObject(i);
				TypeInfo info = new TypeInfo();
				info.type = FilterInfo.valueOf(jsonType.getString("type"));
				info.name = jsonType.getString("name");
				info.withColor = jsonType.optBoolean("withColor", false);
				info.colorOnly = jsonType.optBoolean("colorOnly", false);
				JSONArray colors = jsonType.optJSONArray("colors");
				for (int j = 0; colors != null && j < colors.length(); j++)
				{
					ColorItem color = new ColorItem();
					color.id = colors.getJSONObject(j).getString("id");
					color.color = Color.parseColor(colors.getJSONObject(j).getString("color"));
					info.colors.add(color);
				}
				JSONArray items = jsonType.optJSONArray("items");
				for (int j = 0; items != null && j < items.length(); j++)
				{
					JSONObject item = items.getJSONObject(j);
					info.items.add(new ItemData(item.getString("id"), item.optString("colorId", null), item.getString("name"), item.optString("zh_CN"), item.optString("zh_TW")));
				}
				types.add(info);
			}
			JSONArray lookArray = json.getJSONArray("looks");
			for (int i = 0; i < lookArray.length(); i++)
			{
				MakeUpLook look = new MakeUpLook();
				look.id = lookArray.getJSONObject(i).getString("id");
				look.name = lookArray.getJSONObject(i).getString("name");
				JSONArray elements = lookArray.getJSONObject(i).getJSONArray("elements");
				for (int j = 0; j < elements.length(); j++)
				{
					EditItem item = new EditItem();
					item.type = FilterInfo.valueOf(elements.getJSONObject(j).getString("type"));
					item.itemId = elements.getJSONObject(j).optString("itemId", null);
					item.colorId = elements.getJSONObject(j).getString("colorId");
					look.elements.add(item);
					look.components.add(item.type.name());
				}
				looks.add(look);
			}
		}
		catch (IOException | JSONException e)
		{
			throw new IllegalStateException("assets/makeup.json cannot be read", e);
		}
	}

	/** The colour of the type with the id, or null when it has none such. */
	public ColorItem findColor(String colorId, FilterInfo type)
	{
		for (TypeInfo info : getTypes())
		{
			for (ColorItem color : info.colors)
			{
				if (info.type == type && color.id.equals(colorId))
				{
					return color;
				}
			}
		}
		return null;
	}

	/**
	 * Gives the item the colour. Lips and brows are painted at the strength of their extra type:
	 * 0 plain, 1 deep, 2 light, 3 full.
	 */
	public void fillColor(EditItem item, ColorItem color, FilterInfo type, int extraType)
	{
		item.type = type;
		item.region = type.getTypeValue();
		item.colorId = color.id;
		item.color = color.color;
		item.strength = type == FilterInfo.LIP || type == FilterInfo.EYEBROW ? EXTRA_STRENGTHS[extraType % 4] : EXTRA_STRENGTHS[0];
	}

	private static final float[]	EXTRA_STRENGTHS	= {.55f, .75f, .35f, .9f};

	public void fillItem(EditItem item, ItemData data, FilterInfo type)
	{
		item.type = type;
		item.region = type.getTypeValue();
		item.itemId = data.id;
		item.name = data.getDefaultName();
	}

	/** Fills the item in the one colour that it comes in. */
	public void fillItemNoColor(EditItem item, ItemData data, FilterInfo type)
	{
		fillColor(item, findColor(data.colorId, type), type, 0);
		fillItem(item, data, type);
	}

	/**
	 * A theme's items, from the config.json of its unpacked folder, or of the app's assets for a
	 * theme that ships with the app. None when the theme is unknown or its config unreadable.
	 */
	public ArrayList<EditItem> getThemeItems(String name)
	{
		ArrayList<EditItem> items = new ArrayList<EditItem>();
		for (MaterialGroupInfo group : getGroupList())
		{
			for (MaterialItemInfo info : group.getItems())
			{
				if (info.getName().equals(name) && items.isEmpty())
				{
					File config = new File(info.getDownloadTarget() + name + "/config.json");
					try (InputStream in = config.isFile() ? Files.newInputStream(config.toPath())
							: MakeUpApplication.context.getAssets().open("makeupconfig/" + info.getFolder() + "/" + name + "/config.json"))
					{
						JSONArray array = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("items");
						for (int i = 0; i < array.length(); i++)
						{
							EditItem item = new EditItem();
							item.type = FilterInfo.valueOf(array.getJSONObject(i).getString("type").toUpperCase(java.util.Locale.ROOT));
							item.region = item.type.getTypeValue();
							item.color = Color.parseColor(array.getJSONObject(i).getString("color"));
							item.name = name;
							items.add(item);
						}
					}
					catch (IOException | JSONException | IllegalArgumentException e)
					{
						items.clear();
					}
				}
			}
		}
		return items;
	}

	/** Whether the material's package has been unpacked into its folder. */
	public boolean isDownloaded(MaterialItemInfo info)
	{
		String[] files = new File(info.getDownloadTarget() + info.getName()).list();
		return files != null && files.length > 0;
	}
}
