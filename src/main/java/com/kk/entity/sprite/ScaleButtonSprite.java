/*
 * A button sprite that gives press feedback by changing its scale rather than relying only on
 * texture swaps. Every constructor passes its arguments unchanged to the matching ButtonSprite
 * constructor, so texture selection, listener wiring and vertex buffer setup all stay in the
 * superclass. The only added behaviour is in changeState, which records the new state and then
 * sets the scale for it.
 */
package com.kk.entity.sprite;

import com.kk.opengl.texture.region.ITextureRegion;
import com.kk.opengl.texture.region.ITiledTextureRegion;
import com.kk.opengl.vbo.VertexBufferObjectManager;

public class ScaleButtonSprite extends ButtonSprite {

	/**
	 * The overloads differ only in how the textures are given: separate normal, pressed and
	 * disabled regions, one tiled region, or a region name, each with or without a click listener.
	 */
	public ScaleButtonSprite(float pX, float pY, ITextureRegion pNormalTextureRegion, ITextureRegion pPressedTextureRegion, ITextureRegion pDisabledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, OnClickListener pOnClickListener) {
		super(pX, pY, pNormalTextureRegion, pPressedTextureRegion, pDisabledTextureRegion, pVertexBufferObjectManager, pOnClickListener);
	}

	public ScaleButtonSprite(float pX, float pY, ITextureRegion pNormalTextureRegion, ITextureRegion pPressedTextureRegion, ITextureRegion pDisabledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pNormalTextureRegion, pPressedTextureRegion, pDisabledTextureRegion, pVertexBufferObjectManager);
	}

	public ScaleButtonSprite(float pX, float pY, ITextureRegion pNormalTextureRegion, ITextureRegion pPressedTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, OnClickListener pOnClickListener) {
		super(pX, pY, pNormalTextureRegion, pPressedTextureRegion, pVertexBufferObjectManager, pOnClickListener);
	}

	public ScaleButtonSprite(float pX, float pY, ITextureRegion pNormalTextureRegion, ITextureRegion pPressedTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pNormalTextureRegion, pPressedTextureRegion, pVertexBufferObjectManager);
	}

	public ScaleButtonSprite(float pX, float pY, ITextureRegion pNormalTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, OnClickListener pOnClickListener) {
		super(pX, pY, pNormalTextureRegion, pVertexBufferObjectManager, pOnClickListener);
	}

	public ScaleButtonSprite(float pX, float pY, ITextureRegion pNormalTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pNormalTextureRegion, pVertexBufferObjectManager);
	}

	public ScaleButtonSprite(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, OnClickListener pOnClickListener) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager, pOnClickListener);
	}

	public ScaleButtonSprite(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public ScaleButtonSprite(float pX, float pY, String pTextureRegionName, VertexBufferObjectManager pVertexBufferObjectManager, OnClickListener pOnClickListener) {
		super(pX, pY, pTextureRegionName, pVertexBufferObjectManager, pOnClickListener);
	}

	public ScaleButtonSprite(float pX, float pY, String pTextureRegionName, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegionName, pVertexBufferObjectManager);
	}

	/**
	 * The state is stored through setState before any scaling, so getState already reports the new
	 * state while the scale is applied.
	 */
	@Override
	protected void changeState(final State pState) {
		// Repeating the current state returns without calling setState or setScale again.
		if (pState != this.getState()) {
			this.setState(pState);

			// NORMAL sets a scale of 1 and PRESSED sets 0.9, so a 100-pixel-wide button draws
			// about 90 pixels wide while held. Any other state leaves the last scale in place.
			if (pState == State.NORMAL) {
				this.setScale(1f);
			} else if (pState == State.PRESSED) {
				this.setScale(0.9f);
			}
		}
	}

}
