package com.valnomex.fourwords;

/**
 * One level: a levels.txt line of four words split by spaces, their syllables by '-', the fourth
 * the common word; and what the player has solved or bought of it.
 */
class c_WordData{
	String[] m_words=new String[4];
	c_StringArrayList[] m_syllables=new c_StringArrayList[4];
	String[] m_photoPaths=new String[3];
	int[] m_status=new int[4];
	int[] m_purchasedCount=new int[4];
	boolean m_commonWordPurchased=false;
	public final c_WordData m_WordData_new(int t_level,String t_line){
		String[] t_words=t_line.trim().split(" ");
		for(int t_i=0;t_i<4;t_i+=1){
			m_syllables[t_i]=new c_StringArrayList().m_StringArrayList_new();
			for(String t_syllable:t_words[t_i].split("-")){
				m_syllables[t_i].p_Add(t_syllable);
			}
			m_words[t_i]=t_words[t_i].replace("-","");
		}
		for(int t_i=0;t_i<3;t_i+=1){
			m_photoPaths[t_i]="photos/"+t_level+"_"+t_i+".png";
		}
		return this;
	}
	public final String p_getPurchasedLetters(int t_index){
		return String.join("",m_syllables[t_index].subList(0,m_purchasedCount[t_index]));
	}
	public final int p_getPurchasedLetterCount(int t_index){
		return p_getPurchasedLetters(t_index).length();
	}
	public final void p_increasePurchaseCountFor(int t_index){
		m_purchasedCount[t_index]=Math.min(m_purchasedCount[t_index]+1,m_syllables[t_index].p_Size());
	}
	public final boolean p_isCommonWordUnlocked(){
		return m_commonWordPurchased || m_status[0]==1 && m_status[1]==1 && m_status[2]==1;
	}
	/**
	 * The most syllables among the unsolved words that can be answered now.
	 */
	public final int p_getMaxSyllables(){
		int t_max=0;
		for(int t_i=0;t_i<4;t_i+=1){
			if(m_status[t_i]==0 && (t_i<3 || p_isCommonWordUnlocked())){
				t_max=Math.max(t_max,m_syllables[t_i].p_Size());
			}
		}
		return t_max;
	}
	public final int p_findMatch(String t_input){
		for(int t_i=0;t_i<4;t_i+=1){
			if(m_status[t_i]==0 && m_words[t_i].equals(t_input)){
				return t_i;
			}
		}
		return -1;
	}
}
