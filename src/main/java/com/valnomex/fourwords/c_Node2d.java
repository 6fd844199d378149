package com.valnomex.fourwords;

import java.util.ArrayList;

/**
 * Scene graph node. The position is where the anchor point sits in the parent's space, whose
 * origin is the parent's top-left. Sizes are applied to the nodes: there is no scale or rotation.
 */
class c_Node2d{
	float m_x=.0f;
	float m_y=.0f;
	float m_width=.0f;
	float m_height=.0f;
	float m_anchorX=.5f;
	float m_anchorY=.5f;
	int m_depth=0;
	boolean m_visible=true;
	int m_color=0xffffff;
	float m_alpha=1.0f;
	c_Node2d m_parent=null;
	ArrayList<c_Node2d> m_children=new ArrayList<c_Node2d>();
	ArrayList<c_Action> m_actions=new ArrayList<c_Action>();
	c_Point m_speed=new c_Point().m_Point_new();
	public final c_Node2d m_Node2d_new(){
		return this;
	}
	public final float p_x(){
		return m_x;
	}
	public final float p_y(){
		return m_y;
	}
	public final float p_width(){
		return m_width;
	}
	public final float p_height(){
		return m_height;
	}
	public final float p_left(){
		return m_x-m_anchorX*m_width;
	}
	public final float p_top(){
		return m_y-m_anchorY*m_height;
	}
	public final float p_bottom(){
		return p_top()+m_height;
	}
	public final float p_centerY(){
		return p_top()+.5f*m_height;
	}
	public final void p_setPosition(float t_x,float t_y){
		m_x=t_x;
		m_y=t_y;
	}
	public final void p_setAnchorPoint(float t_x,float t_y){
		m_anchorX=t_x;
		m_anchorY=t_y;
	}
	/**
	 * Children's sizes (recursively) and/or positions are scaled by the same factors as this node.
	 */
	public final void p_setSize(float t_w,float t_h,boolean t_resizeChildren,boolean t_moveChildren){
		float t_fx=t_w/m_width;
		float t_fy=t_h/m_height;
		m_width=t_w;
		m_height=t_h;
		for(c_Node2d t_child:m_children){
			if(t_resizeChildren){
				t_child.p_setSize(t_child.m_width*t_fx,t_child.m_height*t_fy,true,true);
			}
			if(t_moveChildren){
				t_child.p_setPosition(t_child.m_x*t_fx,t_child.m_y*t_fy);
			}
		}
	}
	public final void p_resizeBy2(float t_factor,boolean t_resizeChildren,boolean t_moveChildren){
		p_setSize(m_width*t_factor,m_height*t_factor,t_resizeChildren,t_moveChildren);
	}
	public final void p_addChild(c_Node2d t_node){
		p_addChild2(t_node,0);
	}
	/**
	 * Children are kept ordered by depth; a later child of the same depth lies above.
	 */
	public final void p_addChild2(c_Node2d t_node,int t_depth){
		t_node.m_parent=this;
		t_node.m_depth=t_depth;
		int t_i=m_children.size();
		while(t_i>0 && m_children.get(t_i-1).m_depth>t_depth){
			t_i-=1;
		}
		m_children.add(t_i,t_node);
	}
	/**
	 * The parent link stays, so the removed node still finds its scene.
	 */
	public final void p_removeChild(c_Node2d t_node){
		m_children.remove(t_node);
	}
	public final c_Scene p_scene(){
		c_Node2d t_node=this;
		while(t_node.m_parent!=null){
			t_node=t_node.m_parent;
		}
		return bb_std_lang.as(c_Scene.class,t_node);
	}
	public final c_Point p_toScene(float t_x,float t_y){
		for(c_Node2d t_node=this;t_node.m_parent!=null;t_node=t_node.m_parent){
			t_x+=t_node.p_left();
			t_y+=t_node.p_top();
		}
		return new c_Point().m_Point_new2(t_x,t_y);
	}
	public final boolean p_containsPoint(float t_x,float t_y){
		return p_containsPoint2(t_x,t_y,m_width,m_height);
	}
	public final boolean p_containsPoint2(float t_x,float t_y,float t_w,float t_h){
		c_Point t_center=p_toScene(.5f*m_width,.5f*m_height);
		return Math.abs(t_x-t_center.m_x)<=.5f*t_w && Math.abs(t_y-t_center.m_y)<=.5f*t_h;
	}
	public final boolean p_visible(){
		return m_visible;
	}
	public final void p_visible2(boolean t_on){
		m_visible=t_on;
	}
	public final void p_setColor2(int t_rgb){
		m_color=t_rgb;
	}
	public final void p_setAlpha(float t_alpha,boolean t_children){
		m_alpha=t_alpha;
		if(t_children){
			for(c_Node2d t_child:m_children){
				t_child.p_setAlpha(t_alpha,true);
			}
		}
	}
	public final void p_addAction(c_Action t_action){
		m_actions.add(t_action);
	}
	public final void p_removeAction(c_Action t_action){
		m_actions.remove(t_action);
	}
	/**
	 * Runs this node's actions, then its children's. Copies are walked, so a callback may add or
	 * remove actions and children.
	 */
	public final void p_update(int t_ms){
		for(c_Action t_action:new ArrayList<c_Action>(m_actions)){
			if(m_actions.contains(t_action) && t_action.p_step(this,t_ms)){
				m_actions.remove(t_action);
				if(t_action.m_callback!=null){
					t_action.m_callback.p_onActionComplete(t_action,this);
				}
			}
		}
		for(c_Node2d t_child:new ArrayList<c_Node2d>(m_children)){
			t_child.p_update(t_ms);
		}
	}
}
