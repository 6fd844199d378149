// Stands in for the audio device: keeps the id of the last sound asked for; nothing is played.
package com.valnomex.fourwords;

class c_SoundManager{
	int m_lastSound=-1;
	public final c_SoundManager m_SoundManager_new(){
		return this;
	}
	public final void p_playSound(int t_id,int t_channel){
		m_lastSound=t_id;
	}
}
