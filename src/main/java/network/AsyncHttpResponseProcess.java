package network;

import org.json.JSONException;

public class AsyncHttpResponseProcess implements AsyncHttpResponseListener {

	@Override
	public void before() {
	}

	@Override
	public void after(int requestId, String response) {
		// Only request id 0 is handled, and any other id is ignored without error.
		switch (requestId) {
		case 0:
			processHttpResponse(response);
			break;
		default:
			break;
		}
	}

	public void processHttpResponse(String response) {
		// A null response (the request failed) reaches the hook too, whose callers turn it into
		// their error callback; a hook that throws is handled as a failure.
		try {
			processIfResponseSuccess(response);
		} catch (Exception e) {
			e.printStackTrace();
			processIfResponseFail();
		}
	}

	/**
	 * Empty hook that subclasses override to parse the response, null when the request failed; it
	 * may throw JSONException.
	 */
	public void processIfResponseSuccess(String jsonResult) throws JSONException {
		
	}

	public void processIfResponseFail() {

	}
}
