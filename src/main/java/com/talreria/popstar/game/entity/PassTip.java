package com.talreria.popstar.game.entity;

import com.kk.entity.modifier.DelayModifier;
import com.kk.entity.modifier.MoveModifier;
import com.kk.entity.modifier.ParallelEntityModifier;
import com.kk.entity.modifier.RotationModifier;
import com.kk.entity.modifier.ScaleModifier;
import com.kk.entity.modifier.SequenceEntityModifier;
import com.kk.entity.sprite.AnimatedSprite;
import com.kk.util.modifier.ease.EaseBounceInOut;
import com.talreria.popstar.entity.TipGroup;

public class PassTip extends TipGroup {
	private StarLayer mStarLayer;
	private float mFromX;
	private float mFromY;
	private float mToX;
	private float mToY;

	public PassTip(StarLayer pParent) {
		super(pParent);
		mStarLayer = pParent;
		initView();
		setWrapSize();
		setCentrePosition(pParent.getCentreX(), pParent.getCentreY() - 100);
		resetScaleCenter();
		resetRotationCenter();
		// The start point is captured after centring, 100 px above the StarLayer's centre. mToX
		// puts the tip's right edge on the StarLayer's right edge.
		mFromX = getX();
		mFromY = getY();
		mToX = pParent.getRightX() - getWidth();
	}

	private void initView() {
		AnimatedSprite passSprite = new AnimatedSprite(0, 0, "game_word_pass", getVertexBufferObjectManager());
		attachChild(passSprite);
	}

	/**
	 * 显示通关动画
	 * 
	 */
	@Override
	public void show() {
		// The previous run left the tip moved and rotated by -30, so both are reset first, and a run
		// cut short when the next level removed the tip is dropped.
		clearEntityModifiers();
		setPosition(mFromX, mFromY);
		setRotation(0);
		ScaleModifier step1 = new ScaleModifier(0.08f, 2.5f, 3.5f);
		ScaleModifier step2 = new ScaleModifier(0.08f, 3.5f, 2.0f);
		ScaleModifier step3 = new ScaleModifier(0.08f, 2.0f, 3.0f);

		ScaleModifier step31 = new ScaleModifier(0.08f, 3.0f, 2.5f, EaseBounceInOut.getInstance());
		DelayModifier step4 = new DelayModifier(0.5f);
		ScaleModifier step5 = new ScaleModifier(0.2f, 2.5f, 1f);

		// mToY is taken from mTopGroup on the first show and then kept. 0 means "not yet
		// computed", so a real result of 0 is recomputed each time.
		if (mToY == 0) {
			mToY = mStarLayer.mTopGroup.getBottomY() - 70;
		}

		MoveModifier step7 = new MoveModifier(0.2f, mFromX, mToX, mFromY, mToY);
		RotationModifier step9 = new RotationModifier(0.2F, 0, -30);

		// Shrinking, moving and tilting run together for 0.2 s. The whole sequence lasts 4 × 0.08
		// + 0.5 + 0.2 = 1.02 s.
		ParallelEntityModifier step10 = new ParallelEntityModifier(step5, step7, step9);

		registerEntityModifier(new SequenceEntityModifier(step1, step2, step3, step31, step4, step10));
		super.show();
	}
}
