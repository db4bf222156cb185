// Stand-in for the com.kk engine (not shipped with this project): draws nothing, plays no audio.
package com.kk.res;

import com.kk.audio.sound.SoundFactory;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Sounds by name. There is no audio device, so a sound is only looked up, not played. */
public class SoundRes {
	private static final Set<String> SOUNDS = ConcurrentHashMap.newKeySet();
	private static boolean sSoundOn = true;

	public static void loadSoundFromAssets(String pAssetPath) {
		SOUNDS.add(SoundFactory.getAssetBasePath() + pAssetPath);
	}

	public static void playSound(String pAssetPath) {
		if (!SOUNDS.contains(SoundFactory.getAssetBasePath() + pAssetPath)) {
			throw new IllegalArgumentException("No sound loaded as " + pAssetPath);
		}
	}

	public static void onSound(float pVolume) {
		sSoundOn = true;
	}

	public static void offSound() {
		sSoundOn = false;
	}

	public static boolean isSoundOn() {
		return sSoundOn;
	}
}
