/*
 * An image node whose size follows its image, scaling its children with it.
 */
package com.valnomex.fourwords;

class c_Sprite extends c_Node2d{
	c_Image m_image=null;
	public final c_Sprite m_Sprite_new(c_Image t_image){
		super.m_Node2d_new();
		p_setImage(t_image,true,true);
		return this;
	}
	/**
	 * Leaves m_image null and the size 0 until p_setImage is called.
	 */
	public final c_Sprite m_Sprite_new3(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_setImage(c_Image t_image,boolean t_resizeChildren,boolean t_moveChildren){
		m_image=t_image;
		p_setSize(t_image.m_width,t_image.m_height,t_resizeChildren,t_moveChildren);
	}
}
