/*
 * Combo banner centred on the StarLayer. show picks one of three tiles from the combo type, then
 * plays a bounce, hold, shrink and fade sequence and calls exit when it ends. While isShowing is
 * true, further calls are ignored, so a new combo cannot restart a banner already on screen.
 */
package com.talreria.popstar.game.entity;

import com.kk.entity.IEntity;
import com.kk.entity.modifier.AlphaModifier;
import com.kk.entity.modifier.DelayModifier;
import com.kk.entity.modifier.IEntityModifier;
import com.kk.entity.modifier.ScaleModifier;
import com.kk.entity.modifier.SequenceEntityModifier;
import com.kk.entity.sprite.AnimatedSprite;
import com.kk.util.modifier.IModifier;
import com.kk.util.modifier.ease.EaseBounceInOut;
import com.talreria.popstar.entity.TipGroup;
import com.talreria.popstar.util.IConstant;

public class ComboTip extends TipGroup implements IConstant {
	private AnimatedSprite mComboTipSprite;

	public ComboTip(StarLayer pParent) {
		super(pParent);
		initView();
		setCentrePosition(pParent.getCentreX(),pParent.getCentreY());
	}

	private void initView() {
		mComboTipSprite = new AnimatedSprite(0, 0, "game_combo", getVertexBufferObjectManager());
		attachChild(mComboTipSprite);

		// Sizing to the sprite before resetScaleCenter makes scaling pivot on the sprite's middle
		// and lets the constructor centre it by its real size.
		setWrapSize();
		resetScaleCenter();
	}

	/**
	 * 显示消除符合提示
	 * 
	 * @param comboType
	 *            符合类型
	 */
	public void show(int comboType) {
		if (!isShowing()) {
			// An unknown comboType keeps whichever tile was shown last.
			if (comboType == COMBO_TYPE_1) {
				mComboTipSprite.setCurrentTileIndex(0);
			} else if (comboType == COMBO_TYPE_2) {
				mComboTipSprite.setCurrentTileIndex(1);
			} else if (comboType == COMBO_TYPE_3) {
				mComboTipSprite.setCurrentTileIndex(2);
			}
			// Alpha is reset because the previous run ended faded to 0.
			setAlpha(1.0f);
			// The scale goes 3 to 3.5 to 2.8 to 3 in 0.1 s steps, holds 0.3 s, shrinks to 1 in 0.3
			// s, then fades out over 0.5 s, which is 1.4 s in all.
			ScaleModifier step1 = new ScaleModifier(0.1f, 3.0f, 3.5f, EaseBounceInOut.getInstance());
			ScaleModifier step2 = new ScaleModifier(0.1f, 3.5f, 2.8f, EaseBounceInOut.getInstance());
			ScaleModifier step3 = new ScaleModifier(0.1f, 2.8f, 3.0f, EaseBounceInOut.getInstance());
			DelayModifier step4 = new DelayModifier(0.3f);
			ScaleModifier step5 = new ScaleModifier(0.3f, 3.0f, 1.0f);
			AlphaModifier step6 = new AlphaModifier(0.5f, 1.0f, 0f);

			registerEntityModifier(new SequenceEntityModifier(new IEntityModifier.IEntityModifierListener() {

				@Override
				public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

				}

				@Override
				public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
					exit();
				}
			}, step1, step2, step3, step4, step5, step6));
			super.show();
		}

	}
}
