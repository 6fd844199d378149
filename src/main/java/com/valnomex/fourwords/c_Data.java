/*
 * Reads and writes progress through bb_director.g_sharedPreferences, so it needs
 * MonkeyGame.onCreate to have run first. The levels are parsed once, on first use, and cached.
 */
package com.valnomex.fourwords;

/**
 * Saved progress (coins, unlocked levels) and the levels of assets/levels.txt, one c_WordData per
 * level kept while the app runs.
 */
class c_Data{
	static int m_language=0;
	static int m_startCoins=50;
	static int m_wordReward=5;
	static int[] m_helpCosts={10,30,60};
	static c_WordData[] m_levels=null;
	public static c_WordData[] m_getLevels(){
		if(m_levels==null){
			// Trimming drops a final newline, so it adds no empty level. An empty file still gives
			// one line.
			String[] t_lines=bb_app.g_LoadString("levels.txt").trim().split("\n");
			m_levels=new c_WordData[t_lines.length];
			for(int t_i=0;t_i<t_lines.length;t_i+=1){
				m_levels[t_i]=new c_WordData().m_WordData_new(t_i+1,t_lines[t_i]);
			}
		}
		return m_levels;
	}
	public static c_WordData m_getWordData(int t_level){
		// Levels are 1-based: level 1 is index 0.
		return m_getLevels()[t_level-1];
	}
	public static int m_getCoinCount(){
		return bb_director.g_sharedPreferences.p_GetInt("coins",m_startCoins);
	}
	public static void m_addCoins(int t_count){
		// Each call commits at once, so coins survive the app being killed.
		bb_director.g_sharedPreferences.p_AddPrim2("coins",m_getCoinCount()+t_count);
		bb_director.g_sharedPreferences.p_commit();
	}
	public static int m_getUnlockedLevels(){
		return bb_director.g_sharedPreferences.p_GetInt("unlockedLevels",1);
	}
	public static void m_unlockLevel(int t_level){
		// With 30 levels and 5 unlocked, unlocking 3 keeps 5. Unlocking 31 stores 30.
		bb_director.g_sharedPreferences.p_AddPrim2("unlockedLevels",Math.min(m_getLevels().length,Math.max(t_level,m_getUnlockedLevels())));
		bb_director.g_sharedPreferences.p_commit();
	}
}
