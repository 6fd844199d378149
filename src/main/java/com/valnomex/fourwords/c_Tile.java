package com.valnomex.fourwords;

/**
 * A square tile in the current palette colour with a text: a syllable or a level number.
 */
class c_Tile extends c_Sprite{
	static int m_colorIndex=0;
	String m_text="";
	public static void m_changeColorIndex(){
		m_colorIndex+=1;
		if(m_colorIndex>=bb_std_lang.length(c_ImageManager.m_PALETTE)){
			m_colorIndex=0;
		}
	}
	public final c_Tile m_Tile_new(String t_text,float t_size){
		super.m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		p_setSize(t_size,t_size,true,true);
		p_setColor2(c_ImageManager.m_PALETTE[m_colorIndex]);
		m_text=t_text;
		c_Label t_label=new c_Label().m_Label_new(t_text,bb_.g_boldFont,1.0f,1,false,false,.0f,.0f);
		t_label.p_resizeBy2(bb_math.g_Min2(.8f*t_size/t_label.p_width(),.5f*t_size/t_label.p_height()),true,true);
		t_label.p_setPosition(.5f*t_size,.5f*t_size);
		p_addChild(t_label);
		return this;
	}
}
