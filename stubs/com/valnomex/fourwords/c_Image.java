// Stands in for Monkey's mojo image: only the size, read from the PNG header; nothing is drawn.
package com.valnomex.fourwords;

class c_Image{
	static int m_DefaultFlags=0;
	int m_width=0;
	int m_height=0;
	public final c_Image m_Image_new(int t_width,int t_height){
		m_width=t_width;
		m_height=t_height;
		return this;
	}
}
