/*
 * Shows a loading screen in Hebrew or English, chosen from a stored language setting, and on first
 * use fills two local databases with their starting rows before opening MainActivity. onCreate
 * sets the screen texts and schedules one firstTask on a Timer. After the delay, that task runs on
 * the timer's own thread and checks each database's category count. It calls the seeding method
 * only for a database that is empty, then starts MainActivity and closes this screen. Each seeding
 * method opens its own handler and adds categories before the rows that refer to them by number.
 * onDestroy cancels the timer so a pending task from a destroyed screen does not run.
 */
package com.LorveVan.math;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

public class LoadingActivity extends Activity {
	/**
	 * The three views are the title, a one-line message and a first-load notice. The notice stays
	 * blank unless a database is found empty.
	 */
	TextView tvTitle, tvSentence, tvFirstLoad;
	/**
	 * Kept as a field only so onDestroy can cancel the same Timer that onCreate scheduled the task
	 * on.
	 */
	Timer tmr;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below. Without it they find no
		// views and the setText calls fail.
		setContentView(R.layout.activity_loading);
		
		// The layout ids are generic, so these three assignments are the only place that ties each
		// view to its role on the screen.
		tvTitle = (TextView) findViewById(R.id.textView1);
		tvSentence = (TextView) findViewById(R.id.textView2);
		tvFirstLoad = (TextView) findViewById(R.id.textView3);
		// Cleared here so the notice shows nothing unless the empty-database test further down
		// sets a message.
		tvFirstLoad.setText("");		
		
		// These two handlers serve only the notice test in this method. The task builds its own
		// pair and repeats the test before seeding.
		RulesDatabaseHandler dbr = new RulesDatabaseHandler(this);
		WordsDatabaseHandler dbw = new WordsDatabaseHandler(this);
		// The preferences file is named after the package and opened in private mode. A missing
		// LangID yields "0", which takes the English branch below.
		SharedPreferences prefs = getSharedPreferences(getApplicationContext().getPackageName(), Context.MODE_PRIVATE);
    	String Lang = prefs.getString("LangID", "0");
    	// Only the exact value "iw" selects the Hebrew texts. Every other value, including the "0"
    	// default, shows English.
    	if(Lang.equals("iw")) {
			tvTitle.setText("בטעינה");
			tvSentence.setText("האפליקציה כרגע בטעינה");
		} else {
			tvTitle.setText("Loading");
			tvSentence.setText("The application is now loading");
		}
		
		// A new Timer starts its own background thread. The task therefore runs off the UI thread,
		// and onCreate itself does none of the seeding work.
		tmr = new Timer();
		// The task runs once, no earlier than 800 ms after this call. It is not repeated, so the
		// move to MainActivity depends on this single run.
		tmr.schedule(new firstTask(), 800);
		
