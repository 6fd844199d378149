// Stands in for a bitmap font: metrics only, each character half the line height wide; nothing is drawn.
package com.valnomex.fourwords;

class c_Font{
	float m_height=.0f;
	public final c_Font m_Font_new(float t_height){
		m_height=t_height;
		return this;
	}
	public final float p_GetFontHeight(){
		return m_height;
	}
	public final float p_TextWidth(String t_text){
		return .5f*m_height*t_text.length();
	}
}
