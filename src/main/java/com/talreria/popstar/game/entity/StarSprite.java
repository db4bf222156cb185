/*
 * A touchable grid star that knows its colour code and its row and column in the grid. The colour
 * is set once from the texture name at construction, and StarGroup sets the indices. On a
 * touch-down it calls onTouchStar on its parent, so it must be attached to a StarGroup before it
 * is touched.
 */
package com.talreria.popstar.game.entity;

import com.kk.entity.sprite.AnimatedSprite;
import com.kk.input.touch.TouchEvent;
import com.kk.opengl.vbo.VertexBufferObjectManager;
import com.talreria.popstar.util.IConstant;

/**
 * 游戏中的星星
 * 
 */
public class StarSprite extends AnimatedSprite implements IConstant
{
    /**
     * Colour code from IConstant. It stays at the int default 0 when the texture name matches none
     * of the five star names.
     */
    private int starColor;

    public int getStarColor()
    {
        return starColor;
    }

    public void setStarColor(int color)
    {
        starColor = color;
    }

    private int indexOfColumn;

    public int getIndexOfColumn()
    {
        return indexOfColumn;
    }

    public void setIndexOfColumn(int indexOfColumn)
    {
        this.indexOfColumn = indexOfColumn;
    }

    private int indexOfRow;

    public int getIndexOfRow()
    {
        return indexOfRow;
    }

    public void setIndexOfRow(int indexOfRow)
    {
        this.indexOfRow = indexOfRow;
    }

    /**
     * When the grid is built, the old column is set equal to the column.
     */
    private int indexOfOldColumn;

    public int getIndexOfOldColumn()
    {
        return indexOfOldColumn;
    }

    public void setIndexOfOldColumn(int indexOfOldColumn)
    {
        this.indexOfOldColumn = indexOfOldColumn;
    }

    public StarSprite(final String pTextureRegionName, final VertexBufferObjectManager pVertexBufferObjectManager)
    {
        this(0, 0, pTextureRegionName, pVertexBufferObjectManager);
    }

    public StarSprite(final float pX, final float pY, final String pTextureRegionName, final VertexBufferObjectManager pVertexBufferObjectManager)
    {
        super(pX, pY, pTextureRegionName, pVertexBufferObjectManager);
        // setIgnoreTouch(false) lets the sprite receive area touches, which onAreaTouched depends
        // on.
        setIgnoreTouch(false);
        initStarColor(pTextureRegionName);
    }

    /**
     * 通过贝壳贴图确定其颜色
     * 
     * @param pTextureRegionName
     *            贴图
     */
    private void initStarColor(String pTextureRegionName)
    {
        if (pTextureRegionName.equals("game_start_blue"))
        {
            starColor = COLOR_BLUE;
        }
        else if (pTextureRegionName.equals("game_start_green"))
        {
            starColor = COLOR_GREEN;
        }
        else if (pTextureRegionName.equals("game_start_orange"))
        {
            starColor = COLOR_ORANGE;
        }
        else if (pTextureRegionName.equals("game_start_purple"))
        {
            starColor = COLOR_PURPLE;
        }
        else if (pTextureRegionName.equals("game_start_red"))
        {
            starColor = COLOR_RED;
        }
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
    {
        // Only the down action is forwarded, so one press reports the star once. The cast throws
        // ClassCastException if the parent is not a StarGroup.
        if (pSceneTouchEvent.isActionDown())
        {
            ((StarGroup) getParent()).onTouchStar(this);
        }

        // Passing the event to super keeps the base sprite's touch handling and its return value.
        return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
    }

}
