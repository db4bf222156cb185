/*
 * Pops up a one-line tip showing a chain count and the points it earns, then fades it away. The
 * row reads: count number, chain word, points number, points word. showTip lays these out left to
 * right with 5-unit gaps, re-wraps, re-centres on the scene and replays one shared modifier
 * sequence built in initAction. The sequence scales the tip up with a bounce, holds it for one
 * second and fades it out. When it finishes it hides the group and clears its modifiers, so the
 * group starts and ends hidden.
 */
package com.talreria.popstar.game.entity;

import com.kk.entity.IEntity;
import com.kk.entity.group.EntityGroup;
import com.kk.entity.modifier.DelayModifier;
import com.kk.entity.modifier.FadeOutModifier;
import com.kk.entity.modifier.IEntityModifier;
import com.kk.entity.modifier.ScaleModifier;
import com.kk.entity.modifier.SequenceEntityModifier;
import com.kk.entity.scene.Scene;
import com.kk.entity.sprite.AnimatedSprite;
import com.kk.util.modifier.IModifier;
import com.kk.util.modifier.ease.EaseBounceInOut;
import com.talreria.popstar.entity.NumberGroup;

/**
 * 显示连消数量及可得分数的提示
 * 
 */
public class ScoreTipWordGroup extends EntityGroup
{
    private AnimatedSprite wordLianXiao;
    private AnimatedSprite wordFen;
    private NumberGroup nFen;
    private NumberGroup nLianXiao;
    private SequenceEntityModifier sequenceEntityModifier;

    public ScoreTipWordGroup(Scene pScene)
    {
        super(pScene);
        initView();
        // initAction must run before any showTip call, because showTip resets and registers the
        // sequence it creates.
        initAction();
        setVisible(false);
    }

    private void initView()
    {
        nLianXiao = new NumberGroup("num_fen_s", -5, getScene());
        attachChild(nLianXiao);
        wordLianXiao = new AnimatedSprite(0, 0, "game_word_lianxiao", getVertexBufferObjectManager());
        wordLianXiao.setCentrePositionY(nLianXiao.getCentreY());
        attachChild(wordLianXiao);

        nFen = new NumberGroup("num_fen_s", -5, getScene());
        nFen.setCentrePositionY(wordLianXiao.getCentreY());
        attachChild(nFen);
        wordFen = new AnimatedSprite(0, 0, "game_word_fen", getVertexBufferObjectManager());
        wordFen.setCentrePositionY(nFen.getCentreY());
        attachChild(wordFen);

        setWrapSize();

        // The rotation and scale centres are recomputed after every size change, so the scale-in
        // grows from the middle of the current row.
        resetRotationCenter();
        resetScaleCenter();

    }

    /**
     * 连消
     * 
     * @param pLianXiao
     *            连消
     * @param pFen
     *            可得分数
     */
    public void showTip(int pLianXiao, int pFen)
    {
        nLianXiao.setNum(pLianXiao);
        nFen.setNum(pFen);
        // Each element's x comes from the right edge of the one before it. For example, if the
        // count number spans x 0 to 40, the chain word starts at 45, and the next elements follow
        // the same way.
        wordLianXiao.setX(nLianXiao.getRightX() + 5);
        nFen.setX(wordLianXiao.getRightX() + 5);
        wordFen.setX(nFen.getRightX() + 5);

        setWrapSize();
        resetRotationCenter();
        resetScaleCenter();

        setCentrePositionX(getScene().getCentreX());

        // The one sequence is reused: it is reset to its start and running modifiers are cleared
        // before it is registered again. A second showTip during the animation therefore restarts
        // from the scale-in.
        sequenceEntityModifier.reset();
        setVisible(true);
        clearEntityModifiers();
        registerEntityModifier(sequenceEntityModifier);
    }

    /**
     * 动画设置
     */
    private void initAction()
    {
        // Scale runs from 0.3 to 1.5 over 0.3 seconds; the whole tip lasts 0.3 + 1 + 0.3 = 1.6
        // seconds.
        ScaleModifier scaleIn = new ScaleModifier(0.3f, 0.3f, 1.5f, EaseBounceInOut.getInstance());
        FadeOutModifier fadeOutModifier = new FadeOutModifier(0.3f);
        sequenceEntityModifier = new SequenceEntityModifier(new IEntityModifier.IEntityModifierListener()
        {
            @Override
            public void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem)
            {
                // Alpha is restored at each start because the previous run's fade-out left the
                // group transparent.
                setAlpha(1f);
            }

            @Override
            public void onModifierFinished(final IModifier<IEntity> pModifier, final IEntity pItem)
            {
                setVisible(false);
                clearEntityModifiers();
            }
        }, scaleIn, new DelayModifier(1f), fadeOutModifier);
    }
}
