/*
 * Builds the same payment notice with a different layout: an optional hotline at the top, then one
 * row with the prompt, the red price and the unit, then a row with the carrier note. Rows are
 * stacked top to bottom by setting each one's y to the bottom of the one above.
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
public class PayTextGroup2 extends EntityGroup implements IConstant {

	public PayTextGroup2(Scene pScene, Vo_Pay pVoPay) {
		super(0, 0, 1, 1, pScene);

		EntityGroup topGroup = new EntityGroup(pScene);
		this.attachChild(topGroup);

		// This stays null when no service phone is set, which leaves the price row at the top.
		Text hotlineText = null;
		if (pVoPay.getServicesPhone() != null && pVoPay.getServicesPhone().length() > 0) {
			hotlineText = new Text(0, 0, FontRes.getFont("Font_middle"), "客服热线:" + pVoPay.getServicesPhone(), this.getVertexBufferObjectManager());
			hotlineText.setColor(1, 238f / 255, 146f / 255);
			this.attachChild(hotlineText);
		}

		Text text1 = new Text(0, 0, FontRes.getFont("Font_small"), "点击" + pVoPay.getConfirmName() + "以发送短信的方式购买,信息费", this.getVertexBufferObjectManager());

		topGroup.attachChild(text1);
		// Price and unit are chained off the right edges, so the row reads as one sentence.
		Text numberText = new Text(text1.getRightX(), 0, FontRes.getFont("Font_small"), " " + pVoPay.getPrice(), this.getVertexBufferObjectManager());
		numberText.setColor(Color.RED);
		topGroup.attachChild(numberText);
		Text text2 = new Text(numberText.getRightX(), 0, FontRes.getFont("Font_small"), " 元", this.getVertexBufferObjectManager());
		topGroup.attachChild(text2);

		EntityGroup bottomGroup = new EntityGroup(pScene);
		this.attachChild(bottomGroup);
		Text text3 = new Text(0, 0, FontRes.getFont("Font_small"), "(不含通讯费)由运营商代收.", this.getVertexBufferObjectManager());
		bottomGroup.attachChild(text3);

		topGroup.setWrapSize();
		bottomGroup.setWrapSize();
		// This wrap includes the hotline, so centring it uses the widest of the parts.
		this.setWrapSize();
		this.resetScaleCenter();

		if (hotlineText != null) {
			// The price row moves below the hotline only when a hotline exists.
			topGroup.setY(hotlineText.getBottomY());
			hotlineText.setCentrePositionX(getWidthHalf());
		}
		bottomGroup.setY(topGroup.getBottomY());

		// The group is wrapped again after the rows moved, so its height covers all the stacked
		// rows.
		this.setWrapSize();

	}
}
