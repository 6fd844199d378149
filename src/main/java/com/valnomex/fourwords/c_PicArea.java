/*
 * Lays out four clue tiles in a 2x2 grid inside a square container centred in this area, puts a
 * round "?" help button on the grid's centre, and keeps a hidden unlock label below the grid.
 * p_initWith2 stores the shared word data, hands word numbers 0 to 3 to the tiles starting from a
 * random slot, and then refreshes the tile with word index 3. p_checkIfSolved and
 * p_revealSyllables both change that word data, redraw the affected tile and report back to the
 * owning c_WordScene. Touches go first to a zoomed-in tile, then to the help button, then to tiles
 * with word index below 3. A delay timer (3000) adds the pulse timer (10000), and each time the
 * pulse timer completes the help button pulses.
 */
package com.valnomex.fourwords;

class c_PicArea extends c_Node2d implements c_IUserInputReceiver, c_IActionCallback{
	float m_tileContainerSize = .0f;
	c_Node2d m_tileContainer = null;
	c_ClueTile[] m_tiles = new c_ClueTile[4];
	
	float m_stdHelpButtonSize = .0f;
	c_Node2d m_helpButton = null;
	
	//Unlock common word text label
	c_Label m_unlockLabel = null;
	
	//Timers:
	c_TimerAction m_pulseTimer = null; //HelpButton pulsing timer
	c_TimerAction m_initialDelayTimer = null; //Initial timer, after which the pulse timer starts
	
	c_WordData m_wordData = null;
	c_ClueTile m_zoomedInClueTile = null;
	
