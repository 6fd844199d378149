// Stands in for Monkey's mojo app module: the device size, the clock and asset text, as the host Activity hands them in.
package com.valnomex.fourwords;

import android.content.res.AssetManager;
import android.os.SystemClock;
import java.io.IOException;
import java.io.InputStream;

class bb_app{
	static AssetManager g_assets=null;
	static int g_width=0;
	static int g_height=0;
	public static int g_DeviceWidth(){
		return g_width;
	}
	public static int g_DeviceHeight(){
		return g_height;
	}
	public static int g_Millisecs(){
		return (int)SystemClock.uptimeMillis();
	}
	public static String g_LoadString(String t_path){
		try(InputStream t_in=g_assets.open(t_path)){
			return new String(t_in.readAllBytes(),"UTF-8");
		}catch(IOException t_e){
			return "";
		}
	}
}
