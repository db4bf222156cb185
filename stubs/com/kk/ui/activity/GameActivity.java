// Stand-in for the com.kk engine (not shipped with this project): draws nothing, plays no audio.
package com.kk.ui.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.kk.content.SceneBundle;
import com.kk.engine.options.PixelPerfectEngineOptions;
import com.kk.engine.options.ScreenOrientation;
import com.kk.entity.scene.Scene;
import com.kk.input.touch.TouchEvent;
import com.kk.opengl.vbo.VertexBufferObjectManager;
import com.kk.res.RegionRes;

import java.util.ArrayList;

/**
 * Runs the game: a camera as wide as the options' desired size, a stack of scenes of which the top
 * one is current, a loop that updates it about every 16 ms while resumed, and touches and keys
 * handed to it.
 */
public abstract class GameActivity extends Activity {
	private static final long FRAME_MILLIS = 16;

	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final ArrayList<Scene> mScenes = new ArrayList<Scene>();
	private float mCameraWidth;
	private float mCameraHeight;
	private long mLastFrameMillis;

	private final Runnable mGameLoop = new Runnable() {
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			Scene scene = getCurrentScene();
			if (scene != null) {
				scene.onUpdate((now - mLastFrameMillis) / 1000f);
			}
			mLastFrameMillis = now;
			mHandler.postDelayed(this, FRAME_MILLIS);
		}
	};

	protected abstract PixelPerfectEngineOptions onCreatePixelPerfectEngineOptions();

	protected abstract void onLoadResources();

	protected abstract void onLoadComplete();

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		PixelPerfectEngineOptions options = onCreatePixelPerfectEngineOptions();
		if (options.getScreenOrientation() == ScreenOrientation.PORTRAIT_FIXED) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		mCameraWidth = options.getDesiredSize();
		mCameraHeight = mCameraWidth * metrics.heightPixels / metrics.widthPixels;
		RegionRes.setContext(this);
		// Posted, so that they run once the subclass's onCreate has ended.
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				onLoadResources();
				onLoadComplete();
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		mLastFrameMillis = SystemClock.uptimeMillis();
		mHandler.postDelayed(mGameLoop, FRAME_MILLIS);
	}

	@Override
	protected void onPause() {
		super.onPause();
		mHandler.removeCallbacks(mGameLoop);
	}

	public float getCameraWidth() {
		return mCameraWidth;
	}

	public float getCameraHeight() {
		return mCameraHeight;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mVertexBufferObjectManager;
	}

	public Scene getCurrentScene() {
		return mScenes.isEmpty() ? null : mScenes.get(mScenes.size() - 1);
	}

	public void startScene(Class<? extends Scene> pSceneClass) {
		startScene(pSceneClass, null);
	}

	/** From any thread: the scene is made on the main thread and becomes the current one. */
	public void startScene(final Class<? extends Scene> pSceneClass, final SceneBundle pBundle) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Scene scene;
				try {
					scene = pSceneClass.newInstance();
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
				scene.setActivity(GameActivity.this);
				scene.onSceneCreate(pBundle);
				mScenes.add(scene);
			}
		});
	}

	/** Removes the scene wherever it is; a scene that becomes current again is told so. */
	public void finishScene(final Scene pScene) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				boolean wasCurrent = pScene == getCurrentScene();
				if (mScenes.remove(pScene) && wasCurrent && !mScenes.isEmpty()) {
					getCurrentScene().onSceneResume();
				}
			}
		});
	}

	@Override
	public boolean onTouchEvent(MotionEvent pEvent) {
		Scene scene = getCurrentScene();
		float toCamera = mCameraWidth / getResources().getDisplayMetrics().widthPixels;
		return scene != null && scene.onSceneTouchEvent(new TouchEvent(pEvent.getActionMasked(), pEvent.getX() * toCamera, pEvent.getY() * toCamera));
	}

	@Override
	public boolean onKeyDown(int pKeyCode, KeyEvent pEvent) {
		Scene scene = getCurrentScene();
		return scene != null && scene.onKeyDown(pKeyCode, pEvent) || super.onKeyDown(pKeyCode, pEvent);
	}

	@Override
	public boolean onKeyUp(int pKeyCode, KeyEvent pEvent) {
		Scene scene = getCurrentScene();
		return scene != null && scene.onKeyUp(pKeyCode, pEvent) || super.onKeyUp(pKeyCode, pEvent);
	}
}
