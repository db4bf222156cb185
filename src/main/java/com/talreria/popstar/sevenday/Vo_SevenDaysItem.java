/*
 * Mutable holder for one day's reward: a tile index shown as index plus one, an icon region name
 * that also picks the prop in claimAward, an award count, and today and claimed flags.
 */
package com.talreria.popstar.sevenday;

import com.talreria.popstar.res.Res;

public class Vo_SevenDaysItem {
	private int mDayTileIndex = 0;
	private String mIconTextureRegionName = Res.GAME_BTN_PROPS_BOMB;
	private int mAwardNumber = 0;

	/**
	 * Both start false; setVoSevenDaysItems only sets them to true, marking items before the
	 * stored index as claimed and the item at that index as today.
	 */
	private boolean mIsToday = false;
	private boolean mClaimed = false;

	public Vo_SevenDaysItem(int pDayTileIndex, String pIconTextureRegionName,
			int pAwardNumber) {
		super();
		mDayTileIndex = pDayTileIndex;
		mIconTextureRegionName = pIconTextureRegionName;
		mAwardNumber = pAwardNumber;
	}

	public int getDayTileIndex() {
		return mDayTileIndex;
	}

	public void setDayTileIndex(int pDayTileIndex) {
		mDayTileIndex = pDayTileIndex;
	}

	public String getIconTextureRegionName() {
		return mIconTextureRegionName;
	}

	public void setIconTextureRegionName(String pIconTextureRegionName) {
		mIconTextureRegionName = pIconTextureRegionName;
	}

	public int getAwardNumber() {
		return mAwardNumber;
	}

	public void setAwardNumber(int pAwardNumber) {
		mAwardNumber = pAwardNumber;
	}

	public boolean isToday() {
		return mIsToday;
	}

	public void setToday(boolean pIsToday) {
		mIsToday = pIsToday;
	}

	public boolean isClaimed() {
		return mClaimed;
	}

	public void setClaimed(boolean pClaimed) {
		mClaimed = pClaimed;
	}

}
