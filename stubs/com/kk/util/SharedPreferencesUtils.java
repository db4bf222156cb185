// Stand-in for the com.kk engine (not shipped with this project): draws nothing, plays no audio.
package com.kk.util;

import android.content.Context;
import android.content.SharedPreferences;

/** Reads and writes the context's SharedPreferences file of the given name. */
public class SharedPreferencesUtils {

	private static SharedPreferences get(Context pContext, String pFileName) {
		return pContext.getSharedPreferences(pFileName, Context.MODE_PRIVATE);
	}

	public static boolean getBoolean(Context pContext, String pFileName, String pKey, boolean pDefaultValue) {
		return get(pContext, pFileName).getBoolean(pKey, pDefaultValue);
	}

	public static void editBoolean(Context pContext, String pFileName, String pKey, boolean pValue) {
		get(pContext, pFileName).edit().putBoolean(pKey, pValue).apply();
	}

	public static int getInt(Context pContext, String pFileName, String pKey, int pDefaultValue) {
		return get(pContext, pFileName).getInt(pKey, pDefaultValue);
	}

	public static void editInt(Context pContext, String pFileName, String pKey, int pValue) {
		get(pContext, pFileName).edit().putInt(pKey, pValue).apply();
	}

	public static String getString(Context pContext, String pFileName, String pKey, String pDefaultValue) {
		return get(pContext, pFileName).getString(pKey, pDefaultValue);
	}

	public static void editString(Context pContext, String pFileName, String pKey, String pValue) {
		get(pContext, pFileName).edit().putString(pKey, pValue).apply();
	}
}
