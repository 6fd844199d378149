/*
 * A square picture tile for one entry of a c_WordData: indices 0 to 2 show a loaded photo, and
 * index 3 shows the common label or a lock instead. initWith3 sets the palette color, the photo,
 * the lock state and how many letters the word strip reveals. changeState, polled for input, runs
 * a state machine: 0 resting in the pic area's tile container, 2 zooming in, 1 zoomed, 3 zooming
 * out. The move actions call onActionComplete, which steps 2 to 1 and 3 to 0. While zoomed, the
 * tile is a child of the scene and is recorded in zoomedInClueTile.
 */
package com.valnomex.fourwords;

class c_ClueTile extends c_Node2d implements c_IActionCallback
{
	float m_stdSize=0.0f;
	c_Sprite m_bg=null;
	c_Sprite m_wordBg=null;
	c_WordLine m_wordLine=null;
	c_Label m_commonLabel=null;
	c_Sprite m_lock=null;
	int m_wordIndex=0;
	c_WordData m_wordData=null;
	boolean m_isLocked=false;
	c_Sprite m_photo=null;
	int m_state=0;
	c_Point m_stdPositionScene=new c_Point().m_Point_new();
	c_Point m_stdPositionLocal=new c_Point().m_Point_new();
	public final c_ClueTile m_ClueTile_new(float t_size,int t_wordPos){
		super.m_Node2d_new();
		p_setSize(t_size,t_size,true,true);
		this.m_stdSize=t_size;
		c_Sprite t_border=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		// The border is 4% larger and sits at depth -1, so a rim of it shows around the
		// background.
		t_border.p_setSize(p_width()*1.04f,p_height()*1.04f,true,true);
		t_border.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild2(t_border,-1);
		this.m_bg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		this.m_bg.p_setSize(p_width(),p_height(),true,true);
		this.m_bg.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild2(this.m_bg,0);
		this.m_wordBg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_black.png",1));
		this.m_wordBg.p_setSize(t_size,0.2f*t_size,true,true);
		this.m_wordBg.p_setAlpha(0.5f,true);
		// The anchor y and the position both use t_wordPos, so 0 hangs the word strip from the top
		// edge and 1 stands it on the bottom edge.
		this.m_wordBg.p_setAnchorPoint(0.5f,t_wordPos);
		this.m_wordBg.p_setPosition(p_width()*0.5f,t_wordPos*t_size);
		this.m_wordBg.p_visible2(false);
		p_addChild2(this.m_wordBg,2);
		this.m_wordLine=new c_WordLine().m_WordLine_new(this.m_wordBg.p_width()*0.96f,this.m_wordBg.p_height()*0.9f);
		this.m_wordLine.p_setPosition(this.m_wordBg.p_width()*0.5f,this.m_wordBg.p_height()*0.5f);
		this.m_wordBg.p_addChild(this.m_wordLine);
		// The scale makes the label text about 15% of the tile size.
		this.m_commonLabel=new c_Label().m_Label_new(c_TextManager.m_whatCommon[c_Data.m_language],bb_.g_mediumFont,0.15f*t_size/bb_.g_mediumFont.p_GetFontHeight(),2,false,false,t_size*0.95f,0.0f);
		this.m_commonLabel.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(this.m_commonLabel);
		this.m_commonLabel.p_visible2(false);
		this.m_lock=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("lock.png",1));
		this.m_lock.p_resizeBy2(p_height()*0.35f/this.m_lock.p_height(),true,true);
		this.m_lock.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(this.m_lock);
		this.m_lock.p_visible2(false);
		return this;
	}
	public final c_ClueTile m_ClueTile_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_setLocked(boolean t_on){
		m_isLocked=t_on;
		// Only the index-3 tile shows the lock or the label; other tiles just store the flag.
		if(m_wordIndex==3){
			m_lock.p_visible2(m_isLocked);
			m_commonLabel.p_visible2(!m_isLocked);
		}
	}
	public final void p_initWith3(c_WordData t_wordData,int t_index){
		// The shared color index is clamped into the palette, so an out-of-range value still picks
		// a valid entry.
		int t_colorIndex=bb_math.g_Clamp(c_Tile.m_colorIndex,0,bb_std_lang.length(c_ImageManager.m_PALETTE)-1);
		m_bg.p_setColor2(c_ImageManager.m_PALETTE[t_colorIndex]);
		m_wordIndex=t_index;
		m_wordData=t_wordData;
		m_wordLine.p_initWith4(t_wordData.m_words[t_index],t_wordData.p_getPurchasedLetterCount(t_index));
		if(t_index==3){
			p_setLocked(!t_wordData.p_isCommonWordUnlocked());
			if(m_photo!=null){
				m_photo.p_visible2(false);
			}
		}else{
			p_setLocked(false);
			// The photo sprite is made once and reused by later calls through setImage; for index
			// 3 it is hidden, not removed.
			if(m_photo==null){
				m_photo=new c_Sprite().m_Sprite_new(bb_graphics.g_LoadImage(t_wordData.m_photoPaths[t_index],1,c_Image.m_DefaultFlags));
				m_photo.p_setPosition(p_width()*0.5f,p_height()*0.5f);
				p_addChild2(m_photo,1);
			}else{
				m_photo.p_visible2(true);
				m_photo.p_setImage(bb_graphics.g_LoadImage(t_wordData.m_photoPaths[t_index],1,c_Image.m_DefaultFlags),true,true);
			}
			m_photo.p_setSize(p_width(),p_height(),true,true);
		}
		// The strip shows only on an unlocked tile whose word is solved (status 1) or has
		// purchased letters.
		m_wordBg.p_visible2(!m_isLocked && (t_wordData.m_purchasedCount[t_index]>0 || t_wordData.m_status[t_index]==1));
		if(t_wordData.m_status[t_index]==1){
			m_wordLine.p_showLetters(t_wordData.m_words[t_index].length());
		}else{
			if(t_wordData.m_purchasedCount[t_index]>0){
				m_wordLine.p_showLetters(t_wordData.p_getPurchasedLetterCount(t_index));
			}
		}
	}
	public final void p_changeState(){
		// In states 2 and 3 the tile is animating, and neither branch reacts to input.
		if(m_state==1){
			// Zoomed in: a tap on the tile, Escape, the joystick button or Back zooms out again
			boolean t_dismiss=false;
			if(bb_input.g_TouchHit(0)!=0 && p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				t_dismiss=true;
			}
			if(!t_dismiss && bb_input.g_KeyHit(27)!=0){
				t_dismiss=true;
			}
			if(!t_dismiss && bb_input.g_JoyHit(6,0)!=0){
				t_dismiss=true;
			}
			if(!t_dismiss && bb_director.g_activity.p_isBackPressed(false)){
				t_dismiss=true;
			}
			if(t_dismiss){
				m_state=3;
				// Scaling by stdSize over the current height returns the tile to its resting size.
				// Only the move action gets this as its callback, so each transition completes
				// once, when the move ends.
				p_addAction(new c_ScaleAction().m_ScaleAction_new(this,m_stdSize/p_height(),250,null,22));
				p_addAction(new c_MoveToAction().m_MoveToAction_new(this,m_stdPositionScene.m_x,m_stdPositionScene.m_y,bb_utilities.g_distanceBetween(m_stdPositionScene.m_x,m_stdPositionScene.m_y,p_x(),p_y())/0.25f,this));
				bb_std_lang.as(c_WordScene.class,p_scene()).m_picShade.p_show(false);
			}
		}else{
			if(m_state==0){
				if(bb_input.g_TouchHit(0)!=0 && p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					// The state is set to 2 before the actions start, so taps during the zoom are
					// ignored.
					m_state=2;
					m_stdPositionLocal.m_x=p_x();
					m_stdPositionLocal.m_y=p_y();
					c_PicArea t_picArea=bb_std_lang.as(c_WordScene.class,p_scene()).m_picArea;
					t_picArea.m_zoomedInClueTile=this;
					// The scene position of the centre is taken while the tile is still inside the
					// container, then reused as the target for zooming back out.
					c_Point t_scenePos=p_toScene(p_width()*0.5f,p_height()*0.5f);
					m_stdPositionScene.m_x=t_scenePos.m_x;
					m_stdPositionScene.m_y=t_scenePos.m_y;
					t_picArea.m_tileContainer.p_removeChild(this);
					p_setPosition(t_scenePos.m_x,t_scenePos.m_y);
					p_scene().p_addChild2(this,7);
					// The zoom target is the smaller of 60% of the scene height and 90% of its
					// width; on a 1080x1920 scene that is min(1152, 972) = 972, so a 200-high tile
					// scales by 4.86.
					p_addAction(new c_ScaleAction().m_ScaleAction_new(this,bb_math.g_Min2(p_scene().p_height()*0.6f,p_scene().p_width()*0.9f)/p_height(),250,null,23));
					float t_destX=p_scene().p_width()*0.5f;
					float t_destY=p_scene().p_height()*0.5f;
					p_addAction(new c_MoveToAction().m_MoveToAction_new(this,t_destX,t_destY,bb_utilities.g_distanceBetween(p_x(),p_y(),t_destX,t_destY)/0.25f,this));
					bb_std_lang.as(c_WordScene.class,p_scene()).m_picShade.p_show(true);
				}
			}
		}
	}
	/**
	 * Refreshes the strip after a purchase or a solve: a solved word shows all letters and the
	 * strip, otherwise only the purchased letters show.
	 */
	public final void p_updateWordLine(){
		m_wordBg.p_visible2(false);
		if(m_wordData.m_status[m_wordIndex]==1){
			m_wordLine.p_showLetters(m_wordData.m_words[m_wordIndex].length());
			m_wordBg.p_visible2(true);
		}else{
			m_wordLine.p_showLetters(m_wordData.p_getPurchasedLetterCount(m_wordIndex));
			m_wordBg.p_visible2(!m_isLocked && m_wordData.m_purchasedCount[m_wordIndex]>0);
		}
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node2d){
		if(m_state==2){
			m_state=1;
		}else{
			if(m_state==3){
				m_state=0;
				p_scene().p_removeChild(this);
				// The tile returns to its saved local position at depth 0 in the container.
				p_setPosition(m_stdPositionLocal.m_x,m_stdPositionLocal.m_y);
				c_PicArea t_picArea=bb_std_lang.as(c_WordScene.class,p_scene()).m_picArea;
				t_picArea.m_tileContainer.p_addChild2(this,0);
				t_picArea.m_zoomedInClueTile=null;
			}
		}
	}
}
