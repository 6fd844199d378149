package com.valnomex.fourwords;

/**
 * Text node. Its width is the text width times the text scale, at most maxWidth when that is above
 * 0, the text then wrapping onto up to maxLines lines; its height is the lines times the font height
 * times the scale.
 */
class c_Label extends c_Node2d{
	c_Font m_font=null;
	String m_text="";
	int m_maxLines=1;
	int m_lines=1;
	float m_maxWidth=.0f;
	public final c_Label m_Label_new(String t_text,c_Font t_font,float t_scale,int t_maxLines,boolean t_flag,boolean t_flag2,float t_maxWidth,float t_number){
		super.m_Node2d_new();
		m_font=t_font;
		m_maxLines=t_maxLines;
		m_maxWidth=t_maxWidth;
		p_setSize(.0f,t_font.p_GetFontHeight()*t_scale,false,false);
		p_setText(t_text);
		return this;
	}
	/**
	 * Keeps the current text scale.
	 */
	public final void p_setText(String t_text){
		float t_scale=m_height/(m_lines*m_font.p_GetFontHeight());
		float t_w=m_font.p_TextWidth(t_text)*t_scale;
		m_text=t_text;
		m_lines=1;
		if(m_maxWidth>.0f && t_w>m_maxWidth){
			m_lines=Math.min(m_maxLines,(int)Math.ceil(t_w/m_maxWidth));
			t_w=m_maxWidth;
		}
		p_setSize(t_w,m_lines*m_font.p_GetFontHeight()*t_scale,false,false);
	}
}
