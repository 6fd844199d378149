package com.valnomex.fourwords;

/**
 * A menu option with a big and a small text and a coin price; with checkCoins it is enabled only
 * while the coins cover the cost, and dimmed when not.
 */
class c_MenuButtonWithCoins extends c_RoundedRectangle{
	boolean m_isEnabled=true;
	c_Label m_costLabel=null;
	public final c_MenuButtonWithCoins m_MenuButtonWithCoins_new(int t_id,float t_w,float t_h,String t_bigText,String t_smallText,int t_cost,boolean t_checkCoins,String t_costText){
		super.m_RoundedRectangle_new(t_w,t_h,.1f*t_h,c_ImageManager.m_COLOR_GREY_248,false);
		c_Label t_big=new c_Label().m_Label_new(t_bigText,bb_.g_boldFont,1.0f,1,false,false,.0f,.0f);
		t_big.p_resizeBy2(bb_math.g_Min2(.7f*t_w/t_big.p_width(),.4f*t_h/t_big.p_height()),true,true);
		t_big.p_setAnchorPoint(.0f,.5f);
		t_big.p_setPosition(.05f*t_w,.3f*t_h);
		p_addChild(t_big);
		c_Label t_small=new c_Label().m_Label_new(t_smallText,bb_.g_smallFont,1.0f,1,false,false,.0f,.0f);
		t_small.p_resizeBy2(bb_math.g_Min2(.7f*t_w/t_small.p_width(),.3f*t_h/t_small.p_height()),true,true);
		t_small.p_setAnchorPoint(.0f,.5f);
		t_small.p_setPosition(.05f*t_w,.72f*t_h);
		p_addChild(t_small);
		c_Sprite t_coin=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("coin.png",1));
		t_coin.p_resizeBy2(.3f*t_h/t_coin.p_height(),true,true);
		t_coin.p_setPosition(.95f*t_w-.5f*t_coin.p_width(),.5f*t_h);
		t_coin.p_setColor2(c_ImageManager.m_COLOR_MD_YELLOW);
		p_addChild(t_coin);
		m_costLabel=new c_Label().m_Label_new("",bb_.g_boldFont,.3f*t_h/bb_.g_boldFont.p_GetFontHeight(),1,false,false,.0f,.0f);
		m_costLabel.p_setAnchorPoint(1.0f,.5f);
		m_costLabel.p_setPosition(.93f*t_w-t_coin.p_width(),.5f*t_h);
		m_costLabel.p_setColor2(c_ImageManager.m_COLOR_MD_K2);
		p_addChild(m_costLabel);
		p_setCostText(t_cost,t_checkCoins,t_costText);
		return this;
	}
	/**
	 * Shows text, or the cost when text is empty.
	 */
	public final void p_setCostText(int t_cost,boolean t_checkCoins,String t_text){
		m_costLabel.p_setText(t_text.isEmpty()?String.valueOf(t_cost):t_text);
		m_isEnabled=!t_checkCoins || c_Data.m_getCoinCount()>=t_cost;
		p_setAlpha(m_isEnabled?1.0f:.5f,true);
	}
}
