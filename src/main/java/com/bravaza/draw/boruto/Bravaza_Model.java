/*
 * Holds a fixed catalogue of fifteen items in a static list and finds them by Id. Items stays null
 * until LoadModel runs, and each call replaces the list with fresh entries.
 */
package com.bravaza.draw.boruto;

import java.util.ArrayList;

public class Bravaza_Model {
	public static ArrayList<BravazaItem> Items  ;

	
	
	public static void LoadModel(){
	
		// List order differs from Id order: the first entry has Id 11 and Id 1 is eleventh, while
		// every Id from 1 to 15 appears exactly once.
		Items = new ArrayList<BravazaItem>();
		
		//add item to list
		Items.add(new BravazaItem(11,"img1.png", "Boruto 1","n.png","Draw1"));
		Items.add(new BravazaItem(12,"img2.png", "Boruto 2","n.png","Draw2"));
		Items.add(new BravazaItem(13,"img3.png", "Boruto Chibi","n.png","Draw3"));
		Items.add(new BravazaItem(14,"img4.png", "Akimichi Choco","n.png","Draw4"));
		Items.add(new BravazaItem(15,"img5.png", "Uzumaki Himawari","n.png","Draw5"));
		Items.add(new BravazaItem(6,"img6.png", "Yamanaka Inojin","n.png","Draw6"));
		Items.add(new BravazaItem(7,"img7.png", "Metal Lee","n.png","Draw7"));
		Items.add(new BravazaItem(8,"img8.png", "Mitsuki Orochimaru","n.png","Draw8"));
		Items.add(new BravazaItem(9,"img9.png", "Uchiha Sarada","n.png","Draw9"));
		Items.add(new BravazaItem(10,"img10.png", "Naruto","n.png","Draw10"));
		Items.add(new BravazaItem(1,"img11.png", "Sasuke","n.png","Draw11"));
		Items.add(new BravazaItem(2,"img12.png", "Hinata","n.png","Draw12"));
		Items.add(new BravazaItem(3,"img13.png", "Young Sakura","n.png","Draw13"));
		Items.add(new BravazaItem(4,"img14.png", "Young Garaa","e.png","Draw14"));
		Items.add(new BravazaItem(5,"img15.png", "Rock Lee","n.png","Draw15"));
		

		
	}
	/**
	 * Scans Items in order and returns the first item whose Id matches, or null if none does;
	 * GetbyId(4) returns "Young Garaa", the only entry whose LevelFile is e.png.
	 */
	public static BravazaItem GetbyId(int id)
	{
		BravazaItem item=null;
		for(BravazaItem i : Items)
		{
			if(i.Id==id)
				{
				item =i;
			    break;
				}
			
		}
		return item;
	}
	
	
	
}
