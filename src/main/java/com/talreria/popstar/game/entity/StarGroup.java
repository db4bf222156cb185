/*
 * Holds the 10-by-10 grid of star sprites and builds it either at random or from saved data. Both
 * builders fill starTable indexed [row][col] and give each sprite its row, column and old column.
 * Each sprite is placed one cell per texture size and shifted up by ten cell heights, so every
 * star starts above y=0. Touches on any star come back through onTouchStar and are forwarded to
 * the star layer.
 */
package com.talreria.popstar.game.entity;

import com.kk.entity.group.EntityGroup;
import com.kk.res.RegionRes;
import com.talreria.popstar.game.scene.GameScene;
import com.talreria.popstar.util.IConstant;

import java.util.Random;

/**
 * 游戏贝壳整体
 * 
 */
public class StarGroup extends EntityGroup implements IConstant
{
    private GameScene mGameScene;
    private StarLayer mStarLayer;

    /**
     * 贝壳矩阵数组
     */
    private StarSprite[][] starTable = new StarSprite[10][10];

    public StarSprite[][] getStarTable()
    {
        return starTable;
    }

    public StarGroup(GameScene pScene, StarLayer pStarLayer)
    {
        super(640, 640, pScene);
        mGameScene = pScene;
        mStarLayer = pStarLayer;
    }

    /**
     * 新游戏
     */
    public void newGame()
    {
        String[] regionName =
        { "game_start_blue", "game_start_green", "game_start_orange", "game_start_purple", "game_start_red" };
        // The blue texture's width and height set the cell size for every colour.
        float[] regionSize = RegionRes.getRegionSize("game_start_blue");
        Random random = new Random();
        StarSprite starSprite;
        int len = starTable.length;

        for (int col = 0; col < len; col++)
        {
            for (int row = 0; row < len; row++)
            {
                // random.nextInt(5) picks evenly among the five region names, and StarSprite
                // derives its colour code from the chosen name.
                starSprite = new StarSprite(regionName[random.nextInt(5)], getVertexBufferObjectManager());
                starSprite.setX(col * regionSize[0]);
                // With a 64-unit cell, row 0 starts at y = 0 - 640 = -640 and row 9 at 576 - 640 =
                // -64, so the whole grid sits above y=0.
                starSprite.setY(row * regionSize[1] - 10 * regionSize[1]);
                starSprite.setIndexOfRow(row);
                starSprite.setIndexOfColumn(col);
                // oldColumn == indexOfColumn
                starSprite.setIndexOfOldColumn(col);
                attachChild(starSprite);
                starTable[row][col] = starSprite;
            }
        }

        resetRotationCenter();
        resetScaleCenter();
    }

    /**
     * 恢复游戏
     */
    public void continueGame(String data)
    {
        // data must hold len*len underscore-separated colour codes ordered column by column,
        // because index advances with row inside col. A code of 0 leaves that cell null and
        // attaches nothing.
        String[] datas = data.split("_");
        StarSprite starSprite;
        int len = starTable.length;
        float[] regionSize = RegionRes.getRegionSize("game_start_blue");
        int index = 0;
        for (int col = 0; col < len; col++)
        {
            for (int row = 0; row < len; row++)
            {
                starSprite = null;
                // Integer.valueOf throws NumberFormatException on a non-numeric token, and fewer
                // than 100 tokens leads to ArrayIndexOutOfBoundsException.
                int starColor = Integer.valueOf(datas[index]);
                if (starColor != 0)
                {
                    starSprite = new StarSprite(getRegionNameByColor(starColor), getVertexBufferObjectManager());
                    starSprite.setX(col * regionSize[0]);
                    starSprite.setY(row * regionSize[1] - 10 * regionSize[1]);
                    starSprite.setIndexOfRow(row);
                    starSprite.setIndexOfColumn(col);
                    // oldColumn == indexOfColumn
                    starSprite.setIndexOfOldColumn(col);

                    attachChild(starSprite);
                }

                starTable[row][col] = starSprite;
                index++;
            }
        }

        resetRotationCenter();
        resetScaleCenter();
    }

    /**
     * 根据星星的颜色确定贴图
     * 
     * @param pColor
     *            星星颜色
     * 
     * @return 贴图名称
     */
    String getRegionNameByColor(int pColor)
    {
        // A colour code that matches no case falls back to the blue texture.
        String regionName = "game_start_blue";
        switch (pColor)
        {
            case COLOR_BLUE:
                regionName = "game_start_blue";
                break;
            case COLOR_GREEN:
                regionName = "game_start_green";
                break;
            case COLOR_ORANGE:
                regionName = "game_start_orange";
                break;
            case COLOR_PURPLE:
                regionName = "game_start_purple";
                break;
            case COLOR_RED:
                regionName = "game_start_red";
                break;
        }

        return regionName;
    }

    /**
     * 选中了贝壳
     * 
     * @param starSprite
     *            选中的贝壳
     */
    public void onTouchStar(StarSprite starSprite)
    {
        // StarSprite reaches this method through its parent on a touch-down; the layer receives
        // the touched star itself.
        mStarLayer.onTouchStar(starSprite);
    }
}
