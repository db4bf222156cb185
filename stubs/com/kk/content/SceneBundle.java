// Stand-in for the com.kk engine (not shipped with this project): draws nothing, plays no audio.
package com.kk.content;

import android.os.Bundle;

/** Extras handed to a new scene's onSceneCreate. */
public class SceneBundle {
	private final Bundle mBundle = new Bundle();

	public void putBooleanExtra(String pKey, boolean pValue) {
		mBundle.putBoolean(pKey, pValue);
	}

	public void putStringExtra(String pKey, String pValue) {
		mBundle.putString(pKey, pValue);
	}

	public boolean getBooleanExtra(String pKey, boolean pDefaultValue) {
		return mBundle.getBoolean(pKey, pDefaultValue);
	}

	public String getStringExtra(String pKey) {
		return mBundle.getString(pKey);
	}
}
