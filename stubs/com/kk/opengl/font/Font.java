// Stand-in for the com.kk engine (not shipped with this project): draws nothing, plays no audio.
package com.kk.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

/** Measures text with the typeface and size it was loaded with. */
public class Font {
	private final Paint mPaint = new Paint();

	public Font(Typeface pTypeface, float pSize, boolean pAntiAlias, int pColor) {
		mPaint.setTypeface(pTypeface);
		mPaint.setTextSize(pSize);
		mPaint.setAntiAlias(pAntiAlias);
		mPaint.setColor(pColor);
	}

	public float getStringWidth(String pText) {
		return mPaint.measureText(pText);
	}

	public float getLineHeight() {
		return mPaint.getTextSize();
	}
}
