/*
 * Modal dim layer that other dialogs extend: a half-transparent black rectangle the size of the
 * layer, a touch handler that swallows every touch, and a showing flag that show, dismiss and
 * cancel keep in step with whether the layer is attached to mParent and visible.
 */
package com.talreria.popstar.entity.dialog;

import com.kk.entity.group.EntityGroup;
import com.kk.entity.layer.Layer;
import com.kk.entity.layer.MatchLayer;
import com.kk.entity.primitive.Rectangle;
import com.kk.input.touch.TouchEvent;
import com.kk.util.color.Color;

/**
 * 
 *         对话框，负责控制是否显示和隐藏
 * 
 */
public class DialogGroup extends MatchLayer {

	private EntityGroup mParent;
	private boolean mShowing = false;

	public DialogGroup(EntityGroup pParent) {
		super(pParent.getScene());
		mParent = pParent;
		setIgnoreTouch(false);
		Rectangle background = new Rectangle(0, 0, getWidth(), getHeight(), getVertexBufferObjectManager());
		background.setColor(Color.BLACK);
		background.setAlpha(0.5f);
		attachChild(background);
	}

	/**
	 * Returning true consumes the touch, so nothing under the dialog reacts while it is up.
	 */
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// 触摸拦截
		return true;
	}

	/**
	 * 显示dialog
	 */
	public void show() {
		// The first show attaches the layer to mParent. After dismiss it is still attached, so
		// only visibility is restored. After cancel it is detached, so it is attached again.
		if (!mShowing) {
			mShowing = true;
			if (hasParent()) {
				setVisible(true);
			} else {
				mParent.attachChild(this);
			}
		}
	}


	/**
	 * 假关闭dialog，只隐藏不移除
	 */
	public void dismiss() {
		if (mShowing) {
			setVisible(false);
			mShowing = false;
		}
	}

	/**
	 * 关闭dialog
	 */
	public void cancel() {
		if (mShowing) {
			mParent.detachChild(this);
			mShowing = false;
		}
	}

	public EntityGroup getDialogParent() {
		return mParent;
	}

	public void setDialogParent(Layer pDialogParent) {
		this.mParent = pDialogParent;
	}

	public boolean isShowing() {
		return mShowing;
	}

}
