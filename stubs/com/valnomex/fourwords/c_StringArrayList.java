// Stands in for Monkey's StringArrayList.
package com.valnomex.fourwords;

import java.util.ArrayList;

class c_StringArrayList extends ArrayList<String>{
	public final c_StringArrayList m_StringArrayList_new(){
		return this;
	}
	public final void p_AddAll(c_StringArrayList t_list){
		addAll(t_list);
	}
	public final int p_Size(){
		return size();
	}
	public final void p_Add(String t_text){
		add(t_text);
	}
	public final String p_Get(int t_index){
		return get(t_index);
	}
}
