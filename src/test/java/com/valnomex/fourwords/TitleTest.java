/*
 * Drives the title scene: the day/night button and its persistence across a relaunch; the
 * carousel's drag, fling, limits and arrows; taps on level tiles; Play; and Back. ROW is the y
 * coordinate on the carousel's tile row used by every drag and tap.
 */
package com.valnomex.fourwords;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;

import android.view.KeyEvent;
import org.junit.Test;
import org.robolectric.Robolectric;

public class TitleTest extends GameDriver{
	static final float ROW=352;

	float scroll(){
		return title().m_carousel.p_getScrollPosition();
	}

	void arrows(boolean back,boolean forward){
		assertEquals(back,title().m_carousel.m_backArrow.p_visible());
		assertEquals(forward,title().m_carousel.m_forwardArrow.p_visible());
	}

	@Test
	public void modeButtonFlipsSavesRecoloursAndIsRestored(){
		// A non-zero colour index makes it visible that toggling the mode resets it to 0.
		c_Tile.m_colorIndex=7;
		c_ColorModeButton button=title().m_modeButton;
		float height=button.p_height();
		tap(button);
		assertTrue(c_ImageManager.m_isNightMode);
		assertSame(c_ImageManager.m_getCached("mode_day.png",1),button.m_image);
		assertEquals(height,button.p_height(),.01f);
		assertEquals(c_ImageManager.m_COLOR_N_K1,title().m_playButton.m_gamepad.m_color);
		assertEquals(0,c_Tile.m_colorIndex);
		assertEquals(0,bb_director.g_soundManager.m_lastSound);
		// Clearing night mode in memory and then relaunching shows the mode is restored from saved
		// data, not from the static.
		c_ImageManager.m_setNightMode(false);
		Robolectric.buildActivity(MonkeyGame.class).setup();
		assertTrue(c_ImageManager.m_isNightMode);
	}

	@Test
	public void dragScrollsWithinItsLimitsAndTheArrowsFollow(){
		arrows(false,true);
		// A 100 px drag to the left scrolls to -100 and brings in the back arrow.
		touch(ACTION_DOWN,250,ROW);
		touch(ACTION_MOVE,150,ROW);
		assertEquals(-100,scroll(),.01f);
		arrows(true,true);
		// Dragging far past the end clamps at m_backScrollLimit. Pausing before the release leaves
		// no scroll action running, and the forward arrow hides.
		touch(ACTION_MOVE,-200,ROW);
		wait(100);
		touch(ACTION_UP,-200,ROW);
		assertEquals(title().m_carousel.m_backScrollLimit,scroll(),.01f);
		arrows(true,false);
		assertTrue(title().m_carousel.m_scrollLayer.m_actions.isEmpty());
	}

	@Test
	public void aQuickReleaseFlingsWithFrictionUntilItStops(){
		// Moving 20 px over about 80 ms and releasing flings on. Within 500 ms the scroll has
		// moved more than 20 px further, then friction stops it short of the limit, so both arrows
		// stay.
		touch(ACTION_DOWN,200,ROW);
		wait(80);
		touch(ACTION_MOVE,180,ROW);
		touch(ACTION_UP,180,ROW);
		float released=scroll();
		wait(500);
		assertTrue(scroll()<released-20);
		wait(1500);
		assertTrue(title().m_carousel.m_scrollLayer.m_actions.isEmpty());
		assertTrue(scroll()>title().m_carousel.m_backScrollLimit);
		arrows(true,true);
	}

	@Test
	public void aFlingStopsAtTheLimitAndRefreshesTheArrows(){
		// A 50 px move within one 16 ms frame flings hard enough to end exactly on the limit,
		// which hides the forward arrow.
		touch(ACTION_DOWN,250,ROW);
		touch(ACTION_MOVE,200,ROW);
		touch(ACTION_UP,200,ROW);
		wait(2000);
		assertEquals(title().m_carousel.m_backScrollLimit,scroll(),0f);
		arrows(true,false);
	}

	@Test
	public void aTapOpensAnUnlockedLevelAndALockedOneDoesNothing(){
		c_Carousel carousel=title().m_carousel;
		// On a fresh start the tile at index 1 is locked, so tapping it leaves the title scene in
		// place.
		tap(carousel.m_tiles.p_Get2(1));
		assertTrue(bb_director.g_scene instanceof c_TitleScene);
		// A 5 px move between down and up still counts as a tap: the carousel doesn't scroll and
		// level 1 opens.
		touch(ACTION_DOWN,79,ROW);
		touch(ACTION_MOVE,84,ROW);
		touch(ACTION_UP,84,ROW);
		assertEquals(0,carousel.p_getScrollPosition(),0f);
		assertEquals(1,word().m_level);
	}

	@Test
	public void contentShorterThanTheCarouselCannotScroll(){
		// A single 100-size tile is shorter than the carousel, so the two limits meet and -50 is
		// clamped back to 0.
		c_Carousel carousel=new c_Carousel().m_Carousel_new(1,title(),500,100,false);
		carousel.p_addTile(new c_Tile().m_Tile_new("1",100));
		assertEquals(carousel.m_forwardScrollLimit,carousel.m_backScrollLimit,0f);
		carousel.p_setScrollPosition(-50);
		assertEquals(0,carousel.p_getScrollPosition(),0f);
	}

	@Test
	public void playOpensTheHighestUnlockedLevel(){
		// With levels up to 3 unlocked, Play opens level 3 rather than level 1.
		c_Data.m_unlockLevel(3);
		tap(title().m_playButton);
		assertEquals(3,word().m_level);
	}

	@Test
	public void backOnTheTitleFinishesTheActivity(){
		key(KeyEvent.KEYCODE_BACK);
		assertTrue(game.isFinishing());
	}
}
