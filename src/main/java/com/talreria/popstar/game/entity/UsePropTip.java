/*
 * Slides a single tip image, scaled by 1.5, in from the parent's right edge to a fixed spot
 * centred horizontally on the parent. initView computes the start and end x once at construction,
 * and show registers the 0.2-second move before the base show.
 */
package com.talreria.popstar.game.entity;

import com.kk.entity.group.EntityGroup;
import com.kk.entity.modifier.MoveXModifier;
import com.kk.entity.sprite.AnimatedSprite;
import com.talreria.popstar.entity.TipGroup;

/**
 * 使用道具提示
 * 
 */
public class UsePropTip extends TipGroup
{
    private float mFromX;

    private String tipRegionName;
    private float mToX;
    private EntityGroup mParent;
    private AnimatedSprite propTip;

    public UsePropTip(EntityGroup pParent, String tipRegionName)
    {
        super(pParent);

        this.tipRegionName = tipRegionName;
        mParent = pParent;
        initView();
        setScale(1.5f);
    }

    private void initView()
    {
        propTip = new AnimatedSprite(0, 0, tipRegionName, getVertexBufferObjectManager());
        attachChild(propTip);
        setWrapSize();
        // The scale centre is reset after wrapping, so the 1.5 scale applied in the constructor
        // grows from the sprite's centre.
        resetScaleCenter();

        setCentrePositionX(mParent.getCentreX());
        // The tip's bottom edge is placed 770 units above the parent's bottom edge.
        setBottomPositionY(mParent.getBottomY() - 770);

        mFromX = mParent.getRightX();
        // mToX captures the centred x set just above, so later moves of the tip do not change
        // where show slides it to.
        mToX = getX();
    }

    @Override
    public void show()
    {
        registerEntityModifier(new MoveXModifier(0.2f, mFromX, mToX));
        super.show();
    }
}
