/*
 * Exposes the price and identifier strings held by the BBProduct base class.
 */
package com.valnomex.fourwords;

class c_Product extends BBProduct{
	public final c_Product m_Product_new(){
		return this;
	}
	public final String p_Price(){
		return price;
	}
	public final String p_Identifier(){
		return identifier;
	}
}
