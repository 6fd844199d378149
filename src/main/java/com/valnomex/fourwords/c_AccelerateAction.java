package com.valnomex.fourwords;

/**
 * Drives the node's m_speed: each frame the speed grows by the acceleration and is clamped to the
 * speed bounds, then the position moves by it and is clamped to the position bounds, an axis that
 * meets one stopping. It ends when both speeds are 0.
 */
class c_AccelerateAction extends c_Action{
	float m_ax=.0f;
	float m_ay=.0f;
	float m_minSpeedX=.0f;
	float m_minSpeedY=.0f;
	float m_maxSpeedX=.0f;
	float m_maxSpeedY=.0f;
	float m_minX=.0f;
	float m_minY=.0f;
	float m_maxX=.0f;
	float m_maxY=.0f;
	public final c_AccelerateAction m_AccelerateAction_new(float t_ax,float t_ay,c_IActionCallback t_callback){
		super.m_Action_new(t_callback);
		p_init3(t_ax,t_ay);
		return this;
	}
	public final void p_init3(float t_ax,float t_ay){
		m_ax=t_ax;
		m_ay=t_ay;
	}
	public final void p_setSpeedBounds(float t_minX,float t_minY,float t_maxX,float t_maxY){
		m_minSpeedX=t_minX;
		m_minSpeedY=t_minY;
		m_maxSpeedX=t_maxX;
		m_maxSpeedY=t_maxY;
	}
	public final void p_setPositionBounds(float t_minX,float t_minY,float t_maxX,float t_maxY){
		m_minX=t_minX;
		m_minY=t_minY;
		m_maxX=t_maxX;
		m_maxY=t_maxY;
	}
	boolean p_step(c_Node2d t_node,int t_ms){
		float t_dt=t_ms/1000.0f;
		c_Point t_speed=t_node.m_speed;
		t_speed.m_x=bb_math.g_Clamp2(t_speed.m_x+m_ax*t_dt,m_minSpeedX,m_maxSpeedX);
		t_speed.m_y=bb_math.g_Clamp2(t_speed.m_y+m_ay*t_dt,m_minSpeedY,m_maxSpeedY);
		float t_x=t_node.p_x()+t_speed.m_x*t_dt;
		float t_y=t_node.p_y()+t_speed.m_y*t_dt;
		if(t_x<=m_minX || t_x>=m_maxX){
			t_speed.m_x=.0f;
		}
		if(t_y<=m_minY || t_y>=m_maxY){
			t_speed.m_y=.0f;
		}
		t_node.p_setPosition(bb_math.g_Clamp2(t_x,m_minX,m_maxX),bb_math.g_Clamp2(t_y,m_minY,m_maxY));
		return t_speed.m_x==.0f && t_speed.m_y==.0f;
	}
}
