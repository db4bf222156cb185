/*
 * Tests the three props, bomb, paint and flush, on boards set up through GameTest's helpers. Each
 * test checks the board, the score and each prop's stored count against the number its label
 * shows. A prop is used by tapping its logo button and then a star for bomb and paint, while flush
 * acts at once. With none left, the tap opens the purchase dialog instead.
 */
package com.talreria.popstar.game;

import static com.talreria.popstar.GameDriver.field;
import static com.talreria.popstar.GameDriver.play;
import static com.talreria.popstar.GameDriver.tap;
import static com.talreria.popstar.game.GameTest.activity;
import static com.talreria.popstar.game.GameTest.cells;
import static com.talreria.popstar.game.GameTest.ctx;
import static com.talreria.popstar.game.GameTest.get;
import static com.talreria.popstar.game.GameTest.grid;
import static com.talreria.popstar.game.GameTest.star;
import static com.talreria.popstar.game.GameTest.start;
import static com.talreria.popstar.util.IConstant.PROP_BOMB;
import static com.talreria.popstar.util.IConstant.PROP_FLUSH;
import static com.talreria.popstar.util.IConstant.PROP_PAINT;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.kk.entity.text.Text;
import com.talreria.popstar.game.dialog.PaintPropDialog;
import com.talreria.popstar.game.entity.BottomGroup;
import com.talreria.popstar.game.entity.PropGroup;
import com.talreria.popstar.game.scene.GameScene;
import com.talreria.popstar.pay.dialog.PropPayDialog;
import com.talreria.popstar.util.DataUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PropTest {
	/**
	 * Indexed by the PROP_* constants, so the order must follow their values;
	 * aPropWithNoneLeftOffersToBuyIt also checks the dialog's type against this index.
	 */
	private static final String[] PROPS = { "mPropsBomb", "mPropsPaint", "mPropsFlush" };

	private PropGroup prop(int type) {
		return field(get(BottomGroup.class), PROPS[type]);
	}

	private void assertCount(int type, int stored) {
		int[] counts = { DataUtil.getPropBombNum(ctx(), 1), DataUtil.getPropPaintNum(ctx(), 1), DataUtil.getPropFlushNum(ctx(), 1) };
		assertEquals(stored, counts[type]);
		assertEquals(stored + "", ((Text) field(prop(type), "tPropNum")).getText().toString());
	}

	@Test
	public void theBombRemovesTheThreeByThreeWithoutScore() {
		start(0, 1, 1000, "11111", "23232", "32323", "23232");
		tap(activity, prop(PROP_BOMB).btnLogo);
		// The bomb clears the 3 × 3 square centred on (8,1), which is rows 7 to 9 and columns 0 to
		// 2. The 1s of row 6 in those columns fall to row 9, while columns 3 and 4 stay as they
		// were.
		tap(activity, star(8, 1));
		play(1);
		assertEquals(grid("00011", "00032", "00023", "11132"), cells());
		assertEquals(0, DataUtil.getScore(ctx()));
		assertCount(PROP_BOMB, 0);
	}

	@Test
	public void paintTurnsTheTappedStarRed() {
		start(0, 1, 1000, "11234");
		tap(activity, prop(PROP_PAINT).btnLogo);
		tap(activity, star(9, 4));
		play(1);
		PaintPropDialog dialog = get(PaintPropDialog.class);
		assertTrue(dialog.isShowing());
		tap(activity, field(dialog, "btnRedStar"));
		play(1);
		assertFalse(dialog.isShowing());
		// Red is colour 5: the 4 at (9,4) becomes a 5 and nothing is popped.
		assertEquals(grid("11235"), cells());
		assertCount(PROP_PAINT, 0);
	}

	@Test
	public void flushKeepsTheCellsAndTheColourCounts() {
		start(0, 1, 1000, "1122334455", "5544332211");
		String before = cells();
		tap(activity, prop(PROP_FLUSH).btnLogo);
		String after = cells();
		// Masking every colour as x compares only which cells are filled. The sorted arrays then
		// compare the colour counts, so flush only moves colours between filled cells.
		assertEquals(before.replaceAll("[1-5]", "x"), after.replaceAll("[1-5]", "x"));
		char[] colours = before.toCharArray();
		char[] flushed = after.toCharArray();
		Arrays.sort(colours);
		Arrays.sort(flushed);
		assertArrayEquals(colours, flushed);
		assertCount(PROP_FLUSH, 0);
	}

	@Test
	public void aPropWithNoneLeftOffersToBuyIt() {
		// All counts are zeroed before launch so that each logo tap opens the purchase dialog.
		DataUtil.setPropBombNum(ctx(), 0);
		DataUtil.setPropPaintNum(ctx(), 0);
		DataUtil.setPropFlushNum(ctx(), 0);
		start(0, 1, 1000, "11");
		PropPayDialog pay = ((GameScene) activity.getCurrentScene()).mDialogLayer.mPropPayDialog;
		for (int type = 0; type < 3; type++) {
			tap(activity, prop(type).btnLogo);
			play(1);
			assertTrue(pay.isShowing());
			// The dialog is shared, so its type field shows which prop it was opened for.
			assertEquals(type, (int) field(pay, "type"));
			tap(activity, field(pay, "btn_cancel"));
			play(1);
		}
	}

	@Test
	public void aSelectedPropPressedAgainIsUnselected() {
		start(0, 1, 1000, "11223");
		tap(activity, prop(PROP_BOMB).btnLogo);
		tap(activity, prop(PROP_BOMB).btnLogo);
		// The second tap unselects the bomb, so the next star tap pops the pair normally for 20
		// and the bomb count stays at 1.
		assertFalse(prop(PROP_BOMB).isSelect);
		tap(activity, star(9, 0));
		play(1);
		assertEquals(grid("223"), cells());
		assertEquals(20, DataUtil.getScore(ctx()));
		assertCount(PROP_BOMB, 1);
	}
}
