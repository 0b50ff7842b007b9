package com.ixnezo.utils.LogHelp;

import android.util.Log;

/**
 * The SDK's log lines, under one tag; debug lines are written only while debugging is enabled.
 */
public class LogHelp {
	private static final String TAG = "wukit";
	private static boolean debugEnable = false;

	/**
	 * Takes effect for every later logDebug call; logError ignores this flag.
	 */
	public static void SetAllDebugEnable(boolean enable) {
		debugEnable = enable;
	}

	public static void logDebug(String msg) {
		if (debugEnable) Log.d(TAG, msg);
	}

	public static void logError(String msg) {
		// A null message is written as the text "null".
		Log.e(TAG, String.valueOf(msg));
	}
}
