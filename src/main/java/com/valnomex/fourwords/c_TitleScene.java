/*
 * Builds the title screen on the device-sized scene. The constructor places the mode button, the
 * play button and a carousel with one numbered tile per level from c_Data. Taps on a level come
 * back through p_onCarouselTileTap. Both that path and the play button call p_openLevel, which
 * replaces bb_director.g_scene, so the next frame drives the new c_WordScene.
 */
package com.valnomex.fourwords;

/**
 * The title: play button, night/day button and the carousel of levels.
 */
class c_TitleScene extends c_Scene implements c_ICarouselCallback{
	c_ColorModeButton m_modeButton=null;
	c_PlayButton m_playButton=null;
	c_Carousel m_carousel=null;
	public final c_TitleScene m_TitleScene_new(){
		super.m_Scene_new();
		float t_w=p_width();
		float t_h=p_height();
		m_modeButton=new c_ColorModeButton().m_ColorModeButton_new();
		// Scales the mode button, with its children, to 8% of the screen height.
		m_modeButton.p_resizeBy2(.08f*t_h/m_modeButton.p_height(),true,true);
		m_modeButton.p_setPosition(.88f*t_w,.07f*t_h);
		p_addChild(m_modeButton);
		m_playButton=new c_PlayButton().m_PlayButton_new(c_TextManager.m_play[c_Data.m_language],.3f*t_h);
		m_playButton.p_setPosition(.5f*t_w,.38f*t_h);
		p_addChild(m_playButton);
		m_carousel=new c_Carousel().m_Carousel_new(0,this,.8f*t_w,.2f*t_h,false);
		m_carousel.p_setPosition(.5f*t_w,.75f*t_h);
		p_addChild(m_carousel);
		c_WordData[] t_levels=c_Data.m_getLevels();
		for(int t_i=0;t_i<t_levels.length;t_i+=1){
			// Tiles are square, with their side equal to the carousel's height.
			c_Tile t_tile=new c_Tile().m_Tile_new(String.valueOf(t_i+1),m_carousel.p_height());
			// Tile i is level i+1. With 3 levels unlocked, tiles 0 to 2 are opaque and later ones
			// are at 0.4 alpha.
			t_tile.p_setAlpha(t_i<c_Data.m_getUnlockedLevels()?1.0f:.4f,true);
			m_carousel.p_addTile(t_tile);
			// m_colorIndex is static and wraps, so each tile takes the next palette colour, and
			// the next scene continues from where this loop stopped.
			c_Tile.m_changeColorIndex();
		}
		// The arrows go in at depth 1, so they sort above the tiles, which were added at depth 0.
		m_carousel.m_backArrow=p_addArrow(.0f,"arrow_back.png");
		m_carousel.m_forwardArrow=p_addArrow(1.0f,"arrow_forward.png");
		// The scroll position is set only after the tiles and arrows exist.
		m_carousel.p_setScrollPosition(.0f);
		p_updateColors();
		return this;
	}
	public final c_Sprite p_addArrow(float t_side,String t_image){
		c_Sprite t_arrow=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached(t_image,1));
		t_arrow.p_resizeBy2(.4f*m_carousel.p_height()/t_arrow.p_height(),true,true);
		t_arrow.p_setAnchorPoint(t_side,.5f);
		// A side of 0 puts the arrow's left edge at the carousel's left. A side of 1 puts its
		// right edge at the right.
		t_arrow.p_setPosition(t_side*m_carousel.p_width(),.5f*m_carousel.p_height());
		m_carousel.p_addChild2(t_arrow,1);
		return t_arrow;
	}
	public final void p_updateColors(){
		p_setColor2(c_ImageManager.m_isNightMode?c_ImageManager.m_COLOR_MD_K2:c_ImageManager.m_COLOR_GREY_248);
		m_modeButton.p_updateColors();
		m_playButton.p_updateColors();
	}
	public final void p_openLevel(int t_level){
		bb_director.g_soundManager.p_playSound(0,-1);
		bb_director.g_scene=new c_WordScene().m_WordScene_new(t_level);
	}
	public final void p_onCarouselTileTap(int t_id,c_Node2d t_tile,float t_x,float t_y){
		// The level is the tile's position in the carousel plus one.
		int t_level=m_carousel.m_tiles.indexOf(t_tile)+1;
		if(t_level<=c_Data.m_getUnlockedLevels()){
			p_openLevel(t_level);
		}
	}
	/**
	 * Back finishes the activity; a tap on the play button opens the highest unlocked level.
	 */
	public final boolean p_receiveInput(){
		// Consuming Back here leaves nothing for g_frame's own clear.
		if(bb_director.g_activity.p_isBackPressed(true)){
			bb_director.g_activity.finish();
			return true;
		}
		// Short-circuiting means at most one of the two takes the tap, and the mode button is
		// asked first.
		if(m_modeButton.p_receiveInput() || m_carousel.p_receiveInput()){
			return true;
		}
		// The play button is checked only when neither control above used the touch.
		if(bb_input.g_TouchHit(0)!=0 && m_playButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			p_openLevel(c_Data.m_getUnlockedLevels());
			return true;
		}
		return false;
	}
}
