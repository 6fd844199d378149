/*
 * Base dialog: a white rounded panel over a slightly larger grey shadow, with a blue-grey header
 * holding the title and an exit cross. p_show(true) grows the popup from 10% to full size and asks
 * the callback for a shade. p_show(false) locks input and shrinks the popup; when that shrink
 * completes, the popup is hidden and its standard size is restored. Escape, joystick button 6, the
 * back action or a tap on the cross closes it and reports index -1 to the callback. Subclasses
 * call p_receiveInput first and handle their own buttons only when it returns false.
 */
package com.valnomex.fourwords;

class c_Popup extends c_Node2d implements c_IUserInputReceiver, c_IActionCallback{
	c_IDialogCallback m_callback=null;
	float m_standardWidth = .0f;
	float m_standardHeight = .0f;
	
	c_RoundedRectangle m_bg=null;
	c_RoundedRectangle m_headerBg=null;
	c_Label m_headerLabel=null;
	c_Sprite m_exitButton=null;
	
	boolean m_isLocked = false;	
	
	c_ScaleAction m_scaleAction=null;
	
	public final c_Popup m_Popup_new( float width, float height, String headerTxt, c_IDialogCallback callback ){
		super.m_Node2d_new();
		
		m_callback = callback;
		
		p_setSize( width, height, true, true );
		m_standardWidth = width;
		m_standardHeight = height;
		
		//Add bg:
		m_bg = (new c_RoundedRectangle()).m_RoundedRectangle_new( width, height, width*0.03f, c_ImageManager.m_COLOR_WHITE, false );
		m_bg.p_setPosition( 0.5f*width, 0.5f*height );
		p_addChild( m_bg );
		
		//Add shadow:
		c_RoundedRectangle shadow = (new c_RoundedRectangle()).m_RoundedRectangle_new( width, height, width*0.03f, c_ImageManager.m_COLOR_GREY_160, false );
		// Two units larger and centred, so about one unit of shadow shows around every edge, drawn
		// behind the background.
		shadow.p_setSize( 2.0f + width, 2.0f + height, true, true );
		shadow.p_setPosition( 0.5f*width, 0.5f*height );
		p_addChild2( shadow, -1 ); //behind bg
		
		//Add header area, centered along the top margin:
		m_headerBg = (new c_RoundedRectangle()).m_RoundedRectangle_new( .99f*width, bb_math.g_Max2( .06f*width, bb_app.g_DeviceHeight()*.05f ), .025f*width, c_ImageManager.m_COLOR_MD_BLUEGREY, true );
		m_headerBg.p_setAnchorPoint( .5f, 0 );
		m_headerBg.p_setPosition( .5f*width, .005f*width );
		p_addChild( m_headerBg );
		
		m_headerLabel = (new c_Label()).m_Label_new( headerTxt, bb_.g_boldFont, 1, 1, false, false, 0, 0 );
		// The smaller factor fits the title within both 90% of the header height and 70% of its
		// width.
		m_headerLabel.p_resizeBy2( bb_math.g_Min2( .9f*(m_headerBg.p_height()/m_headerLabel.p_height()), .7f*(m_headerBg.p_width()/m_headerLabel.p_width()) ), true, true );
		m_headerLabel.p_setPosition( m_headerBg.p_width()*.5f, m_headerBg.p_height()*.5f );
		m_headerBg.p_addChild( m_headerLabel );
		
		m_exitButton = (new c_Sprite()).m_Sprite_new( c_ImageManager.m_getCached( "tile_stroke.png", 1 ) );
		m_exitButton.p_setSize( .80f*m_headerBg.p_height(), .80f*m_headerBg.p_height(), true, true);
	
		c_Sprite cross = (new c_Sprite()).m_Sprite_new( c_ImageManager.m_getCached( "cross.png", 1 ) );
		cross.p_resizeBy2( .75f*m_exitButton.p_height()/cross.p_height(), true, true );
		cross.p_setPosition( m_exitButton.p_width()*.5f, m_exitButton.p_height()*.5f );
		
		m_exitButton.p_addChild( cross );
		// Places the cross near the right end of the header, on the header's vertical centre.
		m_exitButton.p_setPosition( m_headerBg.p_width() - .45f*m_headerBg.p_height(), m_headerBg.p_centerY() );
		p_addChild( m_exitButton );
		
		if( c_ImageManager.m_isNightMode ){
			m_headerLabel.p_setColor2( c_ImageManager.m_COLOR_GREY_248 );

			m_exitButton.p_setColor2( c_ImageManager.m_COLOR_GREY_248 );
			cross.p_setColor2( c_ImageManager.m_COLOR_GREY_248 );
		}else{
			m_headerLabel.p_setColor2( c_ImageManager.m_COLOR_GREY_248 );

			m_exitButton.p_setColor2( c_ImageManager.m_COLOR_GREY_248 );
			cross.p_setColor2( c_ImageManager.m_COLOR_GREY_248 );
		}
		return this;
	}
	public final c_Popup m_Popup_new2(){
		super.m_Node2d_new();
		return this;
	}
	
	public final void p_show( boolean on ){
		//Get rid of old scale action in case it's not fully run and executed:
		if( m_scaleAction != null ) p_removeAction( m_scaleAction );
		
		// Hiding locks input at once, so taps during the shrink animation are ignored.
		m_isLocked = !on;
		if(on){
			p_visible2( true );
			// Scaling from 10% by 10 over 250 lands at full size. This action has no callback, so
			// p_onActionComplete does not hide the popup after showing.
			p_resizeBy2( .1f, true, true );
			m_scaleAction = (new c_ScaleAction()).m_ScaleAction_new( this, 10.f, 250, null, 23 );
			p_addAction( m_scaleAction );
			if(m_callback != null){
				m_callback.p_showShade( true );
			}
		}else{
			//Hide it & set final size at same time:
			m_scaleAction = ( new c_ScaleAction()).m_ScaleAction_new( this, .1f, 250, this, 22 );
			p_addAction( m_scaleAction );
			if(m_callback != null){
				m_callback.p_showShade( false );
			}
		}
	}
	public final void p_exitPopup(){
		bb_director.g_soundManager.p_playSound( 0, -1 );
		p_show( false );
		if( m_callback != null ){
			// Index -1 means closed without choosing; subclass buttons report 0 and up.
			m_callback.p_onButtonPressed( this, -1 );
		}
	}
	public boolean p_receiveInput(){
		boolean hit = false;
		if( !m_isLocked ){
			if( bb_input.g_KeyHit( 27 ) != 0 || bb_input.g_JoyHit( 6, 0 ) != 0 || bb_director.g_activity.p_isBackPressed( false ) ){
				p_exitPopup();
				hit = true;
			}else{
				if(bb_input.g_TouchHit(0) != 0){
					if(m_exitButton.p_containsPoint2(bb_input.g_TouchX(0), bb_input.g_TouchY(0), m_exitButton.p_width(), m_exitButton.p_height())){
						p_exitPopup();
						hit = true;
					}
				}
			}
		}
		return hit;
	}
	public final void p_onActionComplete( c_Action action, c_Node2d deliveringActor ){
		// Restoring the standard size after hiding means the next p_show starts from the full
		// dimensions.
		if( action == m_scaleAction ){
			p_visible2( false );
			p_setSize( m_standardWidth, m_standardHeight, true, true );
		}
	}
}
