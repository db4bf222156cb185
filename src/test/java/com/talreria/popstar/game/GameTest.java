/*
 * Plays whole games through GameDriver, starting from a board saved as a continued game, then
 * reads the results back from the star table, the stored data and the digit sprites. grid() writes
 * a board as 100 colour digits, start() saves it column by column and opens it from the menu, and
 * cells() reads the live table back in grid()'s format. menu() sets the static activity that
 * get(), star() and PropTest then use.
 */
package com.talreria.popstar.game;

import static com.talreria.popstar.GameDriver.field;
import static com.talreria.popstar.GameDriver.find;
import static com.talreria.popstar.GameDriver.play;
import static com.talreria.popstar.GameDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.kk.entity.particle.SpriteParticleSystem;
import com.kk.entity.sprite.AnimatedSprite;
import com.kk.entity.sprite.ButtonSprite;
import com.talreria.popstar.GameDriver;
import com.talreria.popstar.MainActivity;
import com.talreria.popstar.entity.NumberGroup;
import com.talreria.popstar.game.entity.ComboTip;
import com.talreria.popstar.game.entity.PassTip;
import com.talreria.popstar.game.entity.StarGroup;
import com.talreria.popstar.game.entity.StarLayer;
import com.talreria.popstar.game.entity.StarSprite;
import com.talreria.popstar.game.entity.TopGroup;
import com.talreria.popstar.game.scene.GameScene;
import com.talreria.popstar.menu.MenuScene;
import com.talreria.popstar.menu.dialog.BackDialog;
import com.talreria.popstar.menu.entity.MenuLayer;
import com.talreria.popstar.util.DataUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	static Context ctx() {
		return RuntimeEnvironment.getApplication();
	}

	static MainActivity activity;

	/** The board as 100 colour digits row by row, row 0 first; the rows given are the bottom ones. */
	static String grid(String... rows) {
		StringBuilder s = new StringBuilder();
		// When fewer than ten rows are given, r starts below zero and those passes add empty rows
		// on top. For example, grid("2", "354") leaves rows 0 to 7 empty, with row 8 "2000000000"
		// and row 9 "3540000000".
		for (int r = rows.length - 10; r < rows.length; r++) {
			s.append(((r < 0 ? "" : rows[r]) + "0000000000").substring(0, 10));
		}
		return s.toString();
	}

	/** Saves a game with this board, launches and continues it until taps count. */
	static void start(int score, int level, int target, String... rows) {
		String g = grid(rows);
		StringBuilder data = new StringBuilder();
		for (int i = 0; i < 100; i++) {
			// Index i%10*10 + i/10 is row i%10 of column i/10, so the save runs down each column
			// in turn; row 9 of column 1 becomes entry 19.
			data.append(g.charAt(i % 10 * 10 + i / 10)).append('_');
		}
		DataUtil.setContinueGame(ctx(), true);
		DataUtil.setGameData(ctx(), data.toString());
		DataUtil.setScore(ctx(), score);
		DataUtil.setLevel(ctx(), level);
		DataUtil.setTarget(ctx(), target);
		menu("btn_continue");
		play(3.5);
	}

	static void menu(String button) {
		// Claiming first keeps the seven-day dialog off the menu, since it shows at launch while
		// the day is unclaimed.
		GameDriver.claimTodaysReward();
		activity = GameDriver.launchToMenu();
		tap(activity, field(get(MenuLayer.class), button));
	}

	static <T> T get(Class<T> type) {
		return find(activity.getCurrentScene(), type);
	}

	static StarSprite star(int row, int col) {
		return get(StarGroup.class).getStarTable()[row][col];
	}

	/** The board as grid() writes it, each star checked to sit in its cell. */
	static String cells() {
		StringBuilder s = new StringBuilder();
		for (int r = 0; r < 10; r++) {
			for (int c = 0; c < 10; c++) {
				StarSprite star = star(r, c);
				if (star != null) {
					assertSame(get(StarGroup.class), star.getParent());
					// Row and column are folded into one number so a single labelled assertion
					// checks both. Cells are 64 px, so the star at (9,3) must sit at x 192, y 576.
					assertEquals(r + "," + c, r * 100 + c, star.getIndexOfRow() * 100 + star.getIndexOfColumn());
					assertEquals(c * 64, star.getX(), 0.01);
					assertEquals(r * 64, star.getY(), 0.01);
				}
				s.append(star == null ? 0 : star.getStarColor());
			}
		}
		return s.toString();
	}

	static int num(String name) {
		NumberGroup digits = field(get(TopGroup.class), name);
		int n = 0;
		for (int i = 0; i < digits.getChildCount(); i++) {
			// Each tile index is one digit, most significant first, so tiles 4 and 5 read as 45.
			n = n * 10 + ((AnimatedSprite) digits.getChildByIndex(i)).getCurrentTileIndex();
		}
		return n;
	}

	@Test
	public void newGameHasLevel1Target1000AFullBoardAndTapsCountAfterReadyGo() {
		menu("btn_newgame");
		play(1);
		assertEquals(1, DataUtil.getLevel(ctx()));
		assertEquals(1000, DataUtil.getTarget(ctx()));
		assertEquals(0, DataUtil.getScore(ctx()));
		assertFalse(cells().contains("0"));
		StarSprite s = pair();
		// At 1 s in, still during the intro, the tap is ignored; 2.5 s later the same tap removes
		// the pair.
		tap(activity, s);
		assertTrue(s.hasParent());
		play(2.5);
		tap(activity, s);
		assertFalse(s.hasParent());
	}

	/** A star of a full board with a star of its colour below it. */
	static StarSprite pair() {
		int i = 0;
		// Compares each star, row by row from the top, with the one in the next row. star() is
		// null for an empty cell, so the board must be full.
		while (star(i / 10, i % 10).getStarColor() != star(i / 10 + 1, i % 10).getStarColor()) {
			i++;
		}
		return star(i / 10, i % 10);
	}

	@Test
	public void aGroupOfThreeScores45AndALoneStarStays() {
		start(0, 1, 1000, "1112344");
		tap(activity, star(9, 3));
		play(1);
		assertEquals(grid("1112344"), cells());
		tap(activity, star(9, 0));
		play(1);
		assertEquals(grid("2344"), cells());
		assertEquals(3, bursts());
		// 45 is 5 × 3², just as 20 is 5 × 2² for a pair and 125 is 5 × 5² for a group of five.
		assertEquals(45, DataUtil.getScore(ctx()));
		assertEquals(45, num("nCurrent"));
		assertEquals(45, DataUtil.getBestScore(ctx()));
		assertEquals(45, num("nBestScore"));
		play(1.5);
		assertEquals(0, bursts());
	}

	/** The star bursts still on the layer. */
	static int bursts() {
		int n = 0;
		for (int i = 0; i < get(StarLayer.class).getChildCount(); i++) {
			n += get(StarLayer.class).getChildByIndex(i) instanceof SpriteParticleSystem ? 1 : 0;
		}
		return n;
	}

	@Test
	public void starsFallIntoTheGapAndEmptyColumnsClose() {
		start(0, 1, 1000, "05", "21", "3114");
		// The 1s at (9,1), (9,2) and (8,1) form one group. The 5 above them falls to row 9, column
		// 2 empties and column 3 shifts left.
		tap(activity, star(9, 1));
		play(1);
		assertEquals(grid("2", "354"), cells());
	}

	@Test
	public void reachingTheTargetPassesAndTheNextLevelHasTarget3000() {
		start(990, 1, 1000, "1123");
		tap(activity, star(9, 0));
		play(1);
		assertTrue(get(PassTip.class).isShowing());
		// The stored score adds the bonus for 2 stars left, 2000 − 20 × 2² = 1920, giving 2930.
		play(2.5);
		assertEquals(2, DataUtil.getLevel(ctx()));
		assertEquals(3000, DataUtil.getTarget(ctx()));
		// 20 for the pair, then the bonus for 2 left
		assertEquals(990 + 20 + 2000 - 20 * 2 * 2, DataUtil.getScore(ctx()));
	}

	@Test
	public void aPassTipCutShortByTheNextLevelShowsInPlaceOnTheNextPass() {
		// The bonus for 2 left reaches the target 1 s before level 2 starts; the tip runs 1.02 s.
		start(1080, 1, 1000, "12");
		// "12" has no group, so the level ends at once. 1080 plus the 1920 bonus is 3000, level
		// 2's target, so the first pop of level 2 passes again.
		play(6);
		assertEquals(3000, DataUtil.getTarget(ctx()));
		tap(activity, pair());
		PassTip tip = get(PassTip.class);
		assertTrue(tip.isShowing());
		// The new run starts unrotated even though the previous run was cut short.
		assertEquals(0f, (float) field(tip, "mRotation"), 0.01);
	}

	@Test
	public void aTapOnTheLineBetweenTwoStarsPopsOneGroup() {
		start(0, 1, 1000, "544", "523");
		// Local (0, 32) lies on the border between cells (8,0) and (8,1). Both cells start a pair,
		// yet only the 4s of (8,1) are removed.
		float[] line = star(8, 1).convertLocalToSceneCoordinates(0, 32);
		GameDriver.tapAt(activity, line[0], line[1]);
		play(1);
		assertEquals(grid("5", "523"), cells());
	}

	@Test
	public void fallingShortEndsTheGameBackToTheMenu() {
		start(0, 1, 5000, "1123");
		tap(activity, star(9, 0));
		// The pair and the bonus give 1940, short of 5000.
		play(6);
		assertTrue(activity.getCurrentScene() instanceof MenuScene);
		// With true as the default, this holds only if false was stored.
		assertFalse(DataUtil.isContinueGame(ctx(), true));
		assertFalse(((ButtonSprite) field(get(MenuLayer.class), "btn_continue")).isEnabled());
	}

	@Test
	public void pauseAndBackKeyShowTheDialogAndContinueRestoresTheGame() {
		// Popping the 1s drops the 4 into row 9 and closes column 1, giving "4223" and a score of
		// 120.
		start(100, 2, 3000, "4", "11223");
		tap(activity, star(9, 0));
		play(1);
		String board = cells();
		BackDialog dialog = ((GameScene) activity.getCurrentScene()).mDialogLayer.mBackDialog;
		GameDriver.press(activity, get(TopGroup.class), "btnBack");
		assertTrue(dialog.isShowing());
		GameDriver.press(activity, dialog, "btnContinue");
		assertFalse(dialog.isShowing());
		GameDriver.back(activity);
		assertTrue(dialog.isShowing());
		tap(activity, field(dialog, "btnExit"));
		ButtonSprite resume = field(get(MenuLayer.class), "btn_continue");
		assertTrue(resume.isEnabled());
		tap(activity, resume);
		play(3.5);
		assertEquals(grid("4223"), board);
		assertEquals(board, cells());
		assertEquals(120, num("nCurrent"));
		assertEquals(2, num("nLevel"));
		assertEquals(3000, num("nTarget"));
	}

	@Test
	public void aGroupOfFiveShowsTheFirstCombo() {
		start(0, 1, 1000, "33", "11111");
		tap(activity, star(9, 0));
		ComboTip combo = get(ComboTip.class);
		assertTrue(combo.isShowing());
		assertEquals(0, ((AnimatedSprite) field(combo, "mComboTipSprite")).getCurrentTileIndex());
		play(1);
		assertEquals(125, DataUtil.getScore(ctx()));
	}

	@Test
	public void tapsWhileStarsMoveAreIgnored() {
		start(0, 1, 1000, "2", "1133");
		// Taken before the tap, because closing columns moves this 3 to column 2; tapped while it
		// moves, it stays.
		StarSprite moving = star(9, 3);
		tap(activity, star(9, 0));
		tap(activity, moving);
		play(1);
		assertEquals(grid("233"), cells());
	}
}
