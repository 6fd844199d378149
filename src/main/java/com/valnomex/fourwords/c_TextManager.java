/*
 * Each text is an array indexed by c_Data.m_language. There is one entry so far, so only index 0
 * holds a text.
 */
package com.valnomex.fourwords;

/**
 * The game's texts, one entry per language (English only).
 */
class c_TextManager{
	static String[] m_whatCommon={"What do they have in common?"};
	static String[] m_nextLevelUnlocked={"Next level unlocked!"};
	static String[] m_play={"PLAY"};
	static String[] m_helpHeader={"HELP"};
	/**
	 * There are three help options, as many as c_Data.m_helpCosts has costs.
	 */
	static String[][] m_hbBigText={{"Reveal a syllable","Reveal a word","Unlock the common word"}};
	static String[][] m_hbSmallText={{"One syllable of a photo's word","All of a photo's word","Answer the fourth tile now"}};
}
