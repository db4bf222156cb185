package com.talreria.popstar.util;

import com.talreria.popstar.sevenday.Vo_SevenDaysItem;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>数据:七天登陆-礼品数据
 * <p>逻辑:得到礼品数据
 */
public class SevenDaysItemData {

	/** 七天礼品数据 */
	private static final List<Vo_SevenDaysItem> VO_SEVEN_DAYS_ITEM_LIST = new ArrayList<Vo_SevenDaysItem>();

	/** 初始化七天登入-奖品数据 */
	public static final void initSevenDaysItemData() {
		// Each call starts the list anew, so a second launch in the same process still has seven
		// entries. The first argument runs 0 to 6 in list order.
		VO_SEVEN_DAYS_ITEM_LIST.clear();
		VO_SEVEN_DAYS_ITEM_LIST.add(new Vo_SevenDaysItem(0, "game_btn_Props_Bomb", 1));
		VO_SEVEN_DAYS_ITEM_LIST.add(new Vo_SevenDaysItem(1, "game_btn_Props_Paint", 1));
		VO_SEVEN_DAYS_ITEM_LIST.add(new Vo_SevenDaysItem(2, "game_btn_Props_Rainbow", 1));
		VO_SEVEN_DAYS_ITEM_LIST.add(new Vo_SevenDaysItem(3, "game_btn_Props_Bomb", 2));
		VO_SEVEN_DAYS_ITEM_LIST.add(new Vo_SevenDaysItem(4, "game_btn_Props_Paint", 2));
		VO_SEVEN_DAYS_ITEM_LIST.add(new Vo_SevenDaysItem(5, "game_btn_Props_Rainbow", 2));
		VO_SEVEN_DAYS_ITEM_LIST.add(new Vo_SevenDaysItem(6, "game_btn_Props_Bomb", 3));
	}

	/** 得到七天登入-奖品数据 */
	public static final List<Vo_SevenDaysItem> getVoSevenDaysItemList() {
		// Returns the shared list itself, so changes made by callers show up everywhere. It is
		// empty before initSevenDaysItemData runs.
		return VO_SEVEN_DAYS_ITEM_LIST;
	}

}
