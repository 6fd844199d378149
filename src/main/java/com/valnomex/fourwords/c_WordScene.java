package com.valnomex.fourwords;

/**
 * A level's screen: coin counter, clue tiles, syllable tiles and the help dialog.
 */
class c_WordScene extends c_Scene implements c_IDialogCallback{
	int m_level=0;
	c_CoinCounter m_coinCounter=null;
	c_PicArea m_picArea=null;
	c_TileArea m_tileArea=null;
	c_Shade m_picShade=null;
	c_PictureHelpDialog m_helpDialog=null;
	public final c_WordScene m_WordScene_new(int t_level){
		super.m_Scene_new();
		m_level=t_level;
		c_WordData t_data=c_Data.m_getWordData(t_level);
		float t_w=p_width();
		float t_h=p_height();
		m_coinCounter=new c_CoinCounter().m_CoinCounter_new(.05f*t_h);
		m_coinCounter.p_setAnchorPoint(1.0f,.5f);
		m_coinCounter.p_setPosition(.97f*t_w,.04f*t_h);
		m_coinCounter.p_value(c_Data.m_getCoinCount());
		p_addChild(m_coinCounter);
		m_picArea=new c_PicArea().m_PicArea_new(t_w,.55f*t_h);
		m_picArea.p_setAnchorPoint(.5f,.0f);
		m_picArea.p_setPosition(.5f*t_w,.08f*t_h);
		p_addChild(m_picArea);
		m_tileArea=new c_TileArea().m_TileArea_new(.95f*t_w,.35f*t_h,t_data);
		m_tileArea.p_setAnchorPoint(.5f,.0f);
		m_tileArea.p_setPosition(.5f*t_w,.63f*t_h);
		p_addChild(m_tileArea);
		m_picArea.p_initWith2(t_data);
		m_picShade=new c_Shade().m_Shade_new();
		p_addChild2(m_picShade,6);
		m_helpDialog=new c_PictureHelpDialog().m_PictureHelpDialog_new(.9f*t_w,.6f*t_h,c_TextManager.m_helpHeader[c_Data.m_language],this);
		m_helpDialog.p_setPosition(.5f*t_w,.5f*t_h);
		m_helpDialog.p_visible2(false);
		m_helpDialog.p_setItemCosts(c_Data.m_helpCosts);
		p_addChild2(m_helpDialog,8);
		return this;
	}
	/**
	 * The dialog takes input while it shows, else a zoomed tile (keys too), else the pic area,
	 * else the tile area; Back or Escape then returns to the title.
	 */
	public final boolean p_receiveInput(){
		if(m_helpDialog.p_visible()){
			return m_helpDialog.p_receiveInput();
		}
		if(m_picArea.m_zoomedInClueTile!=null){
			m_picArea.m_zoomedInClueTile.p_changeState();
			return true;
		}
		if(m_picArea.p_receiveInput() || m_tileArea.p_receiveInput()){
			return true;
		}
		if(bb_director.g_activity.p_isBackPressed(true) || bb_input.g_KeyHit(27)!=0){
			bb_director.g_scene=new c_TitleScene().m_TitleScene_new();
			return true;
		}
		return false;
	}
	/**
	 * Rewards the word, takes its syllable tiles away, and for the common word unlocks the next
	 * level.
	 */
	public final void p_onWordSolved(c_WordData t_data,int t_index){
		c_Data.m_addCoins(c_Data.m_wordReward);
		m_coinCounter.p_value(c_Data.m_getCoinCount());
		m_helpDialog.p_updateButtonStatus();
		m_tileArea.p_removeSyllables(t_data.m_syllables[t_index]);
		if(t_index==3){
			c_Data.m_unlockLevel(m_level+1);
			m_picArea.p_showUnlockLabel();
		}
	}
	/**
	 * A help option is charged only when it changed something; -1 closes with no choice.
	 */
	public final void p_onButtonPressed(c_Popup t_popup,int t_button){
		boolean t_changed=false;
		if(t_button==0 || t_button==1){
			t_changed=m_picArea.p_revealSyllables(t_button==1)!=null;
		}else if(t_button==2 && !m_picArea.m_wordData.p_isCommonWordUnlocked()){
			m_picArea.m_wordData.m_commonWordPurchased=true;
			m_picArea.p_updateAfterDataChange();
			t_changed=true;
		}
		if(t_changed){
			c_Data.m_addCoins(-c_Data.m_helpCosts[t_button]);
			m_coinCounter.p_value(c_Data.m_getCoinCount());
			m_helpDialog.p_updateButtonStatus();
		}
		m_picArea.m_helpButton.p_visible2(true);
	}
	public final void p_showShade(boolean t_on){
		m_picShade.p_show(t_on);
	}
}
