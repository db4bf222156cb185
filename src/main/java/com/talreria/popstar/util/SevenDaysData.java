/*
 * Builds the seven-day login gift data and stores login progress. initSevenDaysData must run
 * before getVoSevenDays is called, or getVoSevenDays returns null. initSevenDaysData rebuilds the
 * gift item list and hands it to a new Vo_SevenDays. The day index and the last login date are
 * stored as separate ints in the Name_SevenDays preferences file.
 */
package com.talreria.popstar.util;

import android.app.Activity;
import android.content.Context;

import com.kk.util.SharedPreferencesUtils;
import com.talreria.popstar.sevenday.Vo_SevenDays;

/**
 * <p>
 * 数据:七天登陆
 * <p>
 * 逻辑:保存/获取七天登陆
 */
public class SevenDaysData {

	/** 得到七天登入数据 */
	private static Vo_SevenDays VO_SEVEN_DAYS = null;
	/** 七天登陆保存文件名 */
	public static final String SEVEN_DAYS_SAVE_NAME = "Name_SevenDays";

	/** 七天登陆 -- 天数 */
	public static final String SEVEN_DAYS_KEY_DAY_INDEX = "Key_DayIndex";
	/** 七天登陆 -- 最后登陆日期 */
	public static final String SEVEN_DAYS_KEY_LAST_DATE = "Key_LastDate";

	/** 初始化七天登陆数据 */
	public static final void initSevenDaysData(final Activity pActivity) {
		// The item list is refilled first because the next step hands it to the new object.
		// Without this step the object would get an empty or stale list.
		SevenDaysItemData.initSevenDaysItemData();
		// Replaces any earlier instance, so callers that kept a reference from getVoSevenDays
		// still hold the old object.
		VO_SEVEN_DAYS = new Vo_SevenDays(pActivity);
		VO_SEVEN_DAYS.setVoSevenDaysItems(SevenDaysItemData
				.getVoSevenDaysItemList());
	}

	/** 得到七天登陆数据 */
	public static final Vo_SevenDays getVoSevenDays() {
		return VO_SEVEN_DAYS;
	}
	
	/**
	 * 获得 七天登陆 -- 天数
	 * @param pDefaultDayIndex 默认值
	 */
	public static int getDayIndex(final Context pContext, final int pDefaultDayIndex) {
		// The day index and last date share one file but use different keys, so each can be read
		// or written on its own.
		return SharedPreferencesUtils.getInt(
				pContext, SEVEN_DAYS_SAVE_NAME, SEVEN_DAYS_KEY_DAY_INDEX,
				pDefaultDayIndex);
	}

	/**
	 * 保存 七天登陆 -- 天数
	 */
	public static void setDayIndex(final Context pContext, final int pDayIndex) {
		SharedPreferencesUtils.editInt(pContext, SEVEN_DAYS_SAVE_NAME,
				SEVEN_DAYS_KEY_DAY_INDEX, pDayIndex);
	}
	
	/**
	 * 获得 七天登陆 -- 最后登陆日期
	 * @param pDefaultLastDate 默认值
	 */
	public static int getLastDate(final Context pContext, final int pDefaultLastDate) {
		return SharedPreferencesUtils.getInt(
				pContext, SEVEN_DAYS_SAVE_NAME, SEVEN_DAYS_KEY_LAST_DATE,
				pDefaultLastDate);
	}

	/**
	 * 保存 七天登陆 -- 最后登陆日期
	 */
	public static void setLastDate(final Context pContext, final int pLastDate) {
		SharedPreferencesUtils.editInt(pContext, SEVEN_DAYS_SAVE_NAME,
				SEVEN_DAYS_KEY_LAST_DATE, pLastDate);
	}

}
