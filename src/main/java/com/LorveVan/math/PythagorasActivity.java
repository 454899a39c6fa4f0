/*
 * Shows a right-triangle screen in Hebrew or English and, on Calculate, finds whichever of a, b
 * and c was left empty from the other two. onCreate reads LangID and IsAligned once from the
 * package-named preferences, sets the texts, hides one of two field sets, and wires Clear and
 * Calculate listeners that capture those two values. Because the listeners keep the values read at
 * creation, the options menu restarts the screen after flipping IsAligned, and a language change
 * goes back through the main menu. Calculate validates, then shows either an error in tvAnswer or
 * the formula in tvAnswer and the rounded side in tvSolved.
 */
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
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

//========================PYTHAGORAS=================================================================================
// Finds the side of a right triangle that is left empty: the legs a, b or the hypotenuse c.
public class PythagorasActivity extends Activity
{
	TextView tvTitle;
	TextView tvSentence, tvSentenceR;
	ImageView ivTriangle, ivFormula;
	TextView tvOrder;
	/**
	 * Each given row exists twice, a plain view and an R twin; onCreate hides one of each pair
	 * according to IsAligned, so the other set is what the user sees and what Calculate reads.
	 */
	TextView tvGiven1, tvGivenR1;
	TextView tvGiven2, tvGivenR2;
	TextView tvGiven3, tvGivenR3;

	EditText etGiven1,etGivenR1;
	EditText etGiven2,etGivenR2;
	EditText etGiven3,etGivenR3;
	Button btnCalc;
	Button btnClear;

