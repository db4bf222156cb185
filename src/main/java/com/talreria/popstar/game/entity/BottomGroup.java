/*
 * Bottom bar of the game layer, with a background, three prop slots (bomb, paint and flush) and a
 * gift button. On construction each slot shows its count, read from DataUtil with its default. A
 * repeating timer may animate the gift button, and a gift click opens the StarLayer's gift pay
 * dialog with 1. showIn and showOut slide the bar vertically over the StarLayer's dropDuration.
 */
package com.talreria.popstar.game.entity;

import com.kk.engine.handler.timer.ITimerCallback;
import com.kk.engine.handler.timer.TimerHandler;
import com.kk.entity.group.EntityGroup;
import com.kk.entity.modifier.MoveYModifier;
import com.kk.entity.sprite.AnimatedSprite;
import com.kk.entity.sprite.ButtonSprite;
import com.kk.entity.sprite.ScaleButtonSprite;
import com.kk.opengl.vbo.VertexBufferObjectManager;
import com.talreria.popstar.util.DataUtil;
import com.talreria.popstar.util.IConstant;
import com.talreria.popstar.util.RandomUtil;

public class BottomGroup extends EntityGroup implements ButtonSprite.OnClickListener, ITimerCallback, IConstant {
	private VertexBufferObjectManager mVertexBufferObjectManager;
	public StarLayer mStarLayer;

	private ScaleButtonSprite btnGift;
	private TimerHandler mTimerHandler;

	private PropGroup mPropsBomb;
	private PropGroup mPropsPaint;
	private PropGroup mPropsFlush;

	public BottomGroup(StarLayer pStarLayer) {
		super(640, 100, pStarLayer.getScene());
		mStarLayer = pStarLayer;
		mVertexBufferObjectManager = getVertexBufferObjectManager();
		initView();
		// Sizing after initView makes the group's height follow its children, and showIn relies on
		// that height.
		setWrapSize();

		updateBombNum(DataUtil.getPropBombNum(getActivity(), PROP_BOMB_NUM_DEFAULT));
		updatePaintNum(DataUtil.getPropPaintNum(getActivity(), PROP_PAINT_NUM_DEFAULT));
		updateFlushNum(DataUtil.getPropFlushNum(getActivity(), PROP_FLUSH_NUM_DEFAULT));
	}

	private void initView() {
		AnimatedSprite bg = new AnimatedSprite(0, 0, "game_layer_bottom", mVertexBufferObjectManager);
		attachChild(bg);

		mPropsBomb = new PropGroup(59, 0, this, PROP_BOMB);
		attachChild(mPropsBomb);

		mPropsPaint = new PropGroup(198, 0, this, PROP_PAINT);
		attachChild(mPropsPaint);

		mPropsFlush = new PropGroup(348, 0, this, PROP_FLUSH);
		attachChild(mPropsFlush);

		btnGift = new ScaleButtonSprite(488, -8, "gift_btn", mVertexBufferObjectManager, this);
		attachChild(btnGift);
		// The true flag makes the timer repeat, so onTimePassed runs every 3 s until onDetached
		// unregisters it.
		mTimerHandler = new TimerHandler(3.0f, true, this);
		registerUpdateHandler(mTimerHandler);
	}

	/**
	 * 动作 底部层弹入
	 */
	public void showIn() {
		// Slides up from the StarLayer's bottom edge by the bar's own height. For example, a
		// bottom of 1136 and a height of 100 move Y from 1136 to 1036.
		float fromY = mStarLayer.getBottomY();
		float toY = fromY - this.getHeight();
		registerEntityModifier(new MoveYModifier(mStarLayer.dropDuration, fromY, toY));
	}

	/**
	 * 动作 底部层弹出
	 */
	public void showOut() {
		// Starts from the current Y, so a showIn still running is continued from where it is, and
		// ends at the StarLayer's bottom edge.
		float fromY = this.getY();
		float toY = mStarLayer.getBottomY();

		registerEntityModifier(new MoveYModifier(mStarLayer.dropDuration, fromY, toY));

	}

	/**
	 * 更改爆炸道具数量
	 * 
	 * @param num
	 */
	public void updateBombNum(int num) {
		mPropsBomb.updatePropNum(num);
	}

	/**
	 * 更改粉刷道具数量
	 * 
	 * @param num
	 */
	public void updatePaintNum(int num) {
		mPropsPaint.updatePropNum(num);
	}

	/**
	 * 更改闪闪发光道具数量
	 * 
	 * @param num
	 */
	public void updateFlushNum(int num) {
		mPropsFlush.updatePropNum(num);
	}

	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {

		if (pButtonSprite == btnGift) {
			mStarLayer.getGiftPayDialog().show(1);
		}
	}

	@Override
	public void onTimePassed(TimerHandler pTimerHandler) {
		// The gift button animates only on ticks where RandomUtil.getPercent(70) returns true.
		if (RandomUtil.getPercent(70)) {
			btnGift.animate(100, 2);
		}
	}

	@Override
	public void onDetached() {
		super.onDetached();
		this.unregisterUpdateHandler(mTimerHandler);
	}
}
