/*
 * One prop slot in the bottom bar: a logo button chosen by prop type, a count badge at its
 * bottom-right corner, and the count text. A click forwards the slot to the StarLayer handler for
 * its type. The pulsing selectAction runs until stopAction, and doUseProp lowers the stored count
 * by one, shows it and stops the pulse.
 */
package com.talreria.popstar.game.entity;

import com.kk.entity.group.EntityGroup;
import com.kk.entity.modifier.DelayModifier;
import com.kk.entity.modifier.LoopEntityModifier;
import com.kk.entity.modifier.ScaleModifier;
import com.kk.entity.modifier.SequenceEntityModifier;
import com.kk.entity.sprite.AnimatedSprite;
import com.kk.entity.sprite.ButtonSprite;
import com.kk.entity.text.Text;
import com.kk.res.FontRes;
import com.talreria.popstar.util.DataUtil;
import com.talreria.popstar.util.IConstant;

/**
 * 底部道具分组
 * 
 */
public class PropGroup extends EntityGroup implements IConstant, ButtonSprite.OnClickListener {

	private int mPropType = PROP_BOMB;
	public ButtonSprite btnLogo;
	private AnimatedSprite numBg;
	private Text tPropNum;
	public boolean isSelect = false;
	private StarLayer mStarLayer;

	public PropGroup(float pX, float pY, BottomGroup pBottomGroup, int pPropType) {
		super(pX, pY, 100, 100, pBottomGroup.getScene());
		mStarLayer = pBottomGroup.mStarLayer;
		mPropType = pPropType;
		initView();
		setWrapSize();
		resetScaleCenter();
	}

	private void initView() {
		// Any type other than the three known ones falls back to the bomb logo.
		String logoRegionName = "game_btn_Props_Bomb";
		if (mPropType == PROP_BOMB) {
			logoRegionName = "game_btn_Props_Bomb";
		} else if (mPropType == PROP_PAINT) {
			logoRegionName = "game_btn_Props_Paint";
		} else if (mPropType == PROP_FLUSH) {
			logoRegionName = "game_btn_Props_Rainbow";
		}
		btnLogo = new ButtonSprite(0, 0, logoRegionName, getVertexBufferObjectManager(), this);
		attachChild(btnLogo);

		numBg = new AnimatedSprite(0, 0, "game__Props_numBg", getVertexBufferObjectManager());
		numBg.setRightPositionX(btnLogo.getRightX());
		numBg.setBottomPositionY(btnLogo.getBottomY());
		attachChild(numBg);

		tPropNum = new Text(0, 0, FontRes.getFont("Font_small"), "", 4, getVertexBufferObjectManager());
		attachChild(tPropNum);
	}

	
	/**
	 * 更改道具数量
	 * @param num
	 */
	public void updatePropNum(int num) {
		tPropNum.setText(num + "");
		// The text is re-centred on every update because its width changes with the number of
		// digits. The -1 shifts it one pixel left of the badge centre.
		tPropNum.setCentrePosition(numBg.getCentreX() - 1, numBg.getCentreY());
	}

	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (mPropType == PROP_BOMB) {
			mStarLayer.onUseBomb(this);
		} else if (mPropType == PROP_PAINT) {
			mStarLayer.onUsePaint(this);
		} else if (mPropType == PROP_FLUSH) {
			mStarLayer.onUseFlush(this);
		}

	}

	/**
	 * 选中时动画
	 */
	public void selectAction() {
		// Each cycle scales btnLogo 1 to 0.8 to 1 over 1.6 s, then waits 0.5 s, which is 2.1 s per
		// cycle. It loops until stopAction clears it.
		ScaleModifier step1 = new ScaleModifier(0.8f, 1, 0.8f);
		ScaleModifier step2 = new ScaleModifier(0.8f, 0.8f, 1);
		SequenceEntityModifier step3 = new SequenceEntityModifier(step1, step2, new DelayModifier(0.5f));
		btnLogo.registerEntityModifier(new LoopEntityModifier(step3));
	}

	/**
	 * 使用道具 数量-1
	 * @param pPropType
	 */
	public void doUseProp(int pPropType) {

		if (pPropType == PROP_BOMB) {
			// Reads the stored count, or the default when none is saved, subtracts one, saves it
			// and shows it. For example, 3 stored gives 2 saved and shown.
			int currentNum = DataUtil.getPropBombNum(getActivity(), PROP_BOMB_NUM_DEFAULT) - 1 ;
			DataUtil.setPropBombNum(getActivity(), currentNum);
			updatePropNum(currentNum);
		} else if (pPropType == PROP_PAINT) {
			int currentNum = DataUtil.getPropPaintNum(getActivity(), PROP_PAINT_NUM_DEFAULT) - 1;
			DataUtil.setPropPaintNum(getActivity(), currentNum);
			updatePropNum(currentNum);
		} else if (pPropType == PROP_FLUSH) {
			int currentNum = DataUtil.getPropFlushNum(getActivity(), PROP_FLUSH_NUM_DEFAULT) - 1;
			DataUtil.setPropFlushNum(getActivity(), currentNum);
			updatePropNum(currentNum);
		}
		// Runs for every type, including an unknown one that changed no count, so the pulse always
		// ends here.
		stopAction();
	}

	/**
	 * 停止动画并且初始化缩放
	 */
	public void stopAction() {
		btnLogo.clearEntityModifiers();
		btnLogo.setScale(1.0f);
	}
}
