/*
 * Colour picker used by the paint prop: a strip with five colour buttons, a back button and an
 * arrow that points at the chosen star. show stores the star, places the arrow and the strip,
 * starts the star's pulse and then shows the dialog. Any button click closes the dialog and stops
 * the pulse. Unless the click was on back, it then passes the star and the matching colour
 * constant to the StarLayer's usePaintSucc.
 */
package com.talreria.popstar.game.dialog;

import com.kk.entity.group.EntityGroup;
import com.kk.entity.modifier.DelayModifier;
import com.kk.entity.modifier.LoopEntityModifier;
import com.kk.entity.modifier.ScaleModifier;
import com.kk.entity.modifier.SequenceEntityModifier;
import com.kk.entity.sprite.AnimatedSprite;
import com.kk.entity.sprite.ButtonSprite;
import com.kk.entity.sprite.ScaleButtonSprite;
import com.kk.opengl.vbo.VertexBufferObjectManager;
import com.talreria.popstar.entity.dialog.DialogGroup;
import com.talreria.popstar.game.entity.StarLayer;
import com.talreria.popstar.game.entity.StarSprite;
import com.talreria.popstar.util.IConstant;

public class PaintPropDialog extends DialogGroup implements ButtonSprite.OnClickListener, IConstant {
	private VertexBufferObjectManager mVertexBufferObjectManager;

	private EntityGroup mContentGroup;
	/**
	 * Horizontal spacing in pixels. The first colour button starts GAP in from paintBg's left
	 * edge, and each later one starts GAP past the previous button's right edge.
	 */
	private static final int GAP = 35;

	private ScaleButtonSprite btnRedStar;
	private ScaleButtonSprite btnOrangeStar;
	private ScaleButtonSprite btnBlueStar;
	private ScaleButtonSprite btnGreenStar;
	private ScaleButtonSprite btnPurpleStar;
	private ButtonSprite btnBack;
	private AnimatedSprite paintArrow;

	/**
	 * The star being painted. It is set by show(StarSprite, ...) and read by selectAction,
	 * stopAction and onClick, so those need that show to have run first.
	 */
	private StarSprite mTouchStar;
	private StarLayer mStarLayer;

	public PaintPropDialog(StarLayer pParent) {
		super(pParent);
		mStarLayer = pParent;
		mVertexBufferObjectManager = getVertexBufferObjectManager();
		initView();
	}

	private void initView() {
		mContentGroup = new EntityGroup(640, 162, getScene());
		AnimatedSprite paintBg = new AnimatedSprite(0, 0, "paint_bg", mVertexBufferObjectManager);
		// Button X positions below are offsets from paintBg's X, so they move with the background.
		paintBg.setCentrePositionX(getCentreX());
		mContentGroup.attachChild(paintBg);

		btnBack = new ScaleButtonSprite(paintBg.getX() + 530, 26, "paint_back", mVertexBufferObjectManager, this);
		mContentGroup.attachChild(btnBack);

		btnRedStar = new ScaleButtonSprite(paintBg.getX() + GAP, 31, "game_start_red", mVertexBufferObjectManager,
				this);
		mContentGroup.attachChild(btnRedStar);

		btnOrangeStar = new ScaleButtonSprite(btnRedStar.getRightX() + GAP, 31, "game_start_orange",
				mVertexBufferObjectManager, this);
		mContentGroup.attachChild(btnOrangeStar);

		btnBlueStar = new ScaleButtonSprite(btnOrangeStar.getRightX() + GAP, 31, "game_start_blue",
				mVertexBufferObjectManager, this);
		mContentGroup.attachChild(btnBlueStar);

		btnGreenStar = new ScaleButtonSprite(btnBlueStar.getRightX() + GAP, 31, "game_start_green",
				mVertexBufferObjectManager, this);
		mContentGroup.attachChild(btnGreenStar);

		btnPurpleStar = new ScaleButtonSprite(btnGreenStar.getRightX() + GAP, 31, "game_start_purple",
				mVertexBufferObjectManager, this);
		mContentGroup.attachChild(btnPurpleStar);

		paintArrow = new AnimatedSprite(60, 120.9f, "paint_arrow", mVertexBufferObjectManager);
		mContentGroup.attachChild(paintArrow);

		// The group is centred only after all children are placed, so its width covers the whole
		// strip.
		mContentGroup.setCentrePositionX(getCentreX());
		attachChild(mContentGroup);
	}

	/**
	 * pArrowX is the arrow's centre X inside the content group. pContentGroupY is where the
	 * group's bottom edge is placed.
	 */
	public void show(StarSprite touchStar, float pArrowX, float pContentGroupY) {
		mTouchStar = touchStar;
		paintArrow.setCentrePositionX(pArrowX);
		mContentGroup.setBottomPositionY(pContentGroupY);
		selectAction();
		super.show();
	}

	/**
	 * 选中时动画
	 */
	public void selectAction() {
		// Each cycle scales 1 to 0.8 in 0.8 s, back to 1 in 0.8 s, then waits 0.5 s, which is 2.1
		// s per cycle. It loops until stopAction clears it.
		ScaleModifier step1 = new ScaleModifier(0.8f, 1, 0.8f);
		ScaleModifier step2 = new ScaleModifier(0.8f, 0.8f, 1);
		SequenceEntityModifier step3 = new SequenceEntityModifier(step1, step2, new DelayModifier(0.5f));
		mTouchStar.registerEntityModifier(new LoopEntityModifier(step3));
	}

	/**
	 * 停止动画并且初始化缩放
	 */
	public void stopAction() {
		mTouchStar.clearEntityModifiers();
		mTouchStar.setScale(1.0f);
	}

	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// The star's pulse is cleared and its scale reset before StarLayer changes its colour.
		cancel();
		stopAction();

		if (pButtonSprite != btnBack) {
			if (pButtonSprite == btnRedStar) {
				mStarLayer.usePaintSucc(mTouchStar, COLOR_RED);

			} else if (pButtonSprite == btnOrangeStar) {
				mStarLayer.usePaintSucc(mTouchStar, COLOR_ORANGE);

			} else if (pButtonSprite == btnBlueStar) {
				mStarLayer.usePaintSucc(mTouchStar, COLOR_BLUE);

			} else if (pButtonSprite == btnGreenStar) {
				mStarLayer.usePaintSucc(mTouchStar, COLOR_GREEN);

			} else if (pButtonSprite == btnPurpleStar) {
				mStarLayer.usePaintSucc(mTouchStar, COLOR_PURPLE);
			}
		}
	}

}
