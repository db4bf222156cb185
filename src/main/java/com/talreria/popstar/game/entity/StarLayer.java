/*
 * Runs the star-popping game on one board. A tap comes in through onTouchStar, findGroup collects
 * the tapped star's same-coloured neighbours, and a group of two or more is scored and removed by
 * crush. The stars left then fall and slide left under move modifiers, and when the last one
 * lands, afterMove saves the game and checks for a level end. The bomb, paint and flush props
 * change mStatus so that the next tap, or the prop itself, changes the board instead. mTable is
 * the board shared with StarGroup, indexed [row][column], and mMoving counts running moves so that
 * no tap acts mid-animation.
 */
package com.talreria.popstar.game.entity;

import com.kk.entity.IEntity;
import com.kk.entity.layer.MatchLayer;
import com.kk.entity.modifier.DelayModifier;
import com.kk.entity.modifier.IEntityModifier;
import com.kk.entity.modifier.MoveXModifier;
import com.kk.entity.modifier.MoveYModifier;
import com.kk.entity.modifier.SequenceEntityModifier;
import com.kk.entity.particle.SpriteParticleSystem;
import com.kk.entity.sprite.AnimatedSprite;
import com.kk.res.RegionRes;
import com.kk.res.SoundRes;
import com.kk.util.modifier.IModifier;
import com.talreria.popstar.control.ParticleLoader;
import com.talreria.popstar.entity.TipGroup;
import com.talreria.popstar.game.dialog.PaintPropDialog;
import com.talreria.popstar.game.event.OnGameListener;
import com.talreria.popstar.game.event.OnUsePropListener;
import com.talreria.popstar.game.scene.GameScene;
import com.talreria.popstar.menu.dialog.BackDialog;
import com.talreria.popstar.pay.dialog.GiftPayDialog;
import com.talreria.popstar.util.DataUtil;
import com.talreria.popstar.util.IConstant;
import com.talreria.popstar.util.RandomUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 游戏层：星星、顶部和底部信息栏、各种提示，负责游戏规则和道具的使用
 */
public class StarLayer extends MatchLayer implements OnGameListener, OnUsePropListener, IConstant {
	/** A moving star falls, then slides to its column, each over this time. */
	private static final float MOVE_DURATION = 0.2f;
	/** Up, down, left and right. */
	private static final int[][] NEAR = { { -1, 0 }, { 1, 0 }, { 0, -1 }, { 0, 1 } };

	public TopGroup mTopGroup;
	public BottomGroup mBottomGroup;
	/** 星星落入棋盘和底部栏弹入的时间 */
	public float dropDuration = 0.6f;
	/** 游戏第一次进入标志，ReadyGoTip 用后置为 false */
	public boolean isFirstInGame = true;

	private GameScene mGameScene;
	private StarGroup mStarGroup;
	private StarSprite[][] mTable;
	/**
	 * Cell width is [0] and height is [1]; a star in row r and column c rests at (c * width, r *
	 * height) inside the star group.
	 */
	private float[] mCell = RegionRes.getRegionSize("game_start_blue");
	private ParticleLoader mParticleLoader = new ParticleLoader();

	private ScoreTipWordGroup mScoreTip;
	private ComboTip mComboTip;
	private PassTip mPassTip;
	private ReadyGoTip mReadyGoTip;
	private SurplusTipGroup mSurplusTip;
	private UsePropTip mBombTip;
	private UsePropTip mPaintTip;
	private UsePropTip mFlushTip;
	private PaintPropDialog mPaintPropDialog;

	/**
	 * STATUS_READY holds while stars drop in or a level ends, STATUS_PLAY accepts taps,
	 * STATUS_PROP_BOMB or STATUS_PROP_PAINT holds while a prop waits for its star, and gameOver
	 * sets STATUS_DIE.
	 */
	private int mStatus = STATUS_READY;
	private int mScore = 0;
	private int mLevel = 1;
	/**
	 * Starts at 1000 and grows by 2000 with each level passed: 1000, 3000, 5000 and so on.
	 */
	private int mTarget = 1000;
	/** The target was reached in this level, so PassTip has shown. */
	private boolean isPass;
	/** Stars still moving; taps wait for 0. */
	private int mMoving = 0;
	private PropGroup mSelectProp;
	private UsePropTip mSelectTip;

