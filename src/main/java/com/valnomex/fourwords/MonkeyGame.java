/*
 * Builds the engine's shared state before any frame can run, then drives frames from the main
 * looper. onCreate must fill bb_app and bb_director, restore night mode and create the title scene
 * first, because each frame reads the scene and activity that onCreate stores. onResume posts this
 * Runnable, which reposts itself after each frame, and onPause removes it. Touch and key callbacks
 * only record state in bb_input or the Back flag, and the next frame reads it.
 */
package com.valnomex.fourwords;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * The launcher: hands the engine its assets, screen and input, fills bb_director, restores the night
 * mode, shows the title and runs a frame every 16 ms while resumed.
 */
public class MonkeyGame extends Activity implements Runnable{
	boolean m_backPressed=false;
	Handler m_handler=new Handler(Looper.getMainLooper());
	@Override
	protected void onCreate(Bundle t_state){
		super.onCreate(t_state);
		DisplayMetrics t_metrics=getResources().getDisplayMetrics();
		bb_app.g_assets=getAssets();
		bb_app.g_width=t_metrics.widthPixels;
		bb_app.g_height=t_metrics.heightPixels;
		bb_director.g_activity=this;
		// The scroll threshold is 2% of the screen diagonal. For example, 1080x1920 gives a
		// diagonal of about 2202.9, so the threshold is about 44.1 px.
		bb_director.g_scrollThreshold=(float)Math.hypot(t_metrics.widthPixels,t_metrics.heightPixels)*.02f;
		bb_director.g_soundManager=new c_SoundManager().m_SoundManager_new();
		bb_director.g_sharedPreferences=new c_SharedPreferences().m_SharedPreferences_new(getPreferences(MODE_PRIVATE));
		// This runs before the title scene is built, because its tiles take colours from m_PALETTE
		// and its p_updateColors reads m_isNightMode.
		c_ImageManager.m_setNightMode(bb_director.g_sharedPreferences.p_GetBoolean("nightMode",false));
		bb_director.g_scene=new c_TitleScene().m_TitleScene_new();
		// Seeding the clock here makes the first frame's delta count from creation rather than
		// from 0.
		bb_director.g_lastMs=bb_app.g_Millisecs();
	}
	@Override
	protected void onResume(){
		super.onResume();
		m_handler.postDelayed(this,16);
	}
	@Override
	protected void onPause(){
		super.onPause();
		// Without this removal the self-reposting loop would keep running frames while the
		// activity is paused.
		m_handler.removeCallbacks(this);
	}
	public void run(){
		bb_director.g_frame();
		// The repost comes after the frame, so the real period is 16 ms plus the frame's own time.
		m_handler.postDelayed(this,16);
	}
	@Override
	public boolean onTouchEvent(MotionEvent t_event){
		int t_action=t_event.getActionMasked();
		// DOWN and MOVE count as held and only DOWN counts as a new hit, so UP and CANCEL report
		// the finger as lifted.
		bb_input.g_onTouch(t_action==MotionEvent.ACTION_DOWN || t_action==MotionEvent.ACTION_MOVE,t_action==MotionEvent.ACTION_DOWN,t_event.getX(),t_event.getY());
		return true;
	}
	@Override
	public boolean onKeyDown(int t_keyCode,KeyEvent t_event){
		if(t_keyCode==KeyEvent.KEYCODE_BACK){
			m_backPressed=true;
		}else if(t_keyCode==KeyEvent.KEYCODE_ESCAPE){
			bb_input.g_keyHits[27]+=1;
		}else if(t_keyCode==KeyEvent.KEYCODE_BUTTON_SELECT){
			bb_input.g_joyHits[6]+=1;
		}else{
			// Other keys go to the default handling, and its result is returned.
			return super.onKeyDown(t_keyCode,t_event);
		}
		return true;
	}
	/**
	 * Whether Back was pressed this frame; consume clears it for later readers.
	 */
	public final boolean p_isBackPressed(boolean t_consume){
		boolean t_pressed=m_backPressed;
		if(t_consume){
			m_backPressed=false;
		}
		return t_pressed;
	}
}
