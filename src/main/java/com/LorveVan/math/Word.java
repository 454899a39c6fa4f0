/*
 * Plain data holder for one word record: two text fields (_word and _worden), a numeric id, a
 * category id and a favourite flag.
 */
package com.LorveVan.math;

public class Word {
	int _id;
	String _word;
	String _worden;
	int _idcategory;
	boolean _fav;
	
	/**
	 * Leaves both strings null, both ids 0 and the flag false.
	 */
	public Word(){};

	public Word(int id, String word, String worden, int idcategory, boolean fav){
		this._id = id;
		this._word = word;
		this._worden = worden;
		this._idcategory = idcategory;
		this._fav = fav;
	};
	

	/**
	 * Sets no id, so _id stays 0 until setID is called; the favourite flag starts false.
	 */
	public Word(String word, String worden, int idcategory){
		this._word = word;
		this._worden = worden;
		this._idcategory = idcategory;
		this._fav = false;
	};
	public int getID(){
		return this._id;
	}	
	public void setID(int id){
		this._id = id;		
	}
	public String getWord(){
		return this._word;
	}
	public void setWord(String word){
		this._word = word;
	}	
	public String getWordEn(){
		return this._worden;
	}
	public void setWordEn(String worden){
		this._worden = worden;
	}	
	public int getIDCategory(){
		return this._idcategory;
	}	
	public void setIDCategory(int idcategory){
		this._idcategory = idcategory;		
	}
	public boolean getIsFav(){
		return this._fav;
	}	
	public void setIsFav(boolean fav){
		this._fav = fav;		
	}
	
}
