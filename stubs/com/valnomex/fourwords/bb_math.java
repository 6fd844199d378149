// Stands in for Monkey's math module.
package com.valnomex.fourwords;

class bb_math{
	public static int g_Clamp(int t_n,int t_min,int t_max){
		return Math.max(t_min,Math.min(t_max,t_n));
	}
	public static float g_Clamp2(float t_n,float t_min,float t_max){
		return Math.max(t_min,Math.min(t_max,t_n));
	}
	public static float g_Abs2(float t_n){
		return Math.abs(t_n);
	}
	public static float g_Min2(float t_a,float t_b){
		return Math.min(t_a,t_b);
	}
	public static float g_Max2(float t_a,float t_b){
		return Math.max(t_a,t_b);
	}
}
