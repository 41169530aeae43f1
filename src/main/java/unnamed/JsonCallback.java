package unnamed;

import org.json.JSONObject;

/**
 * Events of one JSON download, delivered on the main thread. A body that is not a JSON object
 * comes to onFailure.
 */
public interface JsonCallback
{
	void onFailure(int statusCode, String errorMsg);

	void onSuccess(int statusCode, JSONObject json);
}
