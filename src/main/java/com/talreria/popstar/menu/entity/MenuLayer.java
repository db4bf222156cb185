/*
 * Builds and runs the start menu layer. The constructor lays out the title, the twinkling lights,
 * the three main buttons and a sound toggle. While DataUtil reports no gift purchase, it also adds
 * an animated gift button. It then syncs audio with the saved setting and starts the looping
 * background music. Clicks come back through onClick, which either shows a dialog created at the
 * end of initView or starts GameScene with a SceneBundle saying whether the game is new.
 * checkIfCanContinue fills mGameData, the saved game string passed to GameScene on continue, and
 * the sound toggle reports through onSoundOn and onSoundOff.
 */
package com.talreria.popstar.menu.entity;

import com.kk.content.SceneBundle;
import com.kk.engine.handler.timer.ITimerCallback;
import com.kk.engine.handler.timer.TimerHandler;
import com.kk.entity.IEntity;
import com.kk.entity.group.EntityGroup;
import com.kk.entity.layer.MatchLayer;
import com.kk.entity.modifier.DelayModifier;
import com.kk.entity.modifier.FadeInModifier;
import com.kk.entity.modifier.FadeOutModifier;
import com.kk.entity.modifier.IEntityModifier;
import com.kk.entity.modifier.LoopEntityModifier;
import com.kk.entity.modifier.ParallelEntityModifier;
import com.kk.entity.modifier.ScaleModifier;
import com.kk.entity.modifier.SequenceEntityModifier;
import com.kk.entity.scene.Scene;
import com.kk.entity.sprite.AnimatedSprite;
import com.kk.entity.sprite.ButtonSprite;
import com.kk.entity.sprite.ScaleButtonSprite;
import com.kk.opengl.vbo.VertexBufferObjectManager;
import com.kk.res.MusicRes;
import com.kk.res.SoundRes;
import com.kk.util.modifier.IModifier;
import com.talreria.popstar.game.scene.GameScene;
import com.talreria.popstar.menu.dialog.BackDialog;
import com.talreria.popstar.menu.dialog.HelpDialog;
import com.talreria.popstar.menu.dialog.NewGameAlertDialog;
import com.talreria.popstar.pay.Vo_Pay;
import com.talreria.popstar.pay.dialog.GiftPayDialog;
import com.talreria.popstar.util.DataUtil;
import com.talreria.popstar.util.IConstant;
import com.talreria.popstar.util.OptionsAudioData;
import com.talreria.popstar.util.RandomUtil;

import java.util.Random;

public class MenuLayer extends MatchLayer implements ButtonSprite.OnClickListener,SoundButton.OnSoundBtnClickCallback,IConstant, ITimerCallback{
	private VertexBufferObjectManager mVertexBufferObjectManager;
	private ButtonSprite btn_newgame,btn_continue,btn_help;
	/**
	 * Saved game string handed to GameScene on continue; it stays empty until checkIfCanContinue
	 * finds a saved game.
	 */
	private String mGameData="";
	private NewGameAlertDialog mNewGameAlertDialog;
	public BackDialog mBackDialog;
	public HelpDialog mHelpDialog;
	public GiftPayDialog mGiftPayDialog;
	public ScaleButtonSprite btn_gift;
	/**
	 * Created only together with the gift button, otherwise null; being auto-resetting with 3f, it
	 * calls onTimePassed every three seconds.
	 */
	private TimerHandler mTimerHandler;
	
