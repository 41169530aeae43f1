package unnamed;

/**
 * One downloadable material as the material server lists it. Its package unpacks into
 * getDownloadTarget() + getName() + "/".
 */
public class MaterialItemInfo
{
	int			id;
	String		name;
	String		folder;
	int			index;
	boolean		online;
	String		version;
	boolean		shareRequired;
	boolean		needSoloLock;
	String		downloadUrl;
	boolean		downloading;

	public int getId()
	{
		return id;
	}

	public String getName()
	{
		return name;
	}

	public String getFolder()
	{
		return folder;
	}

	public int getIndex()
	{
		return index;
	}

	/** Whether the material still has to come from the server. */
	public boolean isRemote()
	{
		return online;
	}

	public boolean isOnline()
	{
		return online;
	}

	public void setOnline(boolean online)
	{
		this.online = online;
	}

	/** The lowest app version that can use the material. */
	public String getVersion()
	{
		return version;
	}

	public String getMinVersion()
	{
		return version;
	}

	public boolean isShareRequired()
	{
		return shareRequired;
	}

	public boolean isNeedSoloLock()
	{
		return needSoloLock;
	}

	public String getDownloadUrl()
	{
		return downloadUrl;
	}

	public String getDownloadTarget()
	{
		return MakeUpManager.getInstance().getRootPath() + "makeupconfig/" + folder + "/";
	}

	public boolean isDownloading()
	{
		return downloading;
	}

	public void setDownloading(boolean downloading)
	{
		this.downloading = downloading;
	}
}
