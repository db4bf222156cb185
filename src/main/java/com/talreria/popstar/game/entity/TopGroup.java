/*
 * Builds the 640-by-168 top bar of the game screen. It holds a pause button, a best-score row
 * centred on the bar at the button's height, and level, target and current-score labels with their
 * numbers below. The update methods only change numbers; only the best-score row is re-wrapped and
 * re-centred, because it is the only centred element. Clicking the button opens the star layer's
 * back dialog.
 */
package com.talreria.popstar.game.entity;

import com.kk.entity.group.EntityGroup;
import com.kk.entity.sprite.AnimatedSprite;
import com.kk.entity.sprite.ButtonSprite;
import com.kk.opengl.vbo.VertexBufferObjectManager;
import com.talreria.popstar.entity.NumberGroup;

/**
 * 游戏界面Top显示信息
 * 
 */
public class TopGroup extends EntityGroup implements ButtonSprite.OnClickListener
{
    private StarLayer mStarLayer;

    private ButtonSprite btnBack;

    private VertexBufferObjectManager mVertexBufferObjectManager = getVertexBufferObjectManager();
    private AnimatedSprite tLevel_title;
    private AnimatedSprite tTarget_title;
    private AnimatedSprite tCurrent_title;
    private NumberGroup nCurrent;
    private NumberGroup nTarget;
    private NumberGroup nLevel;

    private AnimatedSprite tBestScore_title;
    private NumberGroup nBestScore;

    /**
     * BestScores组
     */
    private EntityGroup bestScoreGroup;

    public TopGroup(StarLayer pStarLayer)
    {
        // The fixed 640-by-168 size is set before initView, so getCentreX there already reflects
        // the bar's width.
        super(640, 168, pStarLayer.getScene());

        mStarLayer = pStarLayer;

        initView();
    }

    /**
     * 初始化显示信息
     */
    private void initView()
    {
        // 返回按钮
        btnBack = new ButtonSprite(1, 0, "game_btn_pause", mVertexBufferObjectManager, this);
        attachChild(btnBack);

        // 最佳记录
        bestScoreGroup = new EntityGroup(getScene());
        tBestScore_title = new AnimatedSprite(0, 0, "game_word_best_score", mVertexBufferObjectManager);
        bestScoreGroup.attachChild(tBestScore_title);
        nBestScore = new NumberGroup("num_fen_s", getScene());
        nBestScore.setX(tBestScore_title.getRightX() + 10);
        bestScoreGroup.attachChild(nBestScore);
        // 按成员更新组的大小
        bestScoreGroup.setWrapSize();
        // Centred on the bar horizontally and on the button vertically, so the row sits level with
        // the button.
        bestScoreGroup.setCentrePosition(getCentreX(), btnBack.getCentreY());

        attachChild(bestScoreGroup);

        // LEVEL
        tLevel_title = new AnimatedSprite(btnBack.getCentreX(), btnBack.getBottomY() + 5, "game_word_level", mVertexBufferObjectManager);
        attachChild(tLevel_title);
        // Each number sits 10 units right of its title and is centred vertically on it.
        nLevel = new NumberGroup(tLevel_title.getRightX() + 10, 0, "num_fen_s", 0, getScene());
        nLevel.setCentrePositionY(tLevel_title.getCentreY());
        attachChild(nLevel);

        // TARGET
        tTarget_title = new AnimatedSprite(tLevel_title.getX() + 250, tLevel_title.getY(), "game_word_target", mVertexBufferObjectManager);
        attachChild(tTarget_title);
        nTarget = new NumberGroup(tTarget_title.getRightX() + 10, 0, "num_fen_s", 0, getScene());
        nTarget.setCentrePositionY(tTarget_title.getCentreY());
        attachChild(nTarget);

        // CURRENT
        tCurrent_title = new AnimatedSprite(tLevel_title.getX(), tLevel_title.getBottomY() + 10, "game_word_logo_dangqian", mVertexBufferObjectManager);
        attachChild(tCurrent_title);
        nCurrent = new NumberGroup(tCurrent_title.getRightX() + 10, 0, "num_fen_s", 0, getScene());
        nCurrent.setCentrePositionY(tCurrent_title.getCentreY());
        attachChild(nCurrent);
    }

    /**
     * 更新BestScores数字显示信息
     * 
     * @param bestScore
     *            最佳分数
     */
    public void updateBestScore(int bestScore)
    {
        nBestScore.setNum(bestScore);
        bestScoreGroup.setWrapSize();
        // Re-centring after the re-wrap keeps the row centred when its digit count changes; going
        // from 999 to 1000, for example, widens the number and shifts the row's left edge left.
        bestScoreGroup.setCentrePositionX(getCentreX());
    }

    public void updateLevel(int level)
    {
        // The level, target and current numbers grow rightward from a fixed left edge, so these
        // updates need no re-layout.
        nLevel.setNum(level);
    }

    public void updateTarget(int targetScore)
    {
        nTarget.setNum(targetScore);
    }

    public void updateCurrent(int currentScore)
    {
        nCurrent.setNum(currentScore);
    }

    @Override
    public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY)
    {
        // Only the pause button is handled; clicks from any other button using this listener do
        // nothing.
        if (pButtonSprite == btnBack)
        {
            mStarLayer.getBackDialog().show();
        }
    }
}
