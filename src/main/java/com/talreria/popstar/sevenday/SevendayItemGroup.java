/*
 * Draws one 124 by 174 day cell: a background, the award count, the day number and the prop icon,
 * then today styling and a claimed overlay taken from the item's flags.
 */
package com.talreria.popstar.sevenday;

import com.kk.entity.group.EntityGroup;
import com.kk.entity.scene.Scene;
import com.kk.entity.sprite.AnimatedSprite;
import com.kk.entity.text.Text;
import com.kk.opengl.vbo.VertexBufferObjectManager;
import com.kk.res.FontRes;
import com.talreria.popstar.res.Res;
import com.talreria.popstar.util.IConstant;

public class SevendayItemGroup extends EntityGroup implements IConstant {

	private Vo_SevenDaysItem mVoSevenDaysItem;
	/**
	 * Field initializers run after super() and before the constructor body, so this is already set
	 * when initView runs.
	 */
	private VertexBufferObjectManager mVertexBufferObjectManager = getVertexBufferObjectManager();

	public SevendayItemGroup(float pX, float pY, Scene pScene,
			Vo_SevenDaysItem pVoSevenDaysItem) {
		super(pX, pY, 124, 174, pScene);

		mVoSevenDaysItem = pVoSevenDaysItem;
		initView();
	}

	private void initView() {
		// 每日日期背景
		AnimatedSprite bottom = new AnimatedSprite(0, 0, Res.SEVENDAY_ITEM_BG,
				mVertexBufferObjectManager);
		attachChild(bottom);

		/* 道具数量 */
		Text tAwardNum = new Text(0, 113, FontRes.getFont("sevenDay"), "× "
				+ mVoSevenDaysItem.getAwardNumber(), mVertexBufferObjectManager);
		tAwardNum.setCentrePositionX(bottom.getCentreX());
		attachChild(tAwardNum);

		/* 第几天 */
		Text tDay = new Text(0, tAwardNum.getBottomY(), FontRes
				.getFont("sevenDay"),
				"第 " + (mVoSevenDaysItem.getDayTileIndex() + 1) + " 天",
				mVertexBufferObjectManager);
		// Sits at the award text's bottom, so moving that text moves this line too; it shows the
		// tile index plus one, so index 0 reads as day 1.
		tDay.setCentrePositionX(bottom.getCentreX());
		attachChild(tDay);

		/* 道具icon */
		AnimatedSprite propIcon = new AnimatedSprite(15, 10, mVoSevenDaysItem
				.getIconTextureRegionName(), mVertexBufferObjectManager);
		attachChild(propIcon);

		/*-------设置样式-------*/
		// 是否是今天的数据
		if (mVoSevenDaysItem.isToday()) {
			// Tile 1 of the background marks today; other days keep the tile the sprite starts
			// with.
			bottom.setCurrentTileIndex(1);
			// 褐色文字
			tAwardNum.setColor(0.29803923f, 0.18431373f, 0.019607844f);
			tDay.setColor(0.29803923f, 0.18431373f, 0.019607844f);
		}

		// 是否已经领取，已领取显示已领取蒙版
		if (mVoSevenDaysItem.isClaimed()) {
			// Attached last, so the overlay sits above every other child of the cell.
			AnimatedSprite haveGet = new AnimatedSprite(0, 0, Res.SEVENDAY_HAS_GET,
					mVertexBufferObjectManager);
			attachChild(haveGet);
		}
	}
}
