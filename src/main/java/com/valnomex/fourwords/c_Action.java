package com.valnomex.fourwords;

/**
 * Something a node runs each frame until p_step says it is finished. The node then drops it and
 * hands it to the callback, if any.
 */
abstract class c_Action{
	c_IActionCallback m_callback=null;
	public final c_Action m_Action_new(c_IActionCallback t_callback){
		m_callback=t_callback;
		return this;
	}
	abstract boolean p_step(c_Node2d t_node,int t_ms);
}
