/*
 * Toggles a group's display against a fixed parent. show attaches the group on first use and later
 * only makes it visible, dismiss hides it while leaving it attached, and exit detaches it.
 * mShowing guards each call, so exit after dismiss does nothing and the group stays attached but
 * hidden.
 */
package com.talreria.popstar.entity;

import com.kk.entity.group.EntityGroup;

/**
 * 功能描述：这个类表示的是某些实体如果不想显示的时候 则将其移除，当想要显示该实体时就将其添加上去<br>
 */
public class TipGroup extends EntityGroup {

    private EntityGroup mParent;
    private boolean mShowing = false;

    /**
     * 
     * @param pParent 父节点
     */
    public TipGroup(EntityGroup pParent) {
        super(pParent.getScene());
        mParent = pParent;
    }

    /**
     * 功能：显示
     */
    public void show() {
        if (!mShowing) {
            mShowing = true;
            if (this.hasParent()) {
                setVisible(true);
            }
            else {
                mParent.attachChild(this);
            }
        }

    }

    /**
     * dismiss只是设置此节点不可见
     */
    public void dismiss() {
        if (mShowing) {
            setVisible(false);
            mShowing = false;
        }
    }

    /**
     * exit则是将此节点移除
     */
    public void exit() {
        if (mShowing) {
            mParent.detachChild(this);
            mShowing = false;
        }
    }

    /**
     * 
     * @return 是否正要显示这个Dialog
     */
    public boolean isShowing() {
        return mShowing;
    }

    /**
     * 
     * @return 获取父节点
     */
    @Override
    public EntityGroup getParent() {
        // Returns the constructor's parent even while the group is detached.
        return mParent;
    }

}
