/*
 * Pops up a purchase-success picture centred on a parent group and takes no touches. The class
 * listens to its own modifier sequence, so exit runs once the pop-in and a short hold are over.
 */
package com.talreria.popstar.pay.entity;

import com.kk.entity.IEntity;
import com.kk.entity.group.EntityGroup;
import com.kk.entity.modifier.DelayModifier;
import com.kk.entity.modifier.IEntityModifier;
import com.kk.entity.modifier.ScaleModifier;
import com.kk.entity.modifier.SequenceEntityModifier;
import com.kk.entity.sprite.AnimatedSprite;
import com.kk.util.modifier.IModifier;
import com.talreria.popstar.entity.TipGroup;

/**
 * 购买成功的提示
 *
 */
public class PaySuccTip extends TipGroup implements IEntityModifier.IEntityModifierListener {
	private AnimatedSprite tipSprite;
	private EntityGroup mParent;

	public PaySuccTip(EntityGroup pParent) {
		super(pParent);
		mParent = pParent;
		this.setIgnoreTouch(true);
		initView();

		// Size and scale centre come from the children, so initView must run first; the reset makes
		// the pop scale around the middle.
		this.setWrapSize();
		this.resetScaleCenter();
		this.setCentrePosition(mParent.getCentreX(), mParent.getCentreY());

	}

	private void initView() {
		AnimatedSprite bg = new AnimatedSprite(0, 0, "game_buySucc_bg", this.getVertexBufferObjectManager());
		this.attachChild(bg);

		tipSprite = new AnimatedSprite(0, 0, "game_buySucc", this.getVertexBufferObjectManager());
		// The message sprite is centred on the background, so both share one centre.
		tipSprite.setCentrePosition(bg.getCentreX(), bg.getCentreY());
		this.attachChild(tipSprite);
	}

	public void show(int pCurrentTileIndex) {
		// The tile index picks which message frame is shown; the payment dialog passes 0.
		tipSprite.setCurrentTileIndex(pCurrentTileIndex);
		show();

	}

	/**
	 * 显示购买成功提示
	 */
	@Override
	public void show() {

		ScaleModifier step1 = new ScaleModifier(0.2f, 0.5f, 1.2f);
		ScaleModifier step2 = new ScaleModifier(0.2f, 1.2f, 0.9f);
		ScaleModifier step3 = new ScaleModifier(0.2f, 0.9f, 1.0f);

		// Passing this as the listener makes onModifierFinished fire after the whole sequence
		// ends: 0.6 s of scaling plus a 0.5 s hold, 1.1 s in all.
		this.registerEntityModifier(new SequenceEntityModifier(this, step1, step2, step3, new DelayModifier(0.5f)));

		super.show();
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
	}

	@Override
	public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
		// Exiting here ends this tip; each successful purchase creates a new one.
		exit();
	}

}
