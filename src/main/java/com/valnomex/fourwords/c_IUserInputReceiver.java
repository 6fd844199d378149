/*
 * Takes this frame's input and returns true when it was used.
 */
package com.valnomex.fourwords;

interface c_IUserInputReceiver{
	public boolean p_receiveInput();
}
