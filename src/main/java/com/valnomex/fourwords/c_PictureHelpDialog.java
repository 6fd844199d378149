/*
 * Help popup showing three coin buttons stacked under the header, each with localized big and
 * small text and a cost. Tapping an enabled button while the popup is unlocked plays a sound,
 * closes the popup and passes the button's index (0 to 2) to the dialog callback. Exit and back
 * input are left to c_Popup, which is checked first.
 */
package com.valnomex.fourwords;

class c_PictureHelpDialog extends c_Popup{
	int[] m_cost = new int[3];
	c_MenuButtonWithCoins[] m_buttons = new c_MenuButtonWithCoins[3];
	
	public final c_PictureHelpDialog m_PictureHelpDialog_new( float width, float height, String headerTxt, c_IDialogCallback callback ){
		super.m_Popup_new( width, height, headerTxt, callback );
		m_headerBg.p_setColor2( c_ImageManager.m_COLOR_MD_BLUEGREY );

		//Create buttons:
		float remainingHeight = height - m_headerBg.p_bottom();
		final float buttonWidth = .85f*width;
		final float buttonHeight = .25f*buttonWidth;
		// Three buttons leave four equal gaps: above, between and below. With 400 remaining height
		// and 80-high buttons, each gap is (400 - 240) / 4 = 40.
		final float gap = (remainingHeight - 3.f*buttonHeight)/(1.f+3.f);
		float buttonY = m_headerBg.p_bottom() + gap;
		
		for(int i=0; i<3; i+=1){
			// At construction m_cost still holds the array's default zeros, so every cost reads 0
			// until p_setItemCosts is called.
			m_buttons[i] = (new c_MenuButtonWithCoins()).m_MenuButtonWithCoins_new( i, buttonWidth, buttonHeight, c_TextManager.m_hbBigText[c_Data.m_language][i], c_TextManager.m_hbSmallText[c_Data.m_language][i], m_cost[i], false, "" );
			m_buttons[i].p_setAnchorPoint( 0.5f, 0 );
			m_buttons[i].p_setPosition( .5f*width, buttonY ); buttonY+=(gap + buttonHeight);
			p_addChild( m_buttons[i] );
		}
		return this;
	}
	public final c_PictureHelpDialog m_PictureHelpDialog_new2(){
		super.m_Popup_new2();
		return this;
	}
	
	public final void p_setItemCosts( int[] costs ){
		// Keeps the caller's array reference, so later changes to it appear on the next
		// p_updateButtonStatus. The array needs at least three entries.
		m_cost = costs;
		for( int i=0; i<bb_std_lang.length( m_buttons ); i+=1 ){
			m_buttons[i].p_setCostText( costs[i], true, "" );
		}
	}
	public final void p_updateButtonStatus(){
		for( int i=0; i < bb_std_lang.length( m_buttons ); i+=1 ){
			m_buttons[i].p_setCostText( m_cost[i], true, "" );
		}
	}
	/**
	 * Returns true when the base popup handled exit or back input, or when a button was pressed;
	 * otherwise false.
	 */
	public final boolean p_receiveInput(){
		boolean hit = true;
		if( !super.p_receiveInput() ){
			if(!m_isLocked && bb_input.g_TouchHit(0) != 0){
				for(int i=0; i<bb_std_lang.length(m_buttons); i+=1){
					if(m_buttons[i].m_isEnabled && m_buttons[i].p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0))){
						bb_director.g_soundManager.p_playSound( 0, -1 );
						p_show( false );
						m_callback.p_onButtonPressed( this, i );
						return hit;
					}
				}
			}
			hit = false;
		}
		return hit;
	}
}
