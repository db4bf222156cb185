/*
 * Shows a purchase dialog for one of three game props and charges for it by SMS through
 * PayManager. show(type) picks the charge point and the picture tile, rebuilds the price text and
 * pops the content in. The confirm button starts payment on the UI thread. A successful payment
 * adds props to saved storage, refreshes the bottom bar, plays a sound, shows a success tip and
 * closes the dialog. vo_Pay carries the charge point from show to the payment call.
 */
package com.talreria.popstar.pay.dialog;

import com.kk.entity.group.EntityGroup;
import com.kk.entity.modifier.ScaleModifier;
import com.kk.entity.modifier.SequenceEntityModifier;
import com.kk.entity.sprite.AnimatedSprite;
import com.kk.entity.sprite.ButtonSprite;
import com.kk.entity.sprite.ScaleButtonSprite;
import com.kk.opengl.vbo.VertexBufferObjectManager;
import com.kk.res.SoundRes;
import com.talreria.popstar.entity.dialog.DialogGroup;
import com.talreria.popstar.game.entity.DialogLayer;
import com.talreria.popstar.pay.PayManager;
import com.talreria.popstar.pay.Vo_Pay;
import com.talreria.popstar.pay.entity.PaySuccTip;
import com.talreria.popstar.pay.entity.PayTextGroup2;
import com.talreria.popstar.util.DataUtil;
import com.talreria.popstar.util.IConstant;

public class PropPayDialog extends DialogGroup implements ButtonSprite.OnClickListener, IConstant {
	private DialogLayer mDialogLayer;

	private EntityGroup mContentGroup;
	private AnimatedSprite pay_bg;
	private AnimatedSprite pay_content;
	private PayTextGroup2 mPayTip;

	private ScaleButtonSprite btn_Confirm;
	private ScaleButtonSprite btn_cancel;

	private Vo_Pay vo_Pay;
	private int type = 0;

	private VertexBufferObjectManager mVertexBufferObjectManager;

	public PropPayDialog(DialogLayer pDialogParent) {
		super(pDialogParent);
		mVertexBufferObjectManager = this.getVertexBufferObjectManager();
		mDialogLayer = pDialogParent;

		// The content box is 621×537; the sprites below use coordinates inside it, and it is
		// centred on the dialog only after all of them are attached.
		this.mContentGroup = new EntityGroup(621, 537, this.getScene());
		this.attachChild(this.mContentGroup);

		pay_bg = new AnimatedSprite(0, 0, "dialog_big_bg", mVertexBufferObjectManager);
		mContentGroup.attachChild(pay_bg);

		pay_content = new AnimatedSprite(82, 163, "game_prop_pay", mVertexBufferObjectManager);
		mContentGroup.attachChild(pay_content);

		btn_Confirm = new ScaleButtonSprite(183, 365, "pay_btn_confirm", mVertexBufferObjectManager, this);
		mContentGroup.attachChild(btn_Confirm);

		btn_cancel = new ScaleButtonSprite(550, 77, "pay_btn_cancel", mVertexBufferObjectManager, this);
		mContentGroup.attachChild(btn_cancel);
		this.mContentGroup.setCentrePosition(getCentreX(), getCentreY());

	}

	/**
	 * Types 0, 1 and 2 map to items "004", "005" and "006" and to the matching tile of the prop
	 * picture; any other value leaves vo_Pay and the tile as they were, so vo_Pay is still null on
	 * a first call.
	 */
	private void setType(int type) {
		this.type = type;
		if (type == 0) {
			vo_Pay = new Vo_Pay("004", 0);
			pay_content.setCurrentTileIndex(0);
		} else if (type == 1) {
			vo_Pay = new Vo_Pay("005", 0);
			pay_content.setCurrentTileIndex(1);
		} else if (type == 2) {
			vo_Pay = new Vo_Pay("006", 0);
			pay_content.setCurrentTileIndex(2);
		}
		// This runs before PayTextGroup2 is built from vo_Pay, so the text shows vo_Pay as it
		// stands after this call.
		PayManager.updateData(vo_Pay);

		// The old tip is removed on each reshow, so repeated show calls do not stack copies of the
		// text.
		if (mPayTip != null && mPayTip.hasParent()) {
			mContentGroup.detachChild(mPayTip);
		}

		mPayTip = new PayTextGroup2(getScene(), vo_Pay);
		// The tip is centred horizontally on the confirm button and placed at y 470 inside the
		// content box.
		mPayTip.setCentrePositionX(btn_Confirm.getCentreX());
		mPayTip.setY(470);
		mContentGroup.attachChild(mPayTip);

	}

