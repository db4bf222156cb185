// Stand-in for the com.kk engine (not shipped with this project): draws nothing, plays no audio.
package com.kk.entity.scene;

import android.view.KeyEvent;

import com.kk.content.SceneBundle;
import com.kk.entity.Entity;
import com.kk.entity.group.EntityGroup;
import com.kk.entity.modifier.IEntityModifier;
import com.kk.input.touch.TouchEvent;
import com.kk.ui.activity.GameActivity;

/** A screen of the game, of the camera's size, created and stacked by GameActivity. */
public abstract class Scene extends EntityGroup {
	private GameActivity mActivity;
	private IEntityModifier mExitEntityModifier;
	/** The entity that took the last down; it also gets the moves and the up that follow. */
	private Entity mTouchTaker;

	public Scene() {
		super(null);
	}

	/** Called by GameActivity before onSceneCreate. */
	public void setActivity(GameActivity pActivity) {
		mActivity = pActivity;
		setWidth(pActivity.getCameraWidth());
		setHeight(pActivity.getCameraHeight());
	}

	@Override
	public Scene getScene() {
		return this;
	}

	@Override
	public GameActivity getActivity() {
		return mActivity;
	}

	public float getCameraWidth() {
		return mActivity.getCameraWidth();
	}

	public float getCameraHeight() {
		return mActivity.getCameraHeight();
	}

	public void onSceneCreate(SceneBundle pBundle) {
	}

	/** Called when this scene is current again because the scene above it finished. */
	public void onSceneResume() {
	}

	public void startScene(Class<? extends Scene> pSceneClass) {
		mActivity.startScene(pSceneClass);
	}

	public void startScene(Class<? extends Scene> pSceneClass, SceneBundle pBundle) {
		mActivity.startScene(pSceneClass, pBundle);
	}

	public void finish() {
		mActivity.finishScene(this);
	}

	/** Transitions are not played by this stand-in; the exit modifier is only kept. */
	public void overridePendingTransition(IEntityModifier pEnterModifier, IEntityModifier pExitModifier) {
		mExitEntityModifier = pExitModifier;
	}

	public IEntityModifier getExitEntityModifier() {
		return mExitEntityModifier;
	}

	/** @return true when the key was handled. */
	public boolean onKeyDown(int pKeyCode, KeyEvent pEvent) {
		return false;
	}

	public boolean onKeyUp(int pKeyCode, KeyEvent pEvent) {
		return false;
	}

	public boolean onSceneTouchEvent(TouchEvent pTouchEvent) {
		Entity taker = mTouchTaker;
		if (pTouchEvent.isActionDown() || taker == null || taker.getRoot() != this) {
			taker = dispatchTouch(pTouchEvent, pTouchEvent.getX(), pTouchEvent.getY());
		} else {
			float[] local = taker.convertSceneToLocalCoordinates(pTouchEvent.getX(), pTouchEvent.getY());
			taker.onAreaTouched(pTouchEvent, local[0], local[1]);
		}
		mTouchTaker = pTouchEvent.isActionUp() ? null : taker;
		return taker != null;
	}
}
