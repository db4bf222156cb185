/*
 * Tests every purchase button: each must bill its item id at the price the dialog shows in red.
 * Only a paid purchase may change the stored props or the gift flag. SmsPayStandIn records the
 * last item id and price billed, and its paid flag decides the outcome; the @After method clears
 * that flag so no test leaves it set for the next. launch() claims the day's reward before
 * reaching the menu, and newGame() starts a game from the menu and returns its dialog layer.
 */
package com.talreria.popstar.pay;

import static com.talreria.popstar.GameDriver.*;
import static com.talreria.popstar.util.IConstant.PROP_BOMB_NUM_DEFAULT;
import static com.talreria.popstar.util.IConstant.PROP_BUY_NUM;
import static org.junit.Assert.*;

import android.content.Context;

import com.kk.entity.Entity;
import com.kk.entity.text.Text;
import com.kk.util.color.Color;
import com.rallavia.pay.SmsPayStandIn;
import com.talreria.popstar.MainActivity;
import com.talreria.popstar.entity.dialog.DialogGroup;
import com.talreria.popstar.game.entity.BottomGroup;
import com.talreria.popstar.game.entity.DialogLayer;
import com.talreria.popstar.game.scene.GameScene;
import com.talreria.popstar.menu.entity.MenuLayer;
import com.talreria.popstar.pay.entity.PaySuccTip;
import com.talreria.popstar.util.DataUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PayTest {
	private final Context ctx = RuntimeEnvironment.getApplication();
	private MainActivity activity;
	private MenuLayer menu;

	@After
	public void unpaid() {
		SmsPayStandIn.setPaidForTest(false);
	}

	private void launch() {
		claimTodaysReward();
		activity = launchToMenu();
		menu = find(activity.getCurrentScene(), MenuLayer.class);
	}

	private DialogLayer newGame() {
		press(activity, menu, "btn_newgame");
		play(2.5);
		return ((GameScene) activity.getCurrentScene()).mDialogLayer;
	}

	private static Text red(Entity e) {
		// Searches depth-first and returns the first Text whose colour is the Color.RED instance
		// itself, compared by identity; returns null if the tree has none.
		if (e instanceof Text && e.getColor() == Color.RED) {
			return (Text) e;
		}
		for (int i = 0; i < e.getChildCount(); i++) {
			Text t = red(e.getChildByIndex(i));
			if (t != null) {
				return t;
			}
		}
		return null;
	}

	private void buy(DialogGroup dialog, String button, String id, int price) {
		// Every assertion carries the item id, so a failure names the button.
		assertTrue(id, dialog.isShowing());
		tap(activity, field(dialog, button));
		play(0.1);
		assertEquals(id, SmsPayStandIn.getLastItemId());
		assertEquals(id, price, SmsPayStandIn.getLastPrice());
		// The price label is the red text: a space, then the price, for example " 6".
		assertEquals(id, " " + price, red(dialog).getText().toString());
	}

	@Test
	public void everyBuyButtonBillsItsItemAtTheShownPrice() {
		// With no bombs left, the bomb logo later opens the prop purchase dialog, billed as 004 at
		// a price of 2.
		DataUtil.setPropBombNum(ctx, 0);
		launch();
		press(activity, menu, "btn_gift");
		buy(menu.mGiftPayDialog, "btn_Confirm", "002", 6);
		// Unpaid, the dialogs stay open, so each one is closed by hand before the next is reached.
		press(activity, menu.mGiftPayDialog, "btn_cancel");
		back(activity);
		buy(menu.mBackDialog, "btnBuy", "007", 6);
		press(activity, menu.mBackDialog, "btnContinue");
		DialogLayer layer = newGame();
		BottomGroup bar = layer.getStarLayer().mBottomGroup;
		press(activity, bar, "btnGift");
		buy(layer.mGiftPayDialog, "btn_Confirm", "003", 6);
		press(activity, layer.mGiftPayDialog, "btn_cancel");
		back(activity);
		buy(layer.mBackDialog, "btnBuy", "008", 6);
		press(activity, layer.mBackDialog, "btnContinue");
		press(activity, field(bar, "mPropsBomb"), "btnLogo");
		buy(layer.mPropPayDialog, "btn_Confirm", "004", 2);
	}

	@Test
	public void anUnpaidPurchaseChangesNothing() {
		launch();
		press(activity, menu, "btn_gift");
		buy(menu.mGiftPayDialog, "btn_Confirm", "002", 6);
		play(1);
		// A default of -1 shows that nothing was stored for any prop.
		assertEquals(-1, DataUtil.getPropBombNum(ctx, -1));
		assertEquals(-1, DataUtil.getPropPaintNum(ctx, -1));
		assertEquals(-1, DataUtil.getPropFlushNum(ctx, -1));
		assertFalse(DataUtil.isPayGift(ctx));
		assertTrue(menu.mGiftPayDialog.isShowing());
		assertNull(find(activity.getCurrentScene(), PaySuccTip.class));
	}

	@Test
	public void aPaidGiftPackAddsEachPropStoredAndShown() {
		SmsPayStandIn.setPaidForTest(true);
		launch();
		DialogLayer layer = newGame();
		BottomGroup bar = layer.getStarLayer().mBottomGroup;
		press(activity, bar, "btnGift");
		buy(layer.mGiftPayDialog, "btn_Confirm", "003", 6);
		// The same total, the bomb default plus the bought amount, is expected for all three
		// props, both stored and on each label.
		int n = PROP_BOMB_NUM_DEFAULT + PROP_BUY_NUM;
		assertEquals(n, DataUtil.getPropBombNum(ctx, 1));
		assertEquals(n, DataUtil.getPropPaintNum(ctx, 1));
		assertEquals(n, DataUtil.getPropFlushNum(ctx, 1));
		for (String prop : new String[] { "mPropsBomb", "mPropsPaint", "mPropsFlush" }) {
			assertEquals("" + n, ((Text) field(field(bar, prop), "tPropNum")).getText().toString());
		}
		assertTrue(find(layer, PaySuccTip.class).isShowing());
		assertFalse(layer.mGiftPayDialog.isShowing());
		assertFalse(layer.mGiftPayDialog.hasParent());
	}

	@Test
	public void thePaidGiftHidesTheMenuGiftForThreeLaunches() {
		DataUtil.setPayGift(ctx, true);
		// Each launch counts up after the paid gift. Logins 1 to 3 keep the flag set and the gift
		// button absent, and the fourth launch resets the count to 0, clears the flag and brings
		// the button back.
		for (int count : new int[] { 1, 2, 3, 0 }) {
			launch();
			assertEquals(count, DataUtil.getLoginNumAfterPayGift(ctx));
			assertEquals(count > 0, DataUtil.isPayGift(ctx));
			assertEquals(count == 0, menu.btn_gift != null);
		}
	}
}
