/*
 * Full-size layer that builds the level's gift pay, prop pay and back-to-menu dialogs with itself
 * as their parent, and keeps the StarLayer for them to reach through getStarLayer.
 */
package com.talreria.popstar.game.entity;

import com.kk.entity.layer.MatchLayer;
import com.kk.entity.scene.Scene;
import com.talreria.popstar.menu.dialog.BackDialog;
import com.talreria.popstar.pay.Vo_Pay;
import com.talreria.popstar.pay.dialog.GiftPayDialog;
import com.talreria.popstar.pay.dialog.PropPayDialog;

/**
 *         对话层，负责关卡中对话实例化
 * 
 */
public class DialogLayer extends MatchLayer {
	public BackDialog mBackDialog;
	public GiftPayDialog mGiftPayDialog;
	public PropPayDialog mPropPayDialog;
	private StarLayer mStarLayer;
	public StarLayer getStarLayer() {
		return mStarLayer;
	}

	public DialogLayer(Scene pScene, StarLayer pStarLayer) {
		super(pScene);
		mStarLayer = pStarLayer;
		initView();
	}

	/**
	 * 初始化视图
	 */
	private void initView() {
		mGiftPayDialog = new GiftPayDialog(this, new Vo_Pay("003", 0));
		mPropPayDialog = new PropPayDialog(this);
		mBackDialog = new BackDialog(this, BackDialog.TYPE_BACK_MENU, new Vo_Pay("008", 0));
	}

}
