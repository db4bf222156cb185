/*
 * Keeps the game's saved state in the SharedPreferences file SAVE_FILE_NAME through
 * SharedPreferencesUtils, one key per value. The values are the gift flag, the login count, the
 * continue flag, the board string, the three prop counts, the best score, the score, the level and
 * the target. Each getter returns its default when the key is unset, and each setter writes the
 * key.
 */
package com.talreria.popstar.util;

import android.content.Context;

import com.kk.util.SharedPreferencesUtils;

/**
 * <p>
 * 数据:存档、道具、礼包
 * <p>
 * 逻辑:保存/获取，都在SAVE_FILE_NAME文件中
 */
public class DataUtil implements IConstant {

	/** 是否已购买礼包 */
	public static boolean isPayGift(Context pContext) {
		return SharedPreferencesUtils.getBoolean(pContext, SAVE_FILE_NAME, PAY_GIFT, false);
	}

	public static void setPayGift(Context pContext, boolean pPayGift) {
		SharedPreferencesUtils.editBoolean(pContext, SAVE_FILE_NAME, PAY_GIFT, pPayGift);
	}

	/** 购买礼包后的登录次数 */
	public static int getLoginNumAfterPayGift(Context pContext) {
		return SharedPreferencesUtils.getInt(pContext, SAVE_FILE_NAME, LOGIN_NUM, 0);
	}

	public static void setLoginNumAfterPayGift(Context pContext, int pLoginNum) {
		SharedPreferencesUtils.editInt(pContext, SAVE_FILE_NAME, LOGIN_NUM, pLoginNum);
	}

	/** 是否有可继续的存档 */
	public static boolean isContinueGame(Context pContext, boolean pDefaultValue) {
		// The caller supplies the default, so a flag never saved means whatever the caller passes.
		return SharedPreferencesUtils.getBoolean(pContext, SAVE_FILE_NAME, CONTINUE_GAME, pDefaultValue);
	}

	public static void setContinueGame(Context pContext, boolean pContinueGame) {
		SharedPreferencesUtils.editBoolean(pContext, SAVE_FILE_NAME, CONTINUE_GAME, pContinueGame);
	}

	/** 存档的棋盘数据 */
	public static String getGameData(Context pContext) {
		// StarLayer.saveGame writes this at each level start and after each move; a continued game
		// hands it to StarGroup.continueGame.
		return SharedPreferencesUtils.getString(pContext, SAVE_FILE_NAME, GAME_DATA, "");
	}

	public static void setGameData(Context pContext, String pGameData) {
		SharedPreferencesUtils.editString(pContext, SAVE_FILE_NAME, GAME_DATA, pGameData);
	}

	/** 道具数量 */
	public static int getPropBombNum(Context pContext, int pDefaultNum) {
		// Prop counts also take the caller's default: StarLayer passes 1, while GiftPayDialog
		// passes the PROP_*_NUM_DEFAULT constants.
		return SharedPreferencesUtils.getInt(pContext, SAVE_FILE_NAME, PROP_BOMB_NUM, pDefaultNum);
	}

	public static void setPropBombNum(Context pContext, int pNum) {
		SharedPreferencesUtils.editInt(pContext, SAVE_FILE_NAME, PROP_BOMB_NUM, pNum);
	}

	public static int getPropPaintNum(Context pContext, int pDefaultNum) {
		return SharedPreferencesUtils.getInt(pContext, SAVE_FILE_NAME, PROP_PAINT_NUM, pDefaultNum);
	}

	public static void setPropPaintNum(Context pContext, int pNum) {
		SharedPreferencesUtils.editInt(pContext, SAVE_FILE_NAME, PROP_PAINT_NUM, pNum);
	}

	public static int getPropFlushNum(Context pContext, int pDefaultNum) {
		return SharedPreferencesUtils.getInt(pContext, SAVE_FILE_NAME, PROP_FLUSH_NUM, pDefaultNum);
	}

	public static void setPropFlushNum(Context pContext, int pNum) {
		SharedPreferencesUtils.editInt(pContext, SAVE_FILE_NAME, PROP_FLUSH_NUM, pNum);
	}

	/** 最佳成绩、当前分数、关卡、目标分 */
	public static int getBestScore(Context pContext) {
		// A best score never saved reads as 0, so the first positive score becomes the best.
		return SharedPreferencesUtils.getInt(pContext, SAVE_FILE_NAME, BEST_SCORE, 0);
	}

	public static void setBestScore(Context pContext, int pBestScore) {
		SharedPreferencesUtils.editInt(pContext, SAVE_FILE_NAME, BEST_SCORE, pBestScore);
	}

	public static int getScore(Context pContext) {
		return SharedPreferencesUtils.getInt(pContext, SAVE_FILE_NAME, SCORE, 0);
	}

	public static void setScore(Context pContext, int pScore) {
		SharedPreferencesUtils.editInt(pContext, SAVE_FILE_NAME, SCORE, pScore);
	}

	public static int getLevel(Context pContext) {
		// Level 1 and, below, target 1000 match a new game's start in StarLayer, so missing values
		// read as a fresh start.
		return SharedPreferencesUtils.getInt(pContext, SAVE_FILE_NAME, LEVEL, 1);
	}

	public static void setLevel(Context pContext, int pLevel) {
		SharedPreferencesUtils.editInt(pContext, SAVE_FILE_NAME, LEVEL, pLevel);
	}

	public static int getTarget(Context pContext) {
		return SharedPreferencesUtils.getInt(pContext, SAVE_FILE_NAME, TARGET, 1000);
	}

	public static void setTarget(Context pContext, int pTarget) {
		SharedPreferencesUtils.editInt(pContext, SAVE_FILE_NAME, TARGET, pTarget);
	}

}
