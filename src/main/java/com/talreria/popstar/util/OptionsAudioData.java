/*
 * Saves and reads the sound on/off flag through SharedPreferencesUtils, as one boolean under key
 * Key_Sound in the preferences file Name_Options.
 */
package com.talreria.popstar.util;

import android.content.Context;

import com.kk.util.SharedPreferencesUtils;

/**
 * <p>
 * 数据:游戏声音
 * <p>
 * 逻辑:保存/获取声音,是否关闭声音
 */
public class OptionsAudioData {

	/** 声音保存文件名 */
	public static final String OPTIONS_SAVE_NAME = "Name_Options";

	/** 声音保存key */
	public static final String OPTIONS_KEY_SOUND = "Key_Sound";

	/**
	 * 获取声音是否开启
	 * @param pDefaultValue 默认值
	 */
	public static boolean isSoundOn(final Context pContext, final boolean pDefaultValue) {
		// pDefaultValue is passed on as the fallback for this lookup.
		return SharedPreferencesUtils.getBoolean(
				pContext, OPTIONS_SAVE_NAME, OPTIONS_KEY_SOUND,
				pDefaultValue);
	}

	/**
	 * 设置是否打开声音
	 * @param pSoundOn 是否打开
	 */
	public static void setSoundOn(final Context pContext, final boolean pSoundOn) {
		// Uses the same file and key as isSoundOn, so the two methods read and write one shared
		// flag.
		SharedPreferencesUtils.editBoolean(pContext, OPTIONS_SAVE_NAME,
				OPTIONS_KEY_SOUND, pSoundOn);
	}

}
