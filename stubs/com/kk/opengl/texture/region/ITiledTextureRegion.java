// Stand-in for the com.kk engine (not shipped with this project): draws nothing, plays no audio.
package com.kk.opengl.texture.region;

/** getWidth and getHeight give one tile's size. */
public interface ITiledTextureRegion extends ITextureRegion {
	int getTileCount();
}
