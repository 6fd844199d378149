package com.valnomex.fourwords;

/**
 * Takes the node's size, children with it, to factor times its size at creation over ms. Easing 22
 * eases in and 23 eases out.
 */
class c_ScaleAction extends c_Action{
	float m_startWidth=.0f;
	float m_startHeight=.0f;
	float m_factor=1.0f;
	int m_duration=0;
	int m_elapsed=0;
	int m_easing=0;
	public final c_ScaleAction m_ScaleAction_new(c_Node2d t_node,float t_factor,int t_ms,c_IActionCallback t_callback,int t_easing){
		super.m_Action_new(t_callback);
		m_startWidth=t_node.p_width();
		m_startHeight=t_node.p_height();
		m_factor=t_factor;
		m_duration=t_ms;
		m_easing=t_easing;
		return this;
	}
	boolean p_step(c_Node2d t_node,int t_ms){
		m_elapsed+=t_ms;
		float t_t=Math.min(1.0f,(float)m_elapsed/m_duration);
		if(m_easing==22){
			t_t*=t_t;
		}else if(m_easing==23){
			t_t*=2.0f-t_t;
		}
		float t_f=(t_t<1.0f)?1.0f+(m_factor-1.0f)*t_t:m_factor;
		t_node.p_setSize(m_startWidth*t_f,m_startHeight*t_f,true,true);
		return t_t>=1.0f;
	}
}
