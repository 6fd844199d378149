/*
 * Holds an x and y coordinate, both zero unless set through m_Point_new2.
 */
package com.valnomex.fourwords;

class c_Point{
	float m_x = 0.0f;
	float m_y = 0.0f;
	
	public final c_Point m_Point_new(){
		return this;
	}
	public final c_Point m_Point_new2( float x, float y ){
		m_x = x;
		m_y = y;
		return this;
	}
}
