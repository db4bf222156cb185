// Stand-in for the com.kk engine (not shipped with this project): draws nothing, plays no audio.
package com.kk.entity.layer;

import com.kk.entity.scene.Scene;

/** A layer of the camera's size. */
public class MatchLayer extends Layer {
	public MatchLayer(Scene pScene) {
		super(pScene.getCameraWidth(), pScene.getCameraHeight(), pScene);
	}
}
