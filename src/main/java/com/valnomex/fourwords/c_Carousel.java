/*
 * Shows a row or column of tiles inside a fixed-size node and lets the user drag or flick through
 * them. Tiles go into an inner scroll layer, and that layer's x or y is the scroll offset. Each
 * added tile recomputes a back limit and a forward limit, and the offset is clamped between them.
 * receiveInput follows one touch from press to release: a drag moves the layer, and a release
 * either starts the friction action or reports a tap on a tile to the callback. When the friction
 * action finishes, onActionComplete updates the arrows.
 */
package com.valnomex.fourwords;

class c_Carousel extends c_Node2d implements c_IUserInputReceiver, c_IActionCallback
{
	boolean m_isVertical=false;
	int m_id=0;
	c_ICarouselCallback m_callback=null;
	c_Node2d m_scrollLayer=null;
	c_AccelerateAction m_friction=null;
	float m_speedThreshold=.0f;
	c_ArrayList4 m_tiles=new c_ArrayList4().m_ArrayList_new();
	float m_scrollLimitExtension=.0f;
	float m_forwardScrollLimit=.0f;
	float m_backScrollLimit=.0f;
	c_Sprite m_backArrow=null;
	c_Sprite m_forwardArrow=null;
	boolean m_enabled=true;
	public final c_Carousel m_Carousel_new(int t_id,c_ICarouselCallback t_callback,float t_carouselWidth,float t_carouselHeight,boolean t_isVertical){
		super.m_Node2d_new();
		this.m_isVertical=t_isVertical;
		this.m_id=t_id;
		this.m_callback=t_callback;
		p_setSize(t_carouselWidth,t_carouselHeight,true,true);
		this.m_scrollLayer=new c_Node2d().m_Node2d_new();
		this.m_scrollLayer.p_setSize(1.0f,1.0f,true,true);
		this.m_scrollLayer.p_setAnchorPoint(.0f,.0f);
		this.m_scrollLayer.p_setPosition(.0f,.0f);
		p_addChild(this.m_scrollLayer);
		this.m_friction=new c_AccelerateAction().m_AccelerateAction_new(.0f,.0f,this);
		// Minimum release speed for a flick is 5% of the screen diagonal per second; on a
		// 1080x1920 screen the diagonal is about 2203, so the threshold is about 110 px/s.
		this.m_speedThreshold=(float)Math.sqrt(bb_app.g_DeviceHeight()*bb_app.g_DeviceHeight()+bb_app.g_DeviceWidth()*bb_app.g_DeviceWidth())*0.05f;
		return this;
	}
	public final c_Carousel m_Carousel_new2(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * The forward limit is the extension past zero, and the back limit is the offset that puts the
	 * far edge of the last tile at the carousel edge, minus the extension; with width 500, four
	 * 200-wide tiles and extension 0, back = 500-800 = -300, while two tiles give 100, which is
	 * pulled down to the forward limit so nothing scrolls.
	 */
	public final void p_updateScrollLimits(float t_tileSize){
		m_forwardScrollLimit=m_scrollLimitExtension;
		if(m_isVertical){
			m_backScrollLimit=p_height()-m_tiles.p_Size()*t_tileSize-m_scrollLimitExtension;
		}else{
			m_backScrollLimit=p_width()-m_tiles.p_Size()*t_tileSize-m_scrollLimitExtension;
		}
		if(m_backScrollLimit>m_forwardScrollLimit){
			m_backScrollLimit=m_forwardScrollLimit;
		}
	}
	public final void p_addTile(c_Node2d t_tile){
		t_tile.p_setAnchorPoint(.0f,.0f);
		if(m_isVertical){
			// Each tile is placed at its own size times the count of earlier tiles, so the layout
			// and the limits assume tiles of equal size.
			t_tile.p_setPosition(0.0f,t_tile.p_height()*m_tiles.p_Size());
		}else{
			t_tile.p_setPosition(t_tile.p_width()*m_tiles.p_Size(),0.0f);
		}
		// The tile joins the list before the limits are recomputed, so the count used there
		// includes it.
		m_tiles.p_Add2(t_tile);
		m_scrollLayer.p_addChild(t_tile);
		if(m_isVertical){
			p_updateScrollLimits(t_tile.p_height());
		}else{
			p_updateScrollLimits(t_tile.p_width());
		}
	}
	public final float p_getScrollPosition(){
		if(m_isVertical){
			return m_scrollLayer.p_y();
		}else{
			return m_scrollLayer.p_x();
		}
	}
	/**
	 * The back arrow shows while the offset is below the forward limit, and the forward arrow
	 * shows while it is above the back limit.
	 */
	public final void p_setArrowVisibility(float t_pos){
		if(m_backArrow!=null){
			m_backArrow.p_visible2(t_pos<m_forwardScrollLimit);
		}
		if(m_forwardArrow!=null){
			m_forwardArrow.p_visible2(t_pos>m_backScrollLimit);
		}
	}
	public final void p_setScrollPosition(float t_scrollPosition){
		// Every drag goes through this clamp; with limits -300 and 0, a requested -450 becomes
		// -300.
		float t_newScrollPosition=bb_math.g_Clamp2(t_scrollPosition,m_backScrollLimit,m_forwardScrollLimit);
		if(m_isVertical){
			m_scrollLayer.p_setPosition(m_scrollLayer.p_x(),t_newScrollPosition);
		}else{
			m_scrollLayer.p_setPosition(t_newScrollPosition,m_scrollLayer.p_y());
		}
		p_setArrowVisibility(t_newScrollPosition);
	}
	boolean m_hadTouch=false;
	float m_downX=.0f;
	float m_downY=.0f;
	int m_downMs=0;
	float m_lastDownX=.0f;
	float m_lastDownY=.0f;
	/**
	 * The last two drag samples are kept so the release speed can be measured over the final
	 * segment of the drag.
	 */
	float m_prevDownX=.0f;
	float m_prevDownY=.0f;
	int m_lastDownMs=0;
	int m_prevDownMs=0;
	boolean m_moveDetected=false;
	float m_scrollLayerPos=.0f;
	float m_slowdownTime=1.5f;
	public final void p_returnTileTap(c_Node2d t_tile,float t_touchX,float t_touchY){
		m_callback.p_onCarouselTileTap(m_id,t_tile,t_touchX,t_touchY);
	}
	public final boolean p_receiveInput(){
		if(!p_visible() || !m_enabled){
			return false;
		}
		float t_touchX=bb_input.g_TouchX(0);
		float t_touchY=bb_input.g_TouchY(0);
		// A press outside the carousel is not recorded, so m_hadTouch stays false and the later
		// move and release events of that touch are ignored.
		if(bb_input.g_TouchHit(0)!=0){
			if(!p_containsPoint(t_touchX,t_touchY)){
				return false;
			}
			m_hadTouch=true;
			m_downX=t_touchX;
			m_downY=t_touchY;
			m_downMs=bb_app.g_Millisecs();
			m_lastDownX=m_downX;
			m_lastDownY=m_downY;
			m_prevDownX=m_downX;
			m_prevDownY=m_downY;
			m_lastDownMs=m_downMs;
			m_prevDownMs=m_downMs;
			m_moveDetected=false;
			// Removing the friction stops a running flick, so the finger picks up the layer where
			// it currently is.
			m_scrollLayer.p_removeAction(m_friction);
			if(m_isVertical){
				m_scrollLayerPos=m_scrollLayer.p_y();
			}else{
				m_scrollLayerPos=m_scrollLayer.p_x();
			}
			return true;
		}
		if(!m_hadTouch) {
			return false;
		}
		if(bb_input.g_TouchDown(0)!=0){
			float t_dX=t_touchX-m_downX;
			float t_dY=t_touchY-m_downY;
			// Only movement along the scroll axis counts, and once the threshold is passed the
			// drag stays active until release.
			if(!m_moveDetected &&
				(!m_isVertical && bb_math.g_Abs2(t_dX)>bb_director.g_scrollThreshold
				|| m_isVertical && bb_math.g_Abs2(t_dY)>bb_director.g_scrollThreshold)
			){
				m_moveDetected=true;
			}
			if(m_moveDetected){
				if(m_isVertical){
					// The offset is the start position plus the total finger travel, not a sum of
					// steps, so time spent clamped at a limit adds no drift.
					p_setScrollPosition(m_scrollLayerPos+t_dY);
					m_prevDownY=m_lastDownY;
					m_prevDownMs=m_lastDownMs;
					m_lastDownY=t_touchY;
					m_lastDownMs=bb_app.g_Millisecs();
				}else{
					p_setScrollPosition(m_scrollLayerPos+t_dX);
					m_prevDownX=m_lastDownX;
					m_prevDownMs=m_lastDownMs;
					m_lastDownX=t_touchX;
					m_lastDownMs=bb_app.g_Millisecs();
				}
			}
			return m_moveDetected;
		}else{
			if(m_moveDetected){
				// dtSec is the time since the press and dtSecLast the time since the older sample,
				// so the flick test uses recent speed while the launch speed is the whole-gesture
				// average; 300 px in 0.5 s gives 600 px/s and a deceleration of 400 px/s², which
				// stops it in 1.5 s.
				float t_dtSec=(bb_app.g_Millisecs()-m_downMs)/1000.0f;
				float t_dtSecLast=(bb_app.g_Millisecs()-m_prevDownMs)/1000.0f;
				if(m_isVertical){
					if(bb_math.g_Abs2(t_touchY-m_prevDownY)/t_dtSecLast>m_speedThreshold){
						m_scrollLayer.m_speed.m_x=0.0f;
						m_scrollLayer.m_speed.m_y=(t_touchY-m_downY)/t_dtSec;
						m_friction.p_init3(0.0f,-m_scrollLayer.m_speed.m_y/m_slowdownTime);
						float t_minSpeed=0.0f;
						// Zero is put on the side of the speed bounds opposite the motion, and the
						// other axis gets ±2e6.
						if(m_scrollLayer.m_speed.m_y<=0.0f){
							t_minSpeed=-2.0e+6f;
						}
						float t_maxSpeed=0.0f;
						if(m_scrollLayer.m_speed.m_y>0.0f){
							t_maxSpeed=2.0e+6f;
						}
						m_friction.p_setSpeedBounds(-2.0e+6f,t_minSpeed,2.0e+6f,t_maxSpeed);
						// The position bounds are the same scroll limits that dragging uses.
						m_friction.p_setPositionBounds(-2.0e+6f,m_backScrollLimit,2.0e+6f,m_forwardScrollLimit);
						m_scrollLayer.p_addAction(m_friction);
					}
				}else{
					if(bb_math.g_Abs2(t_touchX-m_prevDownX)/t_dtSecLast>m_speedThreshold){
						m_scrollLayer.m_speed.m_x=(t_touchX-m_downX)/t_dtSec;
						m_scrollLayer.m_speed.m_y=0.0f;
						m_friction.p_init3(-m_scrollLayer.m_speed.m_x/m_slowdownTime,0.0f);
						float t_minSpeedHorizontal=0.0f;
						if(m_scrollLayer.m_speed.m_x<=0.0f){
							t_minSpeedHorizontal=-2.0e+6f;
						}
						float t_maxSpeedHorizontal=0.0f;
						if(m_scrollLayer.m_speed.m_x>0.0f){
							t_maxSpeedHorizontal=2.0e+6f;
						}
						m_friction.p_setSpeedBounds(t_minSpeedHorizontal,-2.0e+6f,t_maxSpeedHorizontal,2.0e+6f);
						m_friction.p_setPositionBounds(m_backScrollLimit,-2.0e+6f,m_forwardScrollLimit,2.0e+6f);
						m_scrollLayer.p_addAction(m_friction);
					}
				}
			}else{
				// A release with no drag is a tap, and the first tile containing the release point
				// is reported.
				if(p_containsPoint(m_downX,m_downY)){
					for(int t_i=0;t_i<m_tiles.p_Size();t_i=t_i+1){
						c_Node2d t_tile=m_tiles.p_Get2(t_i);
						if(t_tile.p_containsPoint(t_touchX,t_touchY)){
							p_returnTileTap(t_tile,t_touchX,t_touchY);
							m_hadTouch=false;
							return true;
						}
					}
				}
			}
			// Any other release ends the touch, so the next event needs a fresh press.
			m_hadTouch=false;
		}
		return false;
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node){
		// The friction action moved the layer without going through setScrollPosition, so the
		// arrows are updated here.
		float t_scrollPosition=m_scrollLayer.p_x();
		if(m_isVertical){
			t_scrollPosition=m_scrollLayer.p_y();
		}
		p_setArrowVisibility(t_scrollPosition);
	}
}
