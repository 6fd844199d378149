/*
 * Base class for the UI tests. Before each test it resets static game state and launches
 * MonkeyGame through Robolectric. It then lets tests inject touches and key presses, advance the
 * main looper's clock, and cast the director's current scene.
 */
package com.valnomex.fourwords;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import java.time.Duration;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts MonkeyGame and drives it as a user would: touches, keys and the main looper's clock. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameDriver{
	MonkeyGame game;

	@Before
	public void launch(){
		// These statics outlive a single test, so they are reset before the activity starts.
		c_Data.m_levels=null;
		c_Tile.m_colorIndex=0;
		game=Robolectric.buildActivity(MonkeyGame.class).setup().get();
	}

	/**
	 * idleFor moves the paused main looper's clock forward and runs the tasks that fall due within
	 * that span.
	 */
	void wait(int ms){
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/**
	 * After each event the clock moves 16 ms, so the game can handle the input before the next
	 * event.
	 */
	void touch(int action,float x,float y){
		game.dispatchTouchEvent(MotionEvent.obtain(0,0,action,x,y,0));
		wait(16);
	}

	/**
	 * Converts the node's centre to scene coordinates, then sends a down and an up there.
	 */
	void tap(c_Node2d node){
		c_Point c=node.p_toScene(node.p_width()/2,node.p_height()/2);
		touch(MotionEvent.ACTION_DOWN,c.m_x,c.m_y);
		touch(MotionEvent.ACTION_UP,c.m_x,c.m_y);
	}

	void key(int code){
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,code));
		wait(16);
	}

	c_TitleScene title(){
		return (c_TitleScene)bb_director.g_scene;
	}

	c_WordScene word(){
		return (c_WordScene)bb_director.g_scene;
	}
}
