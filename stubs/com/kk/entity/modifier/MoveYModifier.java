// Stand-in for the com.kk engine (not shipped with this project): draws nothing, plays no audio.
package com.kk.entity.modifier;

import com.kk.entity.IEntity;

public class MoveYModifier extends ValueModifier {
	public MoveYModifier(float pDuration, float pFromValue, float pToValue) {
		super(pDuration, pFromValue, pToValue, null, null);
	}

	@Override
	protected void setValue(IEntity pItem, float pValue) {
		pItem.setY(pValue);
	}
}