	/**
	 * A continued game takes its score, level, target and the pGameData board from storage; a new
	 * game keeps score 0, level 1 and target 1000 and gets a fresh board.
	 */
	public StarLayer(GameScene pScene, boolean pIsNewGame, String pGameData) {
		super(pScene);
		mGameScene = pScene;
		initView();
		if (!pIsNewGame) {
			mScore = DataUtil.getScore(getActivity());
			mLevel = DataUtil.getLevel(getActivity());
			mTarget = DataUtil.getTarget(getActivity());
		}
		mTopGroup.updateBestScore(DataUtil.getBestScore(getActivity()));
		mBottomGroup.showIn();
		startLevel(pIsNewGame ? null : pGameData);
	}

	private void initView() {
		// The bottom bar is placed first because the board's bottom edge is set from its position
		// and height.
		mBottomGroup = new BottomGroup(this);
		mBottomGroup.setY(getBottomY());
		// The board sits just above the bottom bar; it is attached first so falling stars pass under the top bar.
		mStarGroup = new StarGroup(mGameScene, this);
		mStarGroup.setBottomPositionY(getBottomY() - mBottomGroup.getHeight());
		mTable = mStarGroup.getStarTable();
		attachChild(mStarGroup);
		mTopGroup = new TopGroup(this);
		attachChild(mTopGroup);
		attachChild(mBottomGroup);

		mScoreTip = new ScoreTipWordGroup(getScene());
		// The score tip is centred midway between the top bar's bottom and the board's top.
		mScoreTip.setCentrePositionY((mTopGroup.getBottomY() + mStarGroup.getY()) / 2);
		attachChild(mScoreTip);
		mComboTip = new ComboTip(this);
		mPassTip = new PassTip(this);
		mReadyGoTip = new ReadyGoTip(this);
		mReadyGoTip.setCentrePositionY(getCentreY());
		mSurplusTip = new SurplusTipGroup(this);
		mSurplusTip.setCentrePositionY(getCentreY());
		mBombTip = new UsePropTip(this, "game_word_zhadiao");
		mPaintTip = new UsePropTip(this, "game_word_bianse");
		mFlushTip = new UsePropTip(this, "game_word_shuaxin");
		mPaintPropDialog = new PaintPropDialog(this);
	}

	/**
	 * Reads the dialog layer through the scene, so it works only once GameScene has set
	 * mDialogLayer, which happens after this layer is built.
	 */
	public BackDialog getBackDialog() {
		return mGameScene.mDialogLayer.mBackDialog;
	}

	public GiftPayDialog getGiftPayDialog() {
		return mGameScene.mDialogLayer.mGiftPayDialog;
	}

	/**
	 * 关卡开始：星星从上方落入，ReadyGo 显示关卡和目标
	 * 
	 * @param pGameData
	 *            saved board to restore, or null for a new board
	 */
	private void startLevel(String pGameData) {
		// Per-level state is reset here, so the pass tip can show again in the new level.
		mStatus = STATUS_READY;
		isPass = false;
		mPassTip.exit();
		if (pGameData == null) {
			mStarGroup.newGame();
		} else {
			mStarGroup.continueGame(pGameData);
		}
		// Each star falls from where StarGroup placed it to its row's resting Y over dropDuration.
		for (StarSprite star : allStars()) {
			star.registerEntityModifier(new MoveYModifier(dropDuration, star.getY(), star.getIndexOfRow() * mCell[1]));
		}
		mTopGroup.updateLevel(mLevel);
		mTopGroup.updateTarget(mTarget);
		mTopGroup.updateCurrent(mScore);
		mReadyGoTip.updateLevelAndTarget(mLevel, mTarget);
		mReadyGoTip.showIn();
		// Saved at once, so leaving now continues this new board and level.
		saveGame();
	}

