// Stand-in for the com.kk engine (not shipped with this project): draws nothing, plays no audio.
package com.kk.entity.layer;

import com.kk.entity.group.EntityGroup;
import com.kk.entity.scene.Scene;

public class Layer extends EntityGroup {
	public Layer(float pWidth, float pHeight, Scene pScene) {
		super(pWidth, pHeight, pScene);
	}
}
