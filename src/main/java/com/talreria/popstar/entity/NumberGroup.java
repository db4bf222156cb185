/*
 * Displays a non-negative integer as a row of digit sprites that all use one tiled texture region,
 * with each tile index equal to the digit's value. The group keeps one sprite per shown digit in
 * numSpriteList, with mDigit as their count. setNum adds or removes one rightmost sprite per
 * recursive call until the count matches the number's length. It then sets each tile and
 * recomputes the group's width.
 */
package com.talreria.popstar.entity;

import com.kk.entity.group.EntityGroup;
import com.kk.entity.scene.Scene;
import com.kk.entity.sprite.AnimatedSprite;

import java.util.ArrayList;
import java.util.List;

public class NumberGroup extends EntityGroup {

    private String mNumTextureRegionName;
    /** 数字之间的间隔 */
    private float mGap = 0;
    /** 总数字的个数 */
    private int mDigit = 0;

    private float mWidth;
    /**
     * Width of one digit, read from the first sprite; the width formula in setNum assumes every
     * digit sprite shares it.
     */
    private float perWidth;
    private float mHeight;
    private char[] numbers;
    private List<AnimatedSprite> numSpriteList;

    public float getGap() {
        return mGap;
    }

    /**
     * 设置间距
     * 
     * @param pGap
     */
    public void setGap(float pGap) {
        this.mGap = pGap;
    }

    public int getDigit() {
        return mDigit;
    }

    public String getNumTextureRegionName() {
        return mNumTextureRegionName;
    }

    public float getPerWidth() {
        return perWidth;
    }

    public NumberGroup(String pNumTextureRegionName, Scene pScene) {
        this(0, 0, pNumTextureRegionName, 0, pScene);
    }

    /**
     * 
     * @param pNumTextureRegionName 数字资源名
     * @param pGap 间距
     * @param pScene
     */
    public NumberGroup(String pNumTextureRegionName, int pGap, Scene pScene) {
        this(0, 0, pNumTextureRegionName, pGap, pScene);
    }

    /**
     * 
     * @param pX 横坐标
     * @param pY 纵坐标
     * @param pNumTextureRegionName 数字资源名
     * @param pGap 间距
     * @param pScene
     */
    public NumberGroup(float pX, float pY, String pNumTextureRegionName, int pGap, Scene pScene) {
        super(pX, pY, Integer.MAX_VALUE, Integer.MAX_VALUE, pScene);
        init(pGap, pNumTextureRegionName);
    }

    private void init(float pGap, String pNumTextureRegionName) {
        mGap = pGap;
        mNumTextureRegionName = pNumTextureRegionName;
        numSpriteList = new ArrayList<AnimatedSprite>();
        initView();
    }

    /**
     * 功能：初始化UI
     */
    private void initView() {
        mDigit = 1;
        AnimatedSprite numSprite = new AnimatedSprite(0, 0, mNumTextureRegionName,
                                                                getVertexBufferObjectManager());
        this.attachChild(numSprite);
        numSpriteList.add(numSprite);
        // 初始化宽度和高度值
        perWidth = numSprite.getWidth();
        mHeight = numSprite.getHeight();

        setWidth(perWidth);
        setHeight(mHeight);
        resetScaleCenter();
        resetRotationCenter();
    }

    /**
     * 功能：设置当前显示的数字
     * @param pNum 设置的数字
     */
    public void setNum(int pNum) {
        // Negative values are ignored and leave the display unchanged.
        if (pNum >= 0) {
            numbers = (String.valueOf(pNum)).toCharArray();
            int len = numbers.length;
            // Example: while showing one digit, setNum(305) adds a sprite (mDigit 2) and recurses.
            // It adds another (mDigit 3), recurses again, and then sets tiles 3, 0 and 5.
            if (len > mDigit) {
                // 增加显示精灵数
                float x = this.numSpriteList.get(mDigit - 1).getRightX() + mGap;
                AnimatedSprite numSprite = new AnimatedSprite(x, 0, mNumTextureRegionName,
                                                            this.getVertexBufferObjectManager());
                this.attachChild(numSprite);
                numSpriteList.add(numSprite);
                mDigit++;
                setNum(pNum);
            }
            else {
                if (len >= mDigit) {
                    for (int i = 0; i < mDigit; i++) {
                        // Each char is parsed back to its digit, so '7' selects tile 7; the region
                        // must have tiles 0 to 9 in that order.
                        int index = Integer.valueOf(String.valueOf(numbers[i]));
                        this.numSpriteList.get(i).setCurrentTileIndex(index);
                    }
                    // With perWidth 20 and gap 2, three digits give 3 * 20 + 2 * 2 = 64.
                    mWidth = mDigit * perWidth + mGap * (mDigit - 1);
                    this.setWidth(mWidth);
                    resetScaleCenter();
                    resetRotationCenter();
                } else {
                    // 减少显示精灵数
                    this.detachChild(this.numSpriteList.get(mDigit - 1));
                    this.numSpriteList.remove(mDigit - 1);
                    mDigit--;
                    setNum(pNum);
                }
            }
        }
    }
}