	/**
	 * llAnswer holds both result lines; it stays GONE until the first Calculate press makes it
	 * visible.
	 */
	LinearLayout llAnswer;
	TextView tvAnswer;
	TextView tvSolved;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pythagoras);

		tvTitle = (TextView) findViewById(R.id.textView1);
		tvSentence = (TextView) findViewById(R.id.tvSentence);
		tvSentenceR = (TextView) findViewById(R.id.tvSentenceR);
		ivTriangle = (ImageView) findViewById(R.id.ivTriangle);
		ivFormula = (ImageView) findViewById(R.id.ivFormula);
		tvOrder = (TextView) findViewById(R.id.tvOrder);

		tvGiven1 = (TextView) findViewById(R.id.tvGiven1);
		tvGivenR1 = (TextView) findViewById(R.id.tvGivenR1);
		tvGiven2 = (TextView) findViewById(R.id.tvGiven2);
		tvGivenR2 = (TextView) findViewById(R.id.tvGivenR2);
		tvGiven3 = (TextView) findViewById(R.id.tvGiven3);
		tvGivenR3 = (TextView) findViewById(R.id.tvGivenR3);

		etGiven1 = (EditText) findViewById(R.id.etGiven1);
		etGivenR1 = (EditText) findViewById(R.id.etGivenR1);
		etGiven2 = (EditText) findViewById(R.id.etGiven2);
		etGivenR2 = (EditText) findViewById(R.id.etGivenR2);
		etGiven3 = (EditText) findViewById(R.id.etGiven3);
		etGivenR3 = (EditText) findViewById(R.id.etGivenR3);

		llAnswer = (LinearLayout) findViewById(R.id.llAnswer);
		tvAnswer = (TextView) findViewById(R.id.tvAnswer);
		tvSolved = (TextView) findViewById(R.id.tvSolved);

		btnCalc = (Button) findViewById(R.id.btnCalc);
		btnClear = (Button) findViewById(R.id.btnClear);

		llAnswer.setVisibility(View.GONE);

		//----------------------CHANGE THE LANG----------------------------------------------------------------------
		final SharedPreferences prefs  = getSharedPreferences(getApplicationContext().getPackageName(), MODE_PRIVATE);
		// Any LangID other than iw, including the default 0 when nothing is stored, gives the
		// English texts; IsAligned defaults to true, which shows the plain set.
		final boolean hebrew = prefs.getString("LangID", "0").equals("iw");
		final boolean aligned = prefs.getBoolean("IsAligned", true);
		String sentence;
		if(hebrew)
		{
			tvTitle.setText("פיתגורס");
			btnCalc.setText("חשב");
			btnClear.setText("נקה");
			sentence = "במשולש ישר זווית, ריבוע היתר שווה לסכום ריבועי הניצבים:";
			tvOrder.setText("הכנס שתיים מהצלעות, הניצבים a ו-b והיתר c, והשאר ריק את הצלע שיש למצוא");
		}
		else
		{
			tvTitle.setText("Pythagoras");
			btnCalc.setText("Calculate");
			btnClear.setText("Clear");
			sentence = "In a right triangle, the square of the hypotenuse equals the sum of the squares of the legs:";
			tvOrder.setText("Enter two of the sides, the legs a and b and the hypotenuse c, and leave the side to find empty");
		}
		//----------------------END CHANGE THE LANG------------------------------------------------------------------

		ivTriangle.setImageResource(R.drawable.ptgrs_triangle);
		ivFormula.setImageResource(R.drawable.ptgrs_formula);

		//----------------------CHANGE THE ALIGN--------------------------------------------------------------------
		// As in the quadratic formula, IsAligned picks the plain or the R set of a, b and c rows;
		// the Calculate handler reads the same set.
		if(aligned)
		{
			tvSentence.setText(sentence);
			tvSentenceR.setVisibility(View.GONE);
			for(View v : new View[] { tvGivenR1, tvGivenR2, tvGivenR3, etGivenR1, etGivenR2, etGivenR3 })
				v.setVisibility(View.GONE);
			tvGiven1.setText("a= ");
			tvGiven2.setText("b= ");
			tvGiven3.setText("c= ");
		}
		else
		{
			tvSentenceR.setText(sentence);
			tvSentence.setVisibility(View.GONE);
			for(View v : new View[] { tvGiven1, tvGiven2, tvGiven3, etGiven1, etGiven2, etGiven3 })
				v.setVisibility(View.GONE);
			tvGivenR1.setText(" =a");
			tvGivenR2.setText(" =b");
			tvGivenR3.setText(" =c");
		}
		//----------------------END CHANGE THE ALIGN----------------------------------------------------------------

		//----Clear----
		btnClear.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				// All six fields are cleared, so Clear works without knowing which set is shown.
				for(EditText et : new EditText[] { etGiven1, etGiven2, etGiven3, etGivenR1, etGivenR2, etGivenR3 })
					et.setText("");
			}
		});

		//----Calculate----
		btnCalc.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				// aligned is the value captured in onCreate, so a flip of IsAligned only takes
				// effect once the activity is recreated.
				EditText[] fields = aligned ? new EditText[] { etGiven1, etGiven2, etGiven3 }
						: new EditText[] { etGivenR1, etGivenR2, etGivenR3 };
				// side[0..2] are a, b and c; the one left empty is the one to find.
				double[] side = new double[3];
				// When more than one field is empty, empty ends as the last of them; that case
				// never reaches the formulas because filled is then below 2.
				int empty = -1;
				int filled = 0;
				boolean isChar = false;
				for(int i = 0; i < 3; i++)
				{
					String text = fields[i].getText().toString();
					if(text.equals(""))
						empty = i;
					else if(text.equals("-") || text.equals(".") || text.equals("-."))
						isChar = true;
					else
					{
						// Any other text is parsed as a side; filled counts the parsed sides, so
						// three filled fields give 3 and are refused just like one.
						side[i] = Double.parseDouble(text);
						filled++;
					}
				}

				// tvSolved is hidden before any message so that an error never leaves the previous
				// result on screen.
				tvSolved.setVisibility(View.GONE);
				llAnswer.setVisibility(View.VISIBLE);
				// The invalid-input message takes priority over the fill message, as in the siblings.
				if(!isChar && filled != 2)
				{
					if(hebrew)
						tvAnswer.setText("חובה למלא בדיוק שניים מהשדות");
					else
						tvAnswer.setText("You must fill exactly two of the fields");
					return;
				}
				// Every given side is positive, and a given leg is shorter than the hypotenuse.
				// leg is the index of the given leg when a or b is the side to find.
				int leg = empty == 0 ? 1 : 0;
				boolean valid = !isChar;
				for(int i = 0; i < 3; i++)
					if(i != empty && side[i] <= 0)
						valid = false;
				// Example: 5, empty, 3 gives empty 1 and leg 0, and 5 >= 3 is refused, since a leg
				// must be shorter than the hypotenuse; a longer leg would give the square root
				// below a negative argument.
				if(empty != 2 && side[leg] >= side[2])
					valid = false;
				if(!valid)
				{
					if(hebrew)
						tvAnswer.setText("קלט לא תקין");
					else
						tvAnswer.setText("Invalid input");
					return;
				}

				String[] names = { "a", "b", "c" };
				double result;
				if(empty == 2)
				{
					// Example: 3 and 4 give √(9 + 16) = 5.
					result = Math.sqrt(side[0] * side[0] + side[1] * side[1]);
					tvAnswer.setText("c = \u221a(a² + b²)");
				}
				else
				{
					// Example: a = 5 and c = 13 give empty 1, leg 0 and √(169 − 25) = 12, with the
					// formula line b = √(c² - a²).
					result = Math.sqrt(side[2] * side[2] - side[leg] * side[leg]);
					tvAnswer.setText(names[empty] + " = \u221a(c² - " + names[leg] + "²)");
				}
				// Rounded to 10 decimals, so that 1.2000000000000002 shows as 1.2.
				result = Math.rint(result * 1e10) / 1e10;
				// names[empty] labels the result with the side that was left empty.
				tvSolved.setText(names[empty] + " = " + ApplicationConstants.DoubleToString(result));
				tvSolved.setVisibility(View.VISIBLE);
			}
		});

		//--------show the admob view----------
		AdView adview = (AdView) findViewById(R.id.adView);
		// The ad request's testing mode follows ApplicationConstants.IsTesting.
		AdRequest re = new AdRequest();
		re.setTesting(ApplicationConstants.IsTesting);
		adview.loadAd(re);
	}//end onCreate

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflates the shared activity_main menu, which holds the lang and align items; returning
		// true lets it show.
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		SharedPreferences prefs  = getSharedPreferences(getApplicationContext().getPackageName(), MODE_PRIVATE);

		// Only the lang item is tested by id; every other item takes the align branch.
		if(item.getItemId()==R.id.lang)//Choose lang
		{
			// commit writes the removal at once, before the screens below start and read the
			// preferences.
			prefs.edit().remove("LangID").commit();

			// MainActivity is restarted with CLEAR_TOP and the CL extra, this screen finishes, and
			// ChooseLangActivity is started last so that it opens above the main menu, as MenuTest
			// expects.
			Intent openMainActivity = new Intent(getApplicationContext(), MainActivity.class);
			openMainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			openMainActivity.putExtra("CL", true);
			startActivity(openMainActivity);

			finish();

			startActivity(new Intent(getApplicationContext(), ChooseLangActivity.class));
		}
		else //Choose align
		{
			Boolean b = prefs.getBoolean("IsAligned", true);
			// Flips IsAligned from its current value, defaulting to true, so the first press
			// switches from the plain set to the R set.
			prefs.edit().putBoolean("IsAligned",!b).commit();

			Context context = getApplicationContext();
			CharSequence text ;
			if(prefs.getString("LangID", "0").equals("iw"))
				text="הטקסט יושר";
			else
				text="The text was aligned";
			int duration = Toast.LENGTH_SHORT;
			Toast toast = Toast.makeText(context, text, duration);
			toast.show();

			// Restarting with the same intent reruns onCreate, which re-reads IsAligned and
			// rebuilds the rows; the old listeners kept the previous value.
			startActivity(getIntent());
			finish();
		}
		return true;
	}

}//Last curly bracket
