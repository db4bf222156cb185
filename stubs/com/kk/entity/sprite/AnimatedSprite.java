// Stand-in for the com.kk engine (not shipped with this project): draws nothing, plays no audio.
package com.kk.entity.sprite;

import com.kk.opengl.texture.region.ITiledTextureRegion;
import com.kk.opengl.vbo.VertexBufferObjectManager;
import com.kk.res.RegionRes;

/** A sprite of one tile of a tiled region, which can step through the tiles over time. */
public class AnimatedSprite extends Sprite {
	private final int mTileCount;
	private int mCurrentTileIndex;
	private float mFrameDuration;
	private float mAnimationSeconds;
	private float mAnimationElapsed;

	public AnimatedSprite(float pX, float pY, String pTextureRegionName, VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, RegionRes.getRegion(pTextureRegionName), pVertexBufferObjectManager);
	}

	public AnimatedSprite(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
		mTileCount = pTiledTextureRegion.getTileCount();
	}

	public int getCurrentTileIndex() {
		return mCurrentTileIndex;
	}

	public void setCurrentTileIndex(int pTileIndex) {
		if (pTileIndex < 0 || pTileIndex >= mTileCount) {
			throw new IndexOutOfBoundsException("Tile " + pTileIndex + " of " + mTileCount);
		}
		mCurrentTileIndex = pTileIndex;
	}

	/** Shows each tile for pFrameDurationEach milliseconds, pLoopCount times over, then tile 0. */
	public void animate(long pFrameDurationEach, int pLoopCount) {
		mFrameDuration = pFrameDurationEach / 1000f;
		mAnimationSeconds = mFrameDuration * mTileCount * pLoopCount;
		mAnimationElapsed = 0;
	}

	private boolean isAnimationRunning() {
		return mAnimationElapsed < mAnimationSeconds;
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		if (isAnimationRunning()) {
			mAnimationElapsed += pSecondsElapsed;
			mCurrentTileIndex = isAnimationRunning() ? (int) (mAnimationElapsed / mFrameDuration) % mTileCount : 0;
		}
		super.onManagedUpdate(pSecondsElapsed);
	}
}