	public MenuLayer(Scene pScene) {
		super(pScene);
		mVertexBufferObjectManager=getVertexBufferObjectManager();
		// initView must run before refreshAudioState, because refreshAudioState sets the tile of
		// mSoundButton, which initView creates.
		initView();
		refreshAudioState();
		MusicRes.playMusic("music.ogg",true);
	}
	public void checkIfCanContinue(){
		// The data cached here is what a later continue click passes on; with no game to continue,
		// the button is disabled and dimmed to half opacity instead.
		if(DataUtil.isContinueGame(getActivity(), false)){
			mGameData=DataUtil.getGameData(getActivity());
			btn_continue.setEnabled(true);
			
			btn_continue.setAlpha(1);
		}else{
			btn_continue.setEnabled(false);
			btn_continue.setAlpha(0.5f);
		}
	}
	private SoundButton mSoundButton;
	private void initView() {
		/**菜单的名字*/
		AnimatedSprite tipSprite=new AnimatedSprite(14, 30, "menu_tips", mVertexBufferObjectManager);
		tipSprite.setCentrePositionX(getCentreX());
		attachChild(tipSprite);
		
		
		AnimatedSprite titleSprite=new AnimatedSprite(74, 0, "menu_title", mVertexBufferObjectManager);
		titleSprite.setCentrePositionX(getCentreX());
		titleSprite.setCentrePositionY(getCentreY()-100);
		AnimatedSprite light_pink=new AnimatedSprite(0, 0, "light_pink", mVertexBufferObjectManager);
		// The lights are placed relative to the title's top-left corner, so the title must be
		// centred first; they are attached before the title, so the title comes after them in draw
		// order.
		light_pink.setCentrePosition(titleSprite.getX()+65,titleSprite.getY()+28);
		AnimatedSprite light_green=new AnimatedSprite(0, 0, "light_green", mVertexBufferObjectManager);
		light_green.setCentrePosition(titleSprite.getX()+320,titleSprite.getY()+20);
		AnimatedSprite light_yellow=new AnimatedSprite(0, 0, "light_yellow", mVertexBufferObjectManager);
		light_yellow.setCentrePosition(titleSprite.getX()+489,titleSprite.getY()+155);
		attachChild(light_pink);
		attachChild(light_green);
		attachChild(light_yellow);
		lightAction(light_pink);
		lightAction(light_green);
		lightAction(light_yellow);
		attachChild(titleSprite);
		/**菜单的按钮*/
		EntityGroup btnGroup=new EntityGroup(getScene());
		btn_newgame=new ButtonSprite(0, 0, "menu_btn_newgame", mVertexBufferObjectManager);
		
		// Each button sits 30 px below the previous one and is centred on the new-game button's
		// centre.
		btn_continue=new ButtonSprite(0, btn_newgame.getBottomY()+30, "menu_btn_continue", mVertexBufferObjectManager);
		btn_continue.setCentrePositionX(btn_newgame.getCentreX());
		
		btn_help=new ButtonSprite(0, btn_continue.getBottomY()+30, "menu_btn_help", mVertexBufferObjectManager);
		btn_help.setCentrePositionX(btn_newgame.getCentreX());
		
		btnGroup.attachChild(btn_newgame);
		btnGroup.attachChild(btn_continue);
		btnGroup.attachChild(btn_help);
		btn_newgame.setOnClickListener(this);
		btn_continue.setOnClickListener(this);
		btn_help.setOnClickListener(this);
		// The group takes its size from its children here, and the centring and bottom alignment
		// below rely on that size.
		btnGroup.setWrapSize();
		btnGroup.setCentrePositionX(getCentreX());
		btnGroup.setBottomPositionY(getBottomY()-90);
		attachChild(btnGroup);
		/**菜单的电话*/
		AnimatedSprite phoneSprite=new AnimatedSprite(0, 0, "game_phone", mVertexBufferObjectManager);
		phoneSprite.setCentrePositionX(getCentreX());
		phoneSprite.setBottomPositionY(getBottomY()-10);
		attachChild(phoneSprite);
		mSoundButton =new SoundButton(10, 0, "game_laba_pause", mVertexBufferObjectManager,this);
		mSoundButton.setBottomPositionY(getBottomY()-80);
		attachChild(mSoundButton);
		
		// When the gift has been paid for, no gift button or timer is created, and btn_gift and
		// mTimerHandler stay null.
		if(!DataUtil.isPayGift(getActivity())){
			btn_gift =new ScaleButtonSprite(0, 0, "gift_btn", mVertexBufferObjectManager,this);
			btn_gift.setRightPositionX(getRightX()-10);
			btn_gift.setBottomPositionY(getBottomY()-80);
			attachChild(btn_gift);
			
			mTimerHandler = new TimerHandler(3f,true,this);
			registerUpdateHandler(mTimerHandler);
			giftAction(btn_gift);
		}
		
		
		mHelpDialog=new HelpDialog(this);
		mGiftPayDialog=new GiftPayDialog(this, new Vo_Pay("002", 0));
		mBackDialog=new BackDialog(this, BackDialog.TYPE_EXIT_GAME, new Vo_Pay("007", 0));
		
		mNewGameAlertDialog=new NewGameAlertDialog(this);
	}
	private void lightAction(IEntity pEntity){
		// getRandom(2, 4) yields 2, 3 or 4, so each phase lasts 1.0, 1.5 or 2.0 seconds and each
		// pause 0.4, 0.6 or 0.8 seconds; the values are picked once per light, so the three lights
		// keep different rhythms.
		float duration = getRandom(2, 4)*0.5f;
		ScaleModifier actionScaleIn=new ScaleModifier(duration, 0.5f, 1.0f);
		ScaleModifier actionScaleOut=new ScaleModifier(duration, 1.0f, 0.5f);
		FadeInModifier actionFadeIn=new FadeInModifier(duration);
		FadeOutModifier actionFadeOut=new FadeOutModifier(duration);
		ParallelEntityModifier actionIn=new ParallelEntityModifier(actionScaleIn, actionFadeIn);
		ParallelEntityModifier actionOut=new ParallelEntityModifier(actionScaleOut, actionFadeOut);
		// restarts itself when finished, so the light keeps twinkling
		SequenceEntityModifier action=new SequenceEntityModifier(new IEntityModifier.IEntityModifierListener() {
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,
					IEntity pItem) {
			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,
					IEntity pItem) {
				pModifier.reset();

			}
		}, actionIn,new DelayModifier(getRandom(2, 4)*0.2f),actionOut,new DelayModifier(getRandom(2, 4)*0.2f));
		pEntity.registerEntityModifier(action);
	}
	private int getRandom(int min,int max){
		// The range is inclusive: nextInt(max-min+1) gives 0 to max-min, which is then shifted by
		// min; a new Random is made on every call.
		return new Random().nextInt(max-min+1)+min;
	}
	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		if(btn_newgame==pButtonSprite){
			// With a saved game present, the alert dialog asks before starting over; otherwise the
			// new game starts at once.
			if(DataUtil.isContinueGame(getActivity(), false)){
				mNewGameAlertDialog.show();
			}else{
				doNewGame();
			}
		}else if(btn_continue==pButtonSprite){
			SceneBundle bundle=new SceneBundle();
			bundle.putBooleanExtra("isNewGame", false);
			bundle.putStringExtra("gameData", mGameData);
			getScene().startScene(GameScene.class,bundle);
		}else if(btn_help==pButtonSprite){
			mHelpDialog.show();
		}else if(btn_gift==pButtonSprite){
			mGiftPayDialog.show(0);
		}
	}
	public void giftAction(IEntity entity){
		// One cycle grows the button from scale 1 to 1.4 over one second and shrinks it back over
		// the next; LoopEntityModifier repeats that cycle.
		ScaleModifier step1=new ScaleModifier(1, 1, 1.4f);
		ScaleModifier step2=new ScaleModifier(1, 1.4f, 1);
		SequenceEntityModifier seqModifier=new SequenceEntityModifier(step1, step2);
		entity.registerEntityModifier(new LoopEntityModifier(seqModifier));
	}
	public void doNewGame(){
		SceneBundle bundle=new SceneBundle();
		bundle.putBooleanExtra("isNewGame", true);
		getScene().startScene(GameScene.class, bundle);
	}
	@Override
	public void onSoundOn() {
		// Stores the choice, then reapplies it so the audio and the button tile match the stored
		// setting.
		OptionsAudioData.setSoundOn(getActivity(), true);
		refreshAudioState();
	}
	@Override
	public void onSoundOff() {
		// Same as onSoundOn, storing false so refreshAudioState mutes music and sound and shows
		// tile 1.
		OptionsAudioData.setSoundOn(getActivity(), false);
		refreshAudioState();
	}
	public void refreshAudioState(){
		// true is passed as the value to use when nothing is stored. Tile 0 marks sound on and
		// tile 1 sound off, and SoundButton reads this tile to pick the next callback.
		if(OptionsAudioData.isSoundOn(getActivity(), true)){
			// A menu built while the activity is paused leaves the music to MainActivity.onResume.
			if(getActivity().isResumed()){
				MusicRes.onMusic(MUSIC_VOLUME);
			}
			SoundRes.onSound(1);
			mSoundButton.setCurrentTileIndex(0);
		}else{
			MusicRes.offMusic();
			SoundRes.offSound();
			mSoundButton.setCurrentTileIndex(1);
		}
	}
	@Override
	public void onTimePassed(TimerHandler pTimerHandler) {
		// When RandomUtil.getPercent(90) returns true, the gift button plays its frame animation
		// with 100 ms frames; otherwise this tick does nothing.
		if (RandomUtil.getPercent(90)) {
			btn_gift.animate(100L, 2);
		}
	}
}
