// Stand-in for the com.kk engine (not shipped with this project): draws nothing, plays no audio.
package com.kk.entity;

import com.kk.engine.handler.IUpdateHandler;
import com.kk.entity.modifier.IEntityModifier;
import com.kk.input.touch.TouchEvent;
import com.kk.util.color.Color;

import java.util.ArrayList;

/**
 * A node of the scene graph: position (top-left, y down, relative to the parent), size, scale and
 * rotation around their centres, alpha, colour, visibility, children, update handlers and modifiers.
 */
public class Entity implements IEntity {
	private float mX;
	private float mY;
	private float mWidth;
	private float mHeight;
	private float mScaleX = 1;
	private float mScaleY = 1;
	private float mScaleCenterX;
	private float mScaleCenterY;
	private float mRotation;
	private float mRotationCenterX;
	private float mRotationCenterY;
	private float mAlpha = 1;
	private Color mColor = Color.WHITE;
	private boolean mVisible = true;
	private boolean mIgnoreTouch = true;
	private Object mUserData;
	private Entity mParent;
	private final ArrayList<Entity> mChildren = new ArrayList<Entity>();
	private final ArrayList<IEntityModifier> mEntityModifiers = new ArrayList<IEntityModifier>();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();

	public Entity(float pX, float pY, float pWidth, float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getX() {
		return mX;
	}

	@Override
	public void setX(float pX) {
		mX = pX;
	}

	public float getY() {
		return mY;
	}

	@Override
	public void setY(float pY) {
		mY = pY;
	}

	@Override
	public void setPosition(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public float getWidth() {
		return mWidth;
	}

	public void setWidth(float pWidth) {
		mWidth = pWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public void setHeight(float pHeight) {
		mHeight = pHeight;
	}

	public float getWidthHalf() {
		return mWidth / 2;
	}

	public float getHeightHalf() {
		return mHeight / 2;
	}

	public float getWidthScaled() {
		return mWidth * mScaleX;
	}

	public float getHeightScaled() {
		return mHeight * mScaleY;
	}

	public float getRightX() {
		return mX + mWidth;
	}

	public float getBottomY() {
		return mY + mHeight;
	}

	public float getCentreX() {
		return mX + mWidth / 2;
	}

	public float getCentreY() {
		return mY + mHeight / 2;
	}

	public void setCentrePosition(float pCentreX, float pCentreY) {
		setCentrePositionX(pCentreX);
		setCentrePositionY(pCentreY);
	}

	public void setCentrePositionX(float pCentreX) {
		mX = pCentreX - mWidth / 2;
	}

	public void setCentrePositionY(float pCentreY) {
		mY = pCentreY - mHeight / 2;
	}

	public void setRightPositionX(float pRightX) {
		mX = pRightX - mWidth;
	}

	public void setBottomPositionY(float pBottomY) {
		mY = pBottomY - mHeight;
	}

	@Override
	public void setScale(float pScale) {
		mScaleX = pScale;
		mScaleY = pScale;
	}

	/** Scales around the middle of the current size from now on. */
	public void resetScaleCenter() {
		mScaleCenterX = mWidth / 2;
		mScaleCenterY = mHeight / 2;
	}

	@Override
	public void setRotation(float pRotation) {
		mRotation = pRotation;
	}

	public void resetRotationCenter() {
		mRotationCenterX = mWidth / 2;
		mRotationCenterY = mHeight / 2;
	}

	@Override
	public void setAlpha(float pAlpha) {
		mAlpha = pAlpha;
	}

	public Color getColor() {
		return mColor;
	}

	public void setColor(Color pColor) {
		mColor = pColor;
	}

	public void setColor(float pRed, float pGreen, float pBlue) {
		mColor = new Color(pRed, pGreen, pBlue);
	}

	public void setVisible(boolean pVisible) {
		mVisible = pVisible;
	}

	public void setIgnoreTouch(boolean pIgnoreTouch) {
		mIgnoreTouch = pIgnoreTouch;
	}

	public Object getUserData() {
		return mUserData;
	}

	public void setUserData(Object pUserData) {
		mUserData = pUserData;
	}

	/* ---------------- tree ---------------- */

	public Entity getParent() {
		return mParent;
	}

	/** The top of the tree this entity is in, through the real parents. */
	public Entity getRoot() {
		return mParent == null ? this : mParent.getRoot();
	}

	public boolean hasParent() {
		return mParent != null;
	}

	public void attachChild(Entity pEntity) {
		if (pEntity.mParent != null) {
			throw new IllegalStateException("The entity already has a parent");
		}
		mChildren.add(pEntity);
		pEntity.mParent = this;
		pEntity.onAttached();
	}

	public boolean detachChild(Entity pEntity) {
		if (!mChildren.remove(pEntity)) {
			return false;
		}
		pEntity.mParent = null;
		pEntity.onDetached();
		return true;
	}

	public int getChildCount() {
		return mChildren.size();
	}

	public Entity getChildByIndex(int pIndex) {
		return mChildren.get(pIndex);
	}

	public void onAttached() {
	}

	public void onDetached() {
	}

	/* ---------------- updates ---------------- */

	@Override
	public void registerEntityModifier(IEntityModifier pEntityModifier) {
		mEntityModifiers.add(pEntityModifier);
	}

	public void clearEntityModifiers() {
		mEntityModifiers.clear();
	}

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public void unregisterUpdateHandler(IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.remove(pUpdateHandler);
	}

	public final void onUpdate(float pSecondsElapsed) {
		onManagedUpdate(pSecondsElapsed);
	}

	/**
	 * Update handlers, then modifiers (a finished one is dropped unless its own finished listener
	 * reset it), then the children. Each works on a copy, so callbacks may change the lists.
	 */
	protected void onManagedUpdate(float pSecondsElapsed) {
		for (IUpdateHandler handler : new ArrayList<IUpdateHandler>(mUpdateHandlers)) {
			handler.onUpdate(pSecondsElapsed);
		}
		for (IEntityModifier modifier : new ArrayList<IEntityModifier>(mEntityModifiers)) {
			modifier.onUpdate(pSecondsElapsed, this);
			if (modifier.isFinished()) {
				mEntityModifiers.remove(modifier);
			}
		}
		for (Entity child : new ArrayList<Entity>(mChildren)) {
			if (child.mParent == this) {
				child.onUpdate(pSecondsElapsed);
			}
		}
	}

	/* ---------------- touch ---------------- */

	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}

	/** Turns a point of the parent's space into this entity's own, through position and scale. */
	public float[] convertParentToLocalCoordinates(float pX, float pY) {
		return new float[] { mScaleCenterX + (pX - mX - mScaleCenterX) / mScaleX, mScaleCenterY + (pY - mY - mScaleCenterY) / mScaleY };
	}

	public float[] convertLocalToSceneCoordinates(float pX, float pY) {
		float x = mX + mScaleCenterX + (pX - mScaleCenterX) * mScaleX;
		float y = mY + mScaleCenterY + (pY - mScaleCenterY) * mScaleY;
		return mParent == null ? new float[] { x, y } : mParent.convertLocalToSceneCoordinates(x, y);
	}

	public float[] convertSceneToLocalCoordinates(float pX, float pY) {
		float[] point = mParent == null ? new float[] { pX, pY } : mParent.convertSceneToLocalCoordinates(pX, pY);
		return convertParentToLocalCoordinates(point[0], point[1]);
	}

	/**
	 * Offers the touch to the children, top-most first, then to this entity. Invisible entities and
	 * their children take no part. Returns the entity that took it, or null.
	 */
	public Entity dispatchTouch(TouchEvent pTouchEvent, float pParentX, float pParentY) {
		if (!mVisible) {
			return null;
		}
		float[] local = convertParentToLocalCoordinates(pParentX, pParentY);
		for (int i = mChildren.size() - 1; i >= 0; i--) {
			Entity taker = i < mChildren.size() ? mChildren.get(i).dispatchTouch(pTouchEvent, local[0], local[1]) : null;
			if (taker != null) {
				return taker;
			}
		}
		boolean inside = local[0] >= 0 && local[1] >= 0 && local[0] < mWidth && local[1] < mHeight;
		if (!mIgnoreTouch && inside && onAreaTouched(pTouchEvent, local[0], local[1])) {
			return this;
		}
		return null;
	}
}
