/*
 * Slides a combined level-and-target banner across the star layer before each round. The
 * constructor stacks a level row above a target row. updateLevelAndTarget refreshes both numbers
 * and re-centres the level row over the target row. showIn then runs one sequence: it slides in
 * from the layer's right edge, holds, slides out past the left edge and pauses. Listeners on the
 * slide-in play a round sound, and the end of the whole sequence hands control to the layer's
 * onGameStart. The layer's isFirstInGame flag is read and cleared here, so it must be set before
 * showIn is called.
 */
package com.talreria.popstar.game.entity;

import com.kk.entity.IEntity;
import com.kk.entity.modifier.DelayModifier;
import com.kk.entity.modifier.IEntityModifier;
import com.kk.entity.modifier.MoveXModifier;
import com.kk.entity.modifier.SequenceEntityModifier;
import com.kk.res.SoundRes;
import com.kk.util.modifier.IModifier;
import com.talreria.popstar.entity.TipGroup;

/**
 * 游戏准备提示信息：READY GO
 * 
 */
public class ReadyGoTip extends TipGroup
{
    private StarLayer mStarLayer;
    private ReadyLevelGroup mReadyLevelGroup;
    private ReadyTargetGroup mReadyTargetGroup;

    public ReadyGoTip(StarLayer pStarLayer)
    {
        super(pStarLayer);
        mStarLayer = pStarLayer;

        initView();

        setWrapSize();
    }

    private void initView()
    {
        mReadyLevelGroup = new ReadyLevelGroup(getScene());
        mReadyTargetGroup = new ReadyTargetGroup(getScene());
        // The target row starts 50 units below the level row's bottom edge, so the two rows stack
        // vertically inside this group.
        mReadyTargetGroup.setY(mReadyTargetGroup.getBottomY() + 50);

        attachChild(mReadyLevelGroup);
        attachChild(mReadyTargetGroup);
    }

    /**
     * 更新关卡数和目标
     * 
     * @param pLevel
     *            关卡
     * @param pTarget
     *            目标
     */
    public void updateLevelAndTarget(int pLevel, int pTarget)
    {
        mReadyLevelGroup.setLevel(pLevel);
        mReadyTargetGroup.setTarget(pTarget);
        // Centring the level row on the target row keeps the stack aligned when digit counts
        // change the widths. setWrapSize afterwards resizes this group to its children, so
        // getWidthHalf in showIn is current.
        mReadyLevelGroup.setCentrePositionX(mReadyTargetGroup.getCentreX());
        setWrapSize();

    }

    /**
     * 展现ReadyGo
     */
    public void showIn()
    {
        float duration = 0.35f;
        float fromX = mStarLayer.getRightX();
        // toX centres this group on the layer: the layer's centre minus half this group's width.
        // The whole sequence lasts 0.35 + 1.5 + 0.35 + 0.5 = 2.7 seconds before readyGoListener
        // fires.
        float toX = mStarLayer.getCentreX() - getWidthHalf();
        MoveXModifier moveIn = new MoveXModifier(duration, fromX, toX, moveInListener);
        MoveXModifier moveOut = new MoveXModifier(duration, toX, -getWidth());
        registerEntityModifier(new SequenceEntityModifier(readyGoListener, moveIn, new DelayModifier(1.5f), moveOut, new DelayModifier(0.5F)));
        show();
    }

    private IEntityModifier.IEntityModifierListener moveInListener = new IEntityModifier.IEntityModifierListener()
    {
        @Override
        public void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem)
        {
            // On the first round no sound plays at the start of the slide-in; the readygo sound
            // plays when it ends and the flag is cleared. On later rounds only the next-round
            // sound plays, at the start.
            if (!mStarLayer.isFirstInGame)
            {
                SoundRes.playSound("NextGameRound.ogg");
            }
        }

        @Override
        public void onModifierFinished(final IModifier<IEntity> pModifier, final IEntity pItem)
        {
            if (mStarLayer.isFirstInGame)
            {
                SoundRes.playSound("readygo.ogg");
                // 去掉“游戏第一次进入标志”，防止下次玩时play音乐
                mStarLayer.isFirstInGame = false;
            }
        }
    };

    private IEntityModifier.IEntityModifierListener readyGoListener = new IEntityModifier.IEntityModifierListener()
    {
        @Override
        public void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem)
        {
        }

        @Override
        public void onModifierFinished(final IModifier<IEntity> pModifier, final IEntity pItem)
        {
            // This runs when the whole sequence finishes, so onGameStart is called only after the
            // banner has slid off and the trailing 0.5-second pause has ended.
            mStarLayer.onGameStart();
        }
    };
}
