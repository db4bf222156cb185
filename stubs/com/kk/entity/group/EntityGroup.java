// Stand-in for the com.kk engine (not shipped with this project): draws nothing, plays no audio.
package com.kk.entity.group;

import com.kk.entity.Entity;
import com.kk.entity.scene.Scene;
import com.kk.opengl.vbo.VertexBufferObjectManager;
import com.kk.ui.activity.GameActivity;

/** An entity that belongs to a scene and can size itself to its children. */
public class EntityGroup extends Entity {
	private final Scene mScene;

	public EntityGroup(Scene pScene) {
		this(0, 0, pScene);
	}

	public EntityGroup(float pWidth, float pHeight, Scene pScene) {
		this(0, 0, pWidth, pHeight, pScene);
	}

	public EntityGroup(float pX, float pY, float pWidth, float pHeight, Scene pScene) {
		super(pX, pY, pWidth, pHeight);
		mScene = pScene;
	}

	public Scene getScene() {
		return mScene;
	}

	public GameActivity getActivity() {
		return getScene().getActivity();
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return getActivity().getVertexBufferObjectManager();
	}

	/** Width and height become the furthest right and bottom edges of the children. */
	public void setWrapSize() {
		float width = 0;
		float height = 0;
		for (int i = 0; i < getChildCount(); i++) {
			width = Math.max(width, getChildByIndex(i).getRightX());
			height = Math.max(height, getChildByIndex(i).getBottomY());
		}
		setWidth(width);
		setHeight(height);
	}
}
