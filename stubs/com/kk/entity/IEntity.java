// Stand-in for the com.kk engine (not shipped with this project): draws nothing, plays no audio.
package com.kk.entity;

import com.kk.entity.modifier.IEntityModifier;

/** What modifiers and listeners see of an entity. */
public interface IEntity {
	void setX(float pX);

	void setY(float pY);

	void setPosition(float pX, float pY);

	void setScale(float pScale);

	void setRotation(float pRotation);

	void setAlpha(float pAlpha);

	void registerEntityModifier(IEntityModifier pEntityModifier);
}
