package com.talreria.popstar.pay;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import android.app.Activity;

import com.rallavia.pay.SmsPayStandIn;

/**
 * SMS payments for the pay items; prices and the hotline come from assets/pay/prices.properties.
 */
public class PayManager {

	public interface IOnPaymentCallback {
		void onBuyProductOK(Vo_Pay pVoPay);

		void onBuyProductFailed(Vo_Pay pVoPay);
	}

	private static final Properties sPrices = new Properties();

	public static void init(Activity pActivity) {
		try (InputStream in = pActivity.getAssets().open("pay/prices.properties")) {
			sPrices.load(in);
		} catch (IOException e) {
			throw new IllegalStateException("pay/prices.properties", e);
		}
	}

	public static void destroy() {
		sPrices.clear();
	}

	/**
	 * Fills in the item's price and the hotline; init must have run.
	 */
	public static void updateData(Vo_Pay pVoPay) {
		pVoPay.setPrice(Integer.parseInt(sPrices.getProperty(pVoPay.getItemId())));
		pVoPay.setServicesPhone(sPrices.getProperty("hotline"));
	}

	/**
	 * The answer comes on the main thread.
	 */
	public static void toSmsPay(final Vo_Pay pVoPay, final IOnPaymentCallback pCallback) {
		SmsPayStandIn.pay(pVoPay.getItemId(), pVoPay.getPrice(), new SmsPayStandIn.Callback() {
			@Override
			public void onResult(boolean pPaid) {
				if (pPaid) {
					pCallback.onBuyProductOK(pVoPay);
				} else {
					pCallback.onBuyProductFailed(pVoPay);
				}
			}
		});
	}
}
