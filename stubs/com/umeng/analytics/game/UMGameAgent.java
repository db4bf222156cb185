// Stand-in for Umeng (the registry serves no version with these calls): see the class comment.
package com.umeng.analytics.game;

import android.content.Context;

/** Plain stand-in for Umeng's game analytics agent: records and sends nothing. */
public class UMGameAgent {
	public static void setDebugMode(boolean pDebug) {
	}

	public static void init(Context pContext) {
	}

	public static void updateOnlineConfig(Context pContext) {
	}

	public static void onResume(Context pContext) {
	}

	public static void onPause(Context pContext) {
	}

	public static void onKillProcess(Context pContext) {
	}
}