	public void show(int type) {
		setType(type);
		// The pop-in scales from 0.5 up to 1.2, back to 0.9, then settles at 1.0, taking 0.2 s per
		// step and 0.6 s in all.
		ScaleModifier step1 = new ScaleModifier(0.2f, 0.5f, 1.2f);
		ScaleModifier step2 = new ScaleModifier(0.2f, 1.2f, 0.9f);
		ScaleModifier step3 = new ScaleModifier(0.2f, 0.9f, 1.0f);
		this.mContentGroup.registerEntityModifier(new SequenceEntityModifier(step1, step2, step3));
		super.show();

	}

	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pButtonSprite == btn_Confirm) {
			// vo_Pay is read when the runnable runs, so payment uses the charge point set by the
			// latest show call.
			this.getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {

					PayManager.toSmsPay(vo_Pay, onPaymentCallback);
				}
			});

		} else if (pButtonSprite == btn_cancel) {
			cancel();

		}

	}

	/**
	 * On failure nothing happens and the dialog stays open; on success the prop is granted and the
	 * dialog closes.
	 */
	private PayManager.IOnPaymentCallback onPaymentCallback = new PayManager.IOnPaymentCallback() {

		@Override
		public void onBuyProductFailed(Vo_Pay pVoPay) {
		}

		@Override
		public void onBuyProductOK(Vo_Pay pVoPay) {
			// The reward is granted before the dialog closes, for the item paid for: the dialog may have
			// been shown for another prop while the payment was under way.
			String itemId = pVoPay.getItemId();
			// Any item ID other than "004" or "005" grants the flush prop.
			givePropWhenBuyOk("004".equals(itemId) ? PROP_BOMB : "005".equals(itemId) ? PROP_PAINT : PROP_FLUSH);
			cancel();

		}
	};

	/**
	 * 购买成功给予的道具
	 */
	private void givePropWhenBuyOk(int type) {
		// Each branch reads the saved count (falling back to the default when none is stored),
		// adds PROP_BUY_NUM, saves the sum and shows it on the bottom bar. For example, with 2
		// stored and a buy amount of 5, 7 is saved and displayed.
		if (type == PROP_BOMB) {// 炸弹
			int currentNum = DataUtil.getPropBombNum(getActivity(), PROP_BOMB_NUM_DEFAULT) + PROP_BUY_NUM;
			DataUtil.setPropBombNum(getActivity(), currentNum);
			mDialogLayer.getStarLayer().mBottomGroup.updateBombNum(currentNum);

		} else if (type == PROP_PAINT) {// 魔法笔
			int currentNum = DataUtil.getPropPaintNum(getActivity(), PROP_PAINT_NUM_DEFAULT) + PROP_BUY_NUM;
			DataUtil.setPropPaintNum(getActivity(), currentNum);
			mDialogLayer.getStarLayer().mBottomGroup.updatePaintNum(currentNum);

		} else if (type == PROP_FLUSH) {// 重排
			int currentNum = DataUtil.getPropFlushNum(getActivity(), PROP_FLUSH_NUM_DEFAULT) + PROP_BUY_NUM;
			DataUtil.setPropFlushNum(getActivity(), currentNum);
			mDialogLayer.getStarLayer().mBottomGroup.updateFlushNum(currentNum);

		}

		// The sound and the tip play even when type matches none of the three props.
		SoundRes.playSound("coin.ogg");
		new PaySuccTip(mDialogLayer).show(0);

	}

}
