/*
 * Callback fired when a game starts; its single method takes no arguments.
 */
package com.talreria.popstar.game.event;

public interface OnGameListener {
	public void onGameStart();
}
