// Stand-in for the com.kk engine (not shipped with this project): draws nothing, plays no audio.
package com.kk.res;

import android.graphics.Typeface;

import com.kk.opengl.font.Font;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Fonts by name. */
public class FontRes {
	private static final Map<String, Font> FONTS = new ConcurrentHashMap<String, Font>();

	public static void loadFont(int pTextureWidth, int pTextureHeight, Typeface pTypeface, float pSize, boolean pAntiAlias, int pColor, String pName) {
		FONTS.put(pName, new Font(pTypeface, pSize, pAntiAlias, pColor));
	}

	public static Font getFont(String pName) {
		Font font = FONTS.get(pName);
		if (font == null) {
			throw new IllegalArgumentException("No font loaded as " + pName);
		}
		return font;
	}
}
