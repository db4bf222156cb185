package com.talreria.popstar.menu;

import android.view.KeyEvent;

import com.kk.content.SceneBundle;
import com.kk.entity.scene.MatchScene;
import com.kk.entity.sprite.AnimatedSprite;
import com.talreria.popstar.entity.MeteorSprite;
import com.talreria.popstar.menu.entity.MenuLayer;
import com.talreria.popstar.sevenday.SevenDaysDialog;
import com.talreria.popstar.util.SevenDaysData;

/**
 * 主界面：背景、流星、菜单层，当天未领取时弹出七天奖励
 */
public class MenuScene extends MatchScene {

	private MenuLayer mMenuLayer;

	@Override
	public void onSceneCreate(SceneBundle bundle) {
		super.onSceneCreate(bundle);
		// Scaled like the loading background: only up, and only when the camera is taller.
		AnimatedSprite backGround = new AnimatedSprite(0, 0, "menu_bg", getVertexBufferObjectManager());
		backGround.setCentrePositionY(getCentreY());
		if(getCameraHeight()>backGround.getHeight())
			backGround.setScale(getCameraHeight()/backGround.getHeight());

		attachChild(backGround);

		// The meteors fly in the sky, behind the menu; they start hidden and time their own flights.
		attachChild(new MeteorSprite(0, 0, "liuxing", this, getVertexBufferObjectManager()));
		attachChild(new MeteorSprite(0, 0, "liuxing2", this, getVertexBufferObjectManager()));

		mMenuLayer = new MenuLayer(this);
		attachChild(mMenuLayer);
		mMenuLayer.checkIfCanContinue();

		// 今天还没领取七天奖励
		if (!SevenDaysData.getVoSevenDays().equalsLastDate()) {
			new SevenDaysDialog(mMenuLayer).show();
		}
	}

	@Override
	public void onSceneResume() {
		super.onSceneResume();
		// Back from the game, which may have saved or ended the game.
		mMenuLayer.checkIfCanContinue();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			mMenuLayer.mBackDialog.show();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
