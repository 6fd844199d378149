package com.valnomex.fourwords;

/**
 * A whole screen: the device's size, its top-left at 0,0.
 */
abstract class c_Scene extends c_Node2d implements c_IUserInputReceiver{
	public final c_Scene m_Scene_new(){
		super.m_Node2d_new();
		p_setSize(bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight(),true,true);
		p_setAnchorPoint(.0f,.0f);
		return this;
	}
}
