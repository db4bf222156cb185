/*
 * Builds sprite particle systems for visual effects but does not attach them; callers add the
 * returned system to a scene and manage its lifetime. Each method creates an emitter and wraps it
 * in a SpriteParticleSystem using a named texture region. It then stacks initializers that fix
 * each particle's start state (scale, alpha, velocity, acceleration, lifetime, color) and
 * modifiers that change scale or alpha over time windows. The deprecated firework system emits
 * additively blended particles that fade in, from a circle outline. The star system bursts tinted
 * particles from one point, colored by the star color.
 */
package com.talreria.popstar.control;

import android.opengl.GLES20;
import android.os.Handler;
import android.os.Looper;

import com.kk.entity.particle.SpriteParticleSystem;
import com.kk.entity.particle.emitter.CircleOutlineParticleEmitter;
import com.kk.entity.particle.emitter.PointParticleEmitter;
import com.kk.entity.particle.initializer.AccelerationParticleInitializer;
import com.kk.entity.particle.initializer.AlphaParticleInitializer;
import com.kk.entity.particle.initializer.BlendFunctionParticleInitializer;
import com.kk.entity.particle.initializer.ColorParticleInitializer;
import com.kk.entity.particle.initializer.ScaleParticleInitializer;
import com.kk.entity.particle.initializer.VelocityParticleInitializer;
import com.kk.entity.particle.modifier.AlphaParticleModifier;
import com.kk.entity.particle.modifier.ExpireParticleInitializer;
import com.kk.entity.particle.modifier.ScaleParticleModifier;
import com.kk.entity.sprite.Sprite;
import com.kk.opengl.vbo.VertexBufferObjectManager;
import com.kk.res.RegionRes;
import com.talreria.popstar.util.IConstant;

/**
 * 功能描述：粒子加载器<br>
 */
public class ParticleLoader implements IConstant {

    private Handler mHandler = new Handler(Looper.getMainLooper());

    @Deprecated
    public SpriteParticleSystem createFireworkParticleSystem(float pCenterX,
            float pCenterY, String pTextureRegionName, VertexBufferObjectManager pVertexBufferObjectManager) {

        // Particles spawn on a circle outline around the center, not at the center itself; 20 sets
        // the circle's size.
        CircleOutlineParticleEmitter particleEmitter = new CircleOutlineParticleEmitter(pCenterX, pCenterY, 20);
        SpriteParticleSystem particleSystem = new SpriteParticleSystem(particleEmitter,
                200, 200, 200, RegionRes.getRegion(pTextureRegionName),
                pVertexBufferObjectManager);

        particleSystem
                .addParticleInitializer(new ScaleParticleInitializer<Sprite>(0.5f));
        // Particles start fully transparent; the first AlphaParticleModifier below fades them in.
        particleSystem
                .addParticleInitializer(new AlphaParticleInitializer<Sprite>(0));
        // GL_SRC_ALPHA with GL_ONE is additive blending, so overlapping particles brighten instead
        // of covering each other.
        particleSystem
                .addParticleInitializer(new BlendFunctionParticleInitializer<Sprite>(
                        GLES20.GL_SRC_ALPHA, GLES20.GL_ONE));
        particleSystem
                .addParticleInitializer(new VelocityParticleInitializer<Sprite>(-60,
                        60f, -60f, 60f)); // X方向60像素/秒，Y方向60像素/秒
        particleSystem
                .addParticleInitializer(new AccelerationParticleInitializer<Sprite>(-10,
                        10f, -10f, 10f));
        particleSystem
                .addParticleInitializer(new ExpireParticleInitializer<Sprite>(2, 2.5f));
        // The scale modifiers form a timeline: from 0 to 1 s the scale grows from 0.5 to 1, and
        // nothing scales between 1 and 1.5 s. From 1.5 to 2.5 s it shrinks from 1 to 0.2. The
        // alpha modifiers below mirror this with a fade-in and a fade-out.
        particleSystem
                .addParticleModifier(new ScaleParticleModifier<Sprite>(0f, 1f,
                        0.5f, 1f));
        particleSystem
                .addParticleModifier(new ScaleParticleModifier<Sprite>(1.5f, 2.5f,
                        1f, 0.2f));
        particleSystem.addParticleModifier(new AlphaParticleModifier<Sprite>(0f,
                1f, 0f, 1f));
        // Because particles expire after 2 to 2.5 s, the fade-out window is often cut short: a
        // particle living 2 s dies halfway through it, still partly visible.
        particleSystem
                .addParticleModifier(new AlphaParticleModifier<Sprite>(1.5f, 2.5f, 1f,
                        0f));

        // The emitter is stored as user data so code holding only the system can reach it through
        // getUserData.
        particleSystem.setUserData(particleEmitter);

        return particleSystem;
    }

