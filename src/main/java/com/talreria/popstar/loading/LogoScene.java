/*
 * Shows a background and a LogoGroup, then loads every image atlas, sound, music track and font on
 * a separate thread before opening MenuScene and finishing itself. onSceneCreate builds the view
 * and starts that thread, and run does the loading in a fixed order and then ends the scene. Key
 * presses are reported as handled while this scene is shown. A second route, startMenuScene, sets
 * fades between the scenes and finishes this one only when the exit fade ends through
 * onModifierFinished.
 */
package com.talreria.popstar.loading;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.KeyEvent;

import com.kk.audio.music.MusicFactory;
import com.kk.audio.sound.SoundFactory;
import com.kk.content.SceneBundle;
import com.kk.entity.IEntity;
import com.kk.entity.modifier.AlphaModifier;
import com.kk.entity.modifier.IEntityModifier;
import com.kk.entity.scene.MatchScene;
import com.kk.entity.sprite.AnimatedSprite;
import com.kk.res.FontRes;
import com.kk.res.MusicRes;
import com.kk.res.RegionRes;
import com.kk.res.SoundRes;
import com.kk.util.modifier.IModifier;
import com.talreria.popstar.menu.MenuScene;
import com.talreria.popstar.util.IConstant;

/**
 * 加载音乐资源、音效资源、图片资源，然后跳转到主界面。
 */
public class LogoScene extends MatchScene implements Runnable, IEntityModifier.IEntityModifierListener, IConstant {
	private LogoGroup mLogoGroup;

	@Override
	public void onSceneCreate(SceneBundle bundle) {
		super.onSceneCreate(bundle);
		AnimatedSprite backGround = new AnimatedSprite(0, 0, "lording_bg", getVertexBufferObjectManager());
		backGround.setCentrePositionY(getCentreY());
		// The background is only ever scaled up, never down. For example, a camera height of 1280
		// and an image height of 960 give a scale of 1280/960 ≈ 1.33; a camera shorter than the
		// image leaves it at its own size.
		if(getCameraHeight()>backGround.getHeight())
			backGround.setScale(getCameraHeight()/backGround.getHeight());

		attachChild(backGround);

		mLogoGroup = new LogoGroup(this);
		// The logo sits 100 units below the screen centre.
		mLogoGroup.setCentrePosition(getWidthHalf(), getHeightHalf() + 100);
		attachChild(mLogoGroup);

		// Loading runs on a new thread named "logo", so onSceneCreate returns right after starting
		// it.
		Thread thread = new Thread(this);
		thread.setName("logo");
		thread.start();
	}

	@Override
	public void run() {
		// Eight atlas files load in order with a 100 ms pause after each, and one more pause comes
		// before the switch, so the loading sleeps at least 900 ms in total.
		try {
			RegionRes.loadTexturesFromAssets("gfx/ui_01.xml");
			Thread.sleep(100);
			RegionRes.loadTexturesFromAssets("gfx/ui_02.xml");
			Thread.sleep(100);
			RegionRes.loadTexturesFromAssets("gfx/ui_03.xml");
			Thread.sleep(100);
			RegionRes.loadTexturesFromAssets("gfx/ui_04.xml");
			Thread.sleep(100);
			RegionRes.loadTexturesFromAssets("gfx/ui_05.xml");
			Thread.sleep(100);
			RegionRes.loadTexturesFromAssets("gfx/ui_06.xml");
			Thread.sleep(100);
			RegionRes.loadTexturesFromAssets("gfx/ui_07.xml");
			Thread.sleep(100);
			RegionRes.loadTexturesFromAssets("gfx/ui_08.xml");
			Thread.sleep(100);
			// Both factories point at "mfx/" before any sound or music is loaded, because the file
			// names below are given without that folder.
			SoundFactory.setAssetBasePath("mfx/");
			MusicFactory.setAssetBasePath("mfx/");
			SoundRes.loadSoundFromAssets("beep.ogg");
			SoundRes.loadSoundFromAssets("clear.ogg");
			SoundRes.loadSoundFromAssets("coin.ogg");
			SoundRes.loadSoundFromAssets("coinsin.ogg");
			SoundRes.loadSoundFromAssets("combo_1.ogg");
			SoundRes.loadSoundFromAssets("combo_2.ogg");
			SoundRes.loadSoundFromAssets("combo_3.ogg");
			SoundRes.loadSoundFromAssets("fireworks_01.wav");
			SoundRes.loadSoundFromAssets("fireworks_02.wav");
			SoundRes.loadSoundFromAssets("fireworks_03.wav");
			SoundRes.loadSoundFromAssets("landing.ogg");
			SoundRes.loadSoundFromAssets("NextGameRound.ogg");
			SoundRes.loadSoundFromAssets("pop.ogg");
			SoundRes.loadSoundFromAssets("Props_Bomb.ogg");
			SoundRes.loadSoundFromAssets("Props_Paint.ogg");
			SoundRes.loadSoundFromAssets("Props_Rainbow.ogg");
			SoundRes.loadSoundFromAssets("readygo.ogg");
			SoundRes.loadSoundFromAssets("select.ogg");
			SoundRes.loadSoundFromAssets("sound_game_result_lose.ogg");
			MusicRes.loadMusicFromAssets("music.ogg");

			// Fonts are registered by name, and other code fetches them with FontRes.getFont, as
			// HelpDialog does with "Font_small".
			FontRes.loadFont(256, 126, Typeface.create(Typeface.DEFAULT, Typeface.NORMAL), 22f, true, Color.WHITE, "Font_small");
			FontRes.loadFont(256, 126, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 35f, true, Color.WHITE, "Font_middle");
			FontRes.loadFont(126, 126, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 21f, true, Color.WHITE, "sevenDay");

			Thread.sleep(100);
			// The menu is opened and this scene finished at once, with no transition set here,
			// unlike startMenuScene.
			startScene(MenuScene.class);

			finish();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	private void startMenuScene() {
		// Sets a one-second fade-in for the next scene and a fade-out for this one, then listens
		// on the exit fade so that onModifierFinished finishes this scene after it ends.
		overridePendingTransition(new AlphaModifier(1f, 0, 1), new AlphaModifier(1f, 1, 0));
		getExitEntityModifier().addModifierListener(this);
		startScene(MenuScene.class);
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
	}

	@Override
	public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
		// Resets the pending transition to none, then closes this scene once the exit fade is
		// done.
		overridePendingTransition(null, null);
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return true;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return true;
	}
}
