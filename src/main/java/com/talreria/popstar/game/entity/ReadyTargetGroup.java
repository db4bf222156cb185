/*
 * Same layout as the level row, but for the target score: a "target" word sprite followed by a
 * number centred vertically on it. setTarget refreshes the number and re-wraps the group.
 * ReadyGoTip stacks this row beneath the level row and centres the level row on it.
 */
package com.talreria.popstar.game.entity;

import com.kk.entity.group.EntityGroup;
import com.kk.entity.scene.Scene;
import com.kk.entity.sprite.AnimatedSprite;
import com.kk.opengl.vbo.VertexBufferObjectManager;
import com.talreria.popstar.entity.NumberGroup;

/**
 * 游戏准备界面的TARGET信息
 */
public class ReadyTargetGroup extends EntityGroup
{
    private AnimatedSprite tTarget_logo;
    private NumberGroup nTarget_logo;

    private VertexBufferObjectManager mVertexBufferObjectManager = getVertexBufferObjectManager();

    public ReadyTargetGroup(Scene pScene)
    {
        super(pScene);
        initView();
        setWrapSize();
    }

    private void initView()
    {
        tTarget_logo = new AnimatedSprite(0, 0, "readyGo_word_target", mVertexBufferObjectManager);
        attachChild(tTarget_logo);
        nTarget_logo = new NumberGroup(tTarget_logo.getRightX(), -5, "num_logo", 0, getScene());
        nTarget_logo.setCentrePositionY(tTarget_logo.getCentreY());
        attachChild(nTarget_logo);
    }

    /**
     * 更新GAME TARGET显示信息
     * 
     * @param target
     *            目标分值
     */
    public void setTarget(int target)
    {
        // Re-wrapping here makes getCentreX reflect the new number width, which ReadyGoTip reads
        // right after calling this method.
        nTarget_logo.setNum(target);
        setWrapSize();
    }
}
