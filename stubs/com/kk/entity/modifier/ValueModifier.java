// Stand-in for the com.kk engine (not shipped with this project): draws nothing, plays no audio.
package com.kk.entity.modifier;

import com.kk.entity.IEntity;
import com.kk.util.modifier.ease.IEaseFunction;

/** Moves one value of the entity from one number to another. */
public abstract class ValueModifier extends DurationEntityModifier {
	private final float mFromValue;
	private final float mToValue;

	protected ValueModifier(float pDuration, float pFromValue, float pToValue, IEntityModifierListener pListener, IEaseFunction pEaseFunction) {
		super(pDuration, pListener, pEaseFunction);
		mFromValue = pFromValue;
		mToValue = pToValue;
	}

	@Override
	protected void onSetValue(IEntity pItem, float pPercentage) {
		setValue(pItem, mFromValue + (mToValue - mFromValue) * pPercentage);
	}

	protected abstract void setValue(IEntity pItem, float pValue);
}
