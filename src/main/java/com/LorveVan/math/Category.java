/*
 * Holds one category: a numeric id, a name and an English name, with a getter and setter for each.
 * Constructors that take no id leave it at 0. The one-argument constructor sets the English name
 * to an empty string rather than leaving it null.
 */
package com.LorveVan.math;

public class Category {

    int _idcategory;
    String _categoryname;
    String _categorynameen;
 
    public Category(){   }

    public Category(int idcategory, String categoryname, String categorynameen){
        this._idcategory = idcategory;
        this._categoryname = categoryname;
        this._categorynameen = categorynameen;
    }
 
    public Category(String categoryname, String categorynameen){
        this._categoryname = categoryname;
        this._categorynameen = categorynameen;
    }
    
    public Category(String categoryname){
        this._categoryname = categoryname;
        this._categorynameen = "";
    }    
    
    public int getIDCategory(){
        return this._idcategory;
    }
 
    public void setIDCategory(int idcategory){
        this._idcategory = idcategory;
    }
    
    
    public String getCategoryName(){
        return this._categoryname;
    }
 
    public void setCategoryName(String categoryname){
        this._categoryname = categoryname;
    } 
    
    
    public String getCategoryNameEn(){
        return this._categorynameen;
    }
 
    public void setCategoryNameEn(String categorynameen){
        this._categorynameen = categorynameen;
    }  
}
