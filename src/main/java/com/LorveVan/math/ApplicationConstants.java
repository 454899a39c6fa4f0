/*
 * Supplies the fixed menu data for a math app in Hebrew and English: drawable resource IDs,
 * titles, subtitles and option labels, plus a helper that formats doubles. Every list and map
 * method builds a new collection on each call. The HE and EN variants are parallel. The Hebrew
 * menu has nine entries and the English one seven, because the English image, title and subtitle
 * lists all leave out the same two items (rules and favourites). As a result the three lists line
 * up only within one language. Title maps are keyed from 1, while the other lists are indexed from
 * 0.
 */
package com.LorveVan.math;

import java.util.ArrayList;
import java.util.HashMap;

public class ApplicationConstants {
	/**
	 * As a static final boolean set from a literal, it is a compile-time constant, so code that
	 * branches on it is fixed at compile time and changing it needs a rebuild.
	 */
	public static final boolean IsTesting = false;
	/**
	 * Counts by building the whole title map each time, so it returns 9. The English version
	 * returns 7 because its map has no keys 2 and 4.
	 */
	public static final int getTitlesCountHE() { return listTitlesHE().size(); }
	public static final int getTitlesCountEN() { return listTitlesEN().size(); }
	/**
	 * Order matters: position i pairs with title key i+1 and with subtitle position i, across nine
	 * items.
	 */
	public static final ArrayList<Object> listImagesHE() { ArrayList<Object> list = new ArrayList<Object>(); list.add(R.drawable.ic_solver); list.add(R.drawable.ic_rules); list.add(R.drawable.ic_words); list.add(R.drawable.ic_favs); list.add(R.drawable.ic_calculator); list.add(R.drawable.ic_excuses); list.add(R.drawable.ic_writeus); list.add(R.drawable.ic_rate); list.add(R.drawable.ic_about); return list; }
	/**
	 * Seven images, which is the Hebrew list without ic_rules and ic_favs. Index 0 pairs with
	 * title key 1, index 1 with key 3, index 2 with key 5, and so on up to key 9.
	 */
	public static final ArrayList<Object> listImagesEN() { ArrayList<Object> list = new ArrayList<Object>(); list.add(R.drawable.ic_solver); list.add(R.drawable.ic_words); list.add(R.drawable.ic_calculator); list.add(R.drawable.ic_excuses); list.add(R.drawable.ic_writeus); list.add(R.drawable.ic_rate); list.add(R.drawable.ic_about); return list; }
	/**
	 * Keys run from 1 to 9 with no gaps, each one more than the index of the matching image and
	 * subtitle.
	 */
	public static final HashMap<Integer, String> listTitlesHE() { HashMap<Integer, String> list = new HashMap<Integer, String>(); list.put(1, "מחשבים בשבילך בקליק"); list.put(2, "משפטי עזר בגאומטריה"); list.put(3, "חוקים וזהויות מתמטיות"); list.put(4, "משפטים שסימנתי כחיוניים"); list.put(5, "מחשבון"); list.put(6, "אין לכם זמן להכין שיעורים?"); list.put(7, "כתבו לנו"); list.put(8, "דרגו אותנו"); list.put(9, "אודות"); return list; }
	/**
	 * Keys 2 and 4 are absent, so get(2) and get(4) return null. The seven remaining keys, taken
	 * in ascending order, pair with the seven English images and subtitles.
	 */
	public static final HashMap<Integer, String> listTitlesEN() { HashMap<Integer, String> list = new HashMap<Integer, String>(); list.put(1, "Calculate for You in Click"); list.put(3, "Rules and Identities"); list.put(5, "Calculator"); list.put(6, "No Time for Homework?"); list.put(7, "Write Us"); list.put(8, "Rate Us"); list.put(9, "About"); return list; }
	public static final ArrayList<String> listSubsHE() { 
		ArrayList<String> list = new ArrayList<String>(); 
		// The embedded newlines make this subtitle render as four lines. The two progression types
		// share the last line, although listSolversHE lists them as separate solvers.
		list.add("נוסחאת השורשים\nשטחים של צורות גיאומטריות\nפיתגורס\nסדרה חשבונית והנדסית"); 
		list.add("תכונות ומשפטים של ישרים מקבילים, משולשים, מרובעים, מעגלים, משפטי הוכחה, דימיון, פרופורציה, שטחים שניתן להשתמש בהם במבחנים");
		list.add("חוקי חזקות, אינטגרלים, חוקי לוגריתמים, זוויות מיוחדות - טריגונומטריה, זהויות טריגונומטריות, כללי גזירה, נוסחאות הכפל המקוצר");
		list.add("כאן תוכל לראות את משפטי העזר בגיאומטריה שסימנת כחיוניים");
		list.add("מחשבון מדעי לחישובים שונים");
		list.add("בואו למצוא את התירוצים הכי טובים"); 
		list.add("שלחו לנו את בקשותיכם ואנו נשתדל לענות עליהן בהקדם"); 
		list.add("בואו לדרג אותנו בחנות האפליקציות"); 
		list.add("אודותינו");
		return list; 
	}
	public static final ArrayList<String> listSubsEN() { ArrayList<String> list = new ArrayList<String>(); list.add("Quadratic Formula\nAreas of Geometric Shapes\nPythagoras\nArithmetic and Geometric Progression"); list.add("Exponent Rules, Integrals, Logarithm Rules, Special Angles - Trigonometry, Trigonometric Identities, Differentiation Rules, Short Multiplication Formulas"); list.add("Scientific calculator"); list.add("Come and find the best excuses"); list.add("Send us your wishes and we will do our best to fulfill them as soon as possible"); list.add("Rate us in Play Store"); list.add("About us"); return list; }
	/**
	 * Five solver names in the same order as listSolversEN, so one index selects the same solver
	 * in either language.
	 */
	public static final ArrayList<String> listSolversHE() { ArrayList<String> list = new ArrayList<String>(); list.add("נוסחאת השורשים"); list.add("שטחים של צורות גיאומטריות"); list.add("פיתגורס"); list.add("סדרה חשבונית"); list.add("סדרה הנדסית"); return list; }
	public static final ArrayList<String> listSolversEN() { ArrayList<String> list = new ArrayList<String>(); list.add("Quadratic Formula"); list.add("Areas of Geometric Shapes"); list.add("Pythagoras"); list.add("Arithmetic Progression"); list.add("Geometric Progression"); return list; }
	/**
	 * Seven images kept in step with listAreasHE and listAreasEN by index. For example, indexes 3
	 * and 4 are the two parallelogram variants, which need different inputs.
	 */
	public static final ArrayList<Object> listAreasImages() { ArrayList<Object> list = new ArrayList<Object>(); list.add(R.drawable.ar_circle); list.add(R.drawable.ar_trapeze); list.add(R.drawable.ar_kite); list.add(R.drawable.ar_parallelogram); list.add(R.drawable.ar_parallelogram2); list.add(R.drawable.ar_triangle); list.add(R.drawable.ar_triangle2); return list; }
	public static final ArrayList<String> listAreasHE() { ArrayList<String> list = new ArrayList<String>(); list.add("מעגל (נדרש: רדיוס)"); list.add("טרפז (נדרש: בסיסים וגובה)"); list.add("דלתון ומעוויין (נדרש: אלכסונים)"); list.add("מקבילית ומעוויין (נדרש: 2 צלעות וזווית ביניהן)"); list.add("מקבילית ומעוויין (נדרש: צלע וגובה לצלע)"); list.add("משולש (נדרש: 2 צלעות וזווית ביניהן)"); list.add("משולש (נדרש: צלע ו2 זוויות)"); return list; }
	public static final ArrayList<String> listAreasEN() { ArrayList<String> list = new ArrayList<String>(); list.add("Circle (Required: radius)"); list.add("Trapeze (Required: bases and height)"); list.add("Kite and Rhombus (Required: diagonals)"); list.add("Parallelogram and Rhombus (Required: 2 sides and the angle in between)"); list.add("Parallelogram and Rhombus (Required: side and its height)"); list.add("Triangle (Required: 2 sides and the angle in between)"); list.add("Triangle (Required: side and 2 angles)"); return list; }
	/**
	 * Five arithmetic-progression options, in the same order as listArithmeticEN, so a selected
	 * position means the same calculation in either language.
	 */
	public static final ArrayList<String> listArithmeticHE() { ArrayList<String> list = new ArrayList<String>(); list.add("חישוב איבר An (נדרש: α₁, d, n)"); list.add("חישוב סכום (נדרש α₁, αn, n)"); list.add("חישוב סכום (נדרש d, αn, n)"); list.add("חישוב סכום (נדרש α₁, d, n)"); list.add("חישוב הפרש (נדרש α₁, αn, n)"); return list; }
	public static final ArrayList<String> listArithmeticEN() { ArrayList<String> list = new ArrayList<String>(); list.add("Calculate term An (Required: α₁, d, n)"); list.add("Calculate sum (Required: α₁, αn, n)"); list.add("Calculate sum (Required: d, αn, n)"); list.add("Calculate sum (Required: α₁, d, n)"); list.add("Calculate difference (Required: α₁, αn, n)"); return list; }
	/**
	 * Three geometric-progression options, in the same order as listGeometicEN.
	 */
	public static final ArrayList<String> listGeometicHE() { ArrayList<String> list = new ArrayList<String>(); list.add("חישוב איבר An (נדרש: α₁, q, n)");list.add("חישוב סכום (נדרש α₁, q, n)"); list.add("חישוב הפרש (נדרש α₁, αn, n)"); return list; }
	public static final ArrayList<String> listGeometicEN() { ArrayList<String> list = new ArrayList<String>(); list.add("Calculate term An (Required: α₁, q, n)");	list.add("Calculate sum (Required: α₁, q, n)");	list.add("Calculate difference (Required: α₁, αn, n)");	return list; }
	// Drops the trailing ".0" of whole numbers
	public static String DoubleToString(double number) {    	String str = String.valueOf(number);    	if(number % 1 == 0 && str.endsWith(".0")) {    		str = str.substring(0, str.length() - 2);    	}    	return str;    }
	public static final int WordSpecialID = 4;
	public static final int WordSpecialID2 = 5;
	public static final int WordSpecialID3 = 6;
	public static final int WordSpecialID4 = 7;
}
