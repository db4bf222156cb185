// Stand-in for the com.kk engine (not shipped with this project): draws nothing, plays no audio.
package com.kk.opengl.vbo;

/** Handed to every drawable; the stand-in has no buffers to manage. */
public class VertexBufferObjectManager {
}
