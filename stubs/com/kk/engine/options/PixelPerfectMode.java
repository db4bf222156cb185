// Stand-in for the com.kk engine (not shipped with this project): draws nothing, plays no audio.
package com.kk.engine.options;

/** CHANGE_HEIGHT keeps the desired width and takes the height from the display's aspect. */
public enum PixelPerfectMode {
	CHANGE_HEIGHT
}
