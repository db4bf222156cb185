/*
 * Holds the data for one charge point: an item ID and price fixed at construction (the price can
 * also be set later), plus a service phone and a confirm-button label that the payment text groups
 * read when they build their notice.
 */
package com.talreria.popstar.pay;

/**
 * 执行付费的具体数据
 *
 */
public class Vo_Pay {

	private String mItemId = "001";// 当前商品ID
	private int mPrice = 0;// 当前商品价格(单位元)
	/**
	 * Empty by default, so both payment text groups leave out the hotline row unless it is set.
	 */
	private String mServicesPhone = "";// 当前服务热线
	private String confirmName = "确定";// 计费点的确认文字

	public Vo_Pay(String pItemId, int pPrice) {
		mItemId = pItemId;
		mPrice = pPrice;
	}

	public String getItemId() {
		return mItemId;
	}

	public int getPrice() {
		return mPrice;
	}

	public void setPrice(int pPrice) {
		mPrice = pPrice;
	}

	public String getServicesPhone() {
		return mServicesPhone;
	}

	public void setServicesPhone(String pServicesPhone) {
		mServicesPhone = pServicesPhone;

	}

	public String getConfirmName() {
		return confirmName;
	}

	public void setConfirmName(String confirmName) {
		this.confirmName = confirmName;

	}

}
