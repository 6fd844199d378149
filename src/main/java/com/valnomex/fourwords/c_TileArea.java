package com.valnomex.fourwords;

/**
 * The shuffled syllable tiles of the level's unsolved words in a grid. Taps select and deselect
 * them; the selection is the answer handed to the pic area.
 */
class c_TileArea extends c_Node2d implements c_IUserInputReceiver{
	int m_maxSyllables=0;
	c_ArrayList4 m_tiles=new c_ArrayList4().m_ArrayList_new();
	c_ArrayList4 m_selected=new c_ArrayList4().m_ArrayList_new();
	public final c_TileArea m_TileArea_new(float t_w,float t_h,c_WordData t_data){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		c_StringArrayList t_syllables=new c_StringArrayList().m_StringArrayList_new();
		for(int t_i=0;t_i<4;t_i+=1){
			if(t_data.m_status[t_i]==0){
				t_syllables.p_AddAll(t_data.m_syllables[t_i]);
			}
		}
		for(int t_i=t_syllables.p_Size()-1;t_i>0;t_i-=1){
			java.util.Collections.swap(t_syllables,t_i,(int)bb_random.g_Rnd3(t_i+1));
		}
		int t_columns=5;
		float t_cell=bb_math.g_Min2(t_w/t_columns,t_h/((t_syllables.p_Size()+t_columns-1)/t_columns));
		for(int t_i=0;t_i<t_syllables.p_Size();t_i+=1){
			c_Tile t_tile=new c_Tile().m_Tile_new(t_syllables.p_Get(t_i),.9f*t_cell);
			t_tile.p_setPosition((t_i%t_columns+.5f)*t_cell,(t_i/t_columns+.5f)*t_cell);
			m_tiles.p_Add2(t_tile);
			p_addChild(t_tile);
		}
		return this;
	}
	public final void p_clearSelection(){
		for(c_Node2d t_tile:m_selected){
			t_tile.p_setAlpha(1.0f,true);
		}
		m_selected.clear();
	}
	/**
	 * A wrong answer is cleared once it has as many syllables as the longest open word.
	 */
	public final boolean p_receiveInput(){
		if(bb_input.g_TouchHit(0)==0){
			return false;
		}
		for(c_Node2d t_tile:m_tiles){
			if(t_tile.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0,-1);
				if(m_selected.remove(t_tile)){
					t_tile.p_setAlpha(1.0f,true);
					return true;
				}
				m_selected.p_Add2(t_tile);
				t_tile.p_setAlpha(.5f,true);
				String t_answer="";
				for(c_Node2d t_selected:m_selected){
					t_answer+=((c_Tile)t_selected).m_text;
				}
				if(bb_std_lang.as(c_WordScene.class,p_scene()).m_picArea.p_checkIfSolved(t_answer,-1)==null && m_selected.p_Size()>=m_maxSyllables){
					p_clearSelection();
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Takes away one tile for each syllable of a solved word, selected ones first.
	 */
	public final void p_removeSyllables(c_StringArrayList t_syllables){
		for(String t_syllable:t_syllables){
			c_Node2d t_found=null;
			for(c_ArrayList4 t_list:new c_ArrayList4[]{m_selected,m_tiles}){
				for(c_Node2d t_tile:t_list){
					if(t_found==null && ((c_Tile)t_tile).m_text.equals(t_syllable)){
						t_found=t_tile;
					}
				}
			}
			m_selected.remove(t_found);
			m_tiles.remove(t_found);
			p_removeChild(t_found);
		}
		p_clearSelection();
	}
}
