package com.LorveVan.math;

/**
 * The empty constructor leaves both texts null, so getRule and getRuleEn may return null.
 */
public class Rule {
	// fields
	int		_id;
	String	_rule;
	String	_ruleen;
	int		_idcategory;
	boolean	_sub;			// Is this rule in sub-list ?
	boolean	_fav;

	// Empty constructor
	public Rule() {}

	// constructor
	public Rule(int id, String rule, String ruleen, int idcategory, boolean sub, boolean fav) {
		this._id = id;
		this._rule = rule;
		this._ruleen = ruleen;
		this._idcategory = idcategory;
		this._sub = sub;
		this._fav = fav;
	}

	// constructor
	public Rule(String rule, String ruleen, int idcategory, boolean sub) {
		// Without an id argument, _id stays 0 until setID is called.
		this._rule = rule;
		this._ruleen = ruleen;
		this._idcategory = idcategory;
		this._sub = sub;
		this._fav = false;
	}

	// constructor
	public Rule(String rule, int idcategory, boolean sub) {
		this._rule = rule;
		// The English text is set to an empty string rather than left null, so getRuleEn returns a
		// non-null value for rules built here.
		this._ruleen = "";
		this._idcategory = idcategory;
		this._sub = sub;
		this._fav = false;
	}

	// getting ID
	public int getID() {
		return this._id;
	}

	// setting id
	public void setID(int id) {
		this._id = id;
	}

	// getting rule
	public String getRule() {
		return this._rule;
	}

	// setting rule
	public void setRule(String rule) {
		this._rule = rule;
	}

	// getting en_rule
	public String getRuleEn() {
		return this._ruleen;
	}

	// setting en_rule
	public void setRuleEn(String ruleen) {
		this._ruleen = ruleen;
	}

	// getting id_category
	public int getIDCategory() {
		return this._idcategory;
	}

	// setting id of category
	public void setIDCategory(int idcategory) {
		this._idcategory = idcategory;
	}

	// getting sub
	public boolean getIsSub() {
		return this._sub;
	}

	// setting sub
	public void setIsSub(boolean sub) {
		this._sub = sub;
	}

	// getting fav
	public boolean getIsFav() {
		return this._fav;
	}

	// setting fav
	public void setIsFav(boolean fav) {
		this._fav = fav;
	}
}
