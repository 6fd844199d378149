/*
 * Plain JUnit tests that launch no activity. They cover c_WordData built from a level number and a
 * text line, and c_Node2d sizing, scene-coordinate conversion and hit testing.
 */
package com.valnomex.fourwords;

import static org.junit.Assert.*;

import org.junit.Test;

/** The rules of a level's word data and of the scene graph's geometry. */
public class RulesTest{
	@Test
	public void wordDataBuysSyllablesFindsOpenWordsAndUnlocksTheCommonWord(){
		// Words are separated by spaces and syllables by hyphens. The photo path joins the level
		// and word index, so level 2, word 1 gives photos/2_1.png.
		c_WordData data=new c_WordData().m_WordData_new(2,"AP-PLE FIRE-TRUCK A HO-NEY-DEW");
		assertEquals("photos/2_1.png",data.m_photoPaths[1]);
		// One purchase reveals the first syllable, FIRE. Three more exceed the word's two
		// syllables, but the letter count stops at FIRETRUCK's 9.
		data.p_increasePurchaseCountFor(1);
		assertEquals("FIRE",data.p_getPurchasedLetters(1));
		for(int i=0;i<3;i+=1){
			data.p_increasePurchaseCountFor(1);
		}
		assertEquals(9,data.p_getPurchasedLetterCount(1));
		// The result is the most syllables among open words. With the common word locked it is 2
		// (APPLE, FIRE-TRUCK, A); it drops to 1 once APPLE and FIRE-TRUCK are solved, and becomes
		// 3 when HO-NEY-DEW is bought.
		assertEquals(2,data.p_getMaxSyllables());
		assertEquals(0,data.p_findMatch("APPLE"));
		data.m_status[0]=1;
		assertEquals(-1,data.p_findMatch("APPLE"));
		data.m_status[1]=1;
		assertFalse(data.p_isCommonWordUnlocked());
		assertEquals(1,data.p_getMaxSyllables());
		data.m_commonWordPurchased=true;
		assertTrue(data.p_isCommonWordUnlocked());
		assertEquals(3,data.p_getMaxSyllables());
		data.m_commonWordPurchased=false;
		// Solving the last of the first three words also unlocks the common word without buying
		// it.
		data.m_status[2]=1;
		assertTrue(data.p_isCommonWordUnlocked());
	}

	c_Node2d node(float w,float h,float x,float y){
		c_Node2d node=new c_Node2d().m_Node2d_new();
		node.p_setSize(w,h,true,true);
		node.p_setPosition(x,y);
		return node;
	}

	@Test
	public void setSizeResizesAndMovesChildrenOnlyAsAsked(){
		c_Node2d parent=node(100,50,0,0);
		c_Node2d child=node(10,10,20,20);
		c_Node2d grandchild=node(4,4,5,5);
		parent.p_addChild(child);
		child.p_addChild(grandchild);
		// Doubling the size with child resizing but no moving: the child grows from 10 to 20 yet
		// stays at x 20, while the grandchild both scales and moves (4 to 8, 5 to 10).
		parent.p_setSize(200,100,true,false);
		assertEquals(20,child.p_width(),0f);
		assertEquals(20,child.p_x(),0f);
		assertEquals(8,grandchild.p_width(),0f);
		assertEquals(10,grandchild.p_x(),0f);
		// Halving with moving only: the child's x goes from 20 to 10 while its width stays 20.
		parent.p_setSize(100,50,false,true);
		assertEquals(20,child.p_width(),0f);
		assertEquals(10,child.p_x(),0f);
	}

	@Test
	public void toSceneAndContainsPointFollowAnchorsAndParents(){
		// box keeps the default anchor, which these numbers show is its centre. Its left edge is
		// 100−50=50, so inner's top-left lands at 50+10=60 on each axis.
		c_Node2d root=node(320,470,0,0);
		root.p_setAnchorPoint(0,0);
		c_Node2d box=node(100,100,100,100);
		c_Node2d inner=node(20,20,10,10);
		inner.p_setAnchorPoint(0,0);
		root.p_addChild(box);
		box.p_addChild(inner);
		c_Point corner=inner.p_toScene(0,0);
		assertEquals(60,corner.m_x,0f);
		assertEquals(60,corner.m_y,0f);
		// inner spans 60 to 80 on each axis, so 79,61 is inside and 85,70 is not. The extra 40,40
		// arguments widen the hit test enough to take 85,70.
		assertTrue(inner.p_containsPoint(79,61));
		assertFalse(inner.p_containsPoint(85,70));
		assertTrue(inner.p_containsPoint2(85,70,40,40));
	}
}
