/*
 * Pause dialog that offers a paid prop pack, a way out and a continue button. The constructor
 * stores the type and the Vo_Pay, relabels the pay and passes it to PayManager.updateData, then
 * builds the view. show and cancel animate the content group in and out. The buy button starts an
 * SMS payment whose success callback adds PROP_BUY_NUM to each stored prop count and, when the
 * parent is a DialogLayer, refreshes the counts on its bottom bar. The exit button finishes the
 * scene for TYPE_BACK_MENU and the activity for any other type.
 */
package com.talreria.popstar.menu.dialog;

import com.kk.entity.IEntity;
import com.kk.entity.group.EntityGroup;
import com.kk.entity.modifier.IEntityModifier;
import com.kk.entity.modifier.ScaleModifier;
import com.kk.entity.modifier.SequenceEntityModifier;
import com.kk.entity.sprite.AnimatedSprite;
import com.kk.entity.sprite.ButtonSprite;
import com.kk.opengl.vbo.VertexBufferObjectManager;
import com.kk.res.RegionRes;
import com.kk.res.SoundRes;
import com.kk.util.modifier.IModifier;
import com.talreria.popstar.entity.dialog.DialogGroup;
import com.talreria.popstar.game.entity.DialogLayer;
import com.talreria.popstar.pay.PayManager;
import com.talreria.popstar.pay.Vo_Pay;
import com.talreria.popstar.pay.entity.PaySuccTip;
import com.talreria.popstar.pay.entity.PayTextGroup2;
import com.talreria.popstar.util.DataUtil;
import com.talreria.popstar.util.IConstant;

public class BackDialog extends DialogGroup implements ButtonSprite.OnClickListener, IConstant {
	public static final int TYPE_EXIT_GAME = 0;
	public static final int TYPE_BACK_MENU = 1;

	private EntityGroup mContentGroup;

	private ButtonSprite btnBuy;
	private ButtonSprite btnExit;
	private ButtonSprite btnContinue;

	private PayTextGroup2 mPayTextGroup2;

	private AnimatedSprite pay_content;

	/**
	 * Any value other than TYPE_BACK_MENU behaves as TYPE_EXIT_GAME, both for the button image and
	 * in onClick.
	 */
	private int type = TYPE_EXIT_GAME;

	/**
	 * Initialised after super(pParent) returns and before the constructor body runs, so it is
	 * ready when initView uses it.
	 */
	private VertexBufferObjectManager mVertexBufferObjectManager = getVertexBufferObjectManager();
	
	public BackDialog(EntityGroup pParent, int type, Vo_Pay vo_Pay) {
		super(pParent);
		this.type = type;
		mParent = pParent;
		// mParent and mVo_Pay must be set before initView, because initView hands mVo_Pay to
		// PayTextGroup2 and the purchase callback later reads mParent.
		mVo_Pay = vo_Pay;
		// The caller's own Vo_Pay object is relabelled, since only the reference is stored.
		mVo_Pay.setConfirmName("立即获得");
		PayManager.updateData(mVo_Pay);
		initView();
	}

	private EntityGroup mParent;

	private Vo_Pay mVo_Pay;

	private void initView() {
		// The content group takes the size of the "game_pause_bg" region, so the child positions
		// below are offsets within that background.
		float[] sizes = RegionRes.getRegionSize("game_pause_bg");
		mContentGroup = new EntityGroup(sizes[0], sizes[1], getScene());
		attachChild(mContentGroup);

		AnimatedSprite bg = new AnimatedSprite(0, 0, "game_pause_bg", mVertexBufferObjectManager);
		mContentGroup.attachChild(bg);

		AnimatedSprite word = new AnimatedSprite(203, 26, "game_Pause_word", mVertexBufferObjectManager);
		mContentGroup.attachChild(word);

		pay_content = new AnimatedSprite(62, 115, "game_gmlibao", mVertexBufferObjectManager);
		mContentGroup.attachChild(pay_content);

		btnBuy = new ButtonSprite(143, 295, "menu_btn_buy", mVertexBufferObjectManager, this);
		mContentGroup.attachChild(btnBuy);

		// Only TYPE_BACK_MENU changes the image; any other value shows the exit image.
		String regionName = "menu_btn_exit";
		if (type == TYPE_BACK_MENU)
			regionName = "menu_btn_backToMenu";

		btnExit = new ButtonSprite(47, 415, regionName, mVertexBufferObjectManager, this);
		mContentGroup.attachChild(btnExit);

		btnContinue = new ButtonSprite(324, 415, "menu_btn_continue", mVertexBufferObjectManager, this);
		mContentGroup.attachChild(btnContinue);

		// The pay text is placed at y 498 and centred on the content group before the group itself
		// is centred on the dialog.
		mPayTextGroup2 = new PayTextGroup2(getScene(), mVo_Pay);
		mPayTextGroup2.setY(498);
		mPayTextGroup2.setCentrePositionX(mContentGroup.getCentreX());
		mContentGroup.attachChild(mPayTextGroup2);
		mContentGroup.setCentrePosition(getCentreX(), getCentreY());
	}

