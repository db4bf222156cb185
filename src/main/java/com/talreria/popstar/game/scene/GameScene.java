/*
 * Builds the game screen: a background scaled up when the camera is taller, the StarLayer that
 * runs the game, and a DialogLayer over it. The back key opens the back dialog instead of leaving.
 */
package com.talreria.popstar.game.scene;

import android.view.KeyEvent;

import com.kk.content.SceneBundle;
import com.kk.entity.scene.MatchScene;
import com.kk.entity.sprite.AnimatedSprite;
import com.talreria.popstar.game.entity.DialogLayer;
import com.talreria.popstar.game.entity.StarLayer;

/**
 * 游戏界面：背景、游戏层，以及其上的对话层
 */
public class GameScene extends MatchScene {

	public DialogLayer mDialogLayer;

	@Override
	public void onSceneCreate(SceneBundle bundle) {
		super.onSceneCreate(bundle);
		// Scaled like the loading background: only up, and only when the camera is taller.
		AnimatedSprite backGround = new AnimatedSprite(0, 0, "menu_bg", getVertexBufferObjectManager());
		backGround.setCentrePositionY(getCentreY());
		if(getCameraHeight()>backGround.getHeight())
			backGround.setScale(getCameraHeight()/backGround.getHeight());

		attachChild(backGround);

		// A missing isNewGame extra means a new game; mDialogLayer is set only after StarLayer is
		// built, so StarLayer must not reach it while it is being constructed.
		StarLayer starLayer = new StarLayer(this, bundle.getBooleanExtra("isNewGame", true), bundle.getStringExtra("gameData"));
		attachChild(starLayer);
		mDialogLayer = new DialogLayer(this, starLayer);
		attachChild(mDialogLayer);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			mDialogLayer.mBackDialog.show();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
