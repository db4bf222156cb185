/*
 * Runs the game's single activity: it builds engine options for a fixed portrait, pixel-perfect
 * screen based on DESIRED_SIZE, loads the loading-screen textures and starts LogoScene from
 * onLoadComplete. onCreate prepares payment, analytics, online config and update checks, and
 * seven-day reward data, and counts launches after a paid gift. onResume and onPause pair
 * analytics calls with starting and stopping the background music. onDestroy releases payment and
 * ends the process.
 */
package com.talreria.popstar;

import android.os.Bundle;

import com.kk.engine.camera.ZoomCamera;
import com.kk.engine.options.PixelPerfectEngineOptions;
import com.kk.engine.options.PixelPerfectMode;
import com.kk.engine.options.ScreenOrientation;
import com.kk.res.MusicRes;
import com.kk.res.RegionRes;
import com.kk.ui.activity.GameActivity;
import com.talreria.popstar.loading.LogoScene;
import com.talreria.popstar.pay.PayManager;
import com.talreria.popstar.util.DataUtil;
import com.talreria.popstar.util.IConstant;
import com.talreria.popstar.util.LogUtil;
import com.talreria.popstar.util.OptionsAudioData;
import com.talreria.popstar.util.SevenDaysData;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.update.UmengUpdateAgent;

/**
 * 功能描述：主Activity<br>
 */
public class MainActivity extends GameActivity implements IConstant {

    @Override
    protected PixelPerfectEngineOptions onCreatePixelPerfectEngineOptions() {
        PixelPerfectEngineOptions ops = new PixelPerfectEngineOptions(this,
                                        ZoomCamera.class);
        ops.setDesiredSize(DESIRED_SIZE);
        ops.setPixelPerfectMode(PixelPerfectMode.CHANGE_HEIGHT);
        ops.setScreenOrientation(ScreenOrientation.PORTRAIT_FIXED);
        return ops;
    }

    @Override
    protected void onLoadResources() {
        // 加载Loading画面纹理图片
        RegionRes.loadTexturesFromAssets("gfx/loading.xml");
    }

    @Override
    protected void onLoadComplete() {
        startScene(LogoScene.class);
    }

    @Override
    protected void onCreate(Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        // Payment setup here is paired with PayManager.destroy() in onDestroy.
        PayManager.init(this);
        // 设置调试模式
        UMGameAgent.setDebugMode(false);
        // 初始化友盟
        UMGameAgent.init(this);
        // 更新在线配置
        UMGameAgent.updateOnlineConfig(this);
        //在线更新
        UmengUpdateAgent.update(this);
        //设置不限于WIFI下更新
        UmengUpdateAgent.setUpdateOnlyWifi(false);
        // 初始化七天奖励数据
        SevenDaysData.initSevenDaysData(this);
        // 处理付费后的奖励
        if (DataUtil.isPayGift(this)) {
            // Each creation of this activity while the gift flag is set adds one to the stored
            // count: stored counts 0, 1 and 2 become 1, 2 and 3. A stored 3 instead clears the
            // flag and writes 0, so the fourth such creation ends the gift.
            int loginNumAfterPayGift = DataUtil.getLoginNumAfterPayGift(this);
            int newLoginNum = loginNumAfterPayGift + 1;
            if (loginNumAfterPayGift >= 3) {
                DataUtil.setPayGift(this, false);
                newLoginNum = 0;
            }
            DataUtil.setLoginNumAfterPayGift(this, newLoginNum);
        }
        LogUtil.d("------onCreate------");
    }

    @Override
    protected synchronized void onResume() {
        super.onResume();
        LogUtil.d("------onResume------");
        UMGameAgent.onResume(this);
        // 是否开启背景声音
        if (OptionsAudioData.isSoundOn(this, true)) {
            MusicRes.onMusic(MUSIC_VOLUME);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtil.d("------onPause------");
        UMGameAgent.onPause(this);
        // 关闭背景音乐
        MusicRes.offMusic();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.d("------onDestroy------");
        PayManager.destroy();
        UMGameAgent.onKillProcess(this);
        // Killing the process ends the app entirely, so static state held by singletons does not
        // carry into the next launch.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

}