	@Override
	public void onGameStart() {
		mStatus = STATUS_PLAY;
		// A board saved just before its level end has no group left.
		checkLevelEnd();
	}

	/**
	 * Ignored while any star is moving. In play, a group of n ≥ 2 scores 5·n², so 4 stars give 80
	 * and 10 give 500, and a lone star does nothing. From 5 stars a combo tip shows: the first
	 * type for 5–6 stars, the second for 7–9, the third for 10 or more.
	 */
	public void onTouchStar(StarSprite pStar) {
		if (mMoving > 0) {
			return;
		}
		if (mStatus == STATUS_PLAY) {
			List<StarSprite> group = findGroup(pStar);
			int n = group.size();
			if (n >= 2) {
				SoundRes.playSound("pop.ogg");
				addScore(5 * n * n);
				mScoreTip.showTip(n, 5 * n * n);
				if (n >= 5) {
					int combo = n >= 10 ? COMBO_TYPE_3 : n >= 7 ? COMBO_TYPE_2 : COMBO_TYPE_1;
					mComboTip.show(combo);
					SoundRes.playSound("combo_" + (combo + 1) + ".ogg");
				}
				crush(group);
			}
		} else if (mStatus == STATUS_PROP_BOMB) {
			List<StarSprite> stars = new ArrayList<StarSprite>();
			// The bomb takes the 3×3 square around the tapped star, itself included; starAt gives
			// null off the board or on empty cells, so at a corner only up to 4 stars go.
			for (int row = pStar.getIndexOfRow() - 1; row <= pStar.getIndexOfRow() + 1; row++) {
				for (int col = pStar.getIndexOfColumn() - 1; col <= pStar.getIndexOfColumn() + 1; col++) {
					if (starAt(row, col) != null) {
						stars.add(starAt(row, col));
					}
				}
			}
			SoundRes.playSound("Props_Bomb.ogg");
			// The prop is spent and its mode left before crush, so the status is back to play when
			// the moves end.
			useSelectProp(PROP_BOMB);
			crush(stars);
		} else if (mStatus == STATUS_PROP_PAINT) {
			// Paint only opens the colour dialog at the star's position on the layer; the change
			// comes later through usePaintSucc.
			mPaintPropDialog.show(pStar, mStarGroup.getX() + pStar.getCentreX(), mStarGroup.getY() + pStar.getY());
		}
	}

	@Override
	public void onUseBomb(PropGroup propGroup) {
		// A default of 1 makes a count never saved read as one prop.
		selectProp(propGroup, PROP_BOMB, STATUS_PROP_BOMB, mBombTip, DataUtil.getPropBombNum(getActivity(), 1));
	}

	@Override
	public void onUsePaint(PropGroup propGroup) {
		selectProp(propGroup, PROP_PAINT, STATUS_PROP_PAINT, mPaintTip, DataUtil.getPropPaintNum(getActivity(), 1));
	}

	@Override
	public void onUseFlush(PropGroup propGroup) {
		// Flush needs no star, so it acts at once, and only when play is idle and at least one
		// flush is left.
		if (!canPlay()) {
			return;
		}
		if (DataUtil.getPropFlushNum(getActivity(), 1) <= 0) {
			mGameScene.mDialogLayer.mPropPayDialog.show(PROP_FLUSH);
			return;
		}
		// Same stars on the same cells, their colours dealt out again.
		List<StarSprite> stars = allStars();
		List<Integer> colors = new ArrayList<Integer>();
		for (StarSprite star : stars) {
			colors.add(star.getStarColor());
		}
		// Colour counts are kept and only their cells change: three red and two blue stay three
		// red and two blue.
		Collections.shuffle(colors);
		for (int i = 0; i < stars.size(); i++) {
			paintStar(stars.get(i), colors.get(i));
		}
		mFlushTip.show();
		delay(1f, new Runnable() {
			@Override
			public void run() {
				mFlushTip.exit();
			}
		});
		SoundRes.playSound("Props_Rainbow.ogg");
		propGroup.doUseProp(PROP_FLUSH);
		// No star moves, so afterMove runs here directly; the new colours may leave no group,
		// which ends the level.
		afterMove();
	}

