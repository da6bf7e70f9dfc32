/*
 * Stand-in for Google Play services' internal zzir class, which no served version exposes: only the
 * runOnUiThread that MyService calls, posting to the main looper.
 */
package com.google.android.gms.internal;

import android.os.Handler;
import android.os.Looper;

public class zzir {
	public static void runOnUiThread(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}
