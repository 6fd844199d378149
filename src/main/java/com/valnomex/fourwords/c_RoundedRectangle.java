/*
 * A node given a size and colour when created.
 */
package com.valnomex.fourwords;

class c_RoundedRectangle extends c_Node2d{
	public final c_RoundedRectangle m_RoundedRectangle_new(float t_w,float t_h,float t_radius,int t_color,boolean t_topCornersOnly){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		p_setColor2(t_color);
		return this;
	}
}
