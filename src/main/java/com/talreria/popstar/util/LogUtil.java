/*
 * Sends messages to standard output or Android Log under the fixed tag "kk". Every method does
 * nothing while showLogEnabled keeps its starting value of false.
 */
package com.talreria.popstar.util;

import android.util.Log;

public class LogUtil {
	private static final String TAG = "kk";
	private static boolean showLogEnabled = false;

	// out标准输出
	public static void out(String msg) {
		if (showLogEnabled)
			System.out.println(msg);
	}

	public static void d(String msg) {
		if (showLogEnabled)
			Log.d(TAG, msg);
	}

	public static void i(String msg) {
		if (showLogEnabled)
			Log.i(TAG, msg);
	}

	public static void v(String msg) {
		if (showLogEnabled)
			Log.v(TAG, msg);
	}

	public static void w(String msg) {
		if (showLogEnabled)
			Log.w(TAG, msg);
	}

	public static void e(String msg) {
		if (showLogEnabled)
			Log.e(TAG, msg);
	}

}
