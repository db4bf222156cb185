// Stand-in for the com.kk engine (not shipped with this project): draws nothing, plays no audio.
package com.kk.entity.scene;

/** A scene of the camera's size. */
public class MatchScene extends Scene {
}
