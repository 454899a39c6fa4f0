/*
 * Stores formula categories and their word entries in a local SQLite database and reads them back
 * as Category and Word objects. onCreate builds both tables the first time the file is opened, and
 * onUpgrade drops and recreates them. Each add method opens a writable handle, inserts one row and
 * closes it, while the getters query with bound arguments and build objects from the first cursor
 * row. Category lookups by id, Hebrew name or English name share one private query, and the list
 * getters return one column of every category in id order.
 */
package com.LorveVan.math;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * Wraps the "words" SQLite file: tblCategory holds the formula categories with a Hebrew and an
 * English name, and tblWords one entry for each of them. SQLite gives the ids in insert order.
 */
public class WordsDatabaseHandler extends SQLiteOpenHelper {

    // Database Version
    private static final int DATABASE_VERSION = 1;

    // Database Name
    private static final String DATABASE_NAME = "words";

    // Table names
    private static final String TABLE_WORDS = "tblWords";
    private static final String TABLE_CATEGORIES = "tblCategory";

    // Words Table Columns names
    private static final String KEY_IDWORD = "IDWord";
    private static final String KEY_WORD = "TheWord";
    private static final String KEY_WORDEN = "TheWordEn";
    /**
     * IDCategory is the primary key of tblCategory and, in tblWords, the column that points to a
     * category row.
     */
    private static final String KEY_IDCATEGORY = "IDCategory";
    /**
     * IsFav is declared BOOLEAN, which SQLite keeps with numeric affinity; getWord treats only a
     * stored 1 as true.
     */
    private static final String KEY_ISFAV = "IsFav";

    // Category Table Columns names
    private static final String KEY_CATEGORYNAME = "CategoryName";
    private static final String KEY_CATEGORYNAMEEN = "CategoryNameEn";

    public WordsDatabaseHandler(Context context) {
        // Passing DATABASE_VERSION makes SQLiteOpenHelper call onCreate for a new file and
        // onUpgrade when the stored version is lower.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // IDWord INTEGER PRIMARY KEY makes it the rowid, so an insert gets an id without putting
        // one in its values.
        db.execSQL("CREATE TABLE " + TABLE_WORDS + "("
                + KEY_IDWORD + " INTEGER PRIMARY KEY," + KEY_WORD + " TEXT,"
                + KEY_WORDEN + " TEXT," + KEY_IDCATEGORY + " INTEGER,"
                + KEY_ISFAV + " BOOLEAN" + ")");
        db.execSQL("CREATE TABLE " + TABLE_CATEGORIES + "("
                + KEY_IDCATEGORY + " INTEGER PRIMARY KEY," + KEY_CATEGORYNAME + " TEXT,"
                + KEY_CATEGORYNAMEEN + " TEXT" + ")");
    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrading drops both tables with all their rows before recreating them empty.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_WORDS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CATEGORIES);
        onCreate(db);
    }

    // Adding new Category
    void addCategory(Category cat) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // No id is put, so SQLite assigns the next one and any id held by cat is not stored.
        values.put(KEY_CATEGORYNAME, cat.getCategoryName());
        values.put(KEY_CATEGORYNAMEEN, cat.getCategoryNameEn());

        db.insert(TABLE_CATEGORIES, null, values);
        db.close();
    }

    // Adding new Word
    void addWord(Word wrd) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_WORD, wrd.getWord());
        values.put(KEY_WORDEN, wrd.getWordEn());
        values.put(KEY_IDCATEGORY, wrd.getIDCategory());
        // IsFav is written from getIsFav so that getWord can read it back through the integer
        // check.
        values.put(KEY_ISFAV, wrd.getIsFav());

        db.insert(TABLE_WORDS, null, values);
        db.close();
    }

    // Getting one word
    public Word getWord(int id) {
        // The id must exist, as in RulesDatabaseHandler.getRule(int).
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.query(TABLE_WORDS, new String[] { KEY_IDWORD, KEY_WORD, KEY_WORDEN,
                        KEY_IDCATEGORY, KEY_ISFAV }, KEY_IDWORD + "=?",
                new String[] { String.valueOf(id) }, null, null, null, null);
        cursor.moveToFirst();

        // Columns are read by position in the projection order above: id, Hebrew word, English
        // word, category id, favourite flag.
        Word wrd = new Word(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
                cursor.getInt(3), cursor.getInt(4) == 1);

        cursor.close();
        return wrd;
    }

    // Getting one category
    public Category getCategory(int id) {
        // The id is bound as text; SQLite applies the column's integer affinity when comparing, so
        // the string matches the stored number.
        return getCategoryBy(KEY_IDCATEGORY, String.valueOf(id));
    }

    // Getting one category by its Hebrew name
    public Category getCategory(String name) {
        return getCategoryBy(KEY_CATEGORYNAME, name);
    }

    // Getting one category by its English name
    public Category getCategoryEn(String nameen) {
        return getCategoryBy(KEY_CATEGORYNAMEEN, nameen);
    }

    // The first category whose column equals value; with no match, reading the cursor throws.
    private Category getCategoryBy(String column, String value) {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.query(TABLE_CATEGORIES, new String[] { KEY_IDCATEGORY, KEY_CATEGORYNAME,
                        KEY_CATEGORYNAMEEN }, column + "=?",
                new String[] { value }, null, null, null, null);
        cursor.moveToFirst();

        // When several categories share a name, the first row the query returns is used.
        Category cat = new Category(cursor.getInt(0), cursor.getString(1), cursor.getString(2));

        cursor.close();
        return cat;
    }

    // Getting All Categories Names
    public ArrayList<String> getAllCategoriesNames() {
        return getAllCategoriesColumn(KEY_CATEGORYNAME);
    }

    // Getting All Categories English Names
    public ArrayList<String> getAllCategoriesNamesEn() {
        return getAllCategoriesColumn(KEY_CATEGORYNAMEEN);
    }

    // One column of every category, in id order.
    private ArrayList<String> getAllCategoriesColumn(String column) {
        ArrayList<String> categoryList = new ArrayList<String>();

        SQLiteDatabase db = this.getReadableDatabase();
        // Ordering by IDCategory gives insert order, so positions in the Hebrew and English lists
        // line up with each other.
        Cursor cursor = db.query(TABLE_CATEGORIES, new String[] { column }, null, null, null, null,
                KEY_IDCATEGORY);

        // moveToNext from before the first row visits every row; with no categories the list comes
        // back empty.
        while (cursor.moveToNext()) {
            categoryList.add(cursor.getString(0));
        }

        cursor.close();
        return categoryList;
    }

    // Getting Categories Count
    public int getCategoriesCount() {
        SQLiteDatabase db = this.getReadableDatabase();
        // queryNumEntries returns a long, which is cast to int here.
        return (int) DatabaseUtils.queryNumEntries(db, TABLE_CATEGORIES);
    }
}
