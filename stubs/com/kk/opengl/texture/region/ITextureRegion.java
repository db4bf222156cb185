// Stand-in for the com.kk engine (not shipped with this project): draws nothing, plays no audio.
package com.kk.opengl.texture.region;

public interface ITextureRegion {
	float getWidth();

	float getHeight();
}
