// Stand-in for the com.kk engine (not shipped with this project): draws nothing, plays no audio.
package com.kk.entity.particle.modifier;

public interface IParticleModifier<T> {
}
