package com.valnomex.fourwords;

/**
 * Dark half-transparent cover over the whole scene, hidden until shown.
 */
class c_Shade extends c_Node2d{
	public final c_Shade m_Shade_new(){
		super.m_Node2d_new();
		p_setSize(bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight(),true,true);
		p_setAnchorPoint(.0f,.0f);
		p_setColor2(0);
		p_setAlpha(.5f,false);
		p_visible2(false);
		return this;
	}
	public final void p_show(boolean t_on){
		p_visible2(t_on);
	}
}
