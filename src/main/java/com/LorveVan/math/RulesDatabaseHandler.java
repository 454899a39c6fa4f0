/*
 * Keeps math rules, their categories and their subcategories in a local SQLite database of three
 * tables, each row holding a main text and an English variant. Rules and subcategories point to a
 * category through a shared IDCategory column, and each rule carries two 1/0 flags that the list
 * and count queries filter on. The add methods open a writable connection, insert one row and
 * close the connection. Lookups, lists and counts open a readable connection, and lookups and
 * lists rebuild model objects by reading cursor columns by position. Every positional read
 * therefore depends on the column order of the query projection or, for SELECT *, of the CREATE
 * TABLE statements in onCreate.
 */
package com.LorveVan.math;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public class RulesDatabaseHandler extends SQLiteOpenHelper {

    // All Static variables
    // Database Version
    private static final int DATABASE_VERSION = 1;

    // Database Name
    private static final String DATABASE_NAME = "rules";

    // Table names
    private static final String TABLE_RULES = "tblRules";
    private static final String TABLE_CATEGORIES = "tblCategory";
    private static final String TABLE_SUBCATEGORIES = "tblSubCategory";

    // Rules Table Columns names
    private static final String KEY_IDRULE = "IDRule";
    private static final String KEY_RULE = "TheRule";
    private static final String KEY_RULEEN = "TheRuleEn";
    /**
     * Shared column name: it is the primary key of tblCategory and a plain INTEGER in tblRules and
     * tblSubCategory, which is how rules and subcategories are tied to a category.
     */
    private static final String KEY_IDCATEGORY = "IDCategory";
    /**
     * Stored as 1 or 0, read back by parsing the text and comparing with 1, and used together with
     * IDCategory to filter rule names and counts.
     */
    private static final String KEY_ISSUB = "IsSub";
    /**
     * Same 1/0 encoding as IsSub; the favourite queries select rows where it equals 1.
     */
    private static final String KEY_ISFAV = "IsFav";

    // Category Table Columns names
    private static final String KEY_CATEGORYNAME = "CategoryName";
    private static final String KEY_CATEGORYNAMEEN = "CategoryNameEn";

    // SubCategory Table Columns names
    private static final String KEY_SUBCATEGORYNAME = "SubCategoryName";
    private static final String KEY_SUBCATEGORYNAMEEN = "SubCategoryNameEn";
    private static final String KEY_IDSUBCATEGORY = "IDSubCategory";

    /**
     * Passing a null cursor factory selects the default cursors; the file is not opened here but
     * on the first getReadableDatabase or getWritableDatabase call, which runs onCreate if the
     * file does not exist yet.
     */
    public RulesDatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // IDRule is declared INTEGER PRIMARY KEY, so it aliases SQLite's rowid and gets the next
        // id when an insert leaves it out. SQLite has no boolean type; the BOOLEAN columns get
        // numeric affinity and hold integers. The column order here fixes the indices 0 to 5 that
        // getAllRules reads from SELECT *.
        String CREATE_RULES_TABLE = "CREATE TABLE " + TABLE_RULES + "("
                + KEY_IDRULE + " INTEGER PRIMARY KEY," + KEY_RULE + " TEXT,"
                + KEY_RULEEN + " TEXT," + KEY_IDCATEGORY + " INTEGER,"
				+ KEY_ISSUB + " BOOLEAN," + KEY_ISFAV + " BOOLEAN" + ")";
        db.execSQL(CREATE_RULES_TABLE);

        // IDCategory is the key here but only a plain INTEGER in the other tables; no FOREIGN KEY
        // clause is declared, so the database does not check that a referenced category exists.
        String CREATE_CATEGORIES_TABLE = "CREATE TABLE " + TABLE_CATEGORIES + "("
                + KEY_IDCATEGORY + " INTEGER PRIMARY KEY," + KEY_CATEGORYNAME + " TEXT,"
                + KEY_CATEGORYNAMEEN + " TEXT" + ")";
        db.execSQL(CREATE_CATEGORIES_TABLE);

        // Column order IDSubCategory, IDCategory, name, English name gives the indices 0 to 3 read
        // by getAllSubCategories and the subcategory name lists.
        String CREATE_SUBCATEGORIES_TABLE = "CREATE TABLE " + TABLE_SUBCATEGORIES + "("
                + KEY_IDSUBCATEGORY + " INTEGER PRIMARY KEY," + KEY_IDCATEGORY + " INTEGER,"
                + KEY_SUBCATEGORYNAME + " TEXT," + KEY_SUBCATEGORYNAMEEN + " TEXT" + ")";
        db.execSQL(CREATE_SUBCATEGORIES_TABLE);
    }


    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if exists
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_RULES);
        // All three tables are dropped rather than migrated, so every stored rule, category,
        // subcategory and favourite flag is lost; onCreate then recreates them empty.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CATEGORIES);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SUBCATEGORIES);

        // Create tables again
        onCreate(db);
    }

    // Adding new Rule
    void addRule(Rule rle) {
        // IDRule is not put, so SQLite assigns the next rowid and any ID already held by the Rule
        // is ignored.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_RULE, rle.getRule()); // Rule
        values.put(KEY_RULEEN, rle.getRuleEn()); // Rule
        values.put(KEY_IDCATEGORY, rle.getIDCategory()); // ID Category
        // The readers below count only a stored 1 as true and any other number as false, so these
        // flag values must end up in the row as 1 or 0.
        values.put(KEY_ISSUB, rle.getIsSub()); // Is Sub Cat
        values.put(KEY_ISFAV, rle.getIsFav()); // Is Fav

        // Inserting Row
        db.insert(TABLE_RULES, null, values);
        // The row id or -1 that insert returns is discarded, so a failed insert is not reported to
        // the caller. Closing here releases the helper's connection; the next getReadableDatabase
        // or getWritableDatabase call opens a new one.
        db.close(); // Closing database connection
    }

    // Adding new Category
    void addCategory(Category cat) {
        // IDCategory is left out, so SQLite assigns it; the Category's own id is not written.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_CATEGORYNAME, cat.getCategoryName()); // Category Name
        values.put(KEY_CATEGORYNAMEEN, cat.getCategoryNameEn()); // Category Name

        // Inserting Row
        db.insert(TABLE_CATEGORIES, null, values);
        db.close(); // Closing database connection
    }

    // Adding new SubCategory
    void addSubCategory(SubCategory scat) {
        // IDSubCategory is left out and assigned by SQLite, while IDCategory is copied from the
        // object to link the row to its category.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_IDCATEGORY, scat.getIDCategory()); // IDCategory
        values.put(KEY_SUBCATEGORYNAME, scat.getSubCategoryName()); // SubCategory Name
        values.put(KEY_SUBCATEGORYNAMEEN, scat.getSubCategoryNameEn()); // SubCategory Name

        // Inserting Row
        db.insert(TABLE_SUBCATEGORIES, null, values);
        db.close(); // Closing database connection
    }

    // Getting one rule
    public Rule getRule(int id) {
        SQLiteDatabase db = this.getReadableDatabase();

        // The projection order fixes the indices read below: 0 IDRule, 1 TheRule, 2 TheRuleEn, 3
        // IDCategory, 4 IsSub, 5 IsFav. The id is passed as a bound selection argument.
        Cursor cursor = db.query(TABLE_RULES, new String[] { KEY_IDRULE, KEY_RULE, KEY_RULEEN,
                        KEY_IDCATEGORY, KEY_ISSUB, KEY_ISFAV }, KEY_IDRULE + "=?",
                new String[] { String.valueOf(id) }, null, null, null, null);
        // With no matching row, moveToFirst leaves the cursor before the first row and the
        // getString reads below throw CursorIndexOutOfBoundsException, so callers must pass an id
        // that exists.
        if (cursor != null)
            cursor.moveToFirst();

        boolean issub = false;
        // Example: a stored 1 comes back as "1", parses to 1 and gives true; a stored 0 gives
        // false. A NULL column returns null from getString, and parseInt then throws
        // NumberFormatException.
        if (Integer.parseInt(cursor.getString(4)) == 1){
            issub = true;
        }
        else {
            issub = false;
        }

        boolean isfav = false;
        if (Integer.parseInt(cursor.getString(5)) == 1){
            isfav = true;
        }
        else {
            isfav = false;
        }

        // Numeric columns are read as text and parsed, so IDRule and IDCategory must hold integer
        // values.
        Rule rle = new Rule(Integer.parseInt(cursor.getString(0)),
                cursor.getString(1), cursor.getString(2),
				Integer.parseInt(cursor.getString(3)), issub, isfav);


        // Only the cursor is closed; the readable connection stays open in the helper for the next
        // call.
        cursor.close();
        // return rule
        return rle;
    }

    // Getting rule by the rule
    public Rule getRule(String rule) {
        SQLiteDatabase db = this.getReadableDatabase();

        // Matches TheRule exactly, with the text bound as an argument. TheRule has no UNIQUE
        // constraint, so if several rows share the text, the first row of the unordered result is
        // returned.
        Cursor cursor = db.query(TABLE_RULES, new String[] { KEY_IDRULE, KEY_RULE, KEY_RULEEN,
                        KEY_IDCATEGORY, KEY_ISSUB, KEY_ISFAV }, KEY_RULE + "=?",
                new String[] { String.valueOf(rule) }, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        boolean issub = false;
        if (Integer.parseInt(cursor.getString(4)) == 1){
            issub = true;
        }
        else {
            issub = false;
        }

        boolean isfav = false;
        if (Integer.parseInt(cursor.getString(5)) == 1){
            isfav = true;
        }
        else {
            isfav = false;
        }

        Rule rle = new Rule(Integer.parseInt(cursor.getString(0)),
                cursor.getString(1), cursor.getString(2),
                Integer.parseInt(cursor.getString(3)), issub, isfav);


        cursor.close();
        // return rule
        return rle;
    }

    // Getting rule by the English rule
    public Rule getRuleEn(String ruleen) {
        SQLiteDatabase db = this.getReadableDatabase();

        // Same lookup as getRule(String) but on TheRuleEn; the same empty-result and NULL-flag
        // cases apply.
        Cursor cursor = db.query(TABLE_RULES, new String[] { KEY_IDRULE, KEY_RULE, KEY_RULEEN,
                        KEY_IDCATEGORY, KEY_ISSUB, KEY_ISFAV }, KEY_RULEEN + "=?",
                new String[] { String.valueOf(ruleen) }, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        boolean issub = false;
        if (Integer.parseInt(cursor.getString(4)) == 1){
            issub = true;
        }
        else {
            issub = false;
        }

        boolean isfav = false;
        if (Integer.parseInt(cursor.getString(5)) == 1){
            isfav = true;
        }
        else {
            isfav = false;
        }

        Rule rle = new Rule(Integer.parseInt(cursor.getString(0)),
                cursor.getString(1), cursor.getString(2),
                Integer.parseInt(cursor.getString(3)), issub, isfav);


        cursor.close();
        // return rule
        return rle;
    }

    // Getting one category
    public Category getCategory(int id) {
        SQLiteDatabase db = this.getReadableDatabase();

        // Indices 0 to 2 are IDCategory, CategoryName and CategoryNameEn; as with the rule
        // lookups, an id without a row makes the reads throw.
        Cursor cursor = db.query(TABLE_CATEGORIES, new String[] { KEY_IDCATEGORY, KEY_CATEGORYNAME,
                        KEY_CATEGORYNAMEEN }, KEY_IDCATEGORY + "=?",
                new String[] { String.valueOf(id) }, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        Category cat = new Category(Integer.parseInt(cursor.getString(0)),
                cursor.getString(1), cursor.getString(2));


        cursor.close();
        // return category
        return cat;
    }

    // Getting one category
    public Category getCategory(String name) {
        SQLiteDatabase db = this.getReadableDatabase();

        // Exact match on CategoryName; the column is not unique, so a duplicated name yields
        // whichever matching row the cursor returns first.
        Cursor cursor = db.query(TABLE_CATEGORIES, new String[] { KEY_IDCATEGORY, KEY_CATEGORYNAME,
                        KEY_CATEGORYNAMEEN }, KEY_CATEGORYNAME + "=?",
                new String[] { String.valueOf(name) }, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        Category cat = new Category(Integer.parseInt(cursor.getString(0)),
                cursor.getString(1), cursor.getString(2));


        cursor.close();
        // return category
        return cat;
    }

    // Getting one category
    public Category getCategoryEn(String nameen) {
        SQLiteDatabase db = this.getReadableDatabase();

        // Exact match on CategoryNameEn, with the same first-row rule for duplicates.
        Cursor cursor = db.query(TABLE_CATEGORIES, new String[] { KEY_IDCATEGORY, KEY_CATEGORYNAME,
                        KEY_CATEGORYNAMEEN }, KEY_CATEGORYNAMEEN + "=?",
                new String[] { String.valueOf(nameen) }, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        Category cat = new Category(Integer.parseInt(cursor.getString(0)),
                cursor.getString(1), cursor.getString(2));


        cursor.close();
        // return category
        return cat;
    }

    // Getting one subcategory
    public SubCategory getSubCategory(int id) {
        SQLiteDatabase db = this.getReadableDatabase();

        // Here index 1 is IDCategory and is parsed to an int, while 2 and 3 are the two names; the
        // order must match the SubCategory constructor's arguments.
        Cursor cursor = db.query(TABLE_SUBCATEGORIES, new String[] { KEY_IDSUBCATEGORY, KEY_IDCATEGORY,
                        KEY_SUBCATEGORYNAME, KEY_SUBCATEGORYNAMEEN }, KEY_IDSUBCATEGORY + "=?",
                new String[] { String.valueOf(id) }, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        SubCategory scat = new SubCategory(Integer.parseInt(cursor.getString(0)),
                Integer.parseInt(cursor.getString(1)), cursor.getString(2), cursor.getString(3));


        cursor.close();
        // return subcategory
        return scat;
    }

    // Getting one subcategory
    public SubCategory getSubCategory(String name) {
        SQLiteDatabase db = this.getReadableDatabase();

        // Exact match on SubCategoryName; subcategories with the same name under different
        // categories are not told apart, and the first returned row wins.
        Cursor cursor = db.query(TABLE_SUBCATEGORIES, new String[] { KEY_IDSUBCATEGORY, KEY_IDCATEGORY,
                        KEY_SUBCATEGORYNAME, KEY_SUBCATEGORYNAMEEN }, KEY_SUBCATEGORYNAME + "=?",
                new String[] { String.valueOf(name) }, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        SubCategory scat = new SubCategory(Integer.parseInt(cursor.getString(0)),
                Integer.parseInt(cursor.getString(1)), cursor.getString(2), cursor.getString(3));


        cursor.close();
        // return subcategory
        return scat;
    }

    // Getting one subcategory
    public SubCategory getSubCategoryEn(String nameen) {
        SQLiteDatabase db = this.getReadableDatabase();

        // Exact match on SubCategoryNameEn, with the same first-row rule as the other name
        // lookups.
        Cursor cursor = db.query(TABLE_SUBCATEGORIES, new String[] { KEY_IDSUBCATEGORY, KEY_IDCATEGORY,
                        KEY_SUBCATEGORYNAME, KEY_SUBCATEGORYNAMEEN }, KEY_SUBCATEGORYNAMEEN + "=?",
                new String[] { String.valueOf(nameen) }, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        SubCategory scat = new SubCategory(Integer.parseInt(cursor.getString(0)),
                Integer.parseInt(cursor.getString(1)), cursor.getString(2), cursor.getString(3));


        cursor.close();
        // return subcategory
        return scat;
    }

    // Getting All Rules
    public List<Rule> getAllRules() {
        List<Rule> ruleList = new ArrayList<Rule>();

        // Select All Query
        String selectQuery = "SELECT * FROM " + TABLE_RULES;

        SQLiteDatabase db = this.getReadableDatabase();
        // SELECT * returns columns in table order, so the indices below rely on onCreate. There is
        // no ORDER BY, so the list order is whatever SQLite returns.
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            // moveToFirst is false on an empty table, so the loop is skipped and an empty list is
            // returned.
            do {
                Rule rle = new Rule();
                rle.setID(Integer.parseInt(cursor.getString(0)));
                rle.setRule(cursor.getString(1));
                rle.setRuleEn(cursor.getString(2));
				rle.setIDCategory(Integer.parseInt(cursor.getString(3)));

                boolean issub = false;
                if (Integer.parseInt(cursor.getString(4)) == 1){
                    issub = true;
                }
                else {
                    issub = false;
                }

                boolean isfav = false;
                if (Integer.parseInt(cursor.getString(5)) == 1){
                    isfav = true;
                }
                else {
                    isfav = false;
                }

                rle.setIsSub(issub);
                rle.setIsFav(isfav);
                // Adding rule to list
                ruleList.add(rle);
            } while (cursor.moveToNext());
        }

        cursor.close();
        // return rules list
        return ruleList;
    }

    // Getting All Rules Names
    public ArrayList<String> getAllRulesNames(int idcat, boolean issub) {
        // Returns only TheRule texts (column 1); getAllRulesNamesEn runs the same query and reads
        // TheRuleEn (column 2) instead.
        ArrayList<String> ruleList = new ArrayList<String>();

        // Select All Query
        int numsub = 0;
        // The boolean is turned into the 1/0 stored in IsSub. Example: idcat 3 and issub true
        // build WHERE (IDCategory = 3 AND IsSub = 1).
        if (issub == true)
            numsub = 1;

        String selectQuery = "SELECT * FROM " + TABLE_RULES + " WHERE ("+KEY_IDCATEGORY+" = "+idcat+" AND "+KEY_ISSUB+" = "+numsub+")";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                ruleList.add(cursor.getString(1));
            } while (cursor.moveToNext());
        }

        cursor.close();
        // return rules list
        return ruleList;
    }

    // Getting All Rules Names
    public ArrayList<String> getAllRulesNamesEn(int idcat, boolean issub) {
        ArrayList<String> ruleList = new ArrayList<String>();

        // Select All Query
        int numsub = 0;
        if (issub == true)
            numsub = 1;

        // Identical filter to getAllRulesNames; only the column read below differs.
        String selectQuery = "SELECT * FROM " + TABLE_RULES + " WHERE ("+KEY_IDCATEGORY+" = "+idcat+" AND "+KEY_ISSUB+" = "+numsub+")";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                ruleList.add(cursor.getString(2));
            } while (cursor.moveToNext());
        }

        cursor.close();
        // return rules list
        return ruleList;
    }

    // Getting All Favourite Rules Names
    public ArrayList<String> getAllFavsRulesNames() {
        // Names of rules flagged as favourites across all categories, whatever their IsSub value;
        // getFavsCount counts the same rows.
        ArrayList<String> ruleList = new ArrayList<String>();

        // Select All Query
        String selectQuery =
                "SELECT * FROM " + TABLE_RULES + " WHERE "+KEY_ISFAV+" = 1";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                ruleList.add(cursor.getString(1));
            } while (cursor.moveToNext());
        }

        cursor.close();
        // return rules list
        return ruleList;
    }

    // Getting All Favourite Rules Names
    public ArrayList<String> getAllFavsRulesNamesEn() {
        // English-text counterpart of getAllFavsRulesNames, reading column 2.
        ArrayList<String> ruleList = new ArrayList<String>();

        // Select All Query
        String selectQuery =
                "SELECT * FROM " + TABLE_RULES + " WHERE "+KEY_ISFAV+" = 1";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                ruleList.add(cursor.getString(2));
            } while (cursor.moveToNext());
        }

        cursor.close();
        // return rules list
        return ruleList;
    }

    // Getting All Categories
    public List<Category> getAllCategories() {
        // Builds Category objects through the no-argument constructor and setters, reading SELECT
        // * columns in onCreate's order.
        List<Category> categoryList = new ArrayList<Category>();

        // Select All Query
        String selectQuery = "SELECT * FROM " + TABLE_CATEGORIES;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Category cat = new Category();
                cat.setIDCategory(Integer.parseInt(cursor.getString(0)));
                cat.setCategoryName(cursor.getString(1));
                cat.setCategoryNameEn(cursor.getString(2));

                // Adding category to list
                categoryList.add(cat);
            } while (cursor.moveToNext());
        }

        cursor.close();
        // return category list
        return categoryList;
    }

    // Getting All Categories Names
    public ArrayList<String> getAllCategoriesNames() {
        // Only CategoryName (column 1) is collected and ids are not returned, so a name must be
        // looked up again, for example with getCategory(String), to get its id.
        ArrayList<String> categoryList = new ArrayList<String>();

        // Select All Query
        String selectQuery = "SELECT * FROM " + TABLE_CATEGORIES;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                categoryList.add(cursor.getString(1));
            } while (cursor.moveToNext());
        }

        cursor.close();
        // return category list
        return categoryList;
    }

    // Getting All Categories Names
    public ArrayList<String> getAllCategoriesNamesEn() {
        // Same as getAllCategoriesNames but collects CategoryNameEn (column 2).
        ArrayList<String> categoryList = new ArrayList<String>();

        // Select All Query
        String selectQuery = "SELECT * FROM " + TABLE_CATEGORIES;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                categoryList.add(cursor.getString(2));
            } while (cursor.moveToNext());
        }

        cursor.close();
        // return category list
        return categoryList;
    }

    // Getting All SubCategories
    public List<SubCategory> getAllSubCategories() {
        // Builds SubCategory objects through setters from SELECT * columns: 0 IDSubCategory, 1
        // IDCategory, 2 and 3 the names.
        List<SubCategory> subCategoryList = new ArrayList<SubCategory>();

        // Select All Query
        String selectQuery = "SELECT * FROM " + TABLE_SUBCATEGORIES;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                SubCategory scat = new SubCategory();
                scat.setIDSubCategory(Integer.parseInt(cursor.getString(0)));
                scat.setIDCategory(Integer.parseInt(cursor.getString(1)));
                scat.setSubCategoryName(cursor.getString(2));
                scat.setSubCategoryNameEn(cursor.getString(3));

                // Adding subcategory to list
                subCategoryList.add(scat);
            } while (cursor.moveToNext());
        }

        cursor.close();
        // return subcategory list
        return subCategoryList;
    }

    // Getting All SubCategories Names
    public ArrayList<String> getAllSubCategoriesNames(int idcat) {
        // Limits the rows to one category by concatenating idcat into the WHERE clause and
        // collects SubCategoryName (column 2); an idcat with no subcategories yields an empty
        // list.
        ArrayList<String> subCategoryList = new ArrayList<String>();

        // Select All Query
        String selectQuery = "SELECT * FROM " + TABLE_SUBCATEGORIES + " WHERE "+KEY_IDCATEGORY+" = "+idcat;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                subCategoryList.add(cursor.getString(2));
            } while (cursor.moveToNext());
        }

        cursor.close();
        // return subcategory list
        return subCategoryList;
    }

    // Getting All SubCategories Names
    public ArrayList<String> getAllSubCategoriesNamesEn(int idcat) {
        // Same filter as getAllSubCategoriesNames, collecting SubCategoryNameEn (column 3).
        ArrayList<String> subCategoryList = new ArrayList<String>();

        // Select All Query
        String selectQuery = "SELECT * FROM " + TABLE_SUBCATEGORIES + " WHERE "+KEY_IDCATEGORY+" = "+idcat;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                subCategoryList.add(cursor.getString(3));
            } while (cursor.moveToNext());
        }

        cursor.close();
        // return subcategory list
        return subCategoryList;
    }

    // Getting Rules Count
    public int getRulesCount() {
        String countQuery = "SELECT count(*) FROM " + TABLE_RULES;
        SQLiteDatabase db = this.getReadableDatabase();

        // simpleQueryForLong returns the first column of the single result row, here the count(*)
        // value; the statement is closed straight after.
        SQLiteStatement statement = db.compileStatement(countQuery);
        long count = statement.simpleQueryForLong();
        statement.close();

        // The long goes through its decimal text into Integer.parseInt; a count above
        // Integer.MAX_VALUE would throw NumberFormatException instead of being truncated.
        return Integer.parseInt(String.valueOf(count));
    }

    // Getting Rules Count
    public int getRulesCount(int idcat, boolean issub) {

        // Select Count Query
        int numsub = 0;
        if (issub == true)
            numsub = 1;

        // Same WHERE clause as getAllRulesNames, so for equal arguments the count matches that
        // list's size. Example: idcat 2 and issub false count the rows with IDCategory = 2 AND
        // IsSub = 0.
        String countQuery = "SELECT count(*) FROM " + TABLE_RULES + " WHERE ("+KEY_IDCATEGORY+" = "+idcat+" AND "+KEY_ISSUB+" = "+numsub+")";
        SQLiteDatabase db = this.getReadableDatabase();

        SQLiteStatement statement = db.compileStatement(countQuery);
        long count = statement.simpleQueryForLong();
        statement.close();

        return Integer.parseInt(String.valueOf(count));
    }

    // Getting Categories Count
    public int getCategoriesCount() {
        String countQuery = "SELECT count(*) FROM " + TABLE_CATEGORIES;
        SQLiteDatabase db = this.getReadableDatabase();

        SQLiteStatement statement = db.compileStatement(countQuery);
        long count = statement.simpleQueryForLong();
        statement.close();

        return Integer.parseInt(String.valueOf(count));
    }

    // Getting SubCategories Count
    public int getSubCategoriesCount() {
        String countQuery = "SELECT count(*) FROM " + TABLE_SUBCATEGORIES;
        SQLiteDatabase db = this.getReadableDatabase();

        SQLiteStatement statement = db.compileStatement(countQuery);
        long count = statement.simpleQueryForLong();
        statement.close();

        return Integer.parseInt(String.valueOf(count));
    }

    // Getting SubCategories Count for Category
    public int getSubCategoriesCountForCategory(Category cat) {
        // Only the category's id is used; its names play no part in the count.
        String countQuery = "SELECT count(*) FROM " + TABLE_SUBCATEGORIES +
                " WHERE "+KEY_IDCATEGORY+" = "+cat.getIDCategory();
        SQLiteDatabase db = this.getReadableDatabase();

        SQLiteStatement statement = db.compileStatement(countQuery);
        long count = statement.simpleQueryForLong();
        statement.close();

        return Integer.parseInt(String.valueOf(count));
    }

    // Getting Favs Count
    public int getFavsCount() {
        // Counts the same rows that getAllFavsRulesNames lists.
        String countQuery = "SELECT count(*) FROM " + TABLE_RULES +
                " WHERE "+KEY_ISFAV+" = 1";
        SQLiteDatabase db = this.getReadableDatabase();

        SQLiteStatement statement = db.compileStatement(countQuery);
        long count = statement.simpleQueryForLong();
        statement.close();

        return Integer.parseInt(String.valueOf(count));
    }

    // Updating a rule
    public int updateRule(Rule rle) {
        // Unlike the add and delete methods, this leaves the connection open.
        SQLiteDatabase db = this.getWritableDatabase();

        // Every column except IDRule is rewritten from the Rule, so it must carry the full current
        // values, not just the changed one. The row is found by getID, and update returns the
        // number of rows changed: 1 for an existing id and 0 otherwise, since IDRule is the
        // primary key.
        ContentValues values = new ContentValues();
        values.put(KEY_RULE, rle.getRule());
        values.put(KEY_RULEEN, rle.getRuleEn());
        values.put(KEY_IDCATEGORY, rle.getIDCategory());
        values.put(KEY_ISSUB, rle.getIsSub());
        values.put(KEY_ISFAV, rle.getIsFav());

        // updating row
        return db.update(TABLE_RULES, values, KEY_IDRULE + " = ?",
                new String[] { String.valueOf(rle.getID()) });
    }

    // Deleting a rule
    public void deleteRule(Rule rle) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Only getID is used; deleting an id with no row changes nothing and raises no error.
        db.delete(TABLE_RULES, KEY_IDRULE + " = ?",
                new String[] { String.valueOf(rle.getID()) });
        db.close();
    }

}