	/**
	 * 彩虹笔选好颜色：星星换成该颜色
	 */
	public void usePaintSucc(StarSprite pStar, int pColor) {
		paintStar(pStar, pColor);
		SoundRes.playSound("Props_Paint.ogg");
		// Spends and leaves the mode set by selectProp, so a paint prop must be selected when this
		// runs.
		useSelectProp(PROP_PAINT);
		afterMove();
	}

	/**
	 * Selects a bomb or paint prop (the next star tapped takes it), unselects it when pressed again,
	 * or offers to buy it when none is left.
	 */
	private void selectProp(PropGroup pProp, int pType, int pStatus, UsePropTip pTip, int pNum) {
		// Unselecting ignores canPlay; a new selection does nothing while stars move or outside
		// play.
		if (pProp.isSelect) {
			unselectProp();
		} else if (canPlay()) {
			if (pNum <= 0) {
				mGameScene.mDialogLayer.mPropPayDialog.show(pType);
				return;
			}
			pProp.isSelect = true;
			pProp.selectAction();
			pTip.show();
			SoundRes.playSound("select.ogg");
			mStatus = pStatus;
			mSelectProp = pProp;
			mSelectTip = pTip;
		}
	}

	/**
	 * Relies on mSelectProp and mSelectTip having been set by selectProp.
	 */
	private void unselectProp() {
		mSelectProp.stopAction();
		mSelectProp.isSelect = false;
		mSelectTip.exit();
		mStatus = STATUS_PLAY;
	}

	private void useSelectProp(int pType) {
		mSelectProp.doUseProp(pType);
		unselectProp();
	}

	private boolean canPlay() {
		return mStatus == STATUS_PLAY && mMoving == 0;
	}

	/**
	 * Removes the stars, then lets the ones above fall and the columns close to the left.
	 */
	private void crush(List<StarSprite> pStars) {
		removeStars(pStars);
		// Each column is packed from the bottom row up (toRow), and toCol advances only past a
		// column that kept a star. Empty columns therefore vanish and the ones to their right
		// shift left: if column 1 empties, column 2's stars go to column 1.
		int toCol = 0;
		for (int col = 0; col < mTable.length; col++) {
			int toRow = mTable.length - 1;
			for (int row = toRow; row >= 0; row--) {
				StarSprite star = mTable[row][col];
				if (star != null) {
					// The cell is cleared before the star is written to its target, so a star that
					// stays put is written back and not lost.
					mTable[row][col] = null;
					mTable[toRow][toCol] = star;
					// Only stars whose cell changed are animated and counted in mMoving.
					if (row != toRow || col != toCol) {
						moveStar(star, toRow, toCol);
					}
					toRow--;
				}
			}
			if (toRow < mTable.length - 1) {
				toCol++;
			}
		}
		// With nothing moved, no modifier will finish, so the end-of-move work runs here.
		if (mMoving == 0) {
			afterMove();
		}
	}

	/**
	 * The indices change at once, so findGroup and saveGame see the new board while the sprite
	 * still moves. The fall runs before the slide, and mMoveListener fires when both have ended.
	 */
	private void moveStar(StarSprite pStar, int pRow, int pCol) {
		pStar.setIndexOfRow(pRow);
		pStar.setIndexOfColumn(pCol);
		mMoving++;
		pStar.registerEntityModifier(new SequenceEntityModifier(mMoveListener,
				new MoveYModifier(MOVE_DURATION, pStar.getY(), pRow * mCell[1]),
				new MoveXModifier(MOVE_DURATION, pStar.getX(), pCol * mCell[0])));
	}

