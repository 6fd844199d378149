// Stands in for the Monkey runtime's language helpers: array lengths and checked casts.
package com.valnomex.fourwords;

class bb_std_lang{
	public static int length(int[] t_array){
		return t_array.length;
	}
	public static int length(Object[] t_array){
		return t_array.length;
	}
	public static <T> T as(Class<T> t_class,Object t_object){
		return t_class.isInstance(t_object)?t_class.cast(t_object):null;
	}
}
