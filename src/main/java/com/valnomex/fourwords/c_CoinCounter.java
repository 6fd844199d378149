/*
 * A coin icon with a number to its right, both about 80% of the given height. Setting the value
 * updates the text, stores the count and resizes the node to fit. Colors come from night mode at
 * construction only.
 */
package com.valnomex.fourwords;

class c_CoinCounter extends c_Node2d
{
	c_Sprite m_coin=null;
	c_Label m_counter=null;
	int m__value=0;
	public final void p_value(int t_count){
		m_counter.p_setText(String.valueOf(t_count));
		m__value=t_count;
		// The width is the coin width plus a 2% gap plus the text width; a 40-wide coin and
		// 60-wide text give 100.8, and the height is kept.
		p_setSize(m_coin.p_width()*1.02f+m_counter.p_width(),p_height(),false,false);
	}
	public final int p_value2(){
		return m__value;
	}
	public final c_CoinCounter m_CoinCounter_new(float t_height){
		super.m_Node2d_new();
		p_setSize(1.0f,t_height,true,true);
		this.m_coin=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("coin.png",1));
		this.m_coin.p_resizeBy2(t_height*0.8f/this.m_coin.p_height(),true,true);
		this.m_coin.p_setAnchorPoint(0.0f,0.5f);
		this.m_coin.p_setPosition(0.0f,t_height*0.5f);
		if(c_ImageManager.m_isNightMode){
			this.m_coin.p_setColor2(c_ImageManager.m_COLOR_N_YELLOW);
		}else{
			this.m_coin.p_setColor2(c_ImageManager.m_COLOR_MD_YELLOW);
		}
		p_addChild(this.m_coin);
		this.m_counter=new c_Label().m_Label_new("",bb_.g_boldFont,1.0f,1,false,false,0.0f,0.0f);
		this.m_counter.p_resizeBy2(t_height*0.8f/this.m_counter.p_height(),true,true);
		this.m_counter.p_setAnchorPoint(0.0f,0.5f);
		// The label is placed just after the coin and slightly below the middle, at 56% of the
		// height.
		this.m_counter.p_setPosition(this.m_coin.p_width()*1.02f,0.56f*t_height);
		if(c_ImageManager.m_isNightMode){
			this.m_counter.p_setColor2(c_ImageManager.m_COLOR_N_BLUEGREY);
		}else{
			this.m_counter.p_setColor2(c_ImageManager.m_COLOR_GREY_224);
		}
		p_addChild(this.m_counter);
		// The first value is set last, since sizing needs both children.
		p_value(0);
		return this;
	}
	public final c_CoinCounter m_CoinCounter_new2(){
		super.m_Node2d_new();
		return this;
	}
}
