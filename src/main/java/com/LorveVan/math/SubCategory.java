/*
 * Holds one tblSubCategory row as a plain mutable object: its own id, the id of its category, a
 * name and an English name, filled either by a constructor or by setters as RulesDatabaseHandler
 * does.
 */
package com.LorveVan.math;

public class SubCategory {
	/**
	 * Left at 0 by the three- and two-argument constructors; addSubCategory does not write it,
	 * since the database assigns the id.
	 */
	int _idsubcategory;
	int _idcategory;
	String _subcategoryname;
    String _subcategorynameen;
	
	public SubCategory(){
		
	}
	public SubCategory(int idsubcategory, int idcategory, String subcategoryname, String subcategorynameen){
		this._idsubcategory = idsubcategory;
		this._idcategory = idcategory;
		this._subcategoryname = subcategoryname;
        this._subcategorynameen = subcategorynameen;
	}

    public SubCategory(int idcategory, String subcategoryname, String subcategorynameen){
        this._idcategory = idcategory;
        this._subcategoryname = subcategoryname;
        this._subcategorynameen = subcategorynameen;
    }

    /**
     * Sets the English name to an empty string rather than leaving it null, so
     * getSubCategoryNameEn returns "" until the setter changes it.
     */
    public SubCategory(int idcategory, String subcategoryname){
        this._idcategory = idcategory;
        this._subcategoryname = subcategoryname;
        this._subcategorynameen = "";
    }
	
	// getting ID
    public int getIDSubCategory(){
        return this._idsubcategory;
    }
     
    // setting id
    public void setIDSubCategory(int idsubcategory){
        this._idsubcategory = idsubcategory;
    }

    // getting ID Category
    public int getIDCategory(){
        return this._idcategory;
    }

    // setting id Category
    public void setIDCategory(int idcategory){
        this._idcategory = idcategory;
    }
	
    // getting name
    public String getSubCategoryName(){
        return this._subcategoryname;
    }
     
    // setting name
    public void setSubCategoryName(String subcategoryname){
        this._subcategoryname = subcategoryname;
    }

    // getting English name
    public String getSubCategoryNameEn(){
        return this._subcategorynameen;
    }

    // setting English name
    public void setSubCategoryNameEn(String subcategorynameen){
        this._subcategorynameen = subcategorynameen;
    }
}
