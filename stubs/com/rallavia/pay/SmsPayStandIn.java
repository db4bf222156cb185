// Stand-in for the SMS pay SDK (not served by any registry): see the class comment.
package com.rallavia.pay;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the SMS pay SDK's billing: sends no SMS and answers every payment unpaid, on the
 * main thread. Only a test's own call to setPaidForTest makes it answer paid.
 */
public final class SmsPayStandIn {
	public interface Callback {
		void onResult(boolean pPaid);
	}

	private static boolean sPaid;
	private static String sLastItemId;
	private static int sLastPrice;

	public static void setPaidForTest(boolean pPaid) {
		sPaid = pPaid;
	}

	public static String getLastItemId() {
		return sLastItemId;
	}

	public static int getLastPrice() {
		return sLastPrice;
	}

	public static void pay(String pItemId, int pPrice, Callback pCallback) {
		sLastItemId = pItemId;
		sLastPrice = pPrice;
		boolean paid = sPaid;
		new Handler(Looper.getMainLooper()).post(() -> pCallback.onResult(paid));
	}
}
