/*
 * Each frame, moves a node straight towards a target by speed times ms over 1000. It snaps onto
 * the target once the remaining distance fits in one step.
 */
package com.valnomex.fourwords;

/**
 * Moves the node towards x,y at the given speed per second and ends exactly there.
 */
class c_MoveToAction extends c_Action{
	float m_targetX=.0f;
	float m_targetY=.0f;
	float m_speed=.0f;
	public final c_MoveToAction m_MoveToAction_new(c_Node2d t_node,float t_x,float t_y,float t_speed,c_IActionCallback t_callback){
		super.m_Action_new(t_callback);
		m_targetX=t_x;
		m_targetY=t_y;
		m_speed=t_speed;
		return this;
	}
	boolean p_step(c_Node2d t_node,int t_ms){
		float t_distance=bb_utilities.g_distanceBetween(t_node.p_x(),t_node.p_y(),m_targetX,m_targetY);
		float t_step=m_speed*t_ms/1000.0f;
		// Snapping also covers a zero distance, which would otherwise divide by zero below.
		if(t_distance<=t_step){
			t_node.p_setPosition(m_targetX,m_targetY);
			return true;
		}
		// For example, from 0,0 to 30,40 the distance is 50. At speed 100 and 100 ms the step is
		// 10, so the node moves to 6,8.
		t_node.p_setPosition(t_node.p_x()+(m_targetX-t_node.p_x())*t_step/t_distance,t_node.p_y()+(m_targetY-t_node.p_y())*t_step/t_distance);
		return false;
	}
}
