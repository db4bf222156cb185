package com.talreria.popstar;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.kk.entity.Entity;
import com.talreria.popstar.menu.MenuScene;
import com.talreria.popstar.sevenday.Vo_SevenDays;
import com.talreria.popstar.util.SevenDaysData;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import java.time.Duration;

/** Drives the game as a player would: launch, wait, tap. */
public class GameDriver {
	/** The last launch's activity controller, for pausing and resuming it. */
	public static ActivityController<MainActivity> controller;

	/** Builds MainActivity and runs it until the menu is up (LogoScene loads for about a second). */
	public static MainActivity launchToMenu() {
		return waitForMenu(Robolectric.buildActivity(MainActivity.class).setup());
	}

	/** Runs the launched activity, resumed or paused, until the menu is up. */
	public static MainActivity waitForMenu(ActivityController<MainActivity> pController) {
		controller = pController;
		MainActivity activity = controller.get();
		for (int i = 0; i < 400 && !(activity.getCurrentScene() instanceof MenuScene); i++) {
			try {
				Thread.sleep(25);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue("the menu opens", activity.getCurrentScene() instanceof MenuScene);
		return activity;
	}

	/** Marks today's seven-day reward as claimed, so that the menu opens without its dialog. */
	public static void claimTodaysReward() {
		SevenDaysData.setLastDate(RuntimeEnvironment.getApplication(), Vo_SevenDays.today());
	}

	/** The first entity of the type in the tree, depth first, or null. */
	public static <T> T find(Entity pRoot, Class<T> pType) {
		if (pType.isInstance(pRoot)) {
			return pType.cast(pRoot);
		}
		for (int i = 0; i < pRoot.getChildCount(); i++) {
			T found = find(pRoot.getChildByIndex(i), pType);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** A field of the object, private ones too. */
	@SuppressWarnings("unchecked")
	public static <T> T field(Object pObject, String pName) {
		for (Class<?> type = pObject.getClass(); type != null; type = type.getSuperclass()) {
			try {
				Field field = type.getDeclaredField(pName);
				field.setAccessible(true);
				return (T) field.get(pObject);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			} catch (IllegalAccessException e) {
				throw new AssertionError(e);
			}
		}
		throw new AssertionError("no field " + pName);
	}

	/** Lets the game loop run for this many seconds of game time. */
	public static void play(double pSeconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (pSeconds * 1000)));
	}

	/** Taps the middle of the entity, through the activity's touch events, and lets a frame pass. */
	public static void tap(MainActivity pActivity, Entity pEntity) {
		float[] point = pEntity.convertLocalToSceneCoordinates(pEntity.getWidthHalf(), pEntity.getHeightHalf());
		tapAt(pActivity, point[0], point[1]);
	}

	/** Taps the entity held in the owner's field, then lets a second pass. */
	public static void press(MainActivity pActivity, Object pOwner, String pField) {
		tap(pActivity, field(pOwner, pField));
		play(1);
	}

	/** Presses and releases the back key, then lets a second pass. */
	public static void back(MainActivity pActivity) {
		for (int action : new int[] { KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP }) {
			pActivity.dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
		}
		play(1);
	}

	public static void tapAt(MainActivity pActivity, float pCameraX, float pCameraY) {
		float toScreen = pActivity.getResources().getDisplayMetrics().widthPixels / pActivity.getCameraWidth();
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			long now = SystemClock.uptimeMillis();
			MotionEvent event = MotionEvent.obtain(now, now, action, pCameraX * toScreen, pCameraY * toScreen, 0);
			pActivity.dispatchTouchEvent(event);
			event.recycle();
		}
		play(0.05);
	}
}
