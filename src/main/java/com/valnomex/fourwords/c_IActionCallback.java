/*
 * Receives a finished action or a repeating timer's tick, with its node.
 */
package com.valnomex.fourwords;

interface c_IActionCallback{
	public void p_onActionComplete(c_Action t_action,c_Node2d t_node);
}
