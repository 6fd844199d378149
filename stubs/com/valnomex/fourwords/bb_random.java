// Stands in for Monkey's random module.
package com.valnomex.fourwords;

import java.util.Random;

class bb_random{
	static Random g_random=new Random();
	public static float g_Rnd3(float t_range){
		return g_random.nextFloat()*t_range;
	}
}
