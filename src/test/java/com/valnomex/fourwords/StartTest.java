/*
 * Checks that launching shows the title with its buttons and a six-tile carousel, that frames keep
 * running, and that c_Product returns the fields the billing host fills in.
 */
package com.valnomex.fourwords;

import static org.junit.Assert.*;

import android.os.SystemClock;
import org.junit.Test;

public class StartTest extends GameDriver{
	@Test
	public void launcherShowsTheTitleAndRunsFrames(){
		c_TitleScene title=title();
		assertSame(title,title.m_playButton.m_parent);
		assertSame(title,title.m_modeButton.m_parent);
		assertEquals(6,title.m_carousel.m_tiles.p_Size());
		wait(1000);
		// After one second, the director's last frame time lies within 16 ms of the clock.
		assertEquals((int)SystemClock.uptimeMillis(),bb_director.g_lastMs,16);
	}

	@Test
	public void productReadsWhatTheBillingHostFillsIn(){
		c_Product product=new c_Product().m_Product_new();
		product.price="0.99";
		product.identifier="coins_100";
		assertEquals("0.99",product.p_Price());
		assertEquals("coins_100",product.p_Identifier());
	}
}
