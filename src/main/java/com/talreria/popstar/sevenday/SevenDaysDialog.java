/*
 * Shows the seven-day reward grid with a confirm button and pays out the current day's award when
 * confirm is pressed. Its item list and stored day index come from the shared Vo_SevenDays
 * returned by SevenDaysData. Confirming adds the award to the stored prop count, then shows a tip,
 * stores today's date, advances the index and closes the dialog, in that order.
 */
package com.talreria.popstar.sevenday;

import com.kk.entity.group.EntityGroup;
import com.kk.entity.layer.Layer;
import com.kk.entity.modifier.ScaleModifier;
import com.kk.entity.modifier.SequenceEntityModifier;
import com.kk.entity.sprite.AnimatedSprite;
import com.kk.entity.sprite.ButtonSprite;
import com.kk.res.RegionRes;
import com.kk.res.SoundRes;
import com.talreria.popstar.entity.dialog.DialogGroup;
import com.talreria.popstar.pay.entity.PaySuccTip;
import com.talreria.popstar.res.Res;
import com.talreria.popstar.util.DataUtil;
import com.talreria.popstar.util.IConstant;
import com.talreria.popstar.util.LogUtil;
import com.talreria.popstar.util.SevenDaysData;

public class SevenDaysDialog extends DialogGroup implements
		ButtonSprite.OnClickListener, IConstant {

	private ButtonSprite mConfirmButton;
	/**
	 * Read when the dialog is built, so the item list must already be set; both the grid and
	 * claimAward read it.
	 */
	private Vo_SevenDays mVoSevenDays = SevenDaysData.getVoSevenDays();
	private EntityGroup mContentGroup;

	public SevenDaysDialog(Layer pDialogLayer) {
		super(pDialogLayer);

		float[] sizes = RegionRes.getRegionSize(Res.SEVENDAY_BG);

		// Sized to the SEVENDAY_BG region and centred on the dialog, so the fixed offsets below
		// count from the background's top-left corner.
		mContentGroup = new EntityGroup(0, 0, sizes[0],
				sizes[1], getScene());
		mContentGroup.setCentrePosition(getWidthHalf(), getHeightHalf());
		attachChild(mContentGroup);

		AnimatedSprite bgSprite = new AnimatedSprite(0, 0, Res.SEVENDAY_BG,
				getVertexBufferObjectManager());
		mContentGroup.attachChild(bgSprite);

		mConfirmButton = new ButtonSprite(143, 481, Res.SEVENDAY_CONFIRM,
				getVertexBufferObjectManager(), this);
		mContentGroup.attachChild(mConfirmButton);

		/*-------------sevenday grid----------*/
		SevenDaysGridGroup sevenDaysGridGroup = new SevenDaysGridGroup(53, 113,
				getScene(), mVoSevenDays.getVoSevenDaysItems());
		mContentGroup.attachChild(sevenDaysGridGroup);

	}

	@Override
	public void show() {
		// 动画
		ScaleModifier step1 = new ScaleModifier(0.2f, 0.5f, 1.1f);
		ScaleModifier step2 = new ScaleModifier(0.2f, 1.1f, 0.8f);
		ScaleModifier step3 = new ScaleModifier(0.2f, 0.8f, 0.9f);
		// Three 0.2 s steps scale 0.5 to 1.1, then back to 0.8, then to 0.9, so the content ends
		// at 0.9 of full size after 0.6 s.
		mContentGroup.registerEntityModifier(new SequenceEntityModifier(step1,
				step2, step3));
		super.show();
	}

	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		if (pButtonSprite == mConfirmButton) {
			claimAward();
			cancel();
		}
	}

	private void claimAward() {
		// getDayIndex maps stored values above 6 to 0, and the list must hold more items than that
		// index or get throws.
		Vo_SevenDaysItem vo_SevenDaysItem = mVoSevenDays.getVoSevenDaysItems()
				.get(mVoSevenDays.getDayIndex());
		String iconTextureRegionName = vo_SevenDaysItem
				.getIconTextureRegionName();
		int awardNum = vo_SevenDaysItem.getAwardNumber();
		/*-----------------道具领取-----------------*/
		if (iconTextureRegionName.equals(Res.GAME_BTN_PROPS_BOMB)) {
			// Only the three prop names add to a count; with a stored bomb count of 3 and an award
			// of 2, the new stored count is 5. Any other name adds nothing, but the steps below
			// still run.
			int currentBombNum = DataUtil.getPropBombNum(getActivity(), PROP_BOMB_NUM_DEFAULT)
					+ awardNum;
			DataUtil.setPropBombNum(getActivity(), currentBombNum);
		} else if (iconTextureRegionName.equals(Res.GAME_BTN_PROPS_PAINT)) {
			int currentPaintNum = DataUtil.getPropPaintNum(getActivity(), PROP_PAINT_NUM_DEFAULT)
					+ awardNum;
			DataUtil.setPropPaintNum(getActivity(), currentPaintNum);
		} else if (iconTextureRegionName.equals(Res.GAME_BTN_PROPS_RAINBOW)) {
			int currentFlushNum = DataUtil.getPropFlushNum(getActivity(), PROP_FLUSH_NUM_DEFAULT)
					+ awardNum;
			DataUtil.setPropFlushNum(getActivity(), currentFlushNum);
		}

		// 领取成功提示
		new PaySuccTip(getDialogParent()).show(1);
		// 记录领取日期，并前进到下一天
		mVoSevenDays.updateLastDate();
		// 音效
		SoundRes.playSound("coinsin.ogg");
		LogUtil.d("第" + (vo_SevenDaysItem.getDayTileIndex() + 1) + "天领取成功，奖励 "
				+ iconTextureRegionName + "数量 " + awardNum);
	}
}