		// This is the same zero-count test the task repeats per database. If the rules database
		// already has categories but the words database has none, the notice is shown and only the
		// words seeding will run.
		if(dbr.getCategoriesCount() == 0 || dbw.getCategoriesCount() == 0){
			if(Lang.equals("iw")) {
				tvFirstLoad.setText("טעינה ראשונה לוקחת יותר זמן");
			} else {
				tvFirstLoad.setText("First loading takes more time");
			}
		}

	}
	
	// A screen recreated during the delay schedules its own task, so this one's must not fire too
	@Override
	protected void onDestroy() {
		// cancel drops a task that has not fired yet. If the task has already run, the call only
		// ends the timer's thread.
		tmr.cancel();
		super.onDestroy();
	}
	
	// Fills the empty databases on first launch, then opens the main screen
	class firstTask extends TimerTask {
		/**
		 * Both fields are created when the task object is built for the Timer, which happens in
		 * onCreate on the UI thread. The application context keeps them from holding this
		 * activity.
		 */
		final RulesDatabaseHandler dbr = new RulesDatabaseHandler(getApplicationContext());
		final WordsDatabaseHandler dbw = new WordsDatabaseHandler(getApplicationContext());
		
		/**
		 * Runs on the timer's thread. Each database is checked and seeded on its own, so one
		 * seeding method can run while the other is skipped.
		 */
		public void run() {
			// Seeding happens only at a count of zero. A database that holds any categories is
			// never topped up, even if some rows are missing.
			if(dbr.getCategoriesCount() == 0)
				ForFirstRulesDatabaseUse();
			if(dbw.getCategoriesCount() == 0)
				ForFirstWordsDatabaseUse();
			
			// LoadingActivity.this is needed because a bare this inside the inner class is the
			// TimerTask, not a Context.
			Intent intent = new Intent(LoadingActivity.this, MainActivity.class);
			startActivity(intent);
			// finish closes the loading screen so going back from MainActivity does not return
			// here. The resulting onDestroy cancels the timer.
			finish();
		}

	}
	
	/**
	 * Adds four categories, then 24 subcategories under parent numbers 2, 3 and 4, then the rules.
	 * It is called from the task, so it runs on the timer's thread with a handler built from this
	 * activity.
	 */
	protected void ForFirstRulesDatabaseUse() {
		RulesDatabaseHandler rdb = new RulesDatabaseHandler(this);
		
		//FOR FIRST USE (ADDING RECORDS)
		rdb.addCategory(new Category("ישרים מקבילים"));
		// Order matters: if the handler numbers categories from 1 in insertion order, the parent
		// numbers 2 to 4 used below point at the second to fourth categories added here. The first
		// category gets no subcategories.
		rdb.addCategory(new Category("משולשים"));
		rdb.addCategory(new Category("מרובעים"));
		rdb.addCategory(new Category("מעגלים"));
		
		// Eight subcategories go under parent 2. In overall insertion order they take places 1 to
		// 8 among the subcategories.
		rdb.addSubCategory(new SubCategory(2, "תכונות המשותפות לכל המשלושים"));
		rdb.addSubCategory(new SubCategory(2, "משפטי חפיפה במשולשים"));
		rdb.addSubCategory(new SubCategory(2, "משולש שווה צלעות"));
		rdb.addSubCategory(new SubCategory(2, "משולש שווה שוקיים"));
		rdb.addSubCategory(new SubCategory(2, "משולש ישר זווית"));
		rdb.addSubCategory(new SubCategory(2, "קטע אמצעים במשולש"));
		rdb.addSubCategory(new SubCategory(2, "פרופורציה במשולש"));
		rdb.addSubCategory(new SubCategory(2, "דמיון משולשים"));
		
		// Seven subcategories go under parent 3, taking places 9 to 15 in the overall subcategory
		// order.
		rdb.addSubCategory(new SubCategory(3, "ריבוע"));
		rdb.addSubCategory(new SubCategory(3, "מלבן"));
		rdb.addSubCategory(new SubCategory(3, "מקבילית"));
		rdb.addSubCategory(new SubCategory(3, "טרפז"));
		rdb.addSubCategory(new SubCategory(3, "קטע אמצעים בטרפז"));
		rdb.addSubCategory(new SubCategory(3, "מעוין"));
		rdb.addSubCategory(new SubCategory(3, "דלתון"));
		
		// Nine subcategories go under parent 4, taking places 16 to 24. That makes 24 in all, the
		// same as the highest number the rules use with the true flag.
		rdb.addSubCategory(new SubCategory(4, "הגדרות בסיסיות במעגל"));
		rdb.addSubCategory(new SubCategory(4, "זויות במעגל"));
		rdb.addSubCategory(new SubCategory(4, "משיקים למעגל"));
		rdb.addSubCategory(new SubCategory(4, "שני מעגלים"));
		rdb.addSubCategory(new SubCategory(4, "מעגל חוסם משולש"));
		rdb.addSubCategory(new SubCategory(4, "מעגל חסום במשולש"));
		rdb.addSubCategory(new SubCategory(4, "מעגל חוסם מרובע"));
		rdb.addSubCategory(new SubCategory(4, "מעגל חסום במרובע"));
		rdb.addSubCategory(new SubCategory(4, "מצולע משוכלל חוסם וחסום במעגל"));
		
		// The first seven rules pass number 1 with false in the last argument. All later rules
		// pass true. Number 1 therefore appears with both flags, and only the pair of number and
		// flag tells these seven apart from the first block with the true flag.
		rdb.addRule(new Rule("הגדרה: מקבילים הינם שני ישרים שהמרחק ביניהם שווה לכל אורכם, וכי אנך לאחד תמיד אנך גם לשני וכל האנכים מסוג זה שווים זה לזה. לכן שני קווים מקבילים לעולם לא \"נפגשים\", כלומר אין ביניהם ולו נקודת חיתוך אחת.", 1, false));
		rdb.addRule(new Rule("1. שני קווים שלא חולקים אף נקודת חיתוך הם תמיד מקבילים", 1, false));
		rdb.addRule(new Rule("2. שני ישרים מקבילים הם בעלי אותו שיפוע", 1, false));
		rdb.addRule(new Rule("3. אם שני ישרים מקבילים נחתכים על ידי ישר שלישי אז: כל שתי זוויות מתאימות שוות זו לזו, כל שתי זוויות מתחלפות שוות זו לזו ו סכום כל זוג זוויות חד-צדדיות הוא מאה שמונים מעלות", 1, false));
		rdb.addRule(new Rule("4. שני ישרים מקבילים, הנחתכים ע\"י ישר שלישי, יוצרים עימו \"זוויות מתחלפות\", כלומר הזווית בין הישר לאחד המקבילים, הנוצרת בתחום הין המקבילים שווה לזווית בין אותו ישר למקביל השני מעברו השני של אותו ישר, בתחום בין המקבילים. ישר זה נקרא – חותך מקבילים", 1, false));
		rdb.addRule(new Rule("5. זוויות צמודות ב\"חותך מקבילים\", כלומר הנמצאות על אותו צד שלו או הנמצאות על אותו מקביל סכומן מאה שמונים", 1, false));
		rdb.addRule(new Rule("6. דרך נקודה הנמצאת מחוץ לישר נתון ניתן להעביר ישר אחד ויחיד המקביל לישר הנתון", 1, false));
		rdb.addRule(new Rule("7. זוויות קודקודיות תמיד שוות", 1, false));
		
		// From here on, the number passed with true rises block by block from 1 to 24. Numbers 1
		// to 8 come first, then 9 to 15, then 16 to 24, matching the sizes of the three
		// subcategory blocks above. Adding or reordering a subcategory would shift which
		// subcategory each of these numbers lines up with.
		rdb.addRule(new Rule("1. סכום הזוויות במשולש הוא 180 מעלות.", 1, true));
		rdb.addRule(new Rule("2. זווית חיצונית למשולש שווה לסכום שתי הזוויות הפנימיות שאינן צמודות לה.", 1, true));
		rdb.addRule(new Rule("3. מול הזווית הגדולה במשולש, מונחת הצלע הגדולה במשולש ולהיפך.", 1, true));
		rdb.addRule(new Rule("4. סכום שתי צלעות במשולש גדול מצלע שלישית.", 1, true));
		rdb.addRule(new Rule("5. כל צלע במשולש גדולה מההפרש בין שתי הצלעות האחרות.", 1, true));
		rdb.addRule(new Rule("6. שלושת התיכונים במשולש נחתכים בנקודה אחת.", 1, true));
		rdb.addRule(new Rule("7. נקודת חיתוך התיכונים מחלקת כל תיכון ביחס 2:1 - החלק הקרוב לקדקוד הוא פי 2 מהחלק האחר.", 1, true));
		rdb.addRule(new Rule("8. שלושת הגבהים במשולש נחתכים בנקודה אחת.", 1, true));
		
		rdb.addRule(new Rule("1. אם בשני משולשים שוות בהתאמה שתי צלעות והזווית שכלואה ביניהן המשולשים חופפים -  משפט חפיפה צ.ז.צ.", 2, true));
		rdb.addRule(new Rule("2. אם בשני משולשים שוות בהתאמה שתי זוויות והצלע הכלואה ביניהן המשולשים חופפים - משפט חפיפה ז.צ.ז.", 2, true));
		rdb.addRule(new Rule("3. אם בשני משולשים שוות בהתאמה שתי צלעות והזווית שמול הצלע הגדולה מביניהן המשולשים חופפים משפט חפיפה צ.צ.ז.", 2, true));
		rdb.addRule(new Rule("4. אם בשני משולשים שוות בהתאמה שלוש צלעות המשולשים חופפים - משפט חפיפה צ.צ.צ.", 2, true));
		rdb.addRule(new Rule("5. במשולשים חופפים מול צלעות שוות זוויות שוות.", 2, true));
		rdb.addRule(new Rule("6. במשולשים חופפים מול זוויות שוות צלעות שוות.", 2, true));
		// Rules sharing one number are kept in a fixed sequence. Each rule text carries its own
		// leading ordinal that restarts at 1 for every number. An entry without an ordinal comes
		// first in its group where one is present.
		rdb.addRule(new Rule("הגדרה: משולש שווה צלעות הוא משולש שכל שלוש צלעותיו שוות באורכן.", 3, true));
		rdb.addRule(new Rule("1. כל הזוויות במשולש שווה צלעות שוות ל-60 מעלות.", 3, true));
		rdb.addRule(new Rule("2. משולש ששתיים מזוויותיו שוות 60 מעלות הוא משולש שווה צלעות.", 3, true));
		rdb.addRule(new Rule("3. משולש ששתיים מצלעותיו שוות וזווית אחת שלו שווה 60 מעלות הוא משולש שווה צלעות.", 3, true));
		rdb.addRule(new Rule("4. משולש שווה צלעות הוא גם משולש שווה שוקיים וכל חוקיו חלים גם על משולש שווה צלעות, כאשר כל אחת מצלעות המשולש יכולה לשמש כבסיס.", 3, true));
		rdb.addRule(new Rule("1. זוויות בסיס במשולש שווה שוקיים תמיד שוות.", 4, true));
		rdb.addRule(new Rule("2. אם במשולש חוצה זווית הראש מתלכד עם הגובה ותיכון המשולש הוא שווה שוקיים.", 4, true));
		rdb.addRule(new Rule("3. במשולש חוצה זווית הראש הוא גם גובה לבסיס וגם תיכון למשולש.", 4, true));
		rdb.addRule(new Rule("4. מול זוויות שוות במשולש צלעות שוות.", 4, true));
		rdb.addRule(new Rule("5. במשולש שווה שוקיים מרכז הבסיס נימצא במרחקים שווים מהשוקיים.", 4, true));
		rdb.addRule(new Rule("6. אם במשולש קיימים שני חוצי זוויות שווים אזי המשולש שווי שוקים.", 4, true));
		rdb.addRule(new Rule("הגדרה: משולש ישר זווית הוא משולש שאחת מזוויותיו שווה ל90 מעלות. הצלע מול הזווית בעלת 90 מעלות (הזווית הישרה) נקראת יתר, ושתי הצלעות האחרות נקראות ניצבים.", 5, true));
		rdb.addRule(new Rule("1. במשולש ישר זווית שזוויותיו החדות הן 30 ו-60 הניצב שמול ה-30 שווה למחצית היתר. משולש זה ניקרא גם משולש זהב.", 5, true));
		rdb.addRule(new Rule("2. אם במשולש ישר זווית אחד הניצבים שווה למחצית היתר, אז הזווית שמול הניצב שווה 30 מעלות.", 5, true));
		rdb.addRule(new Rule("3. במשולש ישר זווית התיכון ליתר שווה למחצית היתר.", 5, true));
		rdb.addRule(new Rule("4. משולש שבו אחד התיכונים שווה למחצית הצלע אותה הוא חוצה, הוא משולש ישר זווית. והצלע אותה הוא חוצה היא היתר.", 5, true));
		rdb.addRule(new Rule("5. הניצב במשולש ישר זווית הוא הממוצע הגיאומטרי של היתר והיטלו של ניצב זה על היתר. הגובה ליתר במשולש ישר זווית הוא ממוצע הנדסי של היטלי הניצבים על היתר.", 5, true));
		
		rdb.addRule(new Rule("1. קטע אמצעים במשולש מקביל לצלע השלישית ושווה למחציתה.", 6, true));
		rdb.addRule(new Rule("2. אם קטע במשולש חוצה צלע אחת ומקביל לצלע אחרת, הוא קטע אמצעים.", 6, true));
		rdb.addRule(new Rule("3. קטע המחבר שתי צלעות במשולש, מקביל לצלע השלישית ושווה למחציתה\u05bc הוא קטע אמצעים.", 6, true));
		rdb.addRule(new Rule("4. אם נעביר קטע אמצעים במשולש, כל קטע שנעביר מהקדקוד של שתי הצלעות הנחצות לצלע השלישית יצור שני משולשים שחלקי קטע האמצעים במשולש הגדול יהוו קטע אמצעים בהם.", 6, true));
		
		rdb.addRule(new Rule("1. כל שני תיכונים במשולש מחלקים זה את זה לשני קטעים כך שהקטע הקרוב לקודקוד גדול פי שניים מהקטע הקרוב לצלע.", 7, true));
		rdb.addRule(new Rule("2. חוצה זווית במשולש מחלק את הצלע שמול הזווית לשני קטעים המתייחסים זה לזה כמו היחס שבין הצלעות הכולאות את הזווית.", 7, true));
		rdb.addRule(new Rule("3. קטע המחבר קודקוד במשולש עם הצלע שמולו ומחלק אותה לשני קטעים המתייחסים זה לזה כמו היחס שבין שתי הצלעות האחרות- חוצה את זווית המשולש.", 7, true));
		rdb.addRule(new Rule("4. ישר המקביל לצלע של משולש חותך ממנו משולש הדומה לו.", 7, true));
		
		rdb.addRule(new Rule("1. יחס גבהים מתאימים שווה ליחס הדמיון.", 8, true));
		rdb.addRule(new Rule("2. יחס חוצי זוויות מתאימות שווה ליחס הדמיון.", 8, true));
		rdb.addRule(new Rule("3. יחס תיכונים מתאימים שווה ליחס הדמיון.", 8, true));
		rdb.addRule(new Rule("4. יחס ההיקפים שווה ליחס הדמיון.", 8, true));
		rdb.addRule(new Rule("5. יחס הרדיוסים של המעגלים החוסמים שווה ליחס הדמיון.", 8, true));
		rdb.addRule(new Rule("6. יחס הרדיוסים של המעגלים החסומים שווה ליחס הדמיון.", 8, true));
		rdb.addRule(new Rule("7. יחס השטחים שווה לריבוע יחס הדמיון.", 8, true));
		// Number 9 opens the second block, the first of seven numbers that line up with the seven
		// subcategories under parent 3.
		rdb.addRule(new Rule("הגדרה: הריבוע הוא \"המרובע המושלם\" וחלים עליו חוקייהם של כל המרובעים. הוא גם דלתון, גם מקבילית, גם מעויין, וגם מלבן.", 9, true));
		rdb.addRule(new Rule("1. אלכסוניו של הריבוע שווים זה לזה, מאונכים זה לזה, חוצים זה את זה, וחוצי זויות הריבוע.", 9, true));
		rdb.addRule(new Rule("2. כל צלעותיו של הריבוע שוות זו לזו.", 9, true));
		rdb.addRule(new Rule("3. כל הזוויות בריבוע הן בנות 90 מעלות.", 9, true));
		rdb.addRule(new Rule("4. כל זוג צלעות נגדיות בריבוע מקבילות זו לזו.", 9, true));
		rdb.addRule(new Rule("5. אלכסוני הריבוע מחלקים אותו כל אחד לשני משולשים שווי שוקיים וישרי זווית, שווים בגודל וחולקי בסיס ששוקיהם הם צלעות הריבוע. יחד הם מחלקים אותו לארבעה משולשים שווי שוקיים וישרי זווית החולקים שוקיים, ובסיסיהם הם צלעות הריבוע.", 9, true));
		rdb.addRule(new Rule("הגדרה: מלבן הוא מקבילית שאחת מזוויותיה שווה ל 90 מעלות.", 10, true));
		rdb.addRule(new Rule("1. כל זוויות המלבן שוות ל 90 מעלות.", 10, true));
		rdb.addRule(new Rule("2. מלבן האלכסונים שווים זה לזה וחוצים זה את זה.", 10, true));
		rdb.addRule(new Rule("3. מקבילית שבה האלכסונים שווים זה לזה היא מלבן.", 10, true));
		rdb.addRule(new Rule("4. במלבן כל זוג צלעות נגדיות הן מקבילות זו לזו ושוות זו לזו.", 10, true));
		rdb.addRule(new Rule("5. כל מלבן הוא מקבילית וחלים עליו כל חוקיה.", 10, true));
		rdb.addRule(new Rule("הגדרה: מקבילית היא מרובע בו כל זוג צלעות נגדיות מקבילות אחת לשניה.", 11, true));
		rdb.addRule(new Rule("1. במקבילית כל זוג זוויות נגדיות שוות.", 11, true));
		rdb.addRule(new Rule("2. במקבילית האלכסונים חוצים זה את זה.", 11, true));
		rdb.addRule(new Rule("3. במקבילית כל זוג זוויות סמוכות סכומן 180.", 11, true));
		rdb.addRule(new Rule("4. במקבילית כל זוג צלעות נגדיות מקבילות זו לזו, ושוות זו לזו.", 11, true));
		rdb.addRule(new Rule("5. אם במרובע כל זוג זווית נגדיות שוות המרובע הוא מקבילית.", 11, true));
		rdb.addRule(new Rule("6. אם במרובע כל זוג צלעות נגדיות שוות המרובע הוא מקבילית.", 11, true));
		rdb.addRule(new Rule("7. אם במרובע האלכסונים חוצים זה את זה המרובע הוא מקבילית.", 11, true));
		rdb.addRule(new Rule("8. אם במרובע קיים זוג אחד של צלעות נגדיות, מקבילות ושוות המרובע הוא מקבילית.", 11, true));
		rdb.addRule(new Rule("9. אם במרובע קיים שני זוגות של צלעות מקבילות, המרובע הוא מקבילית.", 11, true));
		rdb.addRule(new Rule("10. מקבילית שבה האלכסונים שווים זה לזה היא מלבן.", 11, true));
		rdb.addRule(new Rule("11. מקבילית בה אחת הזוויות היא 90 מעלות, אז כל זוויותיה 90 מעלות והיא מלבן.", 11, true));
		rdb.addRule(new Rule("הגדרה: בטרפז זוג אחד של צלעות נגדיות מקבילות, והן נקראות בסיסים. שתי הצלעות הנותרות, הלא מקבילות, נקראות שוקיים.", 12, true));
		rdb.addRule(new Rule("1. סכום שתי זוויות הצמודות לאותה שוק תמיד שווה ל 180 מעלות.", 12, true));
		rdb.addRule(new Rule("2. בטרפז ישר החוצה שוק אחת ומקביל לבסיסים, חוצה את השוק השנייה.", 12, true));
		rdb.addRule(new Rule("3. טרפז שווה שוקיים הוא טרפז שזוג הצלעות הלא מקבילות (שוקיו) שלו שוות זו לזו, וחלים עליו חוקים מיוחדים: האלכסונים שווים זה לזה, זוויות הבסיס בטרפז שווה שוקיים תמיד שוות. ו נקודת החיתוך של האלכסונים מחלקת אותם כך שהיחס בין החלקים של האלכסונים שווה ליחס בין הבסיסים - עפ\"י משפט תאלס.", 12, true));
		rdb.addRule(new Rule("4. טרפז שבו כל הקודקודים נמצאים על אותו מעגל הוא בהכרח שווה שוקיים.", 12, true));
		rdb.addRule(new Rule("5. טרפז שווה שוקיים שבו שתי השוקיים מאונכות לבסיסים הוא מלבן.", 12, true));
		rdb.addRule(new Rule("6. טרפז שזוג הצלעות המקבילות שלו שוות הוא מקבילית.", 12, true));
		rdb.addRule(new Rule("הגדרה: קטע אמצעים בטרפז הוא קטע המחבר את אמצעי שתי השוקיים של הטרפז.", 13, true));
		rdb.addRule(new Rule("1. קטע אמצעים בטרפז מקביל לשני הבסיסים.", 13, true));
		rdb.addRule(new Rule("2. קטע אמצעים בטרפז שווה למחצית סכום הבסיסים.", 13, true));
		rdb.addRule(new Rule("3. האלכסון בטרפז שווה שוקיים גדול מקטע האמצעים.", 13, true));
		rdb.addRule(new Rule("4. קטע בטרפז היוצא מאמצע שוק אחת ומקביל לבסיסים חוצה את הצלע השנייה.", 13, true));
		rdb.addRule(new Rule("הגדרה: מעוין הוא דלתון/מקבילית שכל צלעותיו שוות.", 14, true));
		rdb.addRule(new Rule("1. כל הצלעות במעויין שוות זו לזו", 14, true));
		rdb.addRule(new Rule("2. אלכסוני המעוין חוצים את זוויות המעוין וזה את זה.", 14, true));
		rdb.addRule(new Rule("3. מקבילית שבה האלכסונים חוצים זה את זה וניצבים זה לזה היא מעוין.", 14, true));
		rdb.addRule(new Rule("4. אלכסוני המעוין מאונכים זה לזה.", 14, true));
		rdb.addRule(new Rule("5. כל מעויין הוא גם מקבילית וחלים עליו כל חוקיה.", 14, true));
		rdb.addRule(new Rule("6. מעויין ששתי זוויות צמודות בו שוות, או שזווית אחת מזוויותיו היא בת 90 מעלות, הוא ריבוע.", 14, true));
		rdb.addRule(new Rule("7. מעוין בעל זוית בת 90 מעלות הוא ריבוע.", 14, true));
		
		rdb.addRule(new Rule("הגדרה: דלתון הוא מרובע המורכב משני משולשים שווי שוקיים בעלי בסיס משותף.", 15, true));
		rdb.addRule(new Rule("1. אלכסוני הדלתון מאונכים זה לזה.", 15, true));
		rdb.addRule(new Rule("2. האלכסון המשני נחתך לשני חלקים שווים על ידי האלכסון הראשי.", 15, true));
		rdb.addRule(new Rule("3. האלכסון הראשי בדלתון חוצה את זוויות הראש - הזוויות בין זוג צלעות שוות, מאונך ותיכון לאלכסון המשני.", 15, true));
		rdb.addRule(new Rule("4. האלכסון הראשי בדלתון מחלק אותו לשני משולשים חופפים החולקים בסיס.", 15, true));
		rdb.addRule(new Rule("5. האלכסון המשני בדלתון מחלק אותו לשני משולשים שווי שוקיים החולקים בסיס.", 15, true));
		rdb.addRule(new Rule("6. שתי הזוויות שבין צלעות בעלות אורכים שונים, שוות.", 15, true));
		rdb.addRule(new Rule("7. דלתון שכל צלעותיו שוות הוא מעוין.", 15, true));
		
		// Number 16 opens the third block, the first of nine numbers that line up with the
		// subcategories under parent 4.
		rdb.addRule(new Rule("1. מעגל: אוסף כל הנקודות במישור הנמצאות במרחק מסויים ושווה מנקודה מסויימת, שנקראת \"מרכז המעגל\".", 16, true));
		rdb.addRule(new Rule("2. רדיוס: רדיוס הוא קטע המחבר בין מרכז המעגל לנקודה כלשהי על המעגל. במעגל כל הרדיוסים שווים.", 16, true));
		rdb.addRule(new Rule("3. קוטר: קטע המחבר בין נקודה כלשהי על המעגל לנקודה אחרת על המעגל העובר דרך מרכז המעגל. כל הקטרים שווהם במעגל.", 16, true));
		rdb.addRule(new Rule("4. מיתר: קטע המחבר בין נקודה אחת על המעגל לנקודה אחרת על המעגל.", 16, true));
		rdb.addRule(new Rule("5. קשת: קשת היא חלק מהמעגל הכלוא בין שתי נקודות על המעגל, המהוות קצות הקשת. בדרך כלל, הכוונה לקשת בין שתי נקודות היא לקשת הקטנה יותר הנוצרת ביניהן, אלא אם כן מצויין אחרת.", 16, true));
		rdb.addRule(new Rule("6. קוטר הוא מיתר העובר דרך מרכז המעגל, גודלו שווה לפעמיים גודל הרדיוס.", 16, true));
		rdb.addRule(new Rule("7. מרחק בין מיתר למרכז המעגל הוא אנך למיתר המגיע למרכז המעגל.", 16, true));
		rdb.addRule(new Rule("8. למיתרים שווים מתאימות קשתות שוות ולהיפך.", 16, true));
		rdb.addRule(new Rule("9. למיתרים שווים מתאימות זוויות מרכזיות שוות.", 16, true));
		rdb.addRule(new Rule("10. קטע ממרכז המעגל החוצה את המיתר מאונך למיתר.", 16, true));
		rdb.addRule(new Rule("11. אנך מאמצע המיתר עובר דרך מרכז המעגל.", 16, true));
		rdb.addRule(new Rule("12. אם במעגל שני מיתרים נחתכים, אז מכפלת קטעי מיתר אחד שווה למכפלת קטעי המיתר השני.", 16, true));
		
		rdb.addRule(new Rule("1. זווית מרכזית היא זווית הנוצרת בין רדיוסים הנמתחים לשתי נקודות שונות במעגל.", 17, true));
		rdb.addRule(new Rule("2. זווית היקפית היא זווית הנמצאת על המעגל ונשענת על קשת במעגל.", 17, true));
		rdb.addRule(new Rule("3. זווית היקפית במעגל שווה למחצית הזווית המרכזית הנשענת על אותה קשת.", 17, true));
		rdb.addRule(new Rule("4. כל זווית היקפית במעגל שווה לכל זווית היקפית אחרת במעגל הנשענת על אותה קשת.", 17, true));
		rdb.addRule(new Rule("5. זווית הקיפית הנשענת על קוטר שווה ל90 מעלות.", 17, true));
		rdb.addRule(new Rule("6. לזוויות מרכזיות שוות מתאימות קשתות שוות.", 17, true));
		rdb.addRule(new Rule("7. לזוויות מרכזיות שוות מתאימים מיתרים שווים.", 17, true));
		rdb.addRule(new Rule("8. על מיתרים שווי גודל, נשענות זוויות היקפיות שוות.", 17, true));
		rdb.addRule(new Rule("9. אנך מהמרכז למיתר במעגל חוצה את המיתר, חוצה את הזווית המרכזית המתאימה ואת הקשת המתאימה.", 17, true));
		rdb.addRule(new Rule("10. זווית פנימית במעגל שווה לסכום שתי הזוויות ההיקפיות הנשענות על הקשתות הכלואות בין שוקי הזווית והמשכיהן.", 17, true));
		rdb.addRule(new Rule("11. זווית פנימית שווה למחצית סכום הקשתות שנשענות על שוקי הזווית ועל המשכיהן.", 17, true));
		rdb.addRule(new Rule("12. זווית חיצונית למעגל שווה להיפרש שבין שתי הזוויות ההיקפיות הנשענות על אותה קשת.", 17, true));
		rdb.addRule(new Rule("הגדרה: משיק למעגל הוא ישר אינסופי הנוגע במעגל בנקודה אחת בלבד ומאונך לרדיוסו.", 18, true));
		rdb.addRule(new Rule("1. משיק למעגל מאונך לרדיוס הנפגש איתו על המעגל.", 18, true));
		rdb.addRule(new Rule("2. המאונך לרדיוס בקצהו הוא משיק למעגל.", 18, true));
		rdb.addRule(new Rule("3. שני משיקים למעגל היוצאים מאותה נקודה שווים באורכם - מהנקודה המשותפת עד לנקודת ההשקה.", 18, true));
		rdb.addRule(new Rule("4. קטע היוצא ממרכז המעגל לנקודת המפגש הנוצרת בין שני משיקים כלשהם, חוצה את הזווית", 18, true));
		rdb.addRule(new Rule("5. זווית בין משיק למיתר שווה לזווית הקפית הנשענת על המיתר מצידו השני.", 18, true));
		rdb.addRule(new Rule("6. קטע המחבר את שתי נקודות ההשקה של משיקים מקבילים הוא קוטר.", 18, true));
		rdb.addRule(new Rule("הגדרה: קטע מרכזים - הקטע המחבר את מרכזיהם של שני מעגלים.", 19, true));
		rdb.addRule(new Rule("1. מעגלים משיקים פנימית - קטע המרכזים של שני מעגלים נחתכים , חוצה את המיתר המשותף ומאונך לו.", 19, true));
		rdb.addRule(new Rule("2. מעגלים משיקים חיצונית ופנימית - קטע המרכזים של מעגלים משיקים חיצונית עובר בנקודת ההשקה, ושווה לסכום הרדיוסים של שני המעגלים.", 19, true));
		rdb.addRule(new Rule("3. המשך קטע המרכזים של מעגלים משיקים פנימית עובר בנקודת ההשקה, ושווה להפרש הרדיוסים של שני המעגלים.", 19, true));
		
		rdb.addRule(new Rule("הגדרה: מעגל חוסם משולש הוא מעגל העובר בכל אחד מקדקודי המשולש.", 20, true));
		rdb.addRule(new Rule("1. ניתן לחסום כל משולש במעגל.", 20, true));
		rdb.addRule(new Rule("2. מרכז המעגל החוסם הוא נקודת המפגש של כל האנכים האמצעיים של המשולש.", 20, true));
		rdb.addRule(new Rule("3. במשולש חד זווית: מרכז המעגל נמצא בתוך המשולש.", 20, true));
		rdb.addRule(new Rule("4. במשולש ישר זווית: מרכז המעגל נמצא על היתר והוא מרכזו .", 20, true));
		rdb.addRule(new Rule("5. במשולש קהה זווית: מרכז המעגל נמצא מחוץ למשולש.", 20, true));
		rdb.addRule(new Rule("6. ניתן למצוא את מרכז המעגל ע\"י הוכחה כי נקודה אחת היא נקודת מפגש של שני אנכים אמצעיים בלבד.", 20, true));
		rdb.addRule(new Rule("הגדרה: מעגל חסום במשולש הוא מעגל שכל צלעות המשולש משיקות לו.", 21, true));
		rdb.addRule(new Rule("1. ניתן לחסום מעגל בכל משולש.", 21, true));
		rdb.addRule(new Rule("2. מרכז המעגל החסום הוא נקודת המפגש של שלושת חוצי הזווית במשולש.", 21, true));
		rdb.addRule(new Rule("3. יתן להוכיח כי נקודה מסויימת היא מרכז המעגל החסום במשולש ע\"י הוכחה כי נקודה אחת היא נקודת המפגש של שני חוצי זווית בלבד.", 21, true));
		rdb.addRule(new Rule("4. מרכז המעגל החוסם את המשולש הוא מפגש האנכים האמצעיים לצלעות.", 21, true));
		rdb.addRule(new Rule("הגדרה: מעגל חוסם מרובע הוא מעגל העובר דרך כל הקדקודים של המרובע.", 22, true));
		rdb.addRule(new Rule("1. כל זוג זוויות נגדיות במרובע חסום במעגל, סכומן 180 מעלות.", 22, true));
		rdb.addRule(new Rule("הגדרה: מעגל חסום במרובע הוא מעגל שכל צלעות המרובע משיקות לו.", 23, true));
		rdb.addRule(new Rule("1. במרובע חוסם מעגל סכום זוג אחד של צלעות נגדיות שווה לסכום הזוג השני.", 23, true));
		rdb.addRule(new Rule("2. מרובע שבו סכום זוג צלעות נגדיות שווה לסכום הזוג השני הוא מרובע חוסם מעגל.", 23, true));
		
		// The last three rules use 24, the highest number. That lines up with the ninth and last
		// subcategory added under parent 4.
		rdb.addRule(new Rule("1. אם מחלקים מעגל למספר (n) קשתות שוות ומחברים את נקודות החלוקה בזו אחר זו מקבלים מצולע משוכלל בעל n קשתות.", 24, true));
		rdb.addRule(new Rule("2. כל מצולע משוכלל אפשר לחסום במעגל.", 24, true));
		rdb.addRule(new Rule("3. בכל מצולע משוכלל אפשר לחסום מעגל.", 24, true));
	}
	
	
	/**
	 * Adds seven categories, each named in Hebrew first and English second, then exactly one Word
	 * per category number from 1 to 7. Like the rules method, it runs on the timer's thread with a
	 * handler built from this activity.
	 */
	protected void ForFirstWordsDatabaseUse(){
		// The words handler gets its own instance here, separate from the one the task used to
		// read the count.
		WordsDatabaseHandler dbw = new WordsDatabaseHandler(this);
	    
		//FOR FIRST USE (ADDING RECORDS)
		dbw.addCategory(new Category("חוקי חזקות", "Exponent Rules"));
		dbw.addCategory(new Category("אינטגרלים", "Integrals"));
		dbw.addCategory(new Category("חוקי לוגריתמים", "Logarithm Rules"));
		dbw.addCategory(new Category("זוויות מיוחדות - טריגונומטריה", "Special Angles - Trigonometry"));
		dbw.addCategory(new Category("זהויות טריגונומטריות", "Trigonometric Identities"));
		dbw.addCategory(new Category("כללי גזירה", "Differentiation Rules"));
		dbw.addCategory(new Category("נוסחאות הכפל המקוצר", "Short Multiplication Formulas"));
		
		// Word takes Hebrew text, English text and a category number. Numbers 1 to 7 match the
		// seven categories above only if the handler numbers them from 1 in insertion order. Six
		// of the seven calls pass empty strings for both languages.
		dbw.addWord(new Word("", "",1));
		dbw.addWord(new Word("", "", 2));
		dbw.addWord(new Word("", "", 3));
		// This is the only call with text in both languages. It is tied to number 4, the fourth
		// category added above.
		dbw.addWord(new Word("ניתן להחליק את הזוויות ימינה ושמאלה", "You can slide the angles right and left", 4));
		dbw.addWord(new Word("", "", 5));
		dbw.addWord(new Word("", "", 6));
		dbw.addWord(new Word("", "", 7));
	}

}
