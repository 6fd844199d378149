// Stands in for Monkey's mojo graphics module: loads an asset image's size from its PNG header, null when there is none.
package com.valnomex.fourwords;

import java.io.DataInputStream;
import java.io.IOException;

class bb_graphics{
	public static c_Image g_LoadImage(String t_path,int t_frames,int t_flags){
		try(DataInputStream t_in=new DataInputStream(bb_app.g_assets.open(t_path))){
			t_in.skipBytes(16);
			return new c_Image().m_Image_new(t_in.readInt(),t_in.readInt());
		}catch(IOException t_e){
			return null;
		}
	}
}
