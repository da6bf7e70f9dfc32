/*
 * Wraps each server endpoint the app calls in a static method that builds request parameters,
 * sends an asynchronous POST and passes the reply back to a ModelManagerListener. Every method
 * follows the same path: ParameterFactory builds the body, an AsyncHttpPost is given a callback
 * and the parameters, and execute is called on a WebServiceConfig base URL, usually with an id
 * appended. The callback sends a non-null response to onSuccess and a null one to onError. The
 * methods keep no state of their own, and each returns before the reply arrives.
 */
package modelmanager;

import android.content.Context;

import config.WebServiceConfig;

import java.util.List;

import network.AsyncHttpPost;
import network.AsyncHttpResponseProcess;
import network.ParameterFactory;

import org.apache.http.NameValuePair;
import org.json.JSONException;

public class ModelManager {

	/**
	 * Only login sends credentials in the body, built from email, password and token; its URL is
	 * fixed.
	 */
	public static void getLogin(Context context, String email, String pass, String token, boolean isProcess, final ModelManagerListener listener){
		List<NameValuePair> para = ParameterFactory.getLogin(context, email, pass, token);
		
		AsyncHttpPost task = new AsyncHttpPost(context, new AsyncHttpResponseProcess(){
			@Override
			public void processIfResponseSuccess(final String response) throws JSONException{
					// A null response is the only case routed to onError here; a JSONException
					// thrown by onSuccess propagates out of processIfResponseSuccess.
					if(response != null){
						listener.onSuccess(response);
					}else{
						listener.onError();
					}
		}
	},para,isProcess);
	// Execution starts the request and returns at once, so callers must act on the data only
	// inside the listener.
	task.execute(WebServiceConfig.HOST_URL_LOGIN);
 }
	/**
	 * The email goes into the URL path rather than the body, appended with no encoding.
	 */
	public static void getLogin_by_email(Context context, String email, String token, boolean isProcess, final ModelManagerListener listener){
		List<NameValuePair> para = ParameterFactory.setToken(context, token);
		
		AsyncHttpPost task = new AsyncHttpPost(context, new AsyncHttpResponseProcess(){
			@Override
			public void processIfResponseSuccess(final String response) throws JSONException{
					if(response != null){
						listener.onSuccess(response);
					}else{
						listener.onError();
					}
	 }
	},para,isProcess);
	task.execute(WebServiceConfig.HOST_URL_LOGIN_BY_EMAIL+email);
	}
	
	/**
	 * Fetches one user's account details from a URL ending in the user id, with the token in the
	 * body.
	 */
	public static void getInformation(Context context,String user_id, String token, boolean isProcess, final ModelManagerListener listener){
		List<NameValuePair> para = ParameterFactory.setToken(context, token);
		
		AsyncHttpPost task = new AsyncHttpPost(context, new AsyncHttpResponseProcess(){
			@Override
			public void processIfResponseSuccess(final String response) throws JSONException{
					if(response != null){
						listener.onSuccess(response);
					}else{
						listener.onError();
					}
	 }
	},para,isProcess);
	task.execute(WebServiceConfig.HOST_URL_INFOR + user_id);
	}
	
	/**
	 * Paged variant of getThongbao: the body comes from the context alone, and size, page and
	 * token travel in the query string.
	 */
	public static void getThongbaoPaging(Context context,String user_id,int size, int page, String token, boolean isProcess, final ModelManagerListener listener){
		List<NameValuePair> para = ParameterFactory.setPaging(context);
		
		
		AsyncHttpPost task = new AsyncHttpPost(context, new AsyncHttpResponseProcess(){
			@Override
			public void processIfResponseSuccess(final String response) throws JSONException{
					if(response != null){
						listener.onSuccess(response);
					}else{
						listener.onError();
					}
	 }
	},para,isProcess);
	// For user_id "7", size 10 and page 2, the request goes to HOST_URL_NOTIFI +
	// "7?paginate=10&page=2&token=" followed by the token, with no encoding of any value.
	task.execute(WebServiceConfig.HOST_URL_NOTIFI+user_id+"?paginate="+size+"&page="+page+"&token="+token);
	}
	
