/*
 * Builds a play button from a gamepad image stacked above a text label, coloured for night or day
 * mode. Its width ends up as the width of the wider of the two parts.
 */
package com.valnomex.fourwords;

class c_PlayButton extends c_Node2d{
	c_Sprite m_gamepad = null;
	c_Label m_lbl = null;
	
	public final void p_updateColors(){
		if( c_ImageManager.m_isNightMode ){
			m_gamepad.p_setColor2( c_ImageManager.m_COLOR_N_K1 );
			m_lbl.p_setColor2( c_ImageManager.m_COLOR_N_K2 );
		}else{
			m_gamepad.p_setColor2( c_ImageManager.m_COLOR_MD_4 );
			m_lbl.p_setColor2( c_ImageManager.m_COLOR_MD_K2 );
		}
	}
	
	public final c_PlayButton m_PlayButton_new( String txt, float h ){
		super.m_Node2d_new();
		// The width of 10 lasts only until both parts are measured; the height is fixed here.
		p_setSize( 10, h, true, true );
		
		m_gamepad = (new c_Sprite()).m_Sprite_new( bb_graphics.g_LoadImage( "images/gamepad.png", 1, c_Image.m_DefaultFlags ) );
		// The gamepad takes the top 80% of the height, anchored at its top edge. The label below
		// takes the bottom 20%, anchored at its bottom edge.
		m_gamepad.p_resizeBy2( .80f*p_height()/m_gamepad.p_height(), true, true );
		m_gamepad.p_setAnchorPoint( 0.5f, 0 );
		m_gamepad.p_setPosition( p_width()*.5f, 0 );
		p_addChild( m_gamepad );
		
		m_lbl = (new c_Label()).m_Label_new( txt, bb_.g_mediumFont, 1, 1, false, false, 0, 0 );
		m_lbl.p_resizeBy2( .20f*p_height()/m_lbl.p_height(), true, true );
		m_lbl.p_setAnchorPoint( 0.5f, 1 );
		m_lbl.p_setPosition( p_width()*.5f, p_height() );
		p_addChild( m_lbl );
		
		//Set size depending on the widest of the two parts.
		p_setSize( bb_math.g_Max2( m_gamepad.p_width(), m_lbl.p_width() ), p_height(), false, true );	
		
		p_updateColors();
		return this;
	}
	public final c_PlayButton m_PlayButton_new2(){
		super.m_Node2d_new();
		return this;
	}
}
