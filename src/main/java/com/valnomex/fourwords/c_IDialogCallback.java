/*
 * Told which popup button was pressed, and when to toggle a shade.
 */
package com.valnomex.fourwords;

interface c_IDialogCallback{
	public void p_onButtonPressed(c_Popup t_popup,int t_button);
	public void p_showShade(boolean t_on);
}
