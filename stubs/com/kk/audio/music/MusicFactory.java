// Stand-in for the com.kk engine (not shipped with this project): draws nothing, plays no audio.
package com.kk.audio.music;

public class MusicFactory {
	private static String sAssetBasePath = "";

	public static String getAssetBasePath() {
		return sAssetBasePath;
	}

	public static void setAssetBasePath(String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}
}
