/*
 * Callbacks for using a bomb, flush or paint prop, each handed the PropGroup that was used.
 */
package com.talreria.popstar.game.event;

import com.talreria.popstar.game.entity.PropGroup;

public interface OnUsePropListener {
	public void onUseBomb(PropGroup propGroup);

	public void onUseFlush(PropGroup propGroup);

	public void onUsePaint(PropGroup propGroup);
}
