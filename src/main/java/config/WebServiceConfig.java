/*
 * Collects the server endpoint URLs, each built by appending a path to HOST_URL, plus a network
 * timeout value.
 */
package config;

public class WebServiceConfig {
	/**
	 * The system property "webservice.host" points the app at another server, such as stubs/server
	 * on this machine.
	 */
	public static final String HOST = System.getProperty("webservice.host", "https://shop-api.example/");
	public static final String HOST_URL = HOST + "api/mobile/";
	public static final String HOST_URL_LOGIN_BY_EMAIL = HOST_URL+"oauth-";
	public static final String HOST_URL_LOGIN = HOST_URL+"login";
	public static final String HOST_URL_INFOR = HOST_URL+"user-info-";
	public static final String HOST_URL_NOTIFI = HOST_URL+"notification-";
	public static final String HOST_URL_DONKYGUI = HOST_URL+"consign-";
	public static final String HOST_URL_DONHOANTHANH = HOST_URL+"liquidation-";
	public static final String HOST_URL_DANGDATHANG = HOST_URL+"ordered-";
	public static final String HOST_URL_CHODATCOC = HOST_URL+"pricing-";
	public static final String HOST_URL_CHOBAOGIA = HOST_URL+"receipt-";
	public static final String HOST_URL_RESETPASS = HOST_URL+"forget-password";
	public static final String HOST_URL_HISTORY = HOST_URL+"history-";
	public static final String HOST_URL_CANCEL = HOST_URL+"cancel-";
	public static final String HOST_URL_INFOR_DETAIL = HOST_URL+"order-info-";
	
	/**
	 * Not final, so a change at run time affects every later reader.
	 */
	public static int NetWork_Time_Out = 10000;
}
