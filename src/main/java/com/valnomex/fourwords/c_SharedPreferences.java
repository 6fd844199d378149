/*
 * Reads go straight to the stored preferences. Writes gather in one editor made up front and reach
 * storage only on p_commit.
 */
package com.valnomex.fourwords;

import android.content.SharedPreferences;

class c_SharedPreferences{
	SharedPreferences m_preferences=null;
	SharedPreferences.Editor m_editor=null;
	public final c_SharedPreferences m_SharedPreferences_new(SharedPreferences t_preferences){
		m_preferences=t_preferences;
		m_editor=t_preferences.edit();
		return this;
	}
	public final void p_AddPrim(String t_key,boolean t_value){
		m_editor.putBoolean(t_key,t_value);
	}
	public final void p_AddPrim2(String t_key,int t_value){
		m_editor.putInt(t_key,t_value);
	}
	public final void p_commit(){
		// commit writes synchronously, on the calling thread.
		m_editor.commit();
	}
	public final boolean p_GetBoolean(String t_key,boolean t_default){
		return m_preferences.getBoolean(t_key,t_default);
	}
	public final int p_GetInt(String t_key,int t_default){
		return m_preferences.getInt(t_key,t_default);
	}
}
