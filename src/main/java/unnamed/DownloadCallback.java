package unnamed;

/**
 * Events of one file download, delivered on the main thread. A 2xx answer comes to onSuccess,
 * anything else to onFailure.
 */
public interface DownloadCallback
{
	void onStart();

	void onProgress(long progress, long max);

	void onFailure(int statusCode, String errorMsg);

	void onSuccess(int statusCode, byte[] responseBody);
}
