// Stand-in for Umeng (the registry serves no version with these calls): see the class comment.
package com.umeng.update;

import android.content.Context;

/** Plain stand-in for Umeng's app update agent: checks nothing, offers no update. */
public class UmengUpdateAgent {
	public static void update(Context pContext) {
	}

	public static void setUpdateOnlyWifi(boolean pOnlyWifi) {
	}
}
