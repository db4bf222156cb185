/*
 * Shows an end-of-round tip with two rows: the bonus score with a points word, and below it the
 * number of stars left with its word. updateNum refreshes both numbers and moves each trailing
 * word to follow its number. It then re-wraps the rows and the group, centres the bonus row on the
 * stars-left row and slides the whole tip in. showOut slides the tip off past the parent's left
 * edge and calls the base exit when the move ends.
 */
package com.talreria.popstar.game.entity;

import com.kk.entity.IEntity;
import com.kk.entity.group.EntityGroup;
import com.kk.entity.modifier.IEntityModifier;
import com.kk.entity.modifier.MoveXModifier;
import com.kk.entity.sprite.AnimatedSprite;
import com.kk.util.modifier.IModifier;
import com.talreria.popstar.entity.NumberGroup;
import com.talreria.popstar.entity.TipGroup;

/**
 * 剩余信息提示
 */
public class SurplusTipGroup extends TipGroup
{
    private EntityGroup mParent;

    /**
     * 奖励分数
     */
    private EntityGroup scoreGroup;
    private AnimatedSprite fenWord;
    private NumberGroup nScore;

    /**
     * 剩余星星数量
     */
    private EntityGroup surplusGroup;
    private AnimatedSprite kexingxingWord;
    private NumberGroup nStarNum;

    /**
     * pParent is kept because both slide animations use its edges and centre.
     */
    public SurplusTipGroup(EntityGroup pParent)
    {
        super(pParent);
        mParent = pParent;
        initView();
        setWrapSize();
    }

    private void initView()
    {
        scoreGroup = new EntityGroup(getScene());
        AnimatedSprite jiangliWord = new AnimatedSprite(0, 0, "game_word_logo_jiangli", getVertexBufferObjectManager());
        scoreGroup.attachChild(jiangliWord);
        // Each number starts at its label's right edge and is centred vertically on it; the
        // trailing word starts at the number's right edge with no gap.
        nScore = new NumberGroup(jiangliWord.getRightX(), 0, "num_logo", -5, getScene());
        nScore.setCentrePositionY(jiangliWord.getCentreY());
        scoreGroup.attachChild(nScore);
        fenWord = new AnimatedSprite(nScore.getRightX(), 0, "game_word_logo_fen", getVertexBufferObjectManager());
        scoreGroup.attachChild(fenWord);
        scoreGroup.setWrapSize();
        attachChild(scoreGroup);

        surplusGroup = new EntityGroup(getScene());
        // The stars-left row starts 50 units below the bonus row's bottom edge.
        surplusGroup.setY(scoreGroup.getBottomY() + 50);
        AnimatedSprite shengyuWord = new AnimatedSprite(0, 0, "game_word_logo_shengyu", getVertexBufferObjectManager());
        surplusGroup.attachChild(shengyuWord);
        nStarNum = new NumberGroup(shengyuWord.getRightX(), 0, "num_logo", -5, getScene());
        nStarNum.setCentrePositionY(shengyuWord.getCentreY());
        surplusGroup.attachChild(nStarNum);
        kexingxingWord = new AnimatedSprite(nStarNum.getRightX(), 0, "game_word_logo_kexingx", getVertexBufferObjectManager());
        surplusGroup.attachChild(kexingxingWord);

        scoreGroup.setCentrePositionX(surplusGroup.getCentreX());
        surplusGroup.setWrapSize();
        attachChild(surplusGroup);
    }

    /**
     * 更新分数和剩余的星星数量
     * 
     * @param score
     *            消除所有星星可得奖励
     * @param starNum
     *            当前剩余星星的数量
     */
    public void updateNum(int score, int starNum)
    {
        nScore.setNum(score);
        // The words follow the number's new right edge because the number's width changes with its
        // digit count. Each row is re-wrapped before centring so that getCentreX is current.
        fenWord.setX(nScore.getRightX());
        scoreGroup.setWrapSize();

        nStarNum.setNum(starNum);
        kexingxingWord.setX(nStarNum.getRightX());
        surplusGroup.setWrapSize();
        scoreGroup.setCentrePositionX(surplusGroup.getCentreX());
        // The group is re-wrapped before showIn so that getWidthHalf gives the current width when
        // the slide target is computed.
        setWrapSize();
        showIn();
    }

    /**
     * 消除所有星星可得奖励信息，显示
     */
    public void showIn()
    {
        // Slides over 0.5 seconds from the parent's right edge to the x that centres the tip
        // horizontally in the parent.
        registerEntityModifier(new MoveXModifier(0.5f, mParent.getRightX(), mParent.getCentreX() - getWidthHalf()));
        super.show();
    }

    public void showOut()
    {
        // Moves from the current x to one scaled width left of the parent's left edge, so the tip
        // is fully outside before exit runs.
        MoveXModifier moveOut = new MoveXModifier(0.5f, getX(), mParent.getX() - getWidthScaled(), new IEntityModifier.IEntityModifierListener()
        {
            @Override
            public void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem)
            {
            }

            @Override
            public void onModifierFinished(final IModifier<IEntity> pModifier, final IEntity pItem)
            {
                // SurplusTipGroup.super.exit calls TipGroup's exit from inside the anonymous
                // listener.
                SurplusTipGroup.super.exit();
            }
        });
        registerEntityModifier(moveOut);
    }
}