	/**
	 * Same endpoint as getThongbaoPaging but without paging, with the token sent in the body.
	 */
	public static void getThongbao(Context context,String user_id, String token, boolean isProcess, final ModelManagerListener listener){
		List<NameValuePair> para = ParameterFactory.setToken(context, token);
		
		AsyncHttpPost task = new AsyncHttpPost(context, new AsyncHttpResponseProcess(){
			@Override
			public void processIfResponseSuccess(final String response) throws JSONException{
					if(response != null){
						listener.onSuccess(response);
					}else{
						listener.onError();
					}
	 }
	},para,isProcess);
	task.execute(WebServiceConfig.HOST_URL_NOTIFI+user_id);
	}
	
	/**
	 * Posts to the same URL with the same body as getDonchodatcoc, so the two calls get the same
	 * reply.
	 */
	public static void getChodatcoc(Context context,String user_id, String token, boolean isProcess, final ModelManagerListener listener){
		List<NameValuePair> para = ParameterFactory.setToken(context, token);
		
		AsyncHttpPost task = new AsyncHttpPost(context, new AsyncHttpResponseProcess(){
			@Override
			public void processIfResponseSuccess(final String response) throws JSONException{
					if(response != null){
						listener.onSuccess(response);
					}else{
						listener.onError();
					}
	 }
	},para,isProcess);
	task.execute(WebServiceConfig.HOST_URL_CHODATCOC+user_id);
	}
	
	
	/**
	 * Shares its URL with getDondanggiaodich and getDondanggiaodic; only getDondanggiaodich sends
	 * a different body.
	 */
	public static void getDangdathang(Context context,String user_id, String token, boolean isProcess, final ModelManagerListener listener){
		List<NameValuePair> para = ParameterFactory.setToken(context, token);
		
		AsyncHttpPost task = new AsyncHttpPost(context, new AsyncHttpResponseProcess(){
			@Override
			public void processIfResponseSuccess(final String response) throws JSONException{
					if(response != null){
						listener.onSuccess(response);
					}else{
						listener.onError();
					}
	 }
	},para,isProcess);
	task.execute(WebServiceConfig.HOST_URL_DANGDATHANG + user_id);
	}
	
	public static void getDonchodatcoc(Context context,String user_id, String token, boolean isProcess, final ModelManagerListener listener){
		List<NameValuePair> para = ParameterFactory.setToken(context, token);
		
		AsyncHttpPost task = new AsyncHttpPost(context, new AsyncHttpResponseProcess(){
			@Override
			public void processIfResponseSuccess(final String response) throws JSONException{
					if(response != null){
						listener.onSuccess(response);
					}else{
						listener.onError();
					}
	 }
	},para,isProcess);
	task.execute(WebServiceConfig.HOST_URL_CHODATCOC+user_id);
	}
	
	/**
	 * Keyed by the order code MDH instead of a user id; the code is appended to the detail URL as
	 * given.
	 */
	public static void getDetailDonhang(Context context, String MDH, String token, boolean isProcess, final ModelManagerListener listener){
		List<NameValuePair> para = ParameterFactory.setToken(context, token);
		
		AsyncHttpPost task = new AsyncHttpPost(context, new AsyncHttpResponseProcess(){
			@Override
			public void processIfResponseSuccess(final String response) throws JSONException{
					if(response != null){
						listener.onSuccess(response);
					}else{
						listener.onError();
					}
	 }
	},para,isProcess);
	task.execute(WebServiceConfig.HOST_URL_INFOR_DETAIL+MDH);
	}
	
	/**
	 * Same URL and body as getDonchobaogia.
	 */
	public static void getChobaogia(Context context,String user_id, String token, boolean isProcess, final ModelManagerListener listener){
		List<NameValuePair> para = ParameterFactory.setToken(context, token);
		
		AsyncHttpPost task = new AsyncHttpPost(context, new AsyncHttpResponseProcess(){
			@Override
			public void processIfResponseSuccess(final String response) throws JSONException{
					if(response != null){
						listener.onSuccess(response);
					}else{
						listener.onError();
					}
	 }
	},para,isProcess);
	task.execute(WebServiceConfig.HOST_URL_CHOBAOGIA+user_id);
	}
	
