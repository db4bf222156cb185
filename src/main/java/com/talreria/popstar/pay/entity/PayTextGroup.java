/*
 * Lays out the SMS payment notice for a charge point as centred rows. The first row is a prompt
 * naming the confirm label, the second gives the price with the amount in red, and a third row in
 * a larger yellow font shows the hotline when a service phone is set. Widths come from wrapping
 * children, so sizes are set before any centring.
 */
package com.talreria.popstar.pay.entity;

import com.kk.entity.group.EntityGroup;
import com.kk.entity.scene.Scene;
import com.kk.entity.text.Text;
import com.kk.res.FontRes;
import com.kk.util.color.Color;
import com.talreria.popstar.pay.Vo_Pay;
import com.talreria.popstar.util.IConstant;

/**
 * 计费点的文字信息显示
 *
 */
public class PayTextGroup extends EntityGroup implements IConstant {

	public PayTextGroup(Scene pScene, Vo_Pay pVoPay) {
		// The group starts at 1×1, and setWrapSize later grows it to fit its children.
		super(0, 0, 1, 1, pScene);

		EntityGroup topGroup = new EntityGroup(pScene);
		this.attachChild(topGroup);
		Text text1 = new Text(0, 0, FontRes.getFont("Font_small"), "点击" + pVoPay.getConfirmName() + "以发送短信的方式购买", this.getVertexBufferObjectManager());
		topGroup.attachChild(text1);

		EntityGroup bottomGroup = new EntityGroup(pScene);
		this.attachChild(bottomGroup);
		Text text2 = new Text(0, 0, FontRes.getFont("Font_small"), "信息费", this.getVertexBufferObjectManager());

		bottomGroup.attachChild(text2);
		// Each piece starts at the right edge of the one before, so the price line reads as one
		// sentence; a price of 6 shows as " 6" in red.
		Text numberText = new Text(text2.getRightX(), 0, FontRes.getFont("Font_small"), " " + pVoPay.getPrice(), this.getVertexBufferObjectManager());
		numberText.setColor(Color.RED);
		bottomGroup.attachChild(numberText);
		Text text3 = new Text(numberText.getRightX(), 0, FontRes.getFont("Font_small"), " 元(不含通讯费)由运营商代收.", this.getVertexBufferObjectManager());
		bottomGroup.attachChild(text3);

		// Children are sized first and this group last, because the getWidthHalf used for centring
		// reads the wrapped width.
		topGroup.setWrapSize();
		bottomGroup.setWrapSize();
		this.setWrapSize();
		this.resetScaleCenter();

		topGroup.setCentrePositionX(getWidthHalf());
		bottomGroup.setY(topGroup.getBottomY());
		bottomGroup.setCentrePositionX(getWidthHalf());
		// A null or empty phone skips this row; the row is centred on the width of the two rows
		// above it.
		if (pVoPay.getServicesPhone() != null && pVoPay.getServicesPhone().length() > 0) {
			Text text4 = new Text(0, 0, FontRes.getFont("Font_middle"), "客服热线:" + pVoPay.getServicesPhone(), this.getVertexBufferObjectManager());
			text4.setColor(1, 238f / 255, 146f / 255);
			text4.setCentrePositionX(getWidthHalf());
			text4.setY(bottomGroup.getBottomY());
			this.attachChild(text4);

		}

		// The group is wrapped again so its size includes the hotline row.
		this.setWrapSize();

	}
}
