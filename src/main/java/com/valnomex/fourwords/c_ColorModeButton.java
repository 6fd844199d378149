/*
 * A sprite button that switches between day and night mode. A tap inside flips the global night
 * flag, saves it as the "nightMode" preference and swaps the icon. It then tells the title scene
 * to recolor. The icon shows the mode a tap switches to, so night mode shows mode_day.png.
 */
package com.valnomex.fourwords;

class c_ColorModeButton extends c_Sprite implements c_IUserInputReceiver
{
	public final c_ColorModeButton m_ColorModeButton_new(){
		super.m_Sprite_new3();
		p_updateColors();
		p_changeImage();
		return this;
	}
	public final void p_updateColors(){
		if(c_ImageManager.m_isNightMode){
			p_setColor2(c_ImageManager.m_COLOR_N_K4);
		}else{
			p_setColor2(c_ImageManager.m_COLOR_MD_K4);
		}
	}
	public final void p_changeImage(){
		if(c_ImageManager.m_isNightMode){
			p_setImage(c_ImageManager.m_getCached("mode_day.png",1),true,true);
		}else{
			p_setImage(c_ImageManager.m_getCached("mode_night.png",1),true,true);
		}
	}
	public final void p_setModeImage(){
		// The height is read before the image swap, so the new icon is scaled to the old height.
		float t_h=p_height();
		p_changeImage();
		p_resizeBy2(t_h/p_height(),true,true);
	}
	public final boolean p_receiveInput(){
		if(!p_visible()){
			return false;
		}
		if(bb_input.g_TouchHit(0)!=0 && p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			bb_director.g_soundManager.p_playSound(0,-1);
			c_ImageManager.m_setNightMode(!c_ImageManager.m_isNightMode);
			bb_director.g_sharedPreferences.p_AddPrim("nightMode",c_ImageManager.m_isNightMode);
			bb_director.g_sharedPreferences.p_commit();
			p_setModeImage();
			bb_std_lang.as(c_TitleScene.class,p_scene()).p_updateColors();
			// After the switch, the shared color index is checked against the current palette
			// length and changed if it no longer fits.
			if(c_Tile.m_colorIndex>=bb_std_lang.length(c_ImageManager.m_PALETTE)){
				c_Tile.m_changeColorIndex();
			}
		}else{
			return false;
		}
		return true;
	}
}