    /**
     * 根据不同的星的类型创建相应的粒子
     * 
     * @param pCenterX 中心点X坐标
     * @param pCenterY 中心点Y坐标
     * @param pStarColor 星的颜色
     * @param pVertexBufferObjectManager 顶点缓存对象管理器
     */
    public SpriteParticleSystem createStarParticleSystem(float pCenterX,
            float pCenterY, int pStarColor, VertexBufferObjectManager pVertexBufferObjectManager) {
        // All particles start at the single center point.
        PointParticleEmitter particleEmitter = new PointParticleEmitter(pCenterX, pCenterY);
        SpriteParticleSystem particleSystem = new SpriteParticleSystem(particleEmitter, 15, 30,
                10, RegionRes.getRegion("game_particle_star"),
                pVertexBufferObjectManager);

        particleSystem.addParticleInitializer(new ScaleParticleInitializer<Sprite>(0.5f));
        // Horizontal speed spreads evenly both ways, while vertical speed is skewed toward
        // negative values. The positive vertical acceleration below then reverses it, so particles
        // arc out and fall back.
        particleSystem
                .addParticleInitializer(new VelocityParticleInitializer<Sprite>(-500,
                        500, -1000, 200));
        particleSystem.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(0,
                0, 1250, 2250));
        particleSystem
                .addParticleInitializer(new ExpireParticleInitializer<Sprite>(1.5f, 2));
        ColorParticleInitializer<Sprite> colorParticleInitializer;
        // Any color value not matched by a case gets the default tint.
        switch (pStarColor) {
            case COLOR_BLUE:
                colorParticleInitializer = new ColorParticleInitializer<Sprite>(
                                                    0.3250f,
                                                    0.80f,
                                                    1.00f);
                break;
            case COLOR_GREEN:
                colorParticleInitializer = new ColorParticleInitializer<Sprite>(
                                                    0.5000f,
                                                    0.89f,
                                                    0.4160f);
                break;
            case COLOR_ORANGE:
                colorParticleInitializer = new ColorParticleInitializer<Sprite>(
                                                    0.9880f,
                                                    0.92f,
                                                    0.3333f);
                break;
            case COLOR_PURPLE:
                colorParticleInitializer = new ColorParticleInitializer<Sprite>(
                                                    0.7700f,
                                                    0.3333f,
                                                    1.0000f);
                break;
            default:
                colorParticleInitializer = new ColorParticleInitializer<Sprite>(
                                                    1.0f,
                                                    0.3333f,
                                                    0.5100f);
                break;
        }
        particleSystem.addParticleInitializer(colorParticleInitializer);
        // Scale grows from 0.5 to 0.8 in the first 0.6 s and shrinks from 0.8 to 0 between 1 and
        // 1.5 s. Since lifetime is 1.5 to 2 s, each particle reaches scale 0 before it expires.
        particleSystem.addParticleModifier(new ScaleParticleModifier<Sprite>(
                0, 0.6f, 0.5f, 0.8f));
        particleSystem.addParticleModifier(new ScaleParticleModifier<Sprite>(
                1f, 1.5f, 0.8f, 0.0f));
        return particleSystem;
    }

}
