// Stand-in for the com.kk engine (not shipped with this project): draws nothing, plays no audio.
package com.kk.entity.modifier;

import com.kk.entity.IEntity;

public class MoveXModifier extends ValueModifier {
	public MoveXModifier(float pDuration, float pFromValue, float pToValue) {
		super(pDuration, pFromValue, pToValue, null, null);
	}

	public MoveXModifier(float pDuration, float pFromValue, float pToValue, IEntityModifierListener pListener) {
		super(pDuration, pFromValue, pToValue, pListener, null);
	}

	@Override
	protected void setValue(IEntity pItem, float pValue) {
		pItem.setX(pValue);
	}
}
