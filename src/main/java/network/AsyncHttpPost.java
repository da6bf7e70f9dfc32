/*
 * Sends a form-encoded POST from a background task and reads the whole reply body as UTF-8 text.
 * The listener's before() runs on the UI thread before the request starts, and after() runs on the
 * UI thread with the body once the request ends. A progress dialog shows in between only when
 * asked for and when the context is an Activity, and it is dismissed before after() runs.
 */
package network;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;

/**
 * POSTs the form parameters to the url given to execute and hands the body to the listener as
 * request 0; the body is null when the request failed.
 */
public class AsyncHttpPost extends AsyncTask<String, Void, String> {
	private Context context;
	private AsyncHttpResponseListener listener;
	private List<NameValuePair> params;
	private boolean isProcess;
	private ProgressDialog progressDialog;

	public AsyncHttpPost(Context context, AsyncHttpResponseListener listener, List<NameValuePair> params, boolean isProcess) {
		this.context = context;
		this.listener = listener;
		this.params = params;
		this.isProcess = isProcess;
	}

	@Override
	protected void onPreExecute() {
		listener.before();
		// ProgressDialog.show needs an Activity window, so a non-Activity context gets no dialog
		// even when isProcess is true.
		if (isProcess && context instanceof Activity) {
			progressDialog = ProgressDialog.show(context, null, "Loading...");
		}
	}

	@Override
	protected String doInBackground(String... urls) {
		try {
			// Only the first url passed to execute is used.
			HttpURLConnection connection = (HttpURLConnection) new URL(urls[0]).openConnection();
			connection.setConnectTimeout(Config.NETWORK_TIME_OUT);
			connection.setReadTimeout(Config.NETWORK_TIME_OUT);
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			OutputStream out = connection.getOutputStream();
			// The parameters are encoded as name=value pairs joined by '&', matching the declared
			// Content-Type.
			out.write(URLEncodedUtils.format(params, "UTF-8").getBytes("UTF-8"));
			out.close();
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// Reads 4096 bytes at a time until read returns -1 at end of stream.
			for (int n; (n = in.read(buffer)) != -1;) {
				body.write(buffer, 0, n);
			}
			in.close();
			return body.toString("UTF-8");
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected void onPostExecute(String result) {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		// The request id passed is always 0.
		listener.after(0, result);
	}
}
