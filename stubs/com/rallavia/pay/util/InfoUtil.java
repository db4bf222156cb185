// Stand-in for the SMS pay SDK (not served by any registry): see the class comment.
package com.rallavia.pay.util;

import android.content.Context;
import android.telephony.TelephonyManager;

/** Stands in for the SMS pay SDK's device info helper: IMEI and IMSI as TelephonyManager reports them. */
public class InfoUtil {
	public static String getIMEI(Context pContext) {
		return read(pContext, true);
	}

	public static String getIMSI(Context pContext) {
		return read(pContext, false);
	}

	/** "" when the device has no such id or refuses to tell it. */
	private static String read(Context pContext, boolean pImei) {
		TelephonyManager tm = (TelephonyManager) pContext.getSystemService(Context.TELEPHONY_SERVICE);
		try {
			String id = tm == null ? null : pImei ? tm.getDeviceId() : tm.getSubscriberId();
			return id == null ? "" : id;
		} catch (SecurityException e) {
			return "";
		}
	}
}
