package com.valnomex.fourwords;

/**
 * Calls back after ms. A repeating timer calls back every ms and runs until it is removed.
 */
class c_TimerAction extends c_Action{
	int m_duration=0;
	int m_elapsed=0;
	boolean m_repeat=false;
	public final c_TimerAction m_TimerAction_new(int t_ms,int t_tag,c_IActionCallback t_callback,boolean t_repeat){
		super.m_Action_new(t_callback);
		m_duration=t_ms;
		m_repeat=t_repeat;
		return this;
	}
	boolean p_step(c_Node2d t_node,int t_ms){
		m_elapsed+=t_ms;
		if(m_elapsed<m_duration){
			return false;
		}
		if(!m_repeat){
			return true;
		}
		m_elapsed-=m_duration;
		m_callback.p_onActionComplete(this,t_node);
		return false;
	}
}
