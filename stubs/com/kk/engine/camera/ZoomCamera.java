// Stand-in for the com.kk engine (not shipped with this project): draws nothing, plays no audio.
package com.kk.engine.camera;

/** Named by the engine options only; the stand-in sizes its camera from the options themselves. */
public class ZoomCamera {
}
