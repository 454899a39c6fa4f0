package com.LorveVan.math;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

/**
 * Screen for one progression formula. The "kind" extra picks arithmetic, and any other value is
 * treated as geometric. The "index" extra picks the formula. The IsAligned preference picks which
 * of two parallel columns of views (plain or R-suffixed) is shown and read.
 */
public class ProgressionActivity extends Activity {
	// LinearLayout variables
	LinearLayout llPic2;
	LinearLayout llAnswer;

	// RelativeLayout variables
	RelativeLayout rlSentence2;

	// TextView variables
	TextView tvTitle;
	TextView tvSentence;
	TextView tvSentenceR;
	TextView tvSentence2;
	TextView tvSentenceR2;
	TextView tvGiven1;
	TextView tvGivenR1;
	TextView tvGiven2;
	TextView tvGivenR2;
	TextView tvGiven3;
	TextView tvGivenR3;
	TextView tvAnswer;
	TextView tvSolved;

	// EditText variables
	EditText etGiven1;
	EditText etGivenR1;
	EditText etGiven2;
	EditText etGivenR2;
	EditText etGiven3;
	EditText etGivenR3;

	// Button variables
	Button btnCalc;
	Button btnClear;

	// ImageView variable
	ImageView ivPic;
	ImageView ivPic2;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_progression);

		// Initialize the global variables
		tvTitle = (TextView) findViewById(R.id.textView1); // title
		tvSentence = (TextView) findViewById(R.id.tvSentence); // aligned first sentence or invisible
		tvSentenceR = (TextView) findViewById(R.id.tvSentenceR); // right first sentence or invisible
		ivPic = (ImageView) findViewById(R.id.ivPic); // picture
		rlSentence2 = (RelativeLayout) findViewById(R.id.rlSentence2); // relativelayout for the second sentence
		tvSentence2 = (TextView) findViewById(R.id.tvSentence2); // aligned second sentence or invisible
		tvSentenceR2 = (TextView) findViewById(R.id.tvSentenceR2); // right second sentence or invisible
		llPic2 = (LinearLayout) findViewById(R.id.llPic2); // second picture or invisible
		ivPic2 = (ImageView) findViewById(R.id.ivPic2); // second picture
		tvGiven1 = (TextView) findViewById(R.id.tvGiven1); // aligned first info
		tvGivenR1 = (TextView) findViewById(R.id.tvGivenR1); // right first info
		tvGiven2 = (TextView) findViewById(R.id.tvGiven2); // aligned second info
		tvGivenR2 = (TextView) findViewById(R.id.tvGivenR2); // right second info
		tvGiven3 = (TextView) findViewById(R.id.tvGiven3); // aligned third info
		tvGivenR3 = (TextView) findViewById(R.id.tvGivenR3); // right third info
		etGiven1 = (EditText) findViewById(R.id.etGiven1); // aligned first text field
		etGivenR1 = (EditText) findViewById(R.id.etGivenR1); // right first text field
		etGiven2 = (EditText) findViewById(R.id.etGiven2); // aligned second text field
		etGivenR2 = (EditText) findViewById(R.id.etGivenR2); // right second text field
		etGiven3 = (EditText) findViewById(R.id.etGiven3); // aligned third text field
		etGivenR3 = (EditText) findViewById(R.id.etGivenR3); // right third text field
		llAnswer = (LinearLayout) findViewById(R.id.llAnswer); // answer
		tvAnswer = (TextView) findViewById(R.id.tvAnswer); // answer
		tvSolved = (TextView) findViewById(R.id.tvSolved); // result
		btnCalc = (Button) findViewById(R.id.btnCalc); // calculate button
		btnClear = (Button) findViewById(R.id.btnClear); // clear button

		// the answer minor layout invisible when we begin
		llAnswer.setVisibility(View.GONE);

		// shared preferences (general in the app, for alignment and language)
		final SharedPreferences prefs = getSharedPreferences(getApplicationContext().getPackageName(), Context.MODE_PRIVATE);

		// initialize the variables
		final String kind;
		// kind and index are final because both click listeners read them after onCreate returns.
		final int index;

		// get the bundle parameters
		Bundle b = getIntent().getExtras();

		// the bundle contains the info that we sent
		kind = b.getString("kind"); // the kind of calculation
		// kind is dereferenced with equals below, so the starting intent must carry it. getInt
		// yields 0 when "index" is absent.
		index = b.getInt("index"); // the position that we clicked

		// if the language is 'iw' which means Hebrew
		if (prefs.getString("LangID", "0").equals("iw")) {
			// in hebrew letters
			btnCalc.setText("חשב");
			btnClear.setText("נקה");
		} else {
			btnCalc.setText("Calculate");
			btnClear.setText("Clear");
		}

		// according to the kind of calculation
		if (kind.equals("arithmetic")) { // if the position is arithmetic
			// according to the position
			switch (index) {
			case 0: // if the position is 0 (calculate term an)
				if (prefs.getString("LangID", "0").equals("iw")) {
					tvTitle.setText("חישוב איבר α" + "n");
				} else {
					tvTitle.setText("Calculate term " + "\u03b1" + "n");
				}

				// The picture is looked up by resource name, so the drawable name must exist in
				// the app's resources.
				ivPic.setImageResource(this.getResources().getIdentifier("arpr_general", "drawable", this.getPackageName()));
				rlSentence2.setVisibility(View.GONE);
				llPic2.setVisibility(View.GONE);

				// if the text is aligned
				if (prefs.getBoolean("IsAligned", true)) {
					// Aligned mode hides the whole R column; the else branch hides the plain
					// column. Every view of the unused column must be hidden, or both columns
					// show.
					tvSentenceR.setVisibility(View.GONE);
					tvGivenR1.setVisibility(View.GONE);
					tvGivenR2.setVisibility(View.GONE);
					tvGivenR3.setVisibility(View.GONE);
					etGivenR1.setVisibility(View.GONE);
					etGivenR2.setVisibility(View.GONE);
					etGivenR3.setVisibility(View.GONE);

					// depending on the language selected
					if (prefs.getString("LangID", "0").equals("iw")) {
						// in hebrew letters
						tvSentence.setText("אם בסדרה חשבונית α" + "₁" + " הוא האיבר הראשון, ו d הוא ההפרש בין שני איברים רצופים,"
								+ " אז האיבר ה n נתון על ידי:");
						tvGiven1.setText("α₁:");
						tvGiven2.setText("d:");
						tvGiven3.setText("n:");
					} else {
						// in english
						tvSentence.setText("If the initial term of an arithmetic progression is " + "\u03b1" 
								+ "\u2081" + " and the common difference of successive members is d, then the n-th term of the sequence (" 
								+ "\u03b1" + "n" + ") is given by:");
						
						tvGiven1.setText("\u03b1\u2081:");
						tvGiven2.setText("d:");
						tvGiven3.setText("n:");
					}
				} else { // the text is not aligned
					tvSentence.setVisibility(View.GONE);
					tvGiven1.setVisibility(View.GONE);
					tvGiven2.setVisibility(View.GONE);
					tvGiven3.setVisibility(View.GONE);
					etGiven1.setVisibility(View.GONE);
					etGiven2.setVisibility(View.GONE);
					etGiven3.setVisibility(View.GONE);

					// depending on the language selected
					if (prefs.getString("LangID", "0").equals("iw")) {
						// in hebrew letters
						tvSentenceR.setText("אם בסדרה חשבונית α" + "₁" + " הוא האיבר הראשון, ו d הוא ההפרש בין שני איברים רצופים,"
								+ " אז האיבר ה n נתון על ידי:");
						tvGivenR1.setText("α₁:");
						tvGivenR2.setText("d:");
						tvGivenR3.setText("n:");
					} else {
						// in english
						tvSentenceR.setText("If the initial term of an arithmetic progression is " + "\u03b1" 
						+ "\u2081" + " and the common difference of successive members is d, then the n-th term of the sequence (" 
						+ "\u03b1" + "n" + ") is given by:");
						
						tvGivenR1.setText("\u03b1\u2081:");
						tvGivenR2.setText("d:");
						tvGivenR3.setText("n:");
					}
				}

				break;
			case 1: // if the position is 1 (calculate sum)
				if (prefs.getString("LangID", "0").equals("iw")) {
					tvTitle.setText("חישוב סכום");
				} else {
					tvTitle.setText("Calculate sum");
				}

				ivPic.setImageResource(this.getResources().getIdentifier("arpr_sum1", "drawable", this.getPackageName()));
				rlSentence2.setVisibility(View.GONE);
				llPic2.setVisibility(View.GONE);

				// if the text is aligned
				if (prefs.getBoolean("IsAligned", true)) {
					tvSentenceR.setVisibility(View.GONE);
					tvGivenR1.setVisibility(View.GONE);
					tvGivenR2.setVisibility(View.GONE);
					tvGivenR3.setVisibility(View.GONE);
					etGivenR1.setVisibility(View.GONE);
					etGivenR2.setVisibility(View.GONE);
					etGivenR3.setVisibility(View.GONE);

					// depending on the language selected
					if (prefs.getString("LangID", "0").equals("iw")) {
						// in hebrew letters
						tvSentence.setText("ניתן לחשב את סכום הסדרה עד האיבר ה n (כולל) לפי הנוסחה:");
						tvGiven1.setText("α₁:");
						tvGiven2.setText("αn:");
						tvGiven3.setText("n:");
					} else {
						// in english
						tvSentence.setText("The sum of n members (include term " + "\u03b1" + "n) of a finite arithmetic progression is called an arithmetic series:");
						
						tvGiven1.setText("\u03b1\u2081:");
						tvGiven2.setText("\u03b1n:");
						tvGiven3.setText("n:");
					}
				} else { // the text is not aligned
					tvSentence.setVisibility(View.GONE);
					tvGiven1.setVisibility(View.GONE);
					tvGiven2.setVisibility(View.GONE);
					tvGiven3.setVisibility(View.GONE);
					etGiven1.setVisibility(View.GONE);
					etGiven2.setVisibility(View.GONE);
					etGiven3.setVisibility(View.GONE);

					// depending on the language selected
					if (prefs.getString("LangID", "0").equals("iw")) {
						// in hebrew letters
						tvSentenceR.setText("ניתן לחשב את סכום הסדרה עד האיבר ה n (כולל) לפי הנוסחה:");
						tvGivenR1.setText("α₁:");
						tvGivenR2.setText("αn:");
						tvGivenR3.setText("n:");
					} else {
						// in english
						tvSentenceR.setText("The sum of n members (include term " + "\u03b1" + "n) of a finite arithmetic progression is called an arithmetic series:");
						
						tvGivenR1.setText("\u03b1\u2081:");
						tvGivenR2.setText("\u03b1n:");
						tvGivenR3.setText("n:");
					}
				}

				break;
			case 2: // if the position is 2 (calculate sum)
				if (prefs.getString("LangID", "0").equals("iw")) {
					tvTitle.setText("חישוב סכום");
				} else {
					tvTitle.setText("Calculate sum");
				}

				ivPic.setImageResource(this.getResources().getIdentifier("arpr_sum2", "drawable", this.getPackageName()));
				rlSentence2.setVisibility(View.GONE);
				llPic2.setVisibility(View.GONE);

				// if the text is aligned
				if (prefs.getBoolean("IsAligned", true)) {
					tvSentenceR.setVisibility(View.GONE);
					tvGivenR1.setVisibility(View.GONE);
					tvGivenR2.setVisibility(View.GONE);
					tvGivenR3.setVisibility(View.GONE);
					etGivenR1.setVisibility(View.GONE);
					etGivenR2.setVisibility(View.GONE);
					etGivenR3.setVisibility(View.GONE);

					// depending on the language selected
					if (prefs.getString("LangID", "0").equals("iw")) {
						// in hebrew letters
						tvSentence.setText("ניתן לחשב את סכום הסדרה עד האיבר ה n (כולל) לפי הנוסחה:");
						tvGiven1.setText("d:");
						tvGiven2.setText("αn:");
						tvGiven3.setText("n:");
					} else {
						// in english
						tvSentence.setText("The sum of n members (include term " + "\u03b1" + "n) of a finite arithmetic progression is called an arithmetic series:");
						
						tvGiven1.setText("d:");
						tvGiven2.setText("\u03b1n:");
						tvGiven3.setText("n:");
					}
				} else { // the text is not aligned
					tvSentence.setVisibility(View.GONE);
					tvGiven1.setVisibility(View.GONE);
					tvGiven2.setVisibility(View.GONE);
					tvGiven3.setVisibility(View.GONE);
					etGiven1.setVisibility(View.GONE);
					etGiven2.setVisibility(View.GONE);
					etGiven3.setVisibility(View.GONE);

					// depending on the language selected
					if (prefs.getString("LangID", "0").equals("iw")) {
						// in hebrew letters
						tvSentenceR.setText("ניתן לחשב את סכום הסדרה עד האיבר ה n (כולל) לפי הנוסחה:");
						tvGivenR1.setText("d:");
						tvGivenR2.setText("αn:");
						tvGivenR3.setText("n:");
					} else {
						// in english
						tvSentenceR.setText("The sum of n members (include term " + "\u03b1" + "n) of a finite arithmetic progression is called an arithmetic series:");
						
						tvGivenR1.setText("d:");
						tvGivenR2.setText("\u03b1n:");
						tvGivenR3.setText("n:");
					}
				}

				break;
			case 3: // if the position is 3 (calculate sum)
				if (prefs.getString("LangID", "0").equals("iw")) {
					tvTitle.setText("חישוב סכום");
				} else {
					tvTitle.setText("Calculate sum");
				}

				ivPic.setImageResource(this.getResources().getIdentifier("arpr_sum3", "drawable", this.getPackageName()));
				rlSentence2.setVisibility(View.GONE);
				llPic2.setVisibility(View.GONE);

				// if the text is aligned
				if (prefs.getBoolean("IsAligned", true)) {
					tvSentenceR.setVisibility(View.GONE);
					tvGivenR1.setVisibility(View.GONE);
					tvGivenR2.setVisibility(View.GONE);
					tvGivenR3.setVisibility(View.GONE);
					etGivenR1.setVisibility(View.GONE);
					etGivenR2.setVisibility(View.GONE);
					etGivenR3.setVisibility(View.GONE);

					// depending on the language selected
					if (prefs.getString("LangID", "0").equals("iw")) {
						// in hebrew letters
						tvSentence.setText("ניתן לחשב את סכום הסדרה עד האיבר ה n (כולל) לפי הנוסחה:");
						tvGiven1.setText("α₁:");
						tvGiven2.setText("d:");
						tvGiven3.setText("n:");
					} else {
						// in english
						tvSentence.setText("The sum of n members (include term " + "\u03b1" + "n) of a finite arithmetic progression is called an arithmetic series:");
						
						tvGiven1.setText("\u03b1\u2081:");
						tvGiven2.setText("d:");
						tvGiven3.setText("n:");
					}
				} else { // the text is not aligned
					tvSentence.setVisibility(View.GONE);
					tvGiven1.setVisibility(View.GONE);
					tvGiven2.setVisibility(View.GONE);
					tvGiven3.setVisibility(View.GONE);
					etGiven1.setVisibility(View.GONE);
					etGiven2.setVisibility(View.GONE);
					etGiven3.setVisibility(View.GONE);

					// depending on the language selected
					if (prefs.getString("LangID", "0").equals("iw")) {
						// in hebrew letters
						tvSentenceR.setText("ניתן לחשב את סכום הסדרה עד האיבר ה n (כולל) לפי הנוסחה:");
						tvGivenR1.setText("α₁:");
						tvGivenR2.setText("d:");
						tvGivenR3.setText("n:");
					} else {
						// in english
						tvSentenceR.setText("The sum of n members (include term " + "\u03b1" + "n) of a finite arithmetic progression is called an arithmetic series:");
					
						tvGivenR1.setText("\u03b1\u2081:");
						tvGivenR2.setText("d:");
						tvGivenR3.setText("n:");
					}
				}

				break;
			case 4: // if the position is 4 (calculate difference)
				if (prefs.getString("LangID", "0").equals("iw")) {
					tvTitle.setText("חישוב הפרש");
				} else {
					tvTitle.setText("Calculate difference");
				}

				ivPic.setImageResource(this.getResources().getIdentifier("arpr_general", "drawable", this.getPackageName()));
				rlSentence2.setVisibility(View.GONE);
				llPic2.setVisibility(View.GONE);

				// if the text is aligned
				if (prefs.getBoolean("IsAligned", true)) {
					tvSentenceR.setVisibility(View.GONE);
					tvGivenR1.setVisibility(View.GONE);
					tvGivenR2.setVisibility(View.GONE);
					tvGivenR3.setVisibility(View.GONE);
					etGivenR1.setVisibility(View.GONE);
					etGivenR2.setVisibility(View.GONE);
					etGivenR3.setVisibility(View.GONE);

					// depending on the language selected
					if (prefs.getString("LangID", "0").equals("iw")) {
						// in hebrew letters
						tvSentence.setText("ניתן למצוא את ההפרש d בעזרת המשוואה:");
						tvGiven1.setText("α₁:");
						tvGiven2.setText("αn:");
						tvGiven3.setText("n:");
					} else {
						// in english
						tvSentence.setText("We can find the difference d by this equation:");
						tvGiven1.setText("\u03b1\u2081:");
						tvGiven2.setText("\u03b1n:");
						tvGiven3.setText("n:");
					}
				} else { // the text is not aligned
					tvSentence.setVisibility(View.GONE);
					tvGiven1.setVisibility(View.GONE);
					tvGiven2.setVisibility(View.GONE);
					tvGiven3.setVisibility(View.GONE);
					etGiven1.setVisibility(View.GONE);
					etGiven2.setVisibility(View.GONE);
					etGiven3.setVisibility(View.GONE);

					// depending on the language selected
					if (prefs.getString("LangID", "0").equals("iw")) {
						// in hebrew letters
						tvSentenceR.setText("ניתן למצוא את ההפרש d בעזרת המשוואה:");
						tvGivenR1.setText("α₁:");
						tvGivenR2.setText("αn:");
						tvGivenR3.setText("n:");
					} else {
						// in english
						tvSentenceR.setText("We can find the difference d by this equation:");
						
						tvGivenR1.setText("\u03b1\u2081:");
						tvGivenR2.setText("\u03b1n:");
						tvGivenR3.setText("n:");
					}
				}

				break;
			}
		} else { // if not arithmetic, its geometric
			// according to the position
			switch (index) {
			case 0: // if the position is 0 (calculate term an)
				if (prefs.getString("LangID", "0").equals("iw")) {
					tvTitle.setText("חישוב איבר α" + "n");
				} else {
					tvTitle.setText("Calculate term " + "\u03b1" + "n");
				}

				ivPic.setImageResource(this.getResources().getIdentifier("gepr_general", "drawable", this.getPackageName()));
				rlSentence2.setVisibility(View.GONE);
				llPic2.setVisibility(View.GONE);

				// if the text is aligned
				if (prefs.getBoolean("IsAligned", true)) {
					tvSentenceR.setVisibility(View.GONE);
					tvGivenR1.setVisibility(View.GONE);
					tvGivenR2.setVisibility(View.GONE);
					tvGivenR3.setVisibility(View.GONE);
					etGivenR1.setVisibility(View.GONE);
					etGivenR2.setVisibility(View.GONE);
					etGivenR3.setVisibility(View.GONE);

					// depending on the language selected
					if (prefs.getString("LangID", "0").equals("iw")) {
						// in hebrew letters
						tvSentence.setText("אם בסדרה הנדסית α₁ הוא האיבר הראשון ו q היא מנת הסדרה, האיבר ה n נתון על ידי הנוסחה:");
						tvGiven1.setText("α₁:");
						tvGiven2.setText("q:");
						tvGiven3.setText("n:");
					} else {
						// in english
						tvSentence.setText("The n-th term of a geometric sequence with initial value a and common ratio q is given by:");
						
						tvGiven1.setText("\u03b1\u2081:");
						tvGiven2.setText("q:");
						tvGiven3.setText("n:");
					}
				} else { // the text is not aligned
					tvSentence.setVisibility(View.GONE);
					tvGiven1.setVisibility(View.GONE);
					tvGiven2.setVisibility(View.GONE);
					tvGiven3.setVisibility(View.GONE);
					etGiven1.setVisibility(View.GONE);
					etGiven2.setVisibility(View.GONE);
					etGiven3.setVisibility(View.GONE);

					// depending on the language selected
					if (prefs.getString("LangID", "0").equals("iw")) {
						// in hebrew letters
						tvSentenceR.setText("אם בסדרה הנדסית α₁ הוא האיבר הראשון ו q היא מנת הסדרה, האיבר ה n נתון על ידי הנוסחה:");
						tvGivenR1.setText("α₁:");
						tvGivenR2.setText("q:");
						tvGivenR3.setText("n:");
					} else {
						// in english
						tvSentenceR.setText("The n-th term of a geometric sequence with initial value a and common ratio q is given by:");
						
						tvGivenR1.setText("\u03b1\u2081:");
						tvGivenR2.setText("q:");
						tvGivenR3.setText("n:");
					}
				}

				break;
			case 1: // if the position is 1 (calculate sum)
				if (prefs.getString("LangID", "0").equals("iw")) {
					tvTitle.setText("חישוב סכום");
				} else {
					tvTitle.setText("Calculate sum");
				}

				ivPic.setImageResource(this.getResources().getIdentifier("gepr_sum", "drawable", this.getPackageName()));
				rlSentence2.setVisibility(View.GONE);
				llPic2.setVisibility(View.GONE);

				// if the text is aligned
				if (prefs.getBoolean("IsAligned", true)) {
					tvSentenceR.setVisibility(View.GONE);
					tvGivenR1.setVisibility(View.GONE);
					tvGivenR2.setVisibility(View.GONE);
					tvGivenR3.setVisibility(View.GONE);
					etGivenR1.setVisibility(View.GONE);
					etGivenR2.setVisibility(View.GONE);
					etGivenR3.setVisibility(View.GONE);

					// depending on the language selected
					if (prefs.getString("LangID", "0").equals("iw")) {
						// in hebrew letters
						tvSentence.setText("ניתן לחשב את סכום הסדרה עד האיבר ה n (כולל) לפי הנוסחה:");
						tvGiven1.setText("α₁:");
						tvGiven2.setText("q:");
						tvGiven3.setText("n:");
					} else {
						// in english
						tvSentence.setText("The sum of the terms of a geometric progression is known as a geometric series:");
						
						tvGiven1.setText("\u03b1\u2081:");
						tvGiven2.setText("q:");
						tvGiven3.setText("n:");
					}
				} else { // the text is not aligned
					tvSentence.setVisibility(View.GONE);
					tvGiven1.setVisibility(View.GONE);
					tvGiven2.setVisibility(View.GONE);
					tvGiven3.setVisibility(View.GONE);
					etGiven1.setVisibility(View.GONE);
					etGiven2.setVisibility(View.GONE);
					etGiven3.setVisibility(View.GONE);

					// depending on the language selected
					if (prefs.getString("LangID", "0").equals("iw")) {
						// in hebrew letters
						tvSentenceR.setText("ניתן לחשב את סכום הסדרה עד האיבר ה n (כולל) לפי הנוסחה:");
						tvGivenR1.setText("α₁:");
						tvGivenR2.setText("q:");
						tvGivenR3.setText("n:");
					} else {
						// in english
						tvSentenceR.setText("The sum of the terms of a geometric progression is known as a geometric series:");
						
						tvGivenR1.setText("\u03b1\u2081:");
						tvGivenR2.setText("q:");
						tvGivenR3.setText("n:");
					}
				}

				break;
			// Geometric index 2 shows the common ratio equation under the "difference" title.
			case 2: // if the position is 2 (calculate difference)
				if (prefs.getString("LangID", "0").equals("iw")) {
					tvTitle.setText("חישוב הפרש");
				} else {
					tvTitle.setText("Calculate difference");
				}

				ivPic.setImageResource(this.getResources().getIdentifier("gepr_general", "drawable", this.getPackageName()));
				rlSentence2.setVisibility(View.GONE);
				llPic2.setVisibility(View.GONE);

				// if the text is aligned
				if (prefs.getBoolean("IsAligned", true)) {
					tvSentenceR.setVisibility(View.GONE);
					tvGivenR1.setVisibility(View.GONE);
					tvGivenR2.setVisibility(View.GONE);
					tvGivenR3.setVisibility(View.GONE);
					etGivenR1.setVisibility(View.GONE);
					etGivenR2.setVisibility(View.GONE);
					etGivenR3.setVisibility(View.GONE);

					// depending on the language selected
					if (prefs.getString("LangID", "0").equals("iw")) {
						// in hebrew letters
						tvSentence.setText("ניתן למצוא את מנת הסדרה q בעזרת המשוואה:");
						tvGiven1.setText("α₁:");
						tvGiven2.setText("αn:");
						tvGiven3.setText("n:");
					} else {
						// in english
						tvSentence.setText("We can find the common ratio q by this equation:");
						tvGiven1.setText("\u03b1\u2081:");
						tvGiven2.setText("\u03b1n:");
						tvGiven3.setText("n:");
					}
				} else { // the text is not aligned
					tvSentence.setVisibility(View.GONE);
					tvGiven1.setVisibility(View.GONE);
					tvGiven2.setVisibility(View.GONE);
					tvGiven3.setVisibility(View.GONE);
					etGiven1.setVisibility(View.GONE);
					etGiven2.setVisibility(View.GONE);
					etGiven3.setVisibility(View.GONE);

					// depending on the language selected
					if (prefs.getString("LangID", "0").equals("iw")) {
						// in hebrew letters
						tvSentenceR.setText("ניתן למצוא את מנת הסדרה q בעזרת המשוואה:");
						tvGivenR1.setText("α₁:");
						tvGivenR2.setText("αn:");
						tvGivenR3.setText("n:");
					} else {
						// in english
						tvSentenceR.setText("We can find the common ratio q by this equation:");
						
						tvGivenR1.setText("\u03b1\u2081:");
						tvGivenR2.setText("\u03b1n:");
						tvGivenR3.setText("n:");
					}
				}

				break;
			}
		}

		// clear button on-click
		btnClear.setOnClickListener(new View.OnClickListener() {
			// Both columns are cleared, including the hidden one, so no stale text remains if the
			// alignment changes.
			public void onClick(View v) {
				etGiven1.setText(""); // clear the text
				etGiven2.setText(""); // clear the text
				etGiven3.setText(""); // clear the text

				etGivenR1.setText(""); // clear the text
				etGivenR2.setText(""); // clear the text
				etGivenR3.setText(""); // clear the text
			}
		});

		// calculate button on-click
		btnCalc.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Both flags are recomputed on every click from the current field text.
				Boolean insertedOK = true; // initial value
				Boolean isChar = false; // initial value

				// if the text is aligned
				if (prefs.getBoolean("IsAligned", true)) {
					// we check if all the fields were filled
					if (etGiven1.getText().toString().equals("")) // if the first text field had nothing
						insertedOK = false; // not ok

					if (etGiven2.getText().toString().equals("")) // if the second text field had nothing
						insertedOK = false; // not ok

					if (etGiven3.getText().toString().equals("")) // if the third text field had nothing
						insertedOK = false; // not ok

					// "-", "." and "-." are the partial numbers a user can type that
					// Double.parseDouble would reject with a NumberFormatException, so they are
					// caught before any parsing.
					if (etGiven1.getText().toString().equals("-") || etGiven1.getText().toString().equals(".")
							|| etGiven1.getText().toString().equals("-.")) { // if the first text field had a single symbol
						isChar = true; // indeed
					}

					if (etGiven2.getText().toString().equals("-") || etGiven2.getText().toString().equals(".")
							|| etGiven2.getText().toString().equals("-.")) { // if the second text field had a single symbol
						isChar = true; // indeed
					}

					if (etGiven3.getText().toString().equals("-") || etGiven3.getText().toString().equals(".")
							|| etGiven3.getText().toString().equals("-.")) {
						isChar = true; // indeed
					}
				} else { // else, the text is not aligned
					// we check if all the fields were filled
					if (etGivenR1.getText().toString().equals("")) // if the first text field had nothing
						insertedOK = false; // not ok

					if (etGivenR2.getText().toString().equals("")) // if the second text field had nothing
						insertedOK = false; // not ok

					if (etGivenR3.getText().toString().equals("")) // if the third text field had nothing
						insertedOK = false; // not ok

					if (etGivenR1.getText().toString().equals("-") || etGivenR1.getText().toString().equals(".")
							|| etGivenR1.getText().toString().equals("-.")) { // if the first text field had a single symbol
						isChar = true; // indeed
					}

					if (etGivenR2.getText().toString().equals("-") || etGivenR2.getText().toString().equals(".")
							|| etGivenR2.getText().toString().equals("-.")) { // if the second text field had a single symbol
						isChar = true; // indeed
					}

					if (etGivenR3.getText().toString().equals("-") || etGivenR3.getText().toString().equals(".")
							|| etGivenR3.getText().toString().equals("-.")) {
						isChar = true; // indeed
					}
				}

				// we have three numbers corresponding our hypothesis
				double g1, g2, g3;

				// if one of the text fields had not a proper symbol
				if (isChar == true) {
					// depending on the language selected
					if (prefs.getString("LangID", "0").equals("iw")) {
						// message in hebrew letters
						tvAnswer.setText("קלט לא תקין");
					} else {
						// message in english
						tvAnswer.setText("Invalid input");
					}
					
					// invisible result
					tvSolved.setVisibility(View.GONE);
					// visible answer
					llAnswer.setVisibility(View.VISIBLE);

					return;
				}

				if (insertedOK == false) { // if not all the fields were filled
					// depending on the language selected
					if (prefs.getString("LangID", "0").equals("iw")) {
						// message in hebrew letters
						tvAnswer.setText("חובה למלא את כל השדות");
					} else {
						// message in english
						tvAnswer.setText("You must fill all the fields");
					}

					// invisible result
					tvSolved.setVisibility(View.GONE);
					// visible answer
					llAnswer.setVisibility(View.VISIBLE);

					return;
				}

				// if the text is aligned
				if (prefs.getBoolean("IsAligned", true)) {
					// Values are read from the same column the layout showed, chosen by the
					// IsAligned preference read at click time.
					g1 = Double.parseDouble(etGiven1.getText().toString()); // string to double
					g2 = Double.parseDouble(etGiven2.getText().toString()); // string to double
					g3 = Double.parseDouble(etGiven3.getText().toString()); // string to double
				} else { // else the text is not aligned
					g1 = Double.parseDouble(etGivenR1.getText().toString()); // string to double
					g2 = Double.parseDouble(etGivenR2.getText().toString()); // string to double
					g3 = Double.parseDouble(etGivenR3.getText().toString()); // string to double
				}

				// the result shows unless a case below hides it for a wrong input
				tvSolved.setVisibility(View.VISIBLE);

				// if the kind is arithmetic
				if (kind.equals("arithmetic")) {
					// subcases according to the position
					switch (index) {
					// a1, d, n and fnl are declared in this case and only reassigned in later
					// cases, because the whole switch body is one scope. Moving these declarations
					// into a block would break cases 1 to 4.
					case 0: // if the position is 0 (calculate term an)
						double a1 = g1; // the initial term aka first term
						double d = g2; // the common difference
						double n = g3; // the number of term wanted
						double fnl; // the final answer

						// n must be greater than 1 and it must be integer
						if (n % 1 == 0 && n > 1) { 
							tvAnswer.setText("A" + ApplicationConstants.DoubleToString(n) + " = " 
									+ ApplicationConstants.DoubleToString(a1) + " + ( "
									+ ApplicationConstants.DoubleToString(n) + "-1 ) \u00d7" + ApplicationConstants.DoubleToString(d)); // show in step-by-step result the calculation
							
							// calculate the final result
							fnl = a1 + (n - 1) * d;
							
							// show the result
							tvSolved.setText("A" + ApplicationConstants.DoubleToString(n) + " = " + ApplicationConstants.DoubleToString(fnl));												
						} else { // wrong input
								 // depending on the language selected
							if (prefs.getString("LangID", "0").equals("iw")) {
								// message in hebrew letters
								tvAnswer.setText("n חייב להיות מספר שלם גדול מ-1");
							} else {
								// message in english
								tvAnswer.setText("n must be integer greater than 1");
							}
							
							// invisible result
							tvSolved.setVisibility(View.GONE);
						}

						// visible answer
						llAnswer.setVisibility(View.VISIBLE);

						break;
					case 1: // if the position is 1 (calculate sum)
						a1 = g1; // the initial term aka first term
						double an = g2; // the nth term (last term)
						n = g3; // the number of term wanted

						// n must be greater than 1 and it must be integer
						if (n % 1 == 0 && n > 1) {
							tvAnswer.setText("S" + ApplicationConstants.DoubleToString(n) + " = (" + ApplicationConstants.DoubleToString(n) + " \u00d7 (" 
									+ ApplicationConstants.DoubleToString(a1)); // show in step-by-step the calculation
							
							// there is a special case (if plus sign)
							if (an >= 0) { // add the sign
								tvAnswer.append("+");
							}

							// the rest of the calculation
							tvAnswer.append(ApplicationConstants.DoubleToString(an) + ") ) / 2"); 
							
							// calculate the final result
							fnl = (a1 + an) * n / 2;
							// show the result
							tvSolved.setText("S" + ApplicationConstants.DoubleToString(n) + " = " + ApplicationConstants.DoubleToString(fnl));
						} else { // wrong input
							// depending on the language selected
							if (prefs.getString("LangID", "0").equals("iw")) {
								// message in hebrew letters
								tvAnswer.setText("n חייב להיות מספר שלם גדול מ-1");
							} else {
								// message in english
								tvAnswer.setText("n must be integer greater than 1");
							}
							
							// invisible result
							tvSolved.setVisibility(View.GONE);
						}

						// visible answer
						llAnswer.setVisibility(View.VISIBLE);

						break;
					case 2: // if the position is 2 (calculate sum)
						// Unlike the other cases, the first field here is d and the second is an,
						// matching the labels set for arithmetic index 2.
						d = g1; // the common difference
						an = g2; // the nth term (last term)
						n = g3; // the number of term wanted

						// n must be integer
						if (n % 1 == 0) {
							tvAnswer.setText("S" + ApplicationConstants.DoubleToString(n) + " = (" + ApplicationConstants.DoubleToString(n) + " \u00d7 ["  
									+ " 2\u00d7 (" + ApplicationConstants.DoubleToString(an) + ") - ( "
									+ ApplicationConstants.DoubleToString(n) + "-1 ) \u00d7" + ApplicationConstants.DoubleToString(d) + "] ) / 2"); // show in step-by-step result the calculation
							
							// calculate the final result
							fnl = n / 2 * (2 * an - (n - 1) * d);
							// show the result
							tvSolved.setText("S" + ApplicationConstants.DoubleToString(n) + " = " + ApplicationConstants.DoubleToString(fnl));
						} else { // wrong input
							// depending on the language selected
							if (prefs.getString("LangID", "0").equals("iw")) {
								// message in hebrew letters
								tvAnswer.setText("n חייב להיות מספר שלם");
							} else {
								// message in english
								tvAnswer.setText("n must be integer");
							}
							
							// invisible result
							tvSolved.setVisibility(View.GONE);
						}

						// visible answer
						llAnswer.setVisibility(View.VISIBLE);

						break;
					case 3: // if the position is 3 (calculate sum)
						a1 = g1; // the initial term aka first term
						d = g2; // the common difference
						n = g3; // the number of term wanted

						if (n % 1 == 0 && n > 1) { // n must be greater than 1 and it must be integer
							tvAnswer.setText("S" + ApplicationConstants.DoubleToString(n) + " = (" + ApplicationConstants.DoubleToString(n) + " \u00d7 [ 2\u00d7 (" 
									+ ApplicationConstants.DoubleToString(a1) + ") + ( "
									+ ApplicationConstants.DoubleToString(n) + "-1 ) \u00d7" + ApplicationConstants.DoubleToString(d) + "] ) / 2"); // show in step-by-step result the calculation
							
							// calculate the final result
							fnl = n / 2 * (2 * a1 + (n - 1) * d);
							
							// show the result
							tvSolved.setText("S" + ApplicationConstants.DoubleToString(n) + " = " + ApplicationConstants.DoubleToString(fnl));
						} else { // wrong input
							 // depending on the language selected
							if (prefs.getString("LangID", "0").equals("iw")) {
								// message in hebrew letters
								tvAnswer.setText("n חייב להיות מספר שלם גדול מ-1");
							} else { // message in english
								tvAnswer.setText("n must be integer greater than 1");
							}
							
							// invisible result
							tvSolved.setVisibility(View.GONE);
						}

						// visible answer
						llAnswer.setVisibility(View.VISIBLE);

						break;
					case 4: // if the position is 4 (calculate difference)
						a1 = g1; // the initial term aka first term
						an = g2; // the nth term (last term)
						n = g3; // the number of term wanted

						// n must be greater than 1 and it must be integer
						if (n % 1 == 0 && n > 1) {
							tvAnswer.setText(ApplicationConstants.DoubleToString(an) + " = " + ApplicationConstants.DoubleToString(a1) + " + ( " 
									+ ApplicationConstants.DoubleToString(n) + "-1 ) \u00d7 d"); // show in step-by-step the calculation
							
							// calculate the final result
							fnl = (an - a1) / (n - 1);
							
							// show the result
							tvSolved.setText("d = " + ApplicationConstants.DoubleToString(fnl));
						} else { // wrong input
							// depending on the language selected
							if (prefs.getString("LangID", "0").equals("iw")) {
								// message in hebrew letters
								tvAnswer.setText("n חייב להיות מספר שלם גדול מ-1");
							} else {
								 // message in english
								tvAnswer.setText("n must be integer greater than 1");
							}
							
							// invisible result
							tvSolved.setVisibility(View.GONE);
						}

						// visible answer
						llAnswer.setVisibility(View.VISIBLE);

						break;
					}
				} else { // else it's geometric
					// subcases according to the position
					switch (index) {
					case 0: // if the position is 0 (calculate term αn)
						// Same scoping as the arithmetic switch: a1, q, n and fnl declared here
						// are reused in cases 1 and 2, and an is first declared in case 2.
						double a1 = g1; // the initial term aka first term
						double q = g2; // the common ratio
						double n = g3; // the number of term wanted
						double fnl; // the final answer

						// n must be greater than 1 and it must be integer
						if (n % 1 == 0 && n > 1) {
							tvAnswer.setText("A" + ApplicationConstants.DoubleToString(n) + " = " + ApplicationConstants.DoubleToString(a1) + " \u00d7 " 
									+ ApplicationConstants.DoubleToString(q) + "^( " + ApplicationConstants.DoubleToString(n) + " -1)"); // show in step-by-step result the calculation
							
							// calculate the final result
							fnl = a1 * Math.pow(q, n - 1);
							
							// show the result
							tvSolved.setText("A" + ApplicationConstants.DoubleToString(n) + " = " + ApplicationConstants.DoubleToString(fnl));
						} else { // wrong input
							// depending on the language selected
							if (prefs.getString("LangID", "0").equals("iw")) {
								// message in hebrew letters
								tvAnswer.setText("n חייב להיות מספר שלם גדול מ-1");
							} else {
								// message in english
								tvAnswer.setText("n must be integer greater than 1");
							}
							
							// invisible result
							tvSolved.setVisibility(View.GONE);
						}

						// visible answer
						llAnswer.setVisibility(View.VISIBLE);
						break;
					case 1: // if the position is 1 (calculate sum)
						a1 = g1; // the initial term aka first term
						q = g2; // the common ratio
						n = g3; // the number of term wanted

						// n must be greater than 1 and it must be integer
						if (n % 1 == 0 && n > 1) {
							tvAnswer.setText("S" + ApplicationConstants.DoubleToString(n) + " = (" + ApplicationConstants.DoubleToString(a1) + " \u00d7 [(" 
									+ ApplicationConstants.DoubleToString(q) + "^ " + ApplicationConstants.DoubleToString(n) + ") -1]) / ("
									+ ApplicationConstants.DoubleToString(q) + " -1)"); // show in step-by-step result the calculation
							// calculate the final result
							// With a ratio of one every term equals a1, and the formula would divide by zero
							fnl = q == 1 ? n * a1 : (Math.pow(q, n) - 1) * a1 / (q - 1);
							
							// show the result
							tvSolved.setText("S" + ApplicationConstants.DoubleToString(n) + " = " + ApplicationConstants.DoubleToString(fnl));
						} else { // wrong input
							// depending on the language selected
							if (prefs.getString("LangID", "0").equals("iw")) {
								// message in hebrew letters
								tvAnswer.setText("n חייב להיות מספר שלם גדול מ-1");
							} else {
								// message in english
								tvAnswer.setText("n must be integer greater than 1");
							}
							
							// invisible result
							tvSolved.setVisibility(View.GONE);
						}

						// visible answer
						llAnswer.setVisibility(View.VISIBLE);

						break;
					case 2: // if the position is 2 (calculate difference)
						a1 = g1; // the initial term aka first term
						double an = g2; // the nth term (last term)
						n = g3; // the number of term wanted

						// n must be greater than 1 and it must be integer
						if (n % 1 == 0 && n > 1) {
							// This case solves for the common ratio q, even though its title says
							// difference.
							tvAnswer.setText(ApplicationConstants.DoubleToString(an) + " = " + ApplicationConstants.DoubleToString(a1) + " \u00d7 q^( " 
									+ ApplicationConstants.DoubleToString(n) + " -1)"); // show in step-by-step result the calculation
							
							// calculate the final result
							fnl = Math.pow(an / a1, (1 / (n - 1)));
							// A negative ratio has a real odd root, which Math.pow leaves as NaN
							if (an / a1 < 0 && (n - 1) % 2 == 1) {
								fnl = -Math.pow(-an / a1, 1 / (n - 1));
							}
							
							// show the result
							tvSolved.setText("q = " + ApplicationConstants.DoubleToString(fnl));
						} else { // wrong input
							// depending on the language selected
							if (prefs.getString("LangID", "0").equals("iw")) {
								// message in hebrew letters
								tvAnswer.setText("n חייב להיות מספר שלם גדול מ-1");
							} else {
								// message in english
								tvAnswer.setText("n must be integer greater than 1");
							}
							
							// invisible result
							tvSolved.setVisibility(View.GONE);
						}

						// visible answer
						llAnswer.setVisibility(View.VISIBLE);
						
						break;
					}
				}
			}
		});

		// ad view for banner
		AdView adview = (AdView) findViewById(R.id.adView);
		// ad request
		AdRequest re = new AdRequest();
		// real ad
		re.setTesting(ApplicationConstants.IsTesting);
		// request this ad
		adview.loadAd(re);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// shared preferences (general in the app, for alignment and language)
		final SharedPreferences prefs = getSharedPreferences(getApplicationContext().getPackageName(), Context.MODE_PRIVATE);

		// Every item other than the language item is handled as the alignment toggle below.
		if (item.getItemId() == R.id.lang) { // if the user clicked the language item
			// Removing LangID makes later reads fall back to "0", which is English, until a
			// language is chosen again.
			prefs.edit().remove("LangID").commit(); // remove the LangID from preferences

			// go to startup screen
			Intent intent = new Intent(getApplicationContext(), MainActivity.class);
			// CLEAR_TOP drops this screen and any others above the existing MainActivity.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); // clear the activities above it
			intent.putExtra("CL", true); // put the CL boolean parameter as true
			startActivity(intent); // go to the activity

			finish(); // close this activity

			// go to ChooseLangActivity activity
			intent = new Intent(getApplicationContext(), ChooseLangActivity.class);
			// ChooseLangActivity is started after MainActivity, so it sits on top of the startup
			// screen.
			startActivity(intent); // go to the activity
		} else { // if the user clicked the alignment item
			// so its value is reversed
			Boolean b = prefs.getBoolean("IsAligned", true);
			// commit writes synchronously, so the restarted activity below already reads the
			// flipped value.
			prefs.edit().putBoolean("IsAligned", !b).commit();

			Context context = getApplicationContext();
			CharSequence text;
			// depending on the language selected
			if (prefs.getString("LangID", "0").equals("iw")) {
				// message in hebrew letters
				text = "הטקסט יושר";
			} else {
				// message in english
				text = "The text was aligned";
			}
			int duration = Toast.LENGTH_SHORT;
			// The same message is shown whichever way the flag was flipped.
			Toast toast = Toast.makeText(context, text, duration);
			toast.show();

			// refresh the activity
			startActivity(getIntent());
			finish();
		}
		// true is returned for every item, marking it handled.
		return true;
	}
}
