// Stand-in for the com.kk engine (not shipped with this project): draws nothing, plays no audio.
package com.kk.res;

import com.kk.audio.music.MusicFactory;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Music by name. There is no audio device: it keeps what plays and whether music is on. */
public class MusicRes {
	private static final Set<String> MUSICS = ConcurrentHashMap.newKeySet();
	private static String sPlaying;
	private static boolean sMusicOn = true;

	public static void loadMusicFromAssets(String pAssetPath) {
		MUSICS.add(MusicFactory.getAssetBasePath() + pAssetPath);
	}

	public static void playMusic(String pAssetPath, boolean pLooping) {
		if (!MUSICS.contains(MusicFactory.getAssetBasePath() + pAssetPath)) {
			throw new IllegalArgumentException("No music loaded as " + pAssetPath);
		}
		sPlaying = pAssetPath;
	}

	public static void onMusic(float pVolume) {
		sMusicOn = true;
	}

	public static void offMusic() {
		sMusicOn = false;
	}

	/** True while music is on and a piece has been started. */
	public static boolean isPlaying() {
		return sMusicOn && sPlaying != null;
	}
}
