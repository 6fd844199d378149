package com.valnomex.fourwords;

/**
 * A word's strip: its first letters and '_' for each hidden one, fitted in w x h.
 */
class c_WordLine extends c_Label{
	float m_fitWidth=.0f;
	float m_fitHeight=.0f;
	String m_word="";
	public final c_WordLine m_WordLine_new(float t_w,float t_h){
		super.m_Label_new("",bb_.g_boldFont,1.0f,1,false,false,.0f,.0f);
		m_fitWidth=t_w;
		m_fitHeight=t_h;
		return this;
	}
	public final void p_initWith4(String t_word,int t_shown){
		m_word=t_word;
		p_showLetters(t_shown);
	}
	public final void p_showLetters(int t_count){
		p_setText(m_word.substring(0,t_count)+"_".repeat(m_word.length()-t_count));
		p_resizeBy2(bb_math.g_Min2(m_fitWidth/p_width(),m_fitHeight/p_height()),true,true);
	}
}
