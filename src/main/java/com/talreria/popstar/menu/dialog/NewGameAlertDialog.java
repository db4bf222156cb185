/*
 * Shows a small confirmation panel over the menu layer before a new game is started. The
 * constructor builds the panel once; show plays a bounce-in scale on it, and cancel plays a shrink
 * that closes the dialog only when it ends. Both buttons report to onClick: confirm closes at once
 * and calls doNewGame on the menu layer, while cancel goes through the animated close.
 */
package com.talreria.popstar.menu.dialog;

import com.kk.entity.IEntity;
import com.kk.entity.group.EntityGroup;
import com.kk.entity.modifier.IEntityModifier;
import com.kk.entity.modifier.ScaleModifier;
import com.kk.entity.modifier.SequenceEntityModifier;
import com.kk.entity.sprite.AnimatedSprite;
import com.kk.entity.sprite.ButtonSprite;
import com.kk.entity.sprite.ScaleButtonSprite;
import com.kk.entity.text.Text;
import com.kk.res.FontRes;
import com.kk.res.RegionRes;
import com.kk.util.modifier.IModifier;
import com.talreria.popstar.entity.dialog.DialogGroup;
import com.talreria.popstar.menu.entity.MenuLayer;
import com.talreria.popstar.util.IConstant;

/**
 * Asks before a new game replaces the saved one. Confirm starts the new game, cancel only closes.
 */
public class NewGameAlertDialog extends DialogGroup implements ButtonSprite.OnClickListener, IConstant {

	private MenuLayer mMenuLayer;

	/**
	 * Holds the background, question and buttons at the background region's size, so that the open
	 * and close scale animations move them all as one.
	 */
	private EntityGroup mContentGroup;

	private ScaleButtonSprite btnConfirm;
	private ScaleButtonSprite btnCancel;

	public NewGameAlertDialog(MenuLayer pMenuLayer) {
		super(pMenuLayer);
		mMenuLayer = pMenuLayer;
		initView();
	}

	private void initView() {
		float[] sizes = RegionRes.getRegionSize("dialog_small_bg");
		mContentGroup = new EntityGroup(sizes[0], sizes[1], getScene());
		AnimatedSprite bg = new AnimatedSprite(0, 0, "dialog_small_bg", getVertexBufferObjectManager());
		mContentGroup.attachChild(bg);

		// The question sits in the upper part, the confirm button in the lower part and the close
		// button in the top right corner, all inside the background.
		Text tQuestion = new Text(0, 0, FontRes.getFont(FONT_MIDDLE), "确定开始新游戏吗?", getVertexBufferObjectManager());
		tQuestion.setCentrePosition(sizes[0] / 2, sizes[1] * 0.4f);
		mContentGroup.attachChild(tQuestion);

		btnConfirm = new ScaleButtonSprite(0, 0, "pay_btn_confirm", getVertexBufferObjectManager(), this);
		btnConfirm.setCentrePositionX(sizes[0] / 2);
		btnConfirm.setBottomPositionY(sizes[1] - 20);
		mContentGroup.attachChild(btnConfirm);

		// The y of 20 puts the close button 20 below the panel's top edge, and the next line keeps
		// its right edge 20 in from the panel's right edge.
		btnCancel = new ScaleButtonSprite(0, 20, "pay_btn_cancel", getVertexBufferObjectManager(), this);
		btnCancel.setRightPositionX(sizes[0] - 20);
		mContentGroup.attachChild(btnCancel);

		mContentGroup.setCentrePosition(getCentreX(), getCentreY());
		attachChild(mContentGroup);
	}

	@Override
	public void show() {
		// The bounce takes 0.6 seconds, in three steps of 0.2 seconds: from 0.5 up to 1.2, back
		// down to 0.9, then settling at 1.0.
		ScaleModifier scaleModifier1 = new ScaleModifier(0.2f, 0.5f, 1.2f);
		ScaleModifier scaleModifier2 = new ScaleModifier(0.2f, 1.2f, 0.9f);
		ScaleModifier scaleModifier3 = new ScaleModifier(0.2f, 0.9f, 1.0f);
		mContentGroup.registerEntityModifier(new SequenceEntityModifier(
				scaleModifier1, scaleModifier2, scaleModifier3));
		super.show();
	}

	@Override
	public void cancel() {
		// The panel shrinks from 1.0 to 0.3 in 0.2 seconds, and the dialog stays open until this
		// modifier's finished listener runs.
		mContentGroup.registerEntityModifier(new ScaleModifier(0.2f, 1.0f,
				0.3f, new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {

					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {
						// The qualified super call reaches the DialogGroup close; a plain cancel()
						// here would call this override again and start another shrink.
						NewGameAlertDialog.super.cancel();
					}
				}));
	}

	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		// The buttons are told apart by identity, since both have this dialog as their listener.
		if (btnConfirm == pButtonSprite) {
			// Closed at once, without the shrink, since the menu is left for the game.
			super.cancel();
			mMenuLayer.doNewGame();
		} else if (btnCancel == pButtonSprite) {
			cancel();
		}
	}

}
