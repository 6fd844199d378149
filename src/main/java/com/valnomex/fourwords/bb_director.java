package com.valnomex.fourwords;

/**
 * What the whole game shares: the host activity, sound, preferences, the scroll threshold and the
 * scene shown, and the frame that drives it.
 */
class bb_director{
	static MonkeyGame g_activity=null;
	static c_SoundManager g_soundManager=null;
	static c_SharedPreferences g_sharedPreferences=null;
	static float g_scrollThreshold=.0f;
	static c_Scene g_scene=null;
	static int g_lastMs=0;
	/**
	 * The scene takes the frame's input, then updates by the milliseconds since the last frame;
	 * then the frame's hits and Back are cleared.
	 */
	public static void g_frame(){
		int t_ms=bb_app.g_Millisecs();
		g_scene.p_receiveInput();
		g_scene.p_update(t_ms-g_lastMs);
		g_lastMs=t_ms;
		bb_input.g_endFrame();
		g_activity.p_isBackPressed(true);
	}
}