	/**
	 * Paged list of completed orders, built like getThongbaoPaging, with paging and the token in
	 * the query string.
	 */
	public static void getDondahoanthanhPaging(Context context,String user_id, int size, int page, String token, boolean isProcess, final ModelManagerListener listener){
		List<NameValuePair> para = ParameterFactory.setPaging(context);
		
		AsyncHttpPost task = new AsyncHttpPost(context, new AsyncHttpResponseProcess(){
			@Override
			public void processIfResponseSuccess(final String response) throws JSONException{
					if(response != null){
						listener.onSuccess(response);
					}else{
						listener.onError();
					}
	 }
	},para,isProcess);
	task.execute(WebServiceConfig.HOST_URL_DONHOANTHANH+user_id+"?paginate="+size+"&page="+page+"&token="+token);
	}
	
	/**
	 * Unpaged form of the completed-orders request, with the token in the body.
	 */
	public static void getDonhoanthanh(Context context,String user_id, String token, boolean isProcess, final ModelManagerListener listener){
		List<NameValuePair> para = ParameterFactory.setToken(context, token);
		
		AsyncHttpPost task = new AsyncHttpPost(context, new AsyncHttpResponseProcess(){
			@Override
			public void processIfResponseSuccess(final String response) throws JSONException{
					if(response != null){
						listener.onSuccess(response);
					}else{
						listener.onError();
					}
	 }
	},para,isProcess);
	task.execute(WebServiceConfig.HOST_URL_DONHOANTHANH+user_id);
	}
	
	/**
	 * Sends the email and token in the body to a fixed URL, so nothing user-specific appears in
	 * the path.
	 */
	public static void getResetPass(Context context,String email, String token, boolean isProcess, final ModelManagerListener listener){
		List<NameValuePair> para = ParameterFactory.setResetpass(context, email, token);
		
		AsyncHttpPost task = new AsyncHttpPost(context, new AsyncHttpResponseProcess(){
			@Override
			public void processIfResponseSuccess(final String response) throws JSONException{
					if(response != null){
						listener.onSuccess(response);
					}else{
						listener.onError();
					}
	 }
	},para,isProcess);
	task.execute(WebServiceConfig.HOST_URL_RESETPASS);
	}
	
	/**
	 * Paged history; for user_id "7", size 20 and page 1 the URL ends
	 * "7?paginate=20&page=1&token=" followed by the token.
	 */
	public static void getLichsu(Context context,String user_id, int size, int page, String token, boolean isProcess, final ModelManagerListener listener){
		List<NameValuePair> para = ParameterFactory.setPaging(context);
		
		AsyncHttpPost task = new AsyncHttpPost(context, new AsyncHttpResponseProcess(){
			@Override
			public void processIfResponseSuccess(final String response) throws JSONException{
					if(response != null){
						listener.onSuccess(response);
					}else{
						listener.onError();
					}
	 }
	},para,isProcess);
	task.execute(WebServiceConfig.HOST_URL_HISTORY+user_id+"?paginate="+size+"&page="+page+"&token="+token);
	}
	
	/**
	 * The kind filter sits between paginate and page; with id "3" the query reads
	 * "?paginate=10&kind=3&page=1&token=...".
	 */
	public static void getLichsuByKindPaging(Context context,String user_id, String id,int size, int page, String token, boolean isProcess, final ModelManagerListener listener){
		List<NameValuePair> para = ParameterFactory.setPaging(context);
		
		AsyncHttpPost task = new AsyncHttpPost(context, new AsyncHttpResponseProcess(){
			@Override
			public void processIfResponseSuccess(final String response) throws JSONException{
					if(response != null){
						listener.onSuccess(response);
					}else{
						listener.onError();
					}
	 }
	},para,isProcess);
	task.execute(WebServiceConfig.HOST_URL_HISTORY+user_id+"?paginate="+size+"&kind="+id+"&page="+page+"&token="+token);
	}
	
