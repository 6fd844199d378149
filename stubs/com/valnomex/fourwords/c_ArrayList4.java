// Stands in for Monkey's generic ArrayList of c_Node2d.
package com.valnomex.fourwords;

import java.util.ArrayList;

class c_ArrayList4 extends ArrayList<c_Node2d>{
	public final c_ArrayList4 m_ArrayList_new(){
		return this;
	}
	public final int p_Size(){
		return size();
	}
	public final void p_Add2(c_Node2d t_node){
		add(t_node);
	}
	public final c_Node2d p_Get2(int t_index){
		return get(t_index);
	}
}
