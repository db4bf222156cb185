package com.talreria.popstar.sevenday;

import android.app.Activity;

import com.talreria.popstar.util.SevenDaysData;

import java.util.Calendar;
import java.util.List;

/**
 * Holds the stored day index and the date (year * 1000 + day of year) of the last claim.
 */
public class Vo_SevenDays {
	private Activity mActivity;

	public Vo_SevenDays(Activity pActivity) {
		mActivity = pActivity;
	}

	private List<Vo_SevenDaysItem> mVoSevenDaysItems;

	public List<Vo_SevenDaysItem> getVoSevenDaysItems() {
		return mVoSevenDaysItems;
	}

	public void setVoSevenDaysItems(List<Vo_SevenDaysItem> pVoSevenDaysItems) {
		// Cells before the index are marked claimed and the cell at the index is marked today.
		// Flags are only ever set to true, never cleared.
		int dayIndex = getDayIndex();
		for (int i = 0; i < pVoSevenDaysItems.size(); i++) {
			if (i < dayIndex) {
				pVoSevenDaysItems.get(i).setClaimed(true);
			} else if (i == dayIndex) {
				pVoSevenDaysItems.get(i).setToday(true);
			}

		}
		mVoSevenDaysItems = pVoSevenDaysItems;
	}

	/**
	 * 获取 dayIndex
	 * 
	 * @return dayIndex
	 */
	public int getDayIndex() {
		int dayIndex = SevenDaysData.getDayIndex(mActivity, 0);
		// A stored value above 6 reads as 0, which restarts the cycle. A negative value passes
		// through unchanged.
		if (dayIndex > 6) {
			dayIndex = 0;
		}
		return dayIndex;
	}

	/**
	 * 设置 dayIndex
	 * 
	 * @param pDayIndex
	 */
	public void setDayIndex(int pDayIndex) {
		if (pDayIndex > 6) {
			pDayIndex = 0;
		}
		SevenDaysData.setDayIndex(mActivity, pDayIndex);
	}

	public boolean equalsLastDate() {
		// The year and the day of the year are compared, so a claim on the 5th does not match the 5th
		// of a later month.
		int currentDate = today();
		int lastDate = SevenDaysData.getLastDate(mActivity, 50);
		if (currentDate == lastDate) {
			return true;
		}
		return false;
	}

	/** Today's date in the stored form: year * 1000 + day of year. */
	public static int today() {
		Calendar today = Calendar.getInstance();
		return today.get(Calendar.YEAR) * 1000 + today.get(Calendar.DAY_OF_YEAR);
	}

	// 记录当前日期为上次领取日期，并前进到下一天
	public void updateLastDate() {
		SevenDaysData.setLastDate(mActivity, today());
		// Advancing from index 6 gives 7, which setDayIndex stores as 0.
		setDayIndex(getDayIndex() + 1);
	}

}
