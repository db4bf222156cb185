/*
 * Launches the game under Robolectric and checks what a launch leaves behind: the menu as the only
 * scene, music playing and nothing logged under "kk". It also checks that pausing the activity
 * during the logo keeps music off until the activity resumes.
 */
package com.talreria.popstar;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.kk.res.MusicRes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void launchReachesTheMenuWithTheLogoSceneGoneAndMusicOn() {
		MainActivity activity = GameDriver.launchToMenu();
		assertTrue(MusicRes.isPlaying());
		// LogUtil stays silent while its switch is off.
		assertTrue(ShadowLog.getLogsForTag("kk").isEmpty());
		// Only the menu is left on the scene stack.
		activity.getCurrentScene().finish();
		GameDriver.play(0.1);
		assertNull(activity.getCurrentScene());
	}

	@Test
	public void leavingDuringTheLogoKeepsTheMusicOffUntilTheGameIsBack() {
		// setup() takes the activity through to resume and pause() follows at once, so waitForMenu
		// advances an activity that is already paused.
		GameDriver.waitForMenu(Robolectric.buildActivity(MainActivity.class).setup().pause());
		assertFalse(MusicRes.isPlaying());
		GameDriver.controller.resume();
		assertTrue(MusicRes.isPlaying());
	}
}
