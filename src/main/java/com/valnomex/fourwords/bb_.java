/*
 * Three shared bold-to-small fonts, created once when the class loads.
 */
package com.valnomex.fourwords;

class bb_{
	static c_Font g_smallFont=new c_Font().m_Font_new(16.0f);
	static c_Font g_mediumFont=new c_Font().m_Font_new(24.0f);
	static c_Font g_boldFont=new c_Font().m_Font_new(32.0f);
}