	private IEntityModifier.IEntityModifierListener mMoveListener = new IEntityModifier.IEntityModifierListener() {
		@Override
		public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
		}

		@Override
		public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
			// The last move to finish plays the landing sound once, then saves and checks the
			// board.
			if (--mMoving == 0) {
				SoundRes.playSound("landing.ogg");
				afterMove();
			}
		}
	};

	/**
	 * Each star bursts into particles of its colour and leaves the board.
	 */
	private void removeStars(List<StarSprite> pStars) {
		// Each particle system is detached 2 s later; each star is detached and its cell is
		// cleared by its current indices.
		for (StarSprite star : pStars) {
			final SpriteParticleSystem particles = mParticleLoader.createStarParticleSystem(
					mStarGroup.getX() + star.getCentreX(), mStarGroup.getY() + star.getCentreY(), star.getStarColor(),
					getVertexBufferObjectManager());
			attachChild(particles);
			delay(2f, new Runnable() {
				@Override
				public void run() {
					detachChild(particles);
				}
			});
			mStarGroup.detachChild(star);
			mTable[star.getIndexOfRow()][star.getIndexOfColumn()] = null;
		}
	}

	/**
	 * Puts a new star of the colour in the star's cell.
	 */
	private void paintStar(StarSprite pStar, int pColor) {
		// A new sprite replaces the old one rather than recolouring it; all indices, the old
		// column too, carry over, and the table cell points to the new sprite.
		StarSprite star = new StarSprite(pStar.getX(), pStar.getY(), mStarGroup.getRegionNameByColor(pColor),
				getVertexBufferObjectManager());
		star.setIndexOfRow(pStar.getIndexOfRow());
		star.setIndexOfColumn(pStar.getIndexOfColumn());
		star.setIndexOfOldColumn(pStar.getIndexOfOldColumn());
		mStarGroup.detachChild(pStar);
		mStarGroup.attachChild(star);
		mTable[star.getIndexOfRow()][star.getIndexOfColumn()] = star;
	}

	/**
	 * Saving comes first, so the stored board is the one after this move even when the level ends.
	 */
	private void afterMove() {
		saveGame();
		checkLevelEnd();
	}

	private void addScore(int pScore) {
		mScore += pScore;
		mTopGroup.updateCurrent(mScore);
		// The best score is written as soon as it is passed, not at the level end.
		if (mScore > DataUtil.getBestScore(getActivity())) {
			DataUtil.setBestScore(getActivity(), mScore);
			mTopGroup.updateBestScore(mScore);
		}
		// isPass lets the pass tip and fireworks show once per level; startLevel clears it.
		if (!isPass && mScore >= mTarget) {
			isPass = true;
			mPassTip.show();
			SoundRes.playSound("fireworks_0" + RandomUtil.getRandom(1, 3) + ".wav");
		}
	}

	/**
	 * With no group of two left: the bonus, the stars left cleared, then the next level or game over.
	 */
	private void checkLevelEnd() {
		// Any group of two keeps the level going; an empty board passes straight through with 0
		// stars left.
		for (StarSprite star : allStars()) {
			if (findGroup(star).size() >= 2) {
				return;
			}
		}
		// READY stops taps and props for the whole end sequence.
		mStatus = STATUS_READY;
		final List<StarSprite> stars = allStars();
		final int left = stars.size();
		// Fewer than 10 stars left earn 2000 - 20·left², so 0 earn 2000, 3 earn 1820 and 9 earn
		// 380; 10 or more earn nothing.
		final int bonus = left < 10 ? 2000 - 20 * left * left : 0;
		mSurplusTip.updateNum(bonus, left);
		// The level is judged after the bonus is added, so the bonus alone can reach the target.
		delay(1.5f, new Runnable() {
			@Override
			public void run() {
				addScore(bonus);
				SoundRes.playSound("clear.ogg");
				removeStars(stars);
				mSurplusTip.showOut();
				delay(1f, new Runnable() {
					@Override
					public void run() {
						if (mScore >= mTarget) {
							mLevel++;
							// Passing level 1 at 1000 leads to level 2 at 3000, with the score
							// carried over.
							mTarget += 2000;
							startLevel(null);
						} else {
							gameOver();
						}
					}
				});
			}
		});
	}

	private void gameOver() {
		mStatus = STATUS_DIE;
		SoundRes.playSound("sound_game_result_lose.ogg");
		TipGroup loseTip = new TipGroup(this);
		loseTip.attachChild(new AnimatedSprite(0, 0, "lose_word", getVertexBufferObjectManager()));
		loseTip.setWrapSize();
		loseTip.setCentrePosition(getCentreX(), getCentreY());
		loseTip.show();
		// Clearing the continue flag keeps this finished game from being offered again.
		DataUtil.setContinueGame(getActivity(), false);
		delay(2f, new Runnable() {
			@Override
			public void run() {
				getScene().finish();
			}
		});
	}

	/**
	 * Stores the board (colour codes column by column, 0 for an empty cell, as StarGroup.continueGame
	 * reads them), score, level and target.
	 */
	private void saveGame() {
		// Cells go column by column, top row first, joined by "_": a column holding 3 above an
		// empty cell, then a column holding 1 above 2, gives "3_0_1_2".
		StringBuilder data = new StringBuilder();
		for (int col = 0; col < mTable.length; col++) {
			for (int row = 0; row < mTable.length; row++) {
				data.append(data.length() == 0 ? "" : "_").append(mTable[row][col] == null ? 0 : mTable[row][col].getStarColor());
			}
		}
		DataUtil.setGameData(getActivity(), data.toString());
		DataUtil.setScore(getActivity(), mScore);
		DataUtil.setLevel(getActivity(), mLevel);
		DataUtil.setTarget(getActivity(), mTarget);
		DataUtil.setContinueGame(getActivity(), true);
	}

	/**
	 * The star's group: it and the stars of its colour joined to it up, down, left or right.
	 */
	private List<StarSprite> findGroup(StarSprite pStar) {
		// The list grows while it is walked, so index i runs until every added star has had its
		// four neighbours checked; contains keeps each star in the list once. The result always
		// holds pStar, so its size is at least 1.
		List<StarSprite> group = new ArrayList<StarSprite>();
		group.add(pStar);
		for (int i = 0; i < group.size(); i++) {
			StarSprite star = group.get(i);
			for (int[] near : NEAR) {
				StarSprite other = starAt(star.getIndexOfRow() + near[0], star.getIndexOfColumn() + near[1]);
				if (other != null && other.getStarColor() == star.getStarColor() && !group.contains(other)) {
					group.add(other);
				}
			}
		}
		return group;
	}

	private StarSprite starAt(int pRow, int pCol) {
		// Columns are bounded by mTable.length as well, so the board is taken as square.
		boolean inside = pRow >= 0 && pRow < mTable.length && pCol >= 0 && pCol < mTable.length;
		return inside ? mTable[pRow][pCol] : null;
	}

	/**
	 * Goes row by row, top row first, into a new list, so clearing cells later does not change it.
	 */
	private List<StarSprite> allStars() {
		List<StarSprite> stars = new ArrayList<StarSprite>();
		for (StarSprite[] row : mTable) {
			for (StarSprite star : row) {
				if (star != null) {
					stars.add(star);
				}
			}
		}
		return stars;
	}

	/**
	 * The runnable runs from the layer's update, when the delay modifier finishes.
	 */
	private void delay(float pSeconds, final Runnable pRunnable) {
		registerEntityModifier(new DelayModifier(pSeconds, new IEntityModifier.IEntityModifierListener() {
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
				pRunnable.run();
			}
		}));
	}
}