	public final c_PicArea m_PicArea_new( float w, float h ){
		super.m_Node2d_new();
		
		//Main properties:
		p_setSize( w, h, true, true );
		
		//Calculate size of the tile container:
		m_tileContainerSize = bb_math.g_Min2( p_height()*.90f, p_width()*.90f );
		
		//Calculate positions and size of the children:
		final float tileSize = m_tileContainerSize*.48f;
		// Two tiles at 48% leave 4% of the container as the gap: a 500 container gives 240 tiles
		// and a 20 gap.
		final float betweenTileSpace = m_tileContainerSize - 2*tileSize;

		//container for all the tiles:
		m_tileContainer = (new c_Node2d()).m_Node2d_new();
		m_tileContainer.p_setSize( m_tileContainerSize, m_tileContainerSize, true, true );
		m_tileContainer.p_setPosition( p_width()*.50f, p_height()*.50f );
		p_addChild( m_tileContainer );
		
		for( int i=0; i<bb_std_lang.length( m_tiles ); i+=1 ){
			// Row-major mapping: i = 0, 1, 2, 3 gives (x, y) = (0,0), (1,0), (0,1), (1,1).
			final int y = i/2;
			final int x = i%2;
			
			c_ClueTile tile = (new c_ClueTile()).m_ClueTile_new( tileSize, y );
			// Positions are offsets inside the container: half a tile, plus one tile and one gap
			// for the second column or row. With tile 240 and gap 20 this gives 120 or 380.
			final float tileX = .5f*tileSize + x*(betweenTileSpace + tileSize);
			final float tileY = .5f*tileSize + y*(betweenTileSpace + tileSize);
			tile.p_setPosition( tileX, tileY );
			// Advanced once per tile, so each tile created after this one is built with the next
			// colour index.
			c_Tile.m_changeColorIndex(); //increase color counter
			
			//add to tileContainer:
			m_tileContainer.p_addChild( tile );
			
			m_tiles[i] = tile;
		}
		
		//Add help button:
		m_stdHelpButtonSize = .6f*tileSize;
		m_helpButton = (new c_Node2d()).m_Node2d_new();
		m_helpButton.p_setSize( m_stdHelpButtonSize, m_stdHelpButtonSize, true, true );
		
		c_Sprite hbBg = (new c_Sprite()).m_Sprite_new( c_ImageManager.m_getCached( "button_round_filled.png", 1 ) );
		// The filled background is 93% of the button, so the same image drawn full size behind it
		// (layer -1 below) shows as a 7% ring.
		hbBg.p_setSize( m_stdHelpButtonSize*0.93f, m_stdHelpButtonSize*.93f, true, true );
		hbBg.p_setPosition( m_helpButton.p_width()*.5f, m_helpButton.p_height()*.5f );
		hbBg.p_setColor2( c_ImageManager.m_COLOR_N_K4 );
		m_helpButton.p_addChild( hbBg );
		
		c_Label helpText = (new c_Label()).m_Label_new( "?", bb_.g_boldFont, 1.0f, 1, false, false, 0, 0 );
		// Scales the "?" to 90% of the button height, whatever the font's native size.
		helpText.p_resizeBy2( .90f*m_helpButton.p_height()/helpText.p_height(), true, true );
		helpText.p_setPosition( m_helpButton.p_width()*0.53f, m_helpButton.p_height()*.55f );
		m_helpButton.p_addChild( helpText );
		
		c_Sprite border = (new c_Sprite()).m_Sprite_new( c_ImageManager.m_getCached( "button_round_filled.png", 1 ) );
		border.p_setSize( m_helpButton.p_width(), m_helpButton.p_height(), true, true );
		border.p_setPosition( m_helpButton.p_width()*.5f, m_helpButton.p_height()*.5f );
		m_helpButton.p_addChild2( border, -1 );
		
		// The centre of the container is where the four tiles' gaps cross. Layer 1 draws the
		// button above the tiles.
		m_helpButton.p_setPosition( m_tileContainer.p_width()*0.5f, m_tileContainer.p_height()*.5f );
		
		m_tileContainer.p_addChild2( m_helpButton, 1 );
		
		//unlock label:
		m_unlockLabel = (new c_Label()).m_Label_new( c_TextManager.m_nextLevelUnlocked[c_Data.m_language], bb_.g_smallFont, 1.f, 1, false, false, 0, 0 );
		// Uses the smaller of two factors, so the label fits within both 85% of the area width and
		// 3% of the device height.
		m_unlockLabel.p_resizeBy2( bb_math.g_Min2( (p_width()*.85f)/m_unlockLabel.p_width(), (bb_app.g_DeviceHeight()*.03f)/m_unlockLabel.p_height() ), true, true );
		m_unlockLabel.p_setAnchorPoint( 0.5f, 0 );
		// With a top-centre anchor, the label sits just under the grid, separated by a quarter of
		// its own height.
		m_unlockLabel.p_setPosition( p_width()*.5f, m_tileContainer.p_bottom() + .25f*m_unlockLabel.p_height() );
		if(c_ImageManager.m_isNightMode){
			m_unlockLabel.p_setColor2( c_ImageManager.m_COLOR_N_GREEN );
		}else{
			m_unlockLabel.p_setColor2( c_ImageManager.m_COLOR_GREY_128 );
		}
		// Stays hidden until p_showUnlockLabel is called.
		m_unlockLabel.p_visible2( false );
		p_addChild( m_unlockLabel );
		
		// Only the delay timer is added here. The pulse timer is added later, from
		// p_onActionComplete.
		m_pulseTimer = (new c_TimerAction()).m_TimerAction_new( 10000, 0, this, true );
		m_initialDelayTimer = (new c_TimerAction()).m_TimerAction_new( 3000, 0, this, false );
		p_addAction( m_initialDelayTimer );
		return this;
	}
	
	public final c_PicArea m_PicArea_new2(){
		super.m_Node2d_new();
		return this;
	}

