/*
 * Stand-in for the Facebook Android SDK's LoginManager, which can't be had here (its aars need the
 * unserved support library). Sign-in services are not rebuilt: logOut has no session to end.
 */
package com.facebook.login;

public class LoginManager {
	private static LoginManager instance;

	public static synchronized LoginManager getInstance() {
		if (instance == null) {
			instance = new LoginManager();
		}
		return instance;
	}

	/**
	 * Clears no access token, unlike the SDK.
	 */
	public void logOut() {
	}
}
