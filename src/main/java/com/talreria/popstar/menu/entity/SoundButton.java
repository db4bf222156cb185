/*
 * Sound toggle button that shrinks to 0.9 scale while pressed. On click it reads its own tile to
 * tell the owner which way to switch: tile 0 leads to onSoundOff, any other tile to onSoundOn. The
 * owner must update the tile afterwards, as MenuLayer's refreshAudioState does.
 */
package com.talreria.popstar.menu.entity;

import com.kk.entity.sprite.ButtonSprite;
import com.kk.entity.sprite.ScaleButtonSprite;
import com.kk.opengl.vbo.VertexBufferObjectManager;

public class SoundButton extends ScaleButtonSprite implements
		ButtonSprite.OnClickListener {
	private OnSoundBtnClickCallback mOnSoundBtnClickCallback;

	public SoundButton(float pX, float pY, String pTextureRegionName,
			VertexBufferObjectManager pVertexBufferObjectManager,
			OnSoundBtnClickCallback pOnSoundBtnClickCallback) {
		super(pX, pY, pTextureRegionName, pVertexBufferObjectManager);
		mOnSoundBtnClickCallback = pOnSoundBtnClickCallback;
		setOnClickListener(this);
	}

	@Override
	protected void changeState(ButtonSprite.State pState) {
		// The scale changes only on an actual state change; states other than NORMAL and PRESSED
		// keep the current scale.
		if (pState != getState()) {
			setState(pState);
			if (pState == ButtonSprite.State.NORMAL) {
				setScale(1);
			} else if (pState == ButtonSprite.State.PRESSED) {
				setScale(0.9f);
			}
		}
	}

	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		// tile 0 means sound is currently on
		if (getCurrentTileIndex() == 0) {
			mOnSoundBtnClickCallback.onSoundOff();
		} else {
			mOnSoundBtnClickCallback.onSoundOn();
		}
	}

	public interface OnSoundBtnClickCallback {
		public void onSoundOn();

		public void onSoundOff();
	}
}