	@Override
	public void show() {
			// Pops in over 0.6 s: from 0.5 up to 1.2, back to 0.9, then settles at 1.0.
			ScaleModifier scaleModifier1 = new ScaleModifier(0.2f, 0.5f, 1.2f);
			ScaleModifier scaleModifier2 = new ScaleModifier(0.2f, 1.2f, 0.9f);
			ScaleModifier scaleModifier3 = new ScaleModifier(0.2f, 0.9f, 1.0f);
			mContentGroup.registerEntityModifier(new SequenceEntityModifier(scaleModifier1, scaleModifier2, scaleModifier3));
			super.show();
	}

	@Override
	public void cancel() {
		// Shrinks from 1.0 to 0.3 over 0.2 s and calls the parent cancel only when that finishes,
		// so the dialog stays attached during the animation.
		mContentGroup.registerEntityModifier(new ScaleModifier(0.2f,1.0f,0.3f,new IEntityModifier.IEntityModifierListener() {

			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
				
			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
				BackDialog.super.cancel();
			}
		}));
	}

	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Buttons are matched by identity against the three fields, and a click on any other
		// sprite does nothing.
		if (pButtonSprite == btnBuy) {
			// The payment result arrives through onPaymentCallback, and only a success grants
			// props.
			PayManager.toSmsPay(mVo_Pay, onPaymentCallback);
		} else if (pButtonSprite == btnExit) {
			if (type == TYPE_BACK_MENU)
				getScene().finish();
			else
				getActivity().finish();
		} else if (pButtonSprite == btnContinue) {
			cancel();
		}
	}

	private PayManager.IOnPaymentCallback onPaymentCallback = new PayManager.IOnPaymentCallback() {

		@Override
		public void onBuyProductOK(Vo_Pay pVoPay) {
			givePropWhenBuyOk();
		}

		@Override
		public void onBuyProductFailed(Vo_Pay pVoPay) {
		}

	};

	/**
	 * Each count is read with its default, raised by PROP_BUY_NUM and saved back. For example, a
	 * stored bomb count of 2 with a PROP_BUY_NUM of 5 saves and shows 7. The same steps then
	 * repeat for paint and flush.
	 */
	private void givePropWhenBuyOk() {
		// 赠送道具
		int bombNum = DataUtil.getPropBombNum(getActivity(), PROP_BOMB_NUM_DEFAULT);
		bombNum += PROP_BUY_NUM;
		DataUtil.setPropBombNum(getActivity(), bombNum);
		int paintNum = DataUtil.getPropPaintNum(getActivity(), PROP_PAINT_NUM_DEFAULT);
		paintNum += PROP_BUY_NUM;
		DataUtil.setPropPaintNum(getActivity(), paintNum);
		int flushNum = DataUtil.getPropFlushNum(getActivity(), PROP_FLUSH_NUM_DEFAULT);
		flushNum += PROP_BUY_NUM;
		DataUtil.setPropFlushNum(getActivity(), flushNum);
		// Only a DialogLayer parent leads to the star layer's bottom bar; for other parents the
		// new counts are saved but not pushed to any display here.
		if (mParent instanceof DialogLayer) {
			((DialogLayer) mParent).getStarLayer().mBottomGroup.updateBombNum(bombNum);
			((DialogLayer) mParent).getStarLayer().mBottomGroup.updatePaintNum(paintNum);
			((DialogLayer) mParent).getStarLayer().mBottomGroup.updateFlushNum(flushNum);
		}

		// Plays the coin sound and shows a success tip on the same parent, passing 0 to show.
		SoundRes.playSound("coinsin.ogg");
		new PaySuccTip(mParent).show(0);
	}

}
