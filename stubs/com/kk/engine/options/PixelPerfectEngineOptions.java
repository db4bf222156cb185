// Stand-in for the com.kk engine (not shipped with this project): draws nothing, plays no audio.
package com.kk.engine.options;

import android.app.Activity;

public class PixelPerfectEngineOptions {
	private int mDesiredSize;
	private ScreenOrientation mScreenOrientation;

	public PixelPerfectEngineOptions(Activity pActivity, Class<?> pCameraClass) {
	}

	public int getDesiredSize() {
		return mDesiredSize;
	}

	public void setDesiredSize(int pDesiredSize) {
		mDesiredSize = pDesiredSize;
	}

	/** CHANGE_HEIGHT is the only mode, so there is nothing to keep. */
	public void setPixelPerfectMode(PixelPerfectMode pMode) {
	}

	public ScreenOrientation getScreenOrientation() {
		return mScreenOrientation;
	}

	public void setScreenOrientation(ScreenOrientation pScreenOrientation) {
		mScreenOrientation = pScreenOrientation;
	}
}
