// Stand-in for the com.kk engine (not shipped with this project): draws nothing, plays no audio.
package com.kk.engine.handler.timer;

public interface ITimerCallback {
	void onTimePassed(TimerHandler pTimerHandler);
}
