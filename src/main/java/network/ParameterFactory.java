/*
 * Builds the parameter lists for HTTP requests. Each static method makes a new ArrayList, adds one
 * BasicNameValuePair per value argument under a fixed key, and returns that list. Every call
 * returns a fresh mutable list, so a caller can append more pairs without affecting other
 * requests. The order of the pairs follows the order of the add calls, not always the order of the
 * parameters.
 */
package network;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Holds no state; every method works only from its arguments.
 */
public final class ParameterFactory {



    /**
     * Adds five pairs in the order fullName, phoneNumber, email, password, vat. The address
     * argument is the one sent under the key vat.
     */
    public static List<NameValuePair> createRegisterACC(Context context, String fullName, String phone, String email, String passwords, String address) {
        List<NameValuePair> para = new ArrayList<>();
        para.add(new BasicNameValuePair("fullName", fullName));
        para.add(new BasicNameValuePair("phoneNumber", phone));
        para.add(new BasicNameValuePair("email", email));
        para.add(new BasicNameValuePair("password", passwords));
        para.add(new BasicNameValuePair("vat", address));
        return para;
    }

    /**
     * Builds a single pair with the category id under categoryId.
     */
    public static List<NameValuePair> getNotificationByID(Context context, String cate) {
        List<NameValuePair> para = new ArrayList<>();
        para.add(new BasicNameValuePair("categoryId", cate));
        return para;
    }

    /**
     * Puts the email argument under the key categoryId, the same key getNotificationByID uses.
     */
    public static List<NameValuePair> createRestorePass(Context context, String email) {
        List<NameValuePair> para = new ArrayList<>();
        para.add(new BasicNameValuePair("categoryId", email));
        return para;
    }

    public static List<NameValuePair> setToken(Context context, String token) {
        List<NameValuePair> para = new ArrayList<>();
        para.add(new BasicNameValuePair("token", token));
        return para;
    }

    /**
     * Adds the token pair before the email pair, the reverse of the parameter order.
     */
    public static List<NameValuePair> setResetpass(Context context, String email, String token) {
        List<NameValuePair> para = new ArrayList<>();
        para.add(new BasicNameValuePair("token", token));
        para.add(new BasicNameValuePair("email", email));
        return para;
    }

    /**
     * Status goes first under order_shop_status, then the token.
     */
    public static List<NameValuePair> setTokenByStatus(Context context, String status, String token) {
        List<NameValuePair> para = new ArrayList<>();
        para.add(new BasicNameValuePair("order_shop_status", status));
        para.add(new BasicNameValuePair("token", token));
        return para;
    }


    /**
     * Returns a new empty list, so a caller gets no pairs unless it adds its own.
     */
    public static List<NameValuePair> setPaging(Context context) {
        List<NameValuePair> para = new ArrayList<>();
        return para;
    }

    /**
     * Makes three pairs, email, password and token, in that order. No argument is checked here, so
     * empty strings pass through unchanged.
     */
    public static List<NameValuePair> getLogin(Context context, String email, String pass, String token) {
        List<NameValuePair> para = new ArrayList<>();
        para.add(new BasicNameValuePair("email", email));
        para.add(new BasicNameValuePair("password", pass));
        para.add(new BasicNameValuePair("token", token));
        return para;
    }

    public static List<NameValuePair> getRegister(Context context, String email, String sale_id, String token) {
        List<NameValuePair> para = new ArrayList<>();
        para.add(new BasicNameValuePair("email", email));
        para.add(new BasicNameValuePair("sale_id", sale_id));
        para.add(new BasicNameValuePair("token", token));
        return para;
    }

    /**
     * Uses the key keyword, while getListOurByKey uses key. The two methods are not
     * interchangeable.
     */
    public static List<NameValuePair> getListNewsByKey(Context context, String key) {
        List<NameValuePair> para = new ArrayList<>();
        para.add(new BasicNameValuePair("keyword", key));
        return para;
    }

    public static List<NameValuePair> getListOurByKey(Context context, String key) {
        List<NameValuePair> para = new ArrayList<>();
        para.add(new BasicNameValuePair("key", key));
        return para;
    }

}
