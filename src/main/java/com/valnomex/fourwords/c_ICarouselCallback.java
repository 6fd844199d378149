/*
 * Told which carousel tile, by id, was tapped and where.
 */
package com.valnomex.fourwords;

interface c_ICarouselCallback{
	public void p_onCarouselTileTap(int t_id,c_Node2d t_tile,float t_x,float t_y);
}
