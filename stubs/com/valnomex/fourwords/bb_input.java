// Stands in for Monkey's mojo input module: the host's touches and keys, counted since the last frame (index 0 only).
package com.valnomex.fourwords;

import java.util.Arrays;

class bb_input{
	static int g_touchHits=0;
	static int g_touchDown=0;
	static float g_touchX=.0f;
	static float g_touchY=.0f;
	static int[] g_keyHits=new int[256];
	static int[] g_joyHits=new int[32];
	/**
	 * The index is ignored, so every touch reads as touch 0, unlike mojo, which keeps a count per
	 * index.
	 */
	public static int g_TouchHit(int t_index){
		return g_touchHits;
	}
	public static int g_TouchDown(int t_index){
		return g_touchDown;
	}
	public static float g_TouchX(int t_index){
		return g_touchX;
	}
	public static float g_TouchY(int t_index){
		return g_touchY;
	}
	public static int g_KeyHit(int t_key){
		return g_keyHits[t_key];
	}
	public static int g_JoyHit(int t_button,int t_unit){
		return g_joyHits[t_button];
	}
	public static void g_onTouch(boolean t_down,boolean t_pressed,float t_x,float t_y){
		if(t_pressed){
			g_touchHits+=1;
		}
		g_touchDown=t_down?1:0;
		g_touchX=t_x;
		g_touchY=t_y;
	}
	public static void g_endFrame(){
		g_touchHits=0;
		Arrays.fill(g_keyHits,0);
		Arrays.fill(g_joyHits,0);
	}
}
