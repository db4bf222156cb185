// Stand-in for the com.kk engine (not shipped with this project): draws nothing, plays no audio.
package com.kk.util.modifier.ease;

public interface IEaseFunction {
	float getPercentage(float pSecondsElapsed, float pDuration);
}