	/**
	 * Requires p_initWith2 to have run, and this node to be inside a c_WordScene. It finds the
	 * tile holding word index 3 and locks it while the common word is not yet unlocked.
	 */
	public final void p_updateAfterDataChange(){
		c_ClueTile commonTile = null;
		for( int i=0; i<bb_std_lang.length( m_tiles ); i+=1 ){
			if( m_tiles[i].m_wordIndex == 3 ){
				commonTile = m_tiles[i];
				break;
			}
		}
		//get tile area  and set max num of syllables:
		bb_std_lang.as(c_WordScene.class, p_scene()).m_tileArea.m_maxSyllables = m_wordData.p_getMaxSyllables();
		commonTile.p_setLocked( !m_wordData.p_isCommonWordUnlocked() );
	}
	public final void p_initWith2( c_WordData wordData ){
		m_wordData = wordData;
		// Picks a random starting slot 0..3, then wraps round the array. Starting at 2, tiles 2,
		// 3, 0, 1 receive counts 0, 1, 2, 3.
		int i = (int)bb_random.g_Rnd3( bb_std_lang.length( m_tiles ) );
		for( int count=0; count<bb_std_lang.length( m_tiles ); count+=1 ){
			m_tiles[i].p_initWith3( wordData, count );
			i = bb_utilities.g_wrapNumber( i+1, 0, bb_std_lang.length( m_tiles )-1 );
		}
		p_updateAfterDataChange();
	}
	
