/*
 * Plays level 1 through the UI: clue tiles and zoom, spelling from syllable tiles, the common word
 * unlocking level 2, the coin counter's width, and Back or Escape leaving the level. For each
 * syllable, spell taps the first tile in the tile area whose text matches. It skips a syllable
 * that no tile shows, so it depends on which tiles are still present.
 */
package com.valnomex.fourwords;

import static android.view.KeyEvent.*;
import static org.junit.Assert.*;

import org.junit.Test;

public class WordTest extends GameDriver{
	void open(){
		tap(title().m_playButton);
	}

	void spell(String... syllables){
		for(String syllable:syllables){
			for(c_Node2d tile:word().m_tileArea.m_tiles){
				if(((c_Tile)tile).m_text.equals(syllable)){
					tap(tile);
					break;
				}
			}
		}
	}

	@Test
	public void clueTilesShowPhotosAndALockedCommonWordFromARandomStart(){
		open();
		c_ClueTile[] tiles=word().m_picArea.m_tiles;
		int start=0;
		// The clue tiles start from a random slot, so the test finds word 0 and checks the others
		// in order around the four slots.
		while(tiles[start].m_wordIndex!=0){
			start+=1;
		}
		for(int k=0;k<4;k+=1){
			c_ClueTile tile=tiles[(start+k)%4];
			assertEquals(k,tile.m_wordIndex);
			// Only the three ordinary words show photos; the common word's tile (index 3) shows
			// its lock instead.
			assertEquals(k<3,tile.m_photo!=null && tile.m_photo.m_image!=null);
			assertEquals(k==3,tile.m_lock.p_visible());
			assertFalse(tile.m_commonLabel.p_visible());
		}
	}

	@Test
	public void aPhotoZoomsToTheCentreAndBackOnATapEscapeJoystickOrBack(){
		open();
		c_ClueTile tile=word().m_picArea.p_getTile(0);
		float x=tile.p_x(),y=tile.p_y(),size=tile.p_height();
		// 0 stands for a tap on the tile; the other values are key codes that must also close the
		// zoom.
		for(int key:new int[]{0,KEYCODE_ESCAPE,KEYCODE_BUTTON_SELECT,KEYCODE_BACK}){
			tap(tile);
			wait(300);
			assertEquals(1,tile.m_state);
			assertSame(word(),tile.m_parent);
			// While zoomed, the tile is reparented to the scene and centred at half of a 320×470
			// screen.
			assertEquals(160,tile.p_x(),.01f);
			assertEquals(235,tile.p_y(),.01f);
			assertEquals(282,tile.p_height(),.01f);
			assertTrue(word().m_picShade.p_visible());
			if(key==0){
				tap(tile);
			}else{
				key(key);
			}
			wait(300);
			assertEquals(0,tile.m_state);
			assertSame(word().m_picArea.m_tileContainer,tile.m_parent);
			assertEquals(x,tile.p_x(),.01f);
			assertEquals(y,tile.p_y(),.01f);
			assertEquals(size,tile.p_height(),.01f);
			assertFalse(word().m_picShade.p_visible());
		}
	}

	@Test
	public void spellingAWordSolvesItAndAWrongAnswerClearsItself(){
		open();
		c_TileArea area=word().m_tileArea;
		// Tapping HON twice leaves nothing selected.
		spell("HON","HON");
		assertTrue(area.m_selected.isEmpty());
		spell("HON","SUN");
		assertEquals(2,area.m_selected.p_Size());
		// A wrong three-syllable answer clears itself.
		spell("FLOW");
		assertTrue(area.m_selected.isEmpty());
		// SUN-FLOW-ER solves word 0, and the reward takes the coins from 50 to 55. Its three tiles
		// are removed from the ten, leaving 7 both in the list and among the children.
		spell("SUN","FLOW","ER");
		assertEquals(1,word().m_picArea.m_wordData.m_status[0]);
		assertEquals("SUNFLOWER",word().m_picArea.p_getTile(0).m_wordLine.m_text);
		assertTrue(word().m_picArea.p_getTile(0).m_wordBg.p_visible());
		assertEquals(55,c_Data.m_getCoinCount());
		assertEquals(7,area.m_tiles.p_Size());
		assertEquals(7,area.m_children.size());
	}

	@Test
	public void theCommonWordOpensAfterTheOthersAndCompletesTheLevel(){
		open();
		c_ClueTile common=word().m_picArea.p_getTile(3);
		// Spelling YEL-LOW while the common word is locked solves nothing.
		spell("YEL","LOW","HON");
		assertEquals(0,word().m_picArea.m_wordData.m_status[3]);
		// Solving the other three words unlocks the common word. The tile area's limit becomes
		// YEL-LOW's 2 syllables, and the level isn't complete yet.
		spell("SUN","FLOW","ER","HON","EY","BAN","A","NA");
		assertFalse(common.m_lock.p_visible());
		assertTrue(common.m_commonLabel.p_visible());
		assertEquals(2,word().m_tileArea.m_maxSyllables);
		assertFalse(word().m_picArea.m_unlockLabel.p_visible());
		// Solving index 3 unlocks level 2 and shows the unlock label.
		spell("YEL","LOW");
		assertEquals(1,word().m_picArea.m_wordData.m_status[3]);
		assertEquals(2,c_Data.m_getUnlockedLevels());
		assertTrue(word().m_picArea.m_unlockLabel.p_visible());
	}

	@Test
	public void theCoinCounterShowsTheCountAndWidensWithItsDigits(){
		// 945 plus the starting 50 gives 995, and HON-EY's reward of 5 makes 1000. The counter
		// widens by one digit, a quarter of its new four-digit width.
		c_Data.m_addCoins(945);
		open();
		c_CoinCounter counter=word().m_coinCounter;
		assertEquals(995,counter.p_value2());
		float width=counter.p_width();
		spell("HON","EY");
		assertEquals(1000,counter.p_value2());
		assertEquals(width+counter.m_counter.p_width()/4,counter.p_width(),.01f);
	}

	@Test
	public void backOrEscapeReturnsToTheTitle(){
		// On a level, Back and Escape return to the title and, unlike Back on the title, leave the
		// activity running.
		open();
		key(KEYCODE_BACK);
		assertTrue(bb_director.g_scene instanceof c_TitleScene);
		open();
		key(KEYCODE_ESCAPE);
		assertTrue(bb_director.g_scene instanceof c_TitleScene);
		assertFalse(game.isFinishing());
	}
}
