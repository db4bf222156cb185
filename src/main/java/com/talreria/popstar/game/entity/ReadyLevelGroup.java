/*
 * Shows a "level" word sprite with a number to its right, centred vertically on the word. setLevel
 * changes the number and resizes the group to fit it. ReadyGoTip uses this group as the upper row
 * of its banner.
 */
package com.talreria.popstar.game.entity;

import com.kk.entity.group.EntityGroup;
import com.kk.entity.scene.Scene;
import com.kk.entity.sprite.AnimatedSprite;
import com.kk.opengl.vbo.VertexBufferObjectManager;
import com.talreria.popstar.entity.NumberGroup;

/**
 * 游戏准备界面的LEVEL信息
 */
public class ReadyLevelGroup extends EntityGroup
{
    private AnimatedSprite tLevel_logo;
    private NumberGroup nLevel_logo;

    private VertexBufferObjectManager mVertexBufferObjectManager = getVertexBufferObjectManager();

    public ReadyLevelGroup(Scene pScene)
    {
        super(pScene);
        initView();
        setWrapSize();
    }

    private void initView()
    {
        tLevel_logo = new AnimatedSprite(0, 0, "readyGo_word_level", mVertexBufferObjectManager);
        attachChild(tLevel_logo);

        nLevel_logo = new NumberGroup(tLevel_logo.getRightX(), -5, "num_logo", 0, getScene());
        nLevel_logo.setCentrePositionY(tLevel_logo.getCentreY());
        attachChild(nLevel_logo);
    }

    /**
     * 更新GAME LEVEL显示信息
     * 
     * @param level
     *            关卡信息
     */
    public void setLevel(int level)
    {
        // Re-wrapping after the number changes keeps the group's width matched to the new digits,
        // which ReadyGoTip relies on when it centres this row.
        nLevel_logo.setNum(level);
        setWrapSize();
    }
}
