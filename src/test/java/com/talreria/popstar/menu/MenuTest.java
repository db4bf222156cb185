/*
 * Tests the menu after launch: the sound switch, help, continue and new game, the seven-day
 * reward, the animated gift and meteors, and the exit dialog. Buttons are pressed through
 * GameDriver, and results are read from stored data, from fields of MenuLayer and from the current
 * scene. Launches repeat within one JVM, so open() resets the audio statics before each launch and
 * the @After method resets them after each test. launch() also claims the day's reward, while
 * open() leaves it unclaimed for the seven-day tests.
 */
package com.talreria.popstar.menu;

import static com.talreria.popstar.GameDriver.back;
import static com.talreria.popstar.GameDriver.claimTodaysReward;
import static com.talreria.popstar.GameDriver.field;
import static com.talreria.popstar.GameDriver.find;
import static com.talreria.popstar.GameDriver.launchToMenu;
import static com.talreria.popstar.GameDriver.play;
import static com.talreria.popstar.GameDriver.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.kk.entity.Entity;
import com.kk.entity.sprite.AnimatedSprite;
import com.kk.entity.sprite.ButtonSprite;
import com.kk.entity.text.Text;
import com.kk.res.MusicRes;
import com.kk.res.SoundRes;
import com.talreria.popstar.GameDriver;
import com.talreria.popstar.MainActivity;
import com.talreria.popstar.entity.MeteorSprite;
import com.talreria.popstar.entity.dialog.DialogGroup;
import com.talreria.popstar.game.scene.GameScene;
import com.talreria.popstar.menu.entity.MenuLayer;
import com.talreria.popstar.pay.entity.PaySuccTip;
import com.talreria.popstar.sevenday.SevenDaysDialog;
import com.talreria.popstar.sevenday.SevenDaysGridGroup;
import com.talreria.popstar.util.DataUtil;
import com.talreria.popstar.util.OptionsAudioData;
import com.talreria.popstar.util.SevenDaysData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	private final Context ctx = RuntimeEnvironment.getApplication();
	private MainActivity activity;
	private MenuLayer menu;

	/** A relaunch starts a new process on a device, with audio statics back at their defaults. */
	@After
	public void freshProcess() {
		// Passing 1 to both puts music and sound back as a fresh process has them, so any sound
		// setting seen after a relaunch comes from storage.
		MusicRes.onMusic(1);
		SoundRes.onSound(1);
	}

	private void open() {
		freshProcess();
		activity = launchToMenu();
		menu = find(activity.getCurrentScene(), MenuLayer.class);
	}

	private void launch() {
		claimTodaysReward();
		open();
	}

	private boolean onMenu() {
		return activity.getCurrentScene() instanceof MenuScene;
	}

	private void assertSound(boolean on) {
		// The default !on makes this fail if nothing was stored, so it checks the saved choice.
		// Tile 0 shows sound on and tile 1 shows it off.
		assertEquals(on, OptionsAudioData.isSoundOn(ctx, !on));
		assertEquals(on ? 0 : 1, ((AnimatedSprite) field(menu, "mSoundButton")).getCurrentTileIndex());
		assertEquals(on, MusicRes.isPlaying());
		assertEquals(on, SoundRes.isSoundOn());
	}

	@Test
	public void soundButtonTurnsSoundOffAndOnAndTheChoiceOutlivesARelaunch() {
		launch();
		GameDriver.controller.pause();
		assertFalse(MusicRes.isPlaying());
		// Pausing stops the music and resuming restarts it, before the switch is tried.
		GameDriver.controller.resume();
		assertTrue(MusicRes.isPlaying());
		press(activity, menu, "mSoundButton");
		assertSound(false);
		// The relaunch resets the statics, so sound stays off only through the stored choice.
		launch();
		assertSound(false);
		press(activity, menu, "mSoundButton");
		assertSound(true);
	}

	@Test
	public void helpShowsTheDeviceImeiAndImsiAndCloses() {
		ShadowTelephonyManager phone = shadowOf(ctx.getSystemService(TelephonyManager.class));
		phone.setDeviceId("861234567890123");
		phone.setSubscriberId("460001234567890");
		launch();
		press(activity, menu, "btn_help");
		DialogGroup help = menu.mHelpDialog;
		assertTrue(help.isShowing());
		Entity content = field(help, "mContentGroup");
		String texts = "";
		for (int i = 0; i < content.getChildCount(); i++) {
			if (content.getChildByIndex(i) instanceof Text) {
				texts += ((Text) content.getChildByIndex(i)).getText() + " ";
			}
		}
		// The help texts appear in order, device id then subscriber id, each followed by a space.
		assertEquals("861234567890123 460001234567890 ", texts);
		press(activity, help, "btnCancel");
		assertFalse(help.isShowing() || help.hasParent());
	}

	@Test
	public void continueIsEnabledOnlyWithASavedGame() {
		launch();
		assertFalse(((ButtonSprite) field(menu, "btn_continue")).isEnabled());
		// Pressing the disabled button leaves the menu in place.
		press(activity, menu, "btn_continue");
		assertTrue(onMenu());
		DataUtil.setContinueGame(ctx, true);
		launch();
		assertTrue(((ButtonSprite) field(menu, "btn_continue")).isEnabled());
	}

	@Test
	public void newGameOverASavedGameAsksFirstAndCancelKeepsTheMenu() {
		DataUtil.setContinueGame(ctx, true);
		launch();
		press(activity, menu, "btn_newgame");
		DialogGroup alert = field(menu, "mNewGameAlertDialog");
		assertTrue(alert.isShowing() && onMenu());
		press(activity, alert, "btnCancel");
		assertFalse(alert.isShowing() || alert.hasParent());
		// Reading with false as the default proves the saved game's flag is still stored as true.
		assertTrue(onMenu() && DataUtil.isContinueGame(ctx, false));
	}

	@Test
	public void newGameConfirmStartsTheGame() {
		DataUtil.setContinueGame(ctx, true);
		launch();
		press(activity, menu, "btn_newgame");
		press(activity, field(menu, "mNewGameAlertDialog"), "btnConfirm");
		assertTrue(activity.getCurrentScene() instanceof GameScene);
	}

	private void claimWithTheDialog() {
		open();
		// open() does not claim the reward, so the dialog is still due on the second launch.
		open();
		SevenDaysDialog days = find(activity.getCurrentScene(), SevenDaysDialog.class);
		assertTrue(days.isShowing());
		// A second launch in one process still shows seven days.
		assertEquals(7, find(days, SevenDaysGridGroup.class).getChildCount());
		press(activity, days, "mConfirmButton");
		assertFalse(days.isShowing());
		assertTrue(find(activity.getCurrentScene(), PaySuccTip.class).isShowing());
	}

	@Test
	public void theGiftPulsesAndWigglesAndMeteorsCrossTheSky() {
		launch();
		MeteorSprite meteor = find(activity.getCurrentScene(), MeteorSprite.class);
		boolean flew = false, wiggled = false, pulsed = false;
		// 300 steps of 0.1 s give 30 s of animation. Each flag needs only one frame where it
		// holds: the meteor past x 200, a gift tile other than 0, or the gift scaled beyond 1.3
		// times its width.
		for (int i = 0; i < 300; i++) {
			play(0.1);
			flew |= meteor.getX() > 200;
			wiggled |= menu.btn_gift.getCurrentTileIndex() != 0;
			pulsed |= menu.btn_gift.getWidthScaled() > 1.3f * menu.btn_gift.getWidth();
		}
		assertTrue(flew && wiggled && pulsed);
	}

	@Test
	public void sevenDayRewardOpensUnclaimedGivesTheDaysPropsAndOnlyOnceADay() {
		claimWithTheDialog();
		assertEquals(2, DataUtil.getPropBombNum(ctx, 1));
		assertEquals(1, SevenDaysData.getDayIndex(ctx, 0));
		open();
		// Reopening on the same day finds no dialog, so a claim counts once per day.
		assertNull(find(activity.getCurrentScene(), SevenDaysDialog.class));
	}

	@Test
	public void theSeventhDayGivesThreeBombsAndStartsTheWeekAgain() {
		SevenDaysData.setDayIndex(ctx, 6);
		// Index 6 is the seventh day: its claim leaves 4 bombs where day 1 leaves 2, and the index
		// wraps back to 0.
		claimWithTheDialog();
		assertEquals(4, DataUtil.getPropBombNum(ctx, 1));
		assertEquals(0, SevenDaysData.getDayIndex(ctx, 0));
	}

	@Test
	public void backKeyAsksToExitContinueClosesAndExitFinishes() {
		launch();
		back(activity);
		// The dialog is read only after the first back press and is then reused for the second.
		DialogGroup exit = menu.mBackDialog;
		assertTrue(exit.isShowing() && !activity.isFinishing());
		press(activity, exit, "btnContinue");
		assertFalse(exit.isShowing() || exit.hasParent());
		back(activity);
		press(activity, exit, "btnExit");
		// Only Exit finishes the activity; Continue and the first back press leave it running.
		assertTrue(activity.isFinishing());
	}
}
