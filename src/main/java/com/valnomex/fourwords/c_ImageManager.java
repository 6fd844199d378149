/*
 * Holds colour constants and the palette in force, which m_setNightMode switches. It also keeps a
 * name-keyed cache, so every image under images/ is loaded once and shared.
 */
package com.valnomex.fourwords;

import java.util.HashMap;

/**
 * The colours of both modes and the images loaded once from images/.
 */
class c_ImageManager{
	static int m_COLOR_WHITE=0xffffff;
	static int m_COLOR_GREY_128=0x808080;
	static int m_COLOR_GREY_160=0xa0a0a0;
	static int m_COLOR_GREY_224=0xe0e0e0;
	static int m_COLOR_GREY_248=0xf8f8f8;
	static int m_COLOR_MD_YELLOW=0xffc107;
	static int m_COLOR_MD_BLUEGREY=0x607d8b;
	static int m_COLOR_MD_4=0x455a64;
	static int m_COLOR_MD_K2=0x424242;
	static int m_COLOR_MD_K4=0x757575;
	static int m_COLOR_N_YELLOW=0xc79a00;
	static int m_COLOR_N_BLUEGREY=0x90a4ae;
	static int m_COLOR_N_GREEN=0x66bb6a;
	static int m_COLOR_N_K1=0xeeeeee;
	static int m_COLOR_N_K2=0xbdbdbd;
	static int m_COLOR_N_K4=0x9e9e9e;
	static int[] m_DAY_PALETTE={0xef5350,0xab47bc,0x5c6bc0,0x29b6f6,0x26a69a,0x9ccc65,0xffa726,0x8d6e63};
	/**
	 * The night palette has 5 colours against the day palette's 8, so indexes into the palette
	 * must wrap by m_PALETTE's current length.
	 */
	static int[] m_NIGHT_PALETTE={0xb71c1c,0x4a148c,0x1a237e,0x004d40,0xe65100};
	static int[] m_PALETTE=m_DAY_PALETTE;
	static boolean m_isNightMode=false;
	static HashMap<String,c_Image> m_cache=new HashMap<String,c_Image>();
	public static void m_setNightMode(boolean t_on){
		m_isNightMode=t_on;
		// Nodes already coloured keep their stored int, so only later reads of m_PALETTE see the
		// switch.
		m_PALETTE=t_on?m_NIGHT_PALETTE:m_DAY_PALETTE;
	}
	public static c_Image m_getCached(String t_name,int t_frames){
		// The key is the name alone: a later call with another frame count gets the image first
		// loaded.
		if(!m_cache.containsKey(t_name)){
			m_cache.put(t_name,bb_graphics.g_LoadImage("images/"+t_name,t_frames,c_Image.m_DefaultFlags));
		}
		return m_cache.get(t_name);
	}
}
