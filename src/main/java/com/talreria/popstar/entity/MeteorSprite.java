/*
 * Shows an animated meteor that streaks across the scene at random intervals and stays hidden the
 * rest of the time. A timer registered on the sprite first fires after 3 to 5 s. Each firing
 * starts one flight and resets the timer to 5 to 15 s. Each flight registers a MoveModifier from
 * beyond the right camera edge toward the left, and its listener shows the sprite at the start and
 * hides it at the end.
 */
package com.talreria.popstar.entity;

import com.kk.engine.handler.timer.ITimerCallback;
import com.kk.engine.handler.timer.TimerHandler;
import com.kk.entity.IEntity;
import com.kk.entity.modifier.IEntityModifier;
import com.kk.entity.modifier.MoveModifier;
import com.kk.entity.scene.Scene;
import com.kk.entity.sprite.AnimatedSprite;
import com.kk.opengl.vbo.VertexBufferObjectManager;
import com.kk.util.modifier.IModifier;
import com.talreria.popstar.util.RandomUtil;

/**
 * 功能描述：表现陨石的精灵<br>
 */
public class MeteorSprite extends AnimatedSprite {

    private Scene mScene;
    private TimerHandler timerHandler;

    private ITimerCallback timerCallback = new ITimerCallback() {
        @Override
        public void onTimePassed(TimerHandler pTimerHandler) {
            // The next wait is at least 5 s and a flight lasts at most 1.2 s, so one flight
            // finishes before the next modifier is registered.
            moveTo();
            // 随机下一次流星出现时间
            pTimerHandler.setTimerSeconds(RandomUtil.getRandom(5, 15));
        }
    };

    /**
     * 
     * @param pX
     * @param pY
     * @param pTextureRegionName 纹理图名
     * @param pScene 所属场景
     * @param pVertexBufferObjectManager
     */
    public MeteorSprite(float pX, float pY, String pTextureRegionName, Scene pScene,
            VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pTextureRegionName, pVertexBufferObjectManager);
        mScene = pScene;

        timerHandler = new TimerHandler(RandomUtil.getRandom(3, 5), true,
                                        timerCallback);

        setVisible(false);

        registerUpdateHandler(timerHandler);
    }

    private void moveTo() {
        float duration = 0.1f * RandomUtil.getRandom(8, 12); // 0.8~1.2秒

        float fromX = this.mScene.getCameraWidth() + 20;
        // With a sprite 40 wide and a random value of 2, toX is -40 + 100 = 60, so the flight can
        // stop on screen; the end listener then hides the sprite.
        float toX = -getWidth() + RandomUtil.getRandom(0, 3) * 50f;

        float fromY = RandomUtil.getRandom(0, 100);
        // With a camera height of 800, toY lands between 240 + 200 = 440 and 240 + 350 = 590, so
        // every flight descends from its start height of 0 to 100.
        float toY = mScene.getCameraHeight() * 0.3f + RandomUtil.getRandom(200,
                350);
        // 创建一个移动修改器
        MoveModifier move = new MoveModifier(duration, fromX, toX, fromY,
                                    toY, new IEntityModifier.IEntityModifierListener() {
                                @Override
                        public void onModifierFinished(IModifier<IEntity> pModifier,
                                                    IEntity pItem) {
                                    setVisible(false);
                                }

                                @Override
                        public void onModifierStarted(IModifier<IEntity> pModifier,
                                                    IEntity pItem) {
                                    setVisible(true);
                                }
                            });
        registerEntityModifier(move);
    }
}
