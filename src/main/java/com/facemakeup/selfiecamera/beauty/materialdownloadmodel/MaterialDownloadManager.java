/*
 * Queues download requests on one background thread, resolving each address against the material
 * server. It also supplies the save helpers for fetched bytes: a raw file, JSON text, or a zip
 * unpacked into a folder. The three download methods differ only in the callback they attach and
 * in the save location they pass. Every started request stays in a shared list, guarded by locking
 * on that list, until removeRequest takes it out.
 */
package com.facemakeup.selfiecamera.beauty.materialdownloadmodel;

import android.content.Context;

import com.smax.R;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import unnamed.ConfigFileDownloadHandler;
import unnamed.DownloadRequest;
import unnamed.JsonDownloadHandler;
import unnamed.MakeUpManager;
import unnamed.MaterialDownloadHandler;
import unnamed.MaterialDownloadListener;

/**
 * Fetches material files from the material server (the string setting material_server) and saves
 * them under the app's root folder. Relative addresses are taken from the server's address.
 */
public class MaterialDownloadManager
{
	public enum ErrorCode
	{
		NoneError, NetworkError, DataError
	}

	private static MaterialDownloadManager		instance;
	private final ArrayList<DownloadRequest>	requests	= new ArrayList<DownloadRequest>();
	private final ExecutorService				executor	= Executors.newSingleThreadExecutor();

	/**
	 * Created lazily; the method is synchronized so that concurrent first calls cannot build two
	 * managers with separate queues.
	 */
	public static synchronized MaterialDownloadManager getInstance()
	{
		if (instance == null)
		{
			instance = new MaterialDownloadManager();
		}
		return instance;
	}

	/** Downloads a material's package and unpacks it into path + fileName + "/". */
	public void download(Context context, String url, String path, String fileName, MaterialDownloadListener listener)
	{
		DownloadRequest request = newRequest(context, url);
		request.setCallback(new MaterialDownloadHandler(this, listener, request, path, fileName));
		start(request);
	}

	/** Downloads a config file such as MakeupInfo.json and saves it under the root folder. */
	public void downloadConfigFile(Context context, String fileName, MaterialDownloadListener listener)
	{
		DownloadRequest request = newRequest(context, fileName);
		request.setCallback(new ConfigFileDownloadHandler(this, listener, request, MakeUpManager.getInstance().getRootPath(), fileName));
		start(request);
	}

	/** Downloads a JSON object and saves it under the root folder. */
	public void downloadJson(Context context, String fileName, MaterialDownloadListener listener)
	{
		DownloadRequest request = newRequest(context, fileName);
		request.setCallback(new JsonDownloadHandler(this, listener, request, MakeUpManager.getInstance().getRootPath(), fileName));
		start(request);
	}

	private DownloadRequest newRequest(Context context, String url)
	{
		try
		{
			// An absolute url stays as it is. A relative one replaces the last path segment of the
			// server address, so that address needs a trailing slash to keep its final folder. If
			// parsing fails, the raw url is used instead.
			return new DownloadRequest(new URL(new URL(context.getString(R.string.material_server)), url).toString());
		}
		catch (MalformedURLException e)
		{
			return new DownloadRequest(url);
		}
	}

	private void start(DownloadRequest request)
	{
		synchronized (requests)
		{
			// Recorded before it is queued, so the list already holds the request when the single
			// worker thread runs it.
			requests.add(request);
		}
		// The single-thread executor runs requests one at a time, in the order they were started.
		executor.execute(request);
	}

	public static void removeRequest(MaterialDownloadManager manager, DownloadRequest request)
	{
		synchronized (manager.requests)
		{
			manager.requests.remove(request);
		}
	}

	public static boolean saveFile(MaterialDownloadManager manager, byte[] data, String filePath)
	{
		File file = new File(filePath);
		// Creates any missing parent folders first; a write that throws IOException returns false
		// instead of propagating.
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file))
		{
			out.write(data);
			return true;
		}
		catch (IOException e)
		{
			return false;
		}
	}

	public static boolean saveJson(MaterialDownloadManager manager, JSONObject json, String path, String fileName)
	{
		// path and fileName are joined with no separator between them, so path must end with one.
		return saveFile(manager, json.toString().getBytes(StandardCharsets.UTF_8), path + fileName);
	}

	/**
	 * Unpacks a zipped material into path + fileName + "/". A body that holds no file is a
	 * DataError, and what was unpacked is removed.
	 */
	public static ErrorCode saveMaterial(MaterialDownloadManager manager, byte[] data, String path, String fileName, Object tag)
	{
		File folder = new File(path + fileName);
		int count = 0;
		try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data)))
		{
			for (ZipEntry entry; (entry = zip.getNextEntry()) != null;)
			{
				File file = new File(folder, entry.getName());
				if (!entry.isDirectory())
				{
					file.getParentFile().mkdirs();
					// Copies the current entry's bytes from the stream and overwrites any file
					// already there; folder entries are skipped and do not add to the count.
					Files.copy(zip, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
					count++;
				}
			}
		}
		catch (IOException e)
		{
			// A failure part-way through counts as nothing unpacked, so the partly filled folder
			// is deleted below.
			count = 0;
		}
		// Data that yields no file entry, such as an empty archive or one holding only folders,
		// ends here, and the whole target folder is deleted, including any earlier contents.
		if (count == 0)
		{
			deleteAll(folder);
			return ErrorCode.DataError;
		}
		return ErrorCode.NoneError;
	}

	private static void deleteAll(File file)
	{
		// Children are removed first because File.delete removes a folder only when it is empty;
		// listFiles returns null for a plain file or a missing path, which ends the recursion.
		File[] children = file.listFiles();
		if (children != null)
		{
			for (File child : children)
			{
				deleteAll(child);
			}
		}
		file.delete();
	}
}
