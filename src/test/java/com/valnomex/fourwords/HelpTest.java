/*
 * Tests the level's help dialog through real touches and keys. Opening it hides the help button
 * and shows the shade; an option is charged only when it changes something; an option the coins
 * don't cover is disabled; the X or a key closes it with no charge; and reveal picks particular
 * words. openHelp enters the level first when the title is showing. closed waits out the hide
 * animation, then checks that the dialog, button, shade and both coin readings agree.
 */
package com.valnomex.fourwords;

import static android.view.KeyEvent.*;
import static org.junit.Assert.*;

import org.junit.Test;

public class HelpTest extends GameDriver{
	c_PicArea pics(){
		return word().m_picArea;
	}

	c_PictureHelpDialog openHelp(){
		if(bb_director.g_scene instanceof c_TitleScene){
			tap(title().m_playButton);
		}
		tap(pics().m_helpButton);
		wait(300);
		return word().m_helpDialog;
	}

	void closed(int coins){
		wait(300);
		assertFalse(word().m_helpDialog.p_visible());
		assertTrue(pics().m_helpButton.p_visible());
		assertFalse(word().m_picShade.p_visible());
		assertEquals(coins,c_Data.m_getCoinCount());
		assertEquals(coins,word().m_coinCounter.p_value2());
	}

	@Test
	public void theHelpButtonPulsesAfterThreeSecondsThenEveryTen(){
		tap(title().m_playButton);
		c_Node2d button=pics().m_helpButton;
		float size=pics().m_stdHelpButtonSize;
		// The tap costs 32 ms. At about 2.9 s the button is still its standard height, by about
		// 3.1 s it has shrunk below 90%, and about 0.6 s later it is back. The next pulse is
		// checked just before and just after 13 s.
		wait(2900);
		assertEquals(size,button.p_height(),.01f);
		wait(200);
		assertTrue(button.p_height()<.9f*size);
		wait(600);
		assertEquals(size,button.p_height(),.01f);
		wait(9200);
		assertEquals(size,button.p_height(),.01f);
		wait(200);
		assertTrue(button.p_height()<.9f*size);
	}

	@Test
	public void aChosenOptionIsChargedOnlyWhenItChangesSomething(){
		// A fresh game has 50 coins (see the X test), so this starts at 150. After the taps below
		// it holds 90, and the common tile's lock is gone.
		c_Data.m_addCoins(100);
		c_PictureHelpDialog dialog=openHelp();
		assertFalse(pics().m_helpButton.p_visible());
		assertTrue(word().m_picShade.p_visible());
		tap(dialog.m_buttons[2]);
		tap(dialog.m_buttons[0]);
		closed(90);
		assertFalse(pics().p_getTile(3).m_lock.p_visible());
		// The common word is already open, so option 2 changes nothing and the coins stay at 90.
		tap(openHelp().m_buttons[2]);
		closed(90);
		// Option 1 costs 25 here (90 to 65) and solves one whole word, so exactly one status entry
		// is set.
		tap(openHelp().m_buttons[1]);
		closed(65);
		int[] status=word().m_picArea.m_wordData.m_status;
		assertEquals(1,status[0]+status[1]+status[2]+status[3]);
	}

	@Test
	public void anOptionTheCoinsDoNotCoverIsDisabled(){
		c_PictureHelpDialog dialog=openHelp();
		assertFalse(dialog.m_buttons[2].m_isEnabled);
		tap(dialog.m_buttons[1]);
		closed(25);
		// The scene keeps a single dialog, so the reference from the first open still points at
		// the reopened one.
		openHelp();
		assertFalse(dialog.m_buttons[1].m_isEnabled);
		tap(dialog.m_buttons[1]);
		wait(300);
		assertTrue(dialog.p_visible());
		assertEquals(25,c_Data.m_getCoinCount());
	}

	@Test
	public void theXClosesWithNoChoiceAndAReopenDuringTheHideStillShows(){
		c_PictureHelpDialog dialog=openHelp();
		tap(dialog.m_exitButton);
		closed(50);
		// p_show is driven directly. A show issued 100 ms into a hide still leaves the dialog
		// visible once it settles.
		dialog.p_show(true);
		wait(300);
		dialog.p_show(false);
		wait(100);
		dialog.p_show(true);
		wait(400);
		assertTrue(dialog.p_visible());
	}

	@Test
	public void backEscapeOrTheJoystickCloseWithNoChoice(){
		// Back, Escape and the gamepad Select key each close the dialog without a choice, so the
		// coins stay at 50.
		for(int key:new int[]{KEYCODE_BACK,KEYCODE_ESCAPE,KEYCODE_BUTTON_SELECT}){
			openHelp();
			key(key);
			closed(50);
		}
	}

	@Test
	public void revealPrefersAPartlyBoughtWordForASyllableAndAnUntouchedOneForAWord(){
		tap(title().m_playButton);
		c_WordData data=word().m_picArea.m_wordData;
		// Marking word 0 as partly bought makes it the target of a one-syllable reveal, which
		// raises it from 1 to 2 and leaves the others at 0.
		data.m_purchasedCount[0]=1;
		assertSame(data,pics().p_revealSyllables(false));
		assertArrayEquals(new int[]{2,0,0,0},data.m_purchasedCount);
		// A whole-word reveal leaves word 0's count alone and solves exactly one of words 1 and 2.
		pics().p_revealSyllables(true);
		assertEquals(2,data.m_purchasedCount[0]);
		assertEquals(1,data.m_status[1]+data.m_status[2]);
		// With every word solved nothing can be revealed, so both calls return null, which
		// p_onButtonPressed treats as no change and no charge.
		java.util.Arrays.fill(data.m_status,1);
		assertNull(pics().p_revealSyllables(false));
		assertNull(pics().p_revealSyllables(true));
	}
}
