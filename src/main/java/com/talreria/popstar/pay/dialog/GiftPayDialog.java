/*
 * Shows the gift pack offer in a fixed layout and, on confirm, pays through PayManager with itself
 * as the callback. A paid result raises each of the three prop counts by PROP_BUY_NUM, refreshes
 * the bottom bar when the dialog sits in the game, sets the gift flag and closes.
 */
package com.talreria.popstar.pay.dialog;

import android.content.Context;

import com.kk.entity.group.EntityGroup;
import com.kk.entity.modifier.ScaleModifier;
import com.kk.entity.modifier.SequenceEntityModifier;
import com.kk.entity.sprite.AnimatedSprite;
import com.kk.entity.sprite.ButtonSprite;
import com.kk.entity.sprite.ScaleButtonSprite;
import com.kk.opengl.vbo.VertexBufferObjectManager;
import com.kk.res.SoundRes;
import com.talreria.popstar.entity.dialog.DialogGroup;
import com.talreria.popstar.game.entity.BottomGroup;
import com.talreria.popstar.game.entity.DialogLayer;
import com.talreria.popstar.pay.PayManager;
import com.talreria.popstar.pay.Vo_Pay;
import com.talreria.popstar.pay.entity.PaySuccTip;
import com.talreria.popstar.pay.entity.PayTextGroup;
import com.talreria.popstar.util.DataUtil;
import com.talreria.popstar.util.IConstant;

/**
 * Gift pack offer: one payment buys PROP_BUY_NUM of each prop and marks the gift as paid.
 */
public class GiftPayDialog extends DialogGroup implements ButtonSprite.OnClickListener, PayManager.IOnPaymentCallback, IConstant {
	private EntityGroup mContentGroup;

	private ScaleButtonSprite btn_Confirm;
	private ScaleButtonSprite btn_cancel;

	private Vo_Pay vo_Pay;

	public GiftPayDialog(EntityGroup pParent, Vo_Pay pVoPay) {
		super(pParent);
		VertexBufferObjectManager vbom = getVertexBufferObjectManager();
		vo_Pay = pVoPay;
		// Must run before PayTextGroup is built, since that group reads the price and hotline from
		// vo_Pay.
		PayManager.updateData(vo_Pay);

		// The positions below are within the 621×537 content group, which is centred on the dialog
		// at the end.
		mContentGroup = new EntityGroup(621, 537, getScene());
		attachChild(mContentGroup);
		mContentGroup.attachChild(new AnimatedSprite(0, 0, "dialog_big_bg", vbom));
		mContentGroup.attachChild(new AnimatedSprite(82, 163, "game_gmlibao", vbom));

		btn_Confirm = new ScaleButtonSprite(183, 365, "pay_btn_confirm", vbom, this);
		mContentGroup.attachChild(btn_Confirm);
		btn_cancel = new ScaleButtonSprite(550, 77, "pay_btn_cancel", vbom, this);
		mContentGroup.attachChild(btn_cancel);

		PayTextGroup payTip = new PayTextGroup(getScene(), vo_Pay);
		payTip.setCentrePositionX(btn_Confirm.getCentreX());
		payTip.setY(470);
		mContentGroup.attachChild(payTip);
		mContentGroup.setCentrePosition(getCentreX(), getCentreY());
	}

	/**
	 * pType is one of FLAG_GIFT_PAY_*; the offer is the same for each.
	 */
	public void show(int pType) {
		// The same pop-in as PropPayDialog.
		mContentGroup.registerEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.2f, 0.5f, 1.2f),
				new ScaleModifier(0.2f, 1.2f, 0.9f), new ScaleModifier(0.2f, 0.9f, 1.0f)));
		super.show();
	}

	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pButtonSprite == btn_Confirm) {
			// The result comes back later through onBuyProductOK or onBuyProductFailed, on the
			// main thread.
			PayManager.toSmsPay(vo_Pay, this);
		} else if (pButtonSprite == btn_cancel) {
			cancel();
		}
	}

	// On failure the dialog stays open, as in PropPayDialog.
	@Override
	public void onBuyProductFailed(Vo_Pay pVoPay) {
	}

	@Override
	public void onBuyProductOK(Vo_Pay pVoPay) {
		Context context = getActivity();
		// Each count is read with its default, so a count never saved becomes the default plus
		// PROP_BUY_NUM.
		int bombNum = DataUtil.getPropBombNum(context, PROP_BOMB_NUM_DEFAULT) + PROP_BUY_NUM;
		int paintNum = DataUtil.getPropPaintNum(context, PROP_PAINT_NUM_DEFAULT) + PROP_BUY_NUM;
		int flushNum = DataUtil.getPropFlushNum(context, PROP_FLUSH_NUM_DEFAULT) + PROP_BUY_NUM;
		DataUtil.setPropBombNum(context, bombNum);
		DataUtil.setPropPaintNum(context, paintNum);
		DataUtil.setPropFlushNum(context, flushNum);
		// As in BackDialog, the bottom bar shows the new counts only when this sits on a DialogLayer.
		if (getDialogParent() instanceof DialogLayer) {
			BottomGroup bottomGroup = ((DialogLayer) getDialogParent()).getStarLayer().mBottomGroup;
			bottomGroup.updateBombNum(bombNum);
			bottomGroup.updatePaintNum(paintNum);
			bottomGroup.updateFlushNum(flushNum);
		}
		DataUtil.setPayGift(context, true);

		SoundRes.playSound("coinsin.ogg");
		// The success tip goes on the dialog's parent rather than on this dialog, which closes
		// next.
		new PaySuccTip(getDialogParent()).show(0);
		cancel();
	}

}