	/**
	 * Builds its body with setPaging although it sends no size or page; only kind and token go in
	 * the query.
	 */
	public static void getLichsuByKind(Context context,String user_id, String id, String token, boolean isProcess, final ModelManagerListener listener){
		List<NameValuePair> para = ParameterFactory.setPaging(context);
		
		AsyncHttpPost task = new AsyncHttpPost(context, new AsyncHttpResponseProcess(){
			@Override
			public void processIfResponseSuccess(final String response) throws JSONException{
					if(response != null){
						listener.onSuccess(response);
					}else{
						listener.onError();
					}
	 }
	},para,isProcess);
	task.execute(WebServiceConfig.HOST_URL_HISTORY+user_id+"?kind="+id+"&token="+token);
	}
	
	
	public static void getDonchobaogia(Context context,String user_id, String token, boolean isProcess, final ModelManagerListener listener){
		List<NameValuePair> para = ParameterFactory.setToken(context, token);
		
		AsyncHttpPost task = new AsyncHttpPost(context, new AsyncHttpResponseProcess(){
			@Override
			public void processIfResponseSuccess(final String response) throws JSONException{
					if(response != null){
						listener.onSuccess(response);
					}else{
						listener.onError();
					}
	 }
	},para,isProcess);
	task.execute(WebServiceConfig.HOST_URL_CHOBAOGIA+user_id);
	}
	
	/**
	 * Fetches the user's consignment orders from a URL ending in the user id, with the token in
	 * the body.
	 */
	public static void getDonkygui(Context context,String user_id, String token, boolean isProcess, final ModelManagerListener listener){
		List<NameValuePair> para = ParameterFactory.setToken(context, token);
		
		AsyncHttpPost task = new AsyncHttpPost(context, new AsyncHttpResponseProcess(){
			@Override
			public void processIfResponseSuccess(final String response) throws JSONException{
					if(response != null){
						listener.onSuccess(response);
					}else{
						listener.onError();
					}
	 }
	},para,isProcess);
	task.execute(WebServiceConfig.HOST_URL_DONKYGUI+user_id);
	}
	
	/**
	 * Called by DondahuyFragment with the user id from preferences; the id is appended to
	 * HOST_URL_CANCEL.
	 */
	public static void getDondahuy(Context context,String user_id, String token, boolean isProcess, final ModelManagerListener listener){
		List<NameValuePair> para = ParameterFactory.setToken(context, token);
		
		AsyncHttpPost task = new AsyncHttpPost(context, new AsyncHttpResponseProcess(){
			@Override
			public void processIfResponseSuccess(final String response) throws JSONException{
					if(response != null){
						listener.onSuccess(response);
					}else{
						listener.onError();
					}
	 }
	},para,isProcess);
	task.execute(WebServiceConfig.HOST_URL_CANCEL+user_id);
	}
	
	
	
	/**
	 * Sends the status in the body through setTokenByStatus, and the server filters by it on the
	 * same URL as getDangdathang.
	 */
	public static void getDondanggiaodich(Context context,String user_id, String status, String token, boolean isProcess, final ModelManagerListener listener){
		List<NameValuePair> para = ParameterFactory.setTokenByStatus(context, status, token);
		
		AsyncHttpPost task = new AsyncHttpPost(context, new AsyncHttpResponseProcess(){
			@Override
			public void processIfResponseSuccess(final String response) throws JSONException{
					if(response != null){
						listener.onSuccess(response);
					}else{
						listener.onError();
					}
	 }
	},para,isProcess);
	task.execute(WebServiceConfig.HOST_URL_DANGDATHANG+user_id);
	}
	
	/**
	 * Same body and URL as getDangdathang, so either call returns the same data.
	 */
	public static void getDondanggiaodic(Context context,String user_id, String token, boolean isProcess, final ModelManagerListener listener){
		List<NameValuePair> para = ParameterFactory.setToken(context, token);
		
		AsyncHttpPost task = new AsyncHttpPost(context, new AsyncHttpResponseProcess(){
			@Override
			public void processIfResponseSuccess(final String response) throws JSONException{
					if(response != null){
						listener.onSuccess(response);
					}else{
						listener.onError();
					}
	 }
	},para,isProcess);
	task.execute(WebServiceConfig.HOST_URL_DANGDATHANG+user_id);
	}
}
