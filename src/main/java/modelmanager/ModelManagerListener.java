/*
 * Callback for ModelManager requests: a parsed response or an error.
 */
package modelmanager;

import org.json.JSONException;

public interface ModelManagerListener {
	public void onSuccess(String response) throws JSONException;

	public void onError();
}