	/**
	 * Returns true when the touch was used. While a tile is zoomed in, any touch anywhere toggles
	 * that tile back, and nothing else is tested.
	 */
	public final boolean p_receiveInput(){
		boolean hit = false;
		if(bb_input.g_TouchHit(0) != 0){
			if( m_zoomedInClueTile != null ){
				m_zoomedInClueTile.p_changeState();
				return true;
			}else if( m_helpButton.p_visible() && m_helpButton.p_containsPoint( bb_input.g_TouchX(0), bb_input.g_TouchY(0) ) ){
				bb_std_lang.as(c_WordScene.class, p_scene()).m_helpDialog.p_show( true );
				// The button is hidden after opening the help dialog, so later touches fall
				// through to the tiles.
				m_helpButton.p_visible2( false );
				return true;
			}else{
				for(int i=0; i < bb_std_lang.length(m_tiles); i+=1){
					// The tile with word index 3 is never toggled here. Only the first tile under
					// the touch is changed.
					if( m_tiles[i].m_wordIndex < 3 ){
						if(m_tiles[i].p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0))){
							m_tiles[i].p_changeState();
							hit = true;
							break;
						}
					}
				}
			}
		}
		return hit;
	}
	/**
	 * Returns null when no tile holds the given word index.
	 */
	public final c_ClueTile p_getTile( int wordIndex ){
		for( int i=0; i<bb_std_lang.length( m_tiles ); i+=1 ){
			if( m_tiles[i].m_wordIndex == wordIndex ) return m_tiles[i];
		}
		return null;
	}
	
	public final void p_showUnlockLabel(){ m_unlockLabel.p_visible2( true ); }
	/**
	 * A negative wordIndex searches every word for the input; otherwise the input must equal that
	 * exact word. Returns null when nothing matches, or when the match is word 3 while it is still
	 * locked. On success it returns a fresh copy of that word's syllables.
	 */
	public final c_StringArrayList p_checkIfSolved( String input, int wordIndex ){
	 	c_StringArrayList syllCopy = null;
		//if -1 search for the match, otherwise check if matches the key:
		if( wordIndex < 0 ){
			wordIndex = m_wordData.p_findMatch( input );
		}else{
			if( m_wordData.m_words[wordIndex].compareTo( input ) != 0 ) return syllCopy;
		}
		if( wordIndex >= 0 && ((wordIndex != 3) || (m_wordData.p_isCommonWordUnlocked())) ){
			// Status 1 marks the word as solved before the tile redraws and the scene is told.
			m_wordData.m_status[wordIndex] = 1;
			p_getTile( wordIndex ).p_updateWordLine();
			syllCopy = ( new c_StringArrayList() ).m_StringArrayList_new();
			syllCopy.p_AddAll( m_wordData.m_syllables[wordIndex] );
			bb_std_lang.as( c_WordScene.class, p_scene() ).p_onWordSolved( m_wordData, wordIndex );
			p_updateAfterDataChange();
		}
		return syllCopy;
	}
	/**
	 * Candidates are words 0..2, plus word 3 once it is unlocked. One wrap-around pass from a
	 * random start records the first unsolved word with no purchases ("unknown") and the first
	 * unsolved word that is partly purchased ("known"). A whole-word reveal prefers unknown; a
	 * single-syllable reveal prefers known. Returns the word data, or null when no word qualifies.
	 */
	public final c_WordData p_revealSyllables( boolean revealWholeWord ){
		//first look for a field that is completely unknown:
		int upperLimit = 3;
		
		if( m_wordData.p_isCommonWordUnlocked() ) upperLimit+=1;
		int index = (int)bb_random.g_Rnd3( upperLimit  );
		int wordCounter = 0;
		int unknownIndex = -1;
		int knownIndex = -1;
		do{
			//look for unknown:
			if( unknownIndex < 0 && (m_wordData.m_status[index] == 0) && (m_wordData.m_purchasedCount[index] == 0) ){
				unknownIndex = index;
			}
			//look for known:
			if( knownIndex < 0 && (m_wordData.m_status[index] == 0) && (m_wordData.m_purchasedCount[index] > 0) && (m_wordData.m_purchasedCount[index] < m_wordData.m_syllables[index].p_Size()) )
			{
				knownIndex = index;
			}
			index = bb_utilities.g_wrapNumber( index+1, 0, upperLimit-1 );
			wordCounter+=1;
		}while( wordCounter < upperLimit );
		
		int purchasedIndex = -1;
		int numberOfSyllables = 1;
		if( revealWholeWord ){
			numberOfSyllables = 0;
			if( unknownIndex >= 0 ){
				purchasedIndex = unknownIndex;
			}else if( knownIndex >= 0 ){
				purchasedIndex = knownIndex;
			}	
		}else{
			if( knownIndex >= 0 ){
				purchasedIndex = knownIndex;
			}else if( unknownIndex >= 0 ){
				purchasedIndex = unknownIndex;
			}
		}
		//buy one or more syllables:
		if( purchasedIndex >= 0 ){
			if( numberOfSyllables == 0 ){
				// Zero marks a whole-word reveal, which buys every remaining syllable: 3 syllables
				// with 1 already bought buys 2.
				numberOfSyllables = m_wordData.m_syllables[purchasedIndex].p_Size() - m_wordData.m_purchasedCount[purchasedIndex];
			}	
			for( int i=0; i<numberOfSyllables; i+=1 ){
				m_wordData.p_increasePurchaseCountFor( purchasedIndex );
			}
			p_getTile( purchasedIndex ).p_updateWordLine();	
			// Tests the purchased letters against that exact word, so buying the last syllable
			// solves the word.
			p_checkIfSolved( m_wordData.p_getPurchasedLetters( purchasedIndex ), purchasedIndex );
			return m_wordData;
		}
		return null;
	}
	
	/**
	 * Each pulse first shrinks the button to 10% of its standard size, then scales it by 10 over
	 * 500. The shrink is measured from the current height, so a standard height of 60 always gives
	 * 6 and then returns to 60, even if the previous pulse had not finished.
	 */
	public final void p_onActionComplete( c_Action action, c_Node2d deliveringActor ){
		if( action == m_pulseTimer ){
			m_helpButton.p_resizeBy2( .10f*m_stdHelpButtonSize/m_helpButton.p_height(), true, true );
			m_helpButton.p_addAction( (new c_ScaleAction()).m_ScaleAction_new( m_helpButton, 10.f, 500, null, 23 ) );
		}else if( action == m_initialDelayTimer ){
			// Once the delay ends, the pulse timer is added and one pulse runs straight away.
			p_addAction( m_pulseTimer );
			p_onActionComplete( m_pulseTimer, deliveringActor );
		}
	}
}
