/*
 * Builds and runs an area calculator screen for one of seven shapes, chosen by the integer "index"
 * extra in the launching intent. onCreate looks up every view and labels the screen in Hebrew when
 * the "LangID" preference is exactly "iw", or in English otherwise. The "IsAligned" preference
 * decides which of two parallel label and input sets stays visible; the other set is hidden. The
 * calculate listener later reads only the visible set, checks it, computes the area and inserts a
 * result view into llPage, replacing any earlier result. The options menu either clears the
 * language choice and goes back to MainActivity, or flips "IsAligned" and restarts this screen so
 * onCreate rebuilds the layout.
 */
package com.LorveVan.math;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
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

public class CalcAreaActivity extends Activity {
	/**
	 * Root container of the page; the calculate handler inserts its result TextView here and
	 * removes the previous one from it.
	 */
	LinearLayout llPage;
	TextView tvTitle = null;
	TextView tvSentence = null;
	TextView tvSentenceR = null;
	/**
	 * ivFormula shows the formula picture and ivShape the shape picture; both are set by drawable
	 * name in each case of the setup switch.
	 */
	ImageView ivFormula = null;
	ImageView ivShape = null; 
	/**
	 * Labels come in two parallel sets: the plain-named ones are used when "IsAligned" is true,
	 * and the R-suffixed ones when it is false; onCreate hides whichever set is not in use.
	 */
	TextView tvGiven1 = null;
	TextView tvGivenR1 = null;
	TextView tvGiven2 = null;
	TextView tvGivenR2 = null;
	TextView tvGiven3 = null;
	TextView tvGivenR3 = null;
	/**
	 * The input boxes follow the same split as the labels, and the calculate handler reads the
	 * plain set or the R set by the same "IsAligned" test, so the two must stay in step.
	 */
	EditText etGiven1 = null;
	EditText etGivenR1 = null;
	EditText etGiven2 = null;
	EditText etGivenR2 = null;
	EditText etGiven3 = null;
	EditText etGivenR3 = null;
	/**
	 * Their captions are set in onCreate by language; their listeners are attached after the shape
	 * switch.
	 */
	Button btnCalc = null;
	Button btnClear = null;
	

	/**
	 * Sets up the whole screen from the "index" extra and the stored preferences, then attaches
	 * both button listeners and starts the banner ad request.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {	
		super.onCreate(savedInstanceState);
		// The layout has to be inflated first, because findViewById returns null for any id looked
		// up before setContentView.
		setContentView(R.layout.activity_calcarea);
		
    	// Every view the later code touches is fetched once here and kept in fields, so the
    	// anonymous listeners below can reach them without further lookups.
    	llPage = (LinearLayout)this.findViewById(R.id.llPage);
		tvTitle = (TextView)this.findViewById(R.id.textView1);
    	tvSentence = (TextView)this.findViewById(R.id.tvSentence);
    	tvSentenceR = (TextView)this.findViewById(R.id.tvSentenceR);
    	ivFormula = (ImageView)this.findViewById(R.id.ivFormula);
    	ivShape = (ImageView)this.findViewById(R.id.ivShape);
		tvGiven1 = (TextView)this.findViewById(R.id.tvGiven1);
    	tvGivenR1 = (TextView)this.findViewById(R.id.tvGivenR1);
    	tvGiven2 = (TextView)this.findViewById(R.id.tvGiven2);
    	tvGivenR2 = (TextView)this.findViewById(R.id.tvGivenR2);
    	tvGiven3 = (TextView)this.findViewById(R.id.tvGiven3);
    	tvGivenR3 = (TextView)this.findViewById(R.id.tvGivenR3);
    	etGiven1 = (EditText)this.findViewById(R.id.etGiven1);
    	etGivenR1 = (EditText)this.findViewById(R.id.etGivenR1);
    	etGiven2 = (EditText)this.findViewById(R.id.etGiven2);
    	etGivenR2 = (EditText)this.findViewById(R.id.etGivenR2);
    	etGiven3 = (EditText)this.findViewById(R.id.etGiven3);
    	etGivenR3 = (EditText)this.findViewById(R.id.etGivenR3);
    	btnCalc = (Button)this.findViewById(R.id.btnCalc);
    	btnClear = (Button)this.findViewById(R.id.btnClear);
		
		// The preferences file is named after the package and opened in private mode;
		// onOptionsItemSelected opens the same file, so its changes are what this method reads
		// after a restart.
		final SharedPreferences prefs = getSharedPreferences(this.getApplicationContext().getPackageName(), Context.MODE_PRIVATE);
		// Bundle.getInt returns 0 when the key is absent, so an intent without "index" opens the
		// circle layout.
		Bundle extras = getIntent().getExtras();
    	// Declared final so the calculate listener, an anonymous class, can capture it and choose
    	// the same formula that was used to label the screen.
    	final int index = extras.getInt("index");
    	// The default "0" means that any stored value other than exactly "iw", including no value,
    	// gives English captions.
    	if (prefs.getString("LangID", "0").equals("iw"))
    	{
    		btnCalc.setText("\u05D7\u05E9\u05D1");	// Calc
    		btnClear.setText("\u05E0\u05E7\u05D4");	// Clear
    	}
    	else
    	{
    		btnCalc.setText("Calculate");
    		btnClear.setText("Clear");
    	}
    	
    	// Each case sets the title, the two pictures and the input labels for one shape. An index
    	// outside 0 to 6 matches no case, so the labels keep their layout defaults and the
    	// calculate handler also does nothing for it.
    	switch (index){
		// The circle takes a single input, the radius.
		case 0: // Area of a circle - Radius
			if (prefs.getString("LangID", "0").equals("iw"))// If true display in Hebrew
			{
				tvTitle.setText("\u05E9\u05D8\u05D7 \u05DE\u05E2\u05D2\u05DC");
			}
			else
			{
				tvTitle.setText("Area of a circle");
			}
			// getIdentifier resolves the drawable by its name at run time and returns 0 when no
			// drawable of that name exists.
			ivFormula.setImageResource(getResources().getIdentifier("ar_circleformula", "drawable", getPackageName()));
			ivShape.setImageResource(getResources().getIdentifier("ar_circleshape", "drawable", getPackageName()));
			// "IsAligned" defaults to true, so on first use the plain set is shown and all
			// R-suffixed views are hidden with GONE, which also takes them out of the layout
			// space.
			if (prefs.getBoolean("IsAligned", true))
			{
		    	tvSentenceR.setVisibility(View.GONE);
		    	
		    	tvGivenR1.setVisibility(View.GONE);
		    	tvGivenR2.setVisibility(View.GONE);
		    	tvGivenR3.setVisibility(View.GONE);
		    	etGivenR1.setVisibility(View.GONE);
		    	etGivenR2.setVisibility(View.GONE);
		    	etGivenR3.setVisibility(View.GONE);
		    	
				if (prefs.getString("LangID", "0").equals("iw"))// If true display in Hebrew
				{
					tvSentence.setText("\u05E9\u05D8\u05D7 \u05DE\u05E2\u05D2\u05DC \u05E9\u05D5\u05D5\u05D4 \u05DC\u05E4\u05D0\u05D9 \u05DB\u05E4\u05D5\u05DC \u05E8\u05D9\u05D1\u05D5\u05E2 \u05D4\u05E8\u05D3\u05D9\u05D5\u05E1:");
			    	tvGiven1.setText("\u05D4\u05DB\u05E0\u05E1 \u05E2\u05E8\u05DA \u05E2\u05D1\u05D5\u05E8 \u05E8\u05D3\u05D9\u05D5\u05E1 r:");
			    	tvGiven2.setText("\u05E2\u05E8\u05DA \u05D4\u05E4\u05D0\u05D9 \u05D4\u05D9\u05E0\u05D5 3.14");
				}
				else
				{
					tvSentence.setText("Area of a circle is pi multiplied by the radius squared:");
			    	tvGiven1.setText("Put value for radius r:");
			    	tvGiven2.setText("The value of pi is 3.14");
				}
				
				// Only the first input box is needed, so the third label and the second and third
				// boxes are hidden; tvGiven2 stays visible as a plain text line with no box under
				// it.
				tvGiven3.setVisibility(View.GONE);
				etGiven2.setVisibility(View.GONE);
		    	etGiven3.setVisibility(View.GONE);
			}
			else
			{
				// Mirror of the branch above: the plain set is hidden and the R set gets the same
				// texts, so both branches must be edited together when a caption changes.
				tvSentence.setVisibility(View.GONE);
		    	
		    	tvGiven1.setVisibility(View.GONE);
		    	tvGiven2.setVisibility(View.GONE);
		    	tvGiven3.setVisibility(View.GONE);
		    	etGiven1.setVisibility(View.GONE);
		    	etGiven2.setVisibility(View.GONE);
		    	etGiven3.setVisibility(View.GONE);
				
				if (prefs.getString("LangID", "0").equals("iw"))// If true display in Hebrew
				{
					tvSentenceR.setText("\u05E9\u05D8\u05D7 \u05DE\u05E2\u05D2\u05DC \u05E9\u05D5\u05D5\u05D4 \u05DC\u05E4\u05D0\u05D9 \u05DB\u05E4\u05D5\u05DC \u05E8\u05D9\u05D1\u05D5\u05E2 \u05D4\u05E8\u05D3\u05D9\u05D5\u05E1:");
					tvGivenR1.setText("\u05D4\u05DB\u05E0\u05E1 \u05E2\u05E8\u05DA \u05E2\u05D1\u05D5\u05E8 \u05E8\u05D3\u05D9\u05D5\u05E1 r:");
					tvGivenR2.setText("\u05E2\u05E8\u05DA \u05D4\u05E4\u05D0\u05D9 \u05D4\u05D9\u05E0\u05D5 3.14");
				}
				else
				{
					tvSentenceR.setText("Area of a circle is pi multiplied by the radius squared:");
			    	tvGivenR1.setText("Put value for radius r:");
			    	tvGivenR2.setText("The value of pi is 3.14");
				}
				
				// Same trimming as in the aligned branch: the third R label and the second and
				// third R boxes are hidden.
				tvGivenR3.setVisibility(View.GONE);
				etGivenR2.setVisibility(View.GONE);
				etGivenR3.setVisibility(View.GONE);
			}
			break;
		// The trapeze uses all three inputs, two bases and a height, so nothing beyond the unused
		// set is hidden.
		case 1: // Trapeze
			if (prefs.getString("LangID", "0").equals("iw"))// If true display in Hebrew
			{
				tvTitle.setText("\u05E9\u05D8\u05D7 \u05D8\u05E8\u05E4\u05D6");
			}
			else
			{
				tvTitle.setText("Area of a trapeze");
			}
			ivFormula.setImageResource(getResources().getIdentifier("ar_trapezeformula", "drawable", getPackageName()));
			ivShape.setImageResource(getResources().getIdentifier("ar_trapezeshape", "drawable", getPackageName()));
			if (prefs.getBoolean("IsAligned", true))
			{
		    	tvSentenceR.setVisibility(View.GONE);
		    	
		    	tvGivenR1.setVisibility(View.GONE);
		    	tvGivenR2.setVisibility(View.GONE);
		    	tvGivenR3.setVisibility(View.GONE);
		    	etGivenR1.setVisibility(View.GONE);
		    	etGivenR2.setVisibility(View.GONE);
		    	etGivenR3.setVisibility(View.GONE);
		    	
				if (prefs.getString("LangID", "0").equals("iw"))// If true display in Hebrew
				{
					tvSentence.setText("\u05E9\u05D8\u05D7 \u05D8\u05E8\u05E4\u05D6 \u05E9\u05D5\u05D5\u05D4 \u05DC\u05DE\u05DB\u05E4\u05DC\u05EA \u05DE\u05D7\u05E6\u05D9\u05EA \u05E1\u05DB\u05D5\u05DD \u05D4\u05D1\u05E1\u05D9\u05E1\u05D9\u05DD \u05D1\u05D2\u05D5\u05D1\u05D4:");
			    	tvGiven1.setText("\u05D4\u05DB\u05E0\u05E1 \u05E2\u05E8\u05DA \u05E2\u05D1\u05D5\u05E8 \u05D1\u05E1\u05D9\u05E1 a:");
			    	tvGiven2.setText("\u05D4\u05DB\u05E0\u05E1 \u05E2\u05E8\u05DA \u05E2\u05D1\u05D5\u05E8 \u05D1\u05E1\u05D9\u05E1 b:");
			    	tvGiven3.setText("\u05D4\u05DB\u05E0\u05E1 \u05E2\u05E8\u05DA \u05E2\u05D1\u05D5\u05E8 \u05D2\u05D5\u05D1\u05D4 h:");
				}
				else
				{
					tvSentence.setText("The formula for calculating the area of a trapeze:");
			    	tvGiven1.setText("Put value for base a:");
			    	tvGiven2.setText("Put value for base b:");
			    	tvGiven3.setText("Put value for height h:");
				}
			}
			else
			{
				tvSentence.setVisibility(View.GONE);
		    	
		    	tvGiven1.setVisibility(View.GONE);
		    	tvGiven2.setVisibility(View.GONE);
		    	tvGiven3.setVisibility(View.GONE);
		    	etGiven1.setVisibility(View.GONE);
		    	etGiven2.setVisibility(View.GONE);
		    	etGiven3.setVisibility(View.GONE);
				
				if (prefs.getString("LangID", "0").equals("iw"))// If true display in Hebrew
				{
					tvSentenceR.setText("\u05E9\u05D8\u05D7 \u05D8\u05E8\u05E4\u05D6 \u05E9\u05D5\u05D5\u05D4 \u05DC\u05DE\u05DB\u05E4\u05DC\u05EA \u05DE\u05D7\u05E6\u05D9\u05EA \u05E1\u05DB\u05D5\u05DD \u05D4\u05D1\u05E1\u05D9\u05E1\u05D9\u05DD \u05D1\u05D2\u05D5\u05D1\u05D4:");
					tvGivenR1.setText("\u05D4\u05DB\u05E0\u05E1 \u05E2\u05E8\u05DA \u05E2\u05D1\u05D5\u05E8 \u05D1\u05E1\u05D9\u05E1 a:");
					tvGivenR2.setText("\u05D4\u05DB\u05E0\u05E1 \u05E2\u05E8\u05DA \u05E2\u05D1\u05D5\u05E8 \u05D1\u05E1\u05D9\u05E1 b:");
					tvGivenR3.setText("\u05D4\u05DB\u05E0\u05E1 \u05E2\u05E8\u05DA \u05E2\u05D1\u05D5\u05E8 \u05D2\u05D5\u05D1\u05D4 h:");
				}
				else
				{
					tvSentenceR.setText("The formula for calculating the area of a trapeze:");
			    	tvGivenR1.setText("Put value for base a:");
			    	tvGivenR2.setText("Put value for base b:");
			    	tvGivenR3.setText("Put value for height h:");
				}
			}
			break;
		// The kite needs two inputs, h1 and h2, so the third label and box of whichever set is
		// shown are hidden.
		case 2: // Kite
			if (prefs.getString("LangID", "0").equals("iw"))// If true display in Hebrew
			{
				tvTitle.setText("\u05E9\u05D8\u05D7 \u05D3\u05DC\u05EA\u05D5\u05DF");
			}
			else
			{
				tvTitle.setText("Area of a kite");
			}
			ivFormula.setImageResource(getResources().getIdentifier("ar_kiteformula", "drawable", getPackageName()));
			ivShape.setImageResource(getResources().getIdentifier("ar_kiteshape", "drawable", getPackageName()));
			if (prefs.getBoolean("IsAligned", true))
			{
		    	tvSentenceR.setVisibility(View.GONE);
		    	
		    	tvGivenR1.setVisibility(View.GONE);
		    	tvGivenR2.setVisibility(View.GONE);
		    	tvGivenR3.setVisibility(View.GONE);
		    	etGivenR1.setVisibility(View.GONE);
		    	etGivenR2.setVisibility(View.GONE);
		    	etGivenR3.setVisibility(View.GONE);
		    	
				if (prefs.getString("LangID", "0").equals("iw"))// If true display in Hebrew
				{
					tvSentence.setText("\u05E9\u05D8\u05D7 \u05D3\u05DC\u05EA\u05D5\u05DF \u05E9\u05D5\u05D5\u05D4 \u05DC\u05DE\u05D7\u05E6\u05D9\u05EA \u05DE\u05DB\u05E4\u05DC\u05EA \u05D4\u05D0\u05DC\u05DB\u05E1\u05D5\u05E0\u05D9\u05DD:");
			    	tvGiven1.setText("\u05D4\u05DB\u05E0\u05E1 \u05E2\u05E8\u05DA \u05E2\u05D1\u05D5\u05E8 \u05D2\u05D5\u05D1\u05D4 h1:");
			    	tvGiven2.setText("\u05D4\u05DB\u05E0\u05E1 \u05E2\u05E8\u05DA \u05E2\u05D1\u05D5\u05E8 \u05D2\u05D5\u05D1\u05D4 h2:");
				}
				else
				{
					tvSentence.setText("The formula for calculating the area of a kite:");
			    	tvGiven1.setText("Put value for height h1:");
			    	tvGiven2.setText("Put value for height h2:");
				}
				
				tvGiven3.setVisibility(View.GONE);
		    	etGiven3.setVisibility(View.GONE);
			}
			else
			{
				tvSentence.setVisibility(View.GONE);
		    	
		    	tvGiven1.setVisibility(View.GONE);
		    	tvGiven2.setVisibility(View.GONE);
		    	tvGiven3.setVisibility(View.GONE);
		    	etGiven1.setVisibility(View.GONE);
		    	etGiven2.setVisibility(View.GONE);
		    	etGiven3.setVisibility(View.GONE);
				
				if (prefs.getString("LangID", "0").equals("iw"))// If true display in Hebrew
				{
					tvSentenceR.setText("\u05E9\u05D8\u05D7 \u05D3\u05DC\u05EA\u05D5\u05DF \u05E9\u05D5\u05D5\u05D4 \u05DC\u05DE\u05D7\u05E6\u05D9\u05EA \u05DE\u05DB\u05E4\u05DC\u05EA \u05D4\u05D0\u05DC\u05DB\u05E1\u05D5\u05E0\u05D9\u05DD:");
					tvGivenR1.setText("\u05D4\u05DB\u05E0\u05E1 \u05E2\u05E8\u05DA \u05E2\u05D1\u05D5\u05E8 \u05D2\u05D5\u05D1\u05D4 h1:");
					tvGivenR2.setText("\u05D4\u05DB\u05E0\u05E1 \u05E2\u05E8\u05DA \u05E2\u05D1\u05D5\u05E8 \u05D2\u05D5\u05D1\u05D4 h2:");
				}
				else
				{
					tvSentenceR.setText("The formula for calculating the area of a kite:");
			    	tvGivenR1.setText("Put value for height h1:");
			    	tvGivenR2.setText("Put value for height h2:");
				}
				
				tvGivenR3.setVisibility(View.GONE);
				etGivenR3.setVisibility(View.GONE);
			}
			break;
		// The third input here is an angle in degrees; the calculate handler converts it with
		// Math.toRadians before taking the sine.
		case 3: // Parallelogram - Angle
			if (prefs.getString("LangID", "0").equals("iw"))// If true display in Hebrew
			{
				tvTitle.setText("\u05E9\u05D8\u05D7 \u05DE\u05E7\u05D1\u05D9\u05DC\u05D9\u05EA");
			}
			else
			{
				tvTitle.setText("Area of a parallelogram");
			}
			ivFormula.setImageResource(getResources().getIdentifier("ar_parallelogramformula", "drawable", getPackageName()));
			ivShape.setImageResource(getResources().getIdentifier("ar_parallelogramshape", "drawable", getPackageName()));
			if (prefs.getBoolean("IsAligned", true))
			{
		    	tvSentenceR.setVisibility(View.GONE);
		    	
		    	tvGivenR1.setVisibility(View.GONE);
		    	tvGivenR2.setVisibility(View.GONE);
		    	tvGivenR3.setVisibility(View.GONE);
		    	etGivenR1.setVisibility(View.GONE);
		    	etGivenR2.setVisibility(View.GONE);
		    	etGivenR3.setVisibility(View.GONE);
		    	
				if (prefs.getString("LangID", "0").equals("iw"))// If true display in Hebrew
				{
					tvSentence.setText("\u05E9\u05D8\u05D7 \u05DE\u05E7\u05D1\u05D9\u05DC\u05D9\u05EA \u05E9\u05D5\u05D5\u05D4 \u05DC\u05DE\u05DB\u05E4\u05DC\u05EA \u05E6\u05DC\u05E2 \u05D1\u05E6\u05DC\u05E2 \u05E1\u05DE\u05D5\u05DB\u05D4 \u05D1\u05E1\u05D9\u05E0\u05D5\u05E1 \u05D4\u05D6\u05D5\u05D5\u05D9\u05EA \u05E9\u05D1\u05D9\u05E0\u05D9\u05D4\u05DF:");
			    	tvGiven1.setText("\u05D4\u05DB\u05E0\u05E1 \u05E2\u05E8\u05DA \u05E2\u05D1\u05D5\u05E8 \u05E6\u05DC\u05E2 a:");
			    	tvGiven2.setText("\u05D4\u05DB\u05E0\u05E1 \u05E2\u05E8\u05DA \u05E2\u05D1\u05D5\u05E8 \u05E6\u05DC\u05E2 b:");
			    	tvGiven3.setText("\u05D4\u05DB\u05E0\u05E1 \u05E2\u05E8\u05DA \u05E2\u05D1\u05D5\u05E8 \u05D6\u05D5\u05D5\u05D9\u05EA \u03B1:");
				}
				else
				{
					tvSentence.setText("The formula for calculating the area of a parallelogram:");
			    	tvGiven1.setText("Put value for side a:");
			    	tvGiven2.setText("Put value for side b:");
			    	tvGiven3.setText("Put value for angle \u03B1:");
				}
			}
			else
			{
				tvSentence.setVisibility(View.GONE);
		    	
		    	tvGiven1.setVisibility(View.GONE);
		    	tvGiven2.setVisibility(View.GONE);
		    	tvGiven3.setVisibility(View.GONE);
		    	etGiven1.setVisibility(View.GONE);
		    	etGiven2.setVisibility(View.GONE);
		    	etGiven3.setVisibility(View.GONE);
				
				if (prefs.getString("LangID", "0").equals("iw"))// If true display in Hebrew
				{
					tvSentenceR.setText("\u05E9\u05D8\u05D7 \u05DE\u05E7\u05D1\u05D9\u05DC\u05D9\u05EA \u05E9\u05D5\u05D5\u05D4 \u05DC\u05DE\u05DB\u05E4\u05DC\u05EA \u05E6\u05DC\u05E2 \u05D1\u05E6\u05DC\u05E2 \u05E1\u05DE\u05D5\u05DB\u05D4 \u05D1\u05E1\u05D9\u05E0\u05D5\u05E1 \u05D4\u05D6\u05D5\u05D5\u05D9\u05EA \u05E9\u05D1\u05D9\u05E0\u05D9\u05D4\u05DF:");
					tvGivenR1.setText("\u05D4\u05DB\u05E0\u05E1 \u05E2\u05E8\u05DA \u05E2\u05D1\u05D5\u05E8 \u05E6\u05DC\u05E2 a:");
					tvGivenR2.setText("\u05D4\u05DB\u05E0\u05E1 \u05E2\u05E8\u05DA \u05E2\u05D1\u05D5\u05E8 \u05E6\u05DC\u05E2 b:");
					tvGivenR3.setText("\u05D4\u05DB\u05E0\u05E1 \u05E2\u05E8\u05DA \u05E2\u05D1\u05D5\u05E8 \u05D6\u05D5\u05D5\u05D9\u05EA \u03B1:");
				}
				else
				{
					tvSentenceR.setText("The formula for calculating the area of a parallelogram:");
			    	tvGivenR1.setText("Put value for side a:");
			    	tvGivenR2.setText("Put value for side b:");
			    	tvGivenR3.setText("Put value for angle \u03B1:");
				}
			}
			break;
		// Side and height only, so the third slot is hidden, as it is for the kite.
		case 4: // Parallelogram - Height
			if (prefs.getString("LangID", "0").equals("iw"))// If true display in Hebrew
			{
				tvTitle.setText("\u05E9\u05D8\u05D7 \u05DE\u05E7\u05D1\u05D9\u05DC\u05D9\u05EA");
			}
			else
			{
				tvTitle.setText("Area of a parallelogram");
			}
			ivFormula.setImageResource(getResources().getIdentifier("ar_parallelogram2formula", "drawable", getPackageName()));
			ivShape.setImageResource(getResources().getIdentifier("ar_parallelogram2shape", "drawable", getPackageName()));
			if (prefs.getBoolean("IsAligned", true))
			{
		    	tvSentenceR.setVisibility(View.GONE);
		    	
		    	tvGivenR1.setVisibility(View.GONE);
		    	tvGivenR2.setVisibility(View.GONE);
		    	tvGivenR3.setVisibility(View.GONE);
		    	etGivenR1.setVisibility(View.GONE);
		    	etGivenR2.setVisibility(View.GONE);
		    	etGivenR3.setVisibility(View.GONE);
		    	
				if (prefs.getString("LangID", "0").equals("iw"))// If true display in Hebrew
				{
					tvSentence.setText("\u05E9\u05D8\u05D7 \u05DE\u05E7\u05D1\u05D9\u05DC\u05D9\u05EA \u05E9\u05D5\u05D5\u05D4 \u05DC\u05DE\u05DB\u05E4\u05DC\u05EA \u05E6\u05DC\u05E2 \u05D1\u05D2\u05D5\u05D1\u05D4 \u05D4\u05D9\u05D5\u05E8\u05D3 \u05D0\u05DC\u05D9\u05D4:");
			    	tvGiven1.setText("\u05D4\u05DB\u05E0\u05E1 \u05E2\u05E8\u05DA \u05E2\u05D1\u05D5\u05E8 \u05E6\u05DC\u05E2 a:");
			    	tvGiven2.setText("\u05D4\u05DB\u05E0\u05E1 \u05E2\u05E8\u05DA \u05E2\u05D1\u05D5\u05E8 \u05D2\u05D5\u05D1\u05D4 h:");
				}
				else
				{
					tvSentence.setText("The formula for calculating the area of a parallelogram:");
			    	tvGiven1.setText("Put value for side a:");
			    	tvGiven2.setText("Put value for height h:");
				}
				
				tvGiven3.setVisibility(View.GONE);
		    	etGiven3.setVisibility(View.GONE);
			}
			else
			{
				tvSentence.setVisibility(View.GONE);
		    	
		    	tvGiven1.setVisibility(View.GONE);
		    	tvGiven2.setVisibility(View.GONE);
		    	tvGiven3.setVisibility(View.GONE);
		    	etGiven1.setVisibility(View.GONE);
		    	etGiven2.setVisibility(View.GONE);
		    	etGiven3.setVisibility(View.GONE);
				
				if (prefs.getString("LangID", "0").equals("iw"))// If true display in Hebrew
				{
					tvSentenceR.setText("\u05E9\u05D8\u05D7 \u05DE\u05E7\u05D1\u05D9\u05DC\u05D9\u05EA \u05E9\u05D5\u05D5\u05D4 \u05DC\u05DE\u05DB\u05E4\u05DC\u05EA \u05E6\u05DC\u05E2 \u05D1\u05D2\u05D5\u05D1\u05D4 \u05D4\u05D9\u05D5\u05E8\u05D3 \u05D0\u05DC\u05D9\u05D4:");
					tvGivenR1.setText("\u05D4\u05DB\u05E0\u05E1 \u05E2\u05E8\u05DA \u05E2\u05D1\u05D5\u05E8 \u05E6\u05DC\u05E2 a:");
					tvGivenR2.setText("\u05D4\u05DB\u05E0\u05E1 \u05E2\u05E8\u05DA \u05E2\u05D1\u05D5\u05E8 \u05D2\u05D5\u05D1\u05D4 h:");
				}
				else
				{
					tvSentenceR.setText("The formula for calculating the area of a parallelogram:");
			    	tvGivenR1.setText("Put value for side a:");
			    	tvGivenR2.setText("Put value for height h:");
				}
				
				tvGivenR3.setVisibility(View.GONE);
				etGivenR3.setVisibility(View.GONE);
			}
			break;
		// Two sides and the angle between them; the calculate handler treats the third input as
		// degrees.
		case 5: // Triangle - Two sides and angle
			if (prefs.getString("LangID", "0").equals("iw"))// If true display in Hebrew
			{
				tvTitle.setText("\u05E9\u05D8\u05D7 \u05DE\u05E9\u05D5\u05DC\u05E9");
			}
			else
			{
				tvTitle.setText("Area of a triangle");
			}
			ivFormula.setImageResource(getResources().getIdentifier("ar_triangleformula", "drawable", getPackageName()));
			ivShape.setImageResource(getResources().getIdentifier("ar_triangleshape", "drawable", getPackageName()));
			if (prefs.getBoolean("IsAligned", true))
			{
		    	tvSentenceR.setVisibility(View.GONE);
		    	
		    	tvGivenR1.setVisibility(View.GONE);
		    	tvGivenR2.setVisibility(View.GONE);
		    	tvGivenR3.setVisibility(View.GONE);
		    	etGivenR1.setVisibility(View.GONE);
		    	etGivenR2.setVisibility(View.GONE);
		    	etGivenR3.setVisibility(View.GONE);
		    	
				if (prefs.getString("LangID", "0").equals("iw"))// If true display in Hebrew
				{
					tvSentence.setText("\u05E9\u05D8\u05D7 \u05DE\u05E9\u05D5\u05DC\u05E9 \u05E9\u05D5\u05D5\u05D4 \u05DC\u05DE\u05D7\u05E6\u05D9\u05EA \u05DE\u05DE\u05DB\u05E4\u05DC\u05EA \u05E6\u05DC\u05E2 \u05D1\u05E6\u05DC\u05E2 \u05E1\u05DE\u05D5\u05DB\u05D4 \u05D1\u05E1\u05D9\u05E0\u05D5\u05E1 \u05D4\u05D6\u05D5\u05D5\u05D9\u05EA \u05E9\u05D1\u05D9\u05E0\u05D9\u05D4\u05DF:");
			    	tvGiven1.setText("\u05D4\u05DB\u05E0\u05E1 \u05E2\u05E8\u05DA \u05E2\u05D1\u05D5\u05E8 \u05E6\u05DC\u05E2 a:");
			    	tvGiven2.setText("\u05D4\u05DB\u05E0\u05E1 \u05E2\u05E8\u05DA \u05E2\u05D1\u05D5\u05E8 \u05E6\u05DC\u05E2 b:");
			    	tvGiven3.setText("\u05D4\u05DB\u05E0\u05E1 \u05E2\u05E8\u05DA \u05E2\u05D1\u05D5\u05E8 \u05D6\u05D5\u05D5\u05D9\u05EA \u03B1:");
				}
				else
				{
					tvSentence.setText("The formula for calculating the area of a triangle:");
			    	tvGiven1.setText("Put value for side a:");
			    	tvGiven2.setText("Put value for side b:");
			    	tvGiven3.setText("Put value for angle \u03B1:");
				}
			}
			else
			{
				tvSentence.setVisibility(View.GONE);
		    	
		    	tvGiven1.setVisibility(View.GONE);
		    	tvGiven2.setVisibility(View.GONE);
		    	tvGiven3.setVisibility(View.GONE);
		    	etGiven1.setVisibility(View.GONE);
		    	etGiven2.setVisibility(View.GONE);
		    	etGiven3.setVisibility(View.GONE);
				
				if (prefs.getString("LangID", "0").equals("iw"))// If true display in Hebrew
				{
					tvSentenceR.setText("\u05E9\u05D8\u05D7 \u05DE\u05E9\u05D5\u05DC\u05E9 \u05E9\u05D5\u05D5\u05D4 \u05DC\u05DE\u05D7\u05E6\u05D9\u05EA \u05DE\u05DE\u05DB\u05E4\u05DC\u05EA \u05E6\u05DC\u05E2 \u05D1\u05E6\u05DC\u05E2 \u05E1\u05DE\u05D5\u05DB\u05D4 \u05D1\u05E1\u05D9\u05E0\u05D5\u05E1 \u05D4\u05D6\u05D5\u05D5\u05D9\u05EA \u05E9\u05D1\u05D9\u05E0\u05D9\u05D4\u05DF:");
					tvGivenR1.setText("\u05D4\u05DB\u05E0\u05E1 \u05E2\u05E8\u05DA \u05E2\u05D1\u05D5\u05E8 \u05E6\u05DC\u05E2 a:");
					tvGivenR2.setText("\u05D4\u05DB\u05E0\u05E1 \u05E2\u05E8\u05DA \u05E2\u05D1\u05D5\u05E8 \u05E6\u05DC\u05E2 b:");
					tvGivenR3.setText("\u05D4\u05DB\u05E0\u05E1 \u05E2\u05E8\u05DA \u05E2\u05D1\u05D5\u05E8 \u05D6\u05D5\u05D5\u05D9\u05EA \u03B1:");
				}
				else
				{
					tvSentenceR.setText("The formula for calculating the area of a triangle:");
			    	tvGivenR1.setText("Put value for side a:");
			    	tvGivenR2.setText("Put value for side b:");
			    	tvGivenR3.setText("Put value for angle \u03B1:");
				}
			}
			break;
		// One side and two angles; the labels ask for side a and angles beta and gamma, which the
		// handler reads in that order into g1, g2 and g3.
		case 6: // Triangle - Angles
			if (prefs.getString("LangID", "0").equals("iw"))// If true display in Hebrew
			{
				tvTitle.setText("\u05E9\u05D8\u05D7 \u05DE\u05E9\u05D5\u05DC\u05E9");
			}
			else
			{
				tvTitle.setText("Area of a triangle");
			}
			ivFormula.setImageResource(getResources().getIdentifier("ar_triangle2formula", "drawable", getPackageName()));
			ivShape.setImageResource(getResources().getIdentifier("ar_triangle2shape", "drawable", getPackageName()));
			if (prefs.getBoolean("IsAligned", true))
			{
		    	tvSentenceR.setVisibility(View.GONE);
		    	
		    	tvGivenR1.setVisibility(View.GONE);
		    	tvGivenR2.setVisibility(View.GONE);
		    	tvGivenR3.setVisibility(View.GONE);
		    	etGivenR1.setVisibility(View.GONE);
		    	etGivenR2.setVisibility(View.GONE);
		    	etGivenR3.setVisibility(View.GONE);
		    	
				if (prefs.getString("LangID", "0").equals("iw"))// If true display in Hebrew
				{
					tvSentence.setText("\u05D4\u05E0\u05D5\u05E1\u05D7\u05D4 \u05DC\u05D7\u05D9\u05E9\u05D5\u05D1 \u05E9\u05D8\u05D7 \u05DE\u05E9\u05D5\u05DC\u05E9:");
			    	tvGiven1.setText("\u05D4\u05DB\u05E0\u05E1 \u05E2\u05E8\u05DA \u05E2\u05D1\u05D5\u05E8 \u05E6\u05DC\u05E2 a:");
			    	tvGiven2.setText("\u05D4\u05DB\u05E0\u05E1 \u05E2\u05E8\u05DA \u05E2\u05D1\u05D5\u05E8 \u05D6\u05D5\u05D5\u05D9\u05EA \u03B2:");
			    	tvGiven3.setText("\u05D4\u05DB\u05E0\u05E1 \u05E2\u05E8\u05DA \u05E2\u05D1\u05D5\u05E8 \u05D6\u05D5\u05D5\u05D9\u05EA \u03B3:");
				}
				else
				{
					tvSentence.setText("The formula for calculating the area of a triangle:");
			    	tvGiven1.setText("Put value for side a:");
			    	tvGiven2.setText("Put value for angle \u03B2:");
			    	tvGiven3.setText("Put value for angle \u03B3:");
				}
			}
			else
			{
				tvSentence.setVisibility(View.GONE);
		    	
		    	tvGiven1.setVisibility(View.GONE);
		    	tvGiven2.setVisibility(View.GONE);
		    	tvGiven3.setVisibility(View.GONE);
		    	etGiven1.setVisibility(View.GONE);
		    	etGiven2.setVisibility(View.GONE);
		    	etGiven3.setVisibility(View.GONE);
				
				if (prefs.getString("LangID", "0").equals("iw"))// If true display in Hebrew
				{
					tvSentenceR.setText("\u05D4\u05E0\u05D5\u05E1\u05D7\u05D4 \u05DC\u05D7\u05D9\u05E9\u05D5\u05D1 \u05E9\u05D8\u05D7 \u05DE\u05E9\u05D5\u05DC\u05E9:");
					tvGivenR1.setText("\u05D4\u05DB\u05E0\u05E1 \u05E2\u05E8\u05DA \u05E2\u05D1\u05D5\u05E8 \u05E6\u05DC\u05E2 a:");
					tvGivenR2.setText("\u05D4\u05DB\u05E0\u05E1 \u05E2\u05E8\u05DA \u05E2\u05D1\u05D5\u05E8 \u05D6\u05D5\u05D5\u05D9\u05EA \u03B2:");
					tvGivenR3.setText("\u05D4\u05DB\u05E0\u05E1 \u05E2\u05E8\u05DA \u05E2\u05D1\u05D5\u05E8 \u05D6\u05D5\u05D5\u05D9\u05EA \u03B3:");
				}
				else
				{
					tvSentenceR.setText("The formula for calculating the area of a triangle:");
			    	tvGivenR1.setText("Put value for side a:");
			    	tvGivenR2.setText("Put value for angle \u03B2:");
			    	tvGivenR3.setText("Put value for angle \u03B3:");
				}
			}
			break;
		}
    	
    	// Set btnClear onClick actions
    	btnClear.setOnClickListener(new View.OnClickListener() {
    		@Override
    		public void onClick(View v) {
	    		etGiven1.setText("");
	    		etGiven2.setText("");
	    		etGiven3.setText("");
	    		etGivenR1.setText("");
	    		etGivenR2.setText("");
	    		etGivenR3.setText("");
    		}
    	});
    	
    	// Set btnCalc onClick actions
    	btnCalc.setOnClickListener(new View.OnClickListener() {
    		@Override
    		public void onClick(View v) {
				// 135 is the id given to Answer below; looking it up and removing it keeps at most
				// one result on the page, and on the first press nothing is found.
				TextView Old = (TextView)findViewById(135);
				llPage.removeView(Old);
				// Get values from screen
				double g1=0, g2=0, g3=0;
				double fnl;
				// dot marks a box holding only ".", which Double.parseDouble would reject, and
				// none marks an empty box. The flags collect over all boxes of a shape, and none
				// is tested first, so one empty box shows the fill-all message even if another
				// holds ".".
				Boolean dot = false; 		// dot received from user
				Boolean none = false;	// no value entered
				int padding_in_dp = 5;
				// Converts 5 dp to pixels with rounding: at density 2.0 this gives 5*2+0.5 = 10.5,
				// cut to 10 px, and at density 1.5 it gives 8.0, cut to 8 px.
				final float scale = CalcAreaActivity.this.getResources().getDisplayMetrics().density;
				int padding_in_px = (int) (padding_in_dp * scale + 0.5f);
				
				// A new view is made on each press; giving it id 135 is what lets the lookup above
				// find and remove it next time.
				TextView Answer = new TextView(CalcAreaActivity.this.getApplicationContext());
				Answer.setId(135);
				Answer.setGravity(Gravity.CENTER_HORIZONTAL);
				Answer.setPadding(padding_in_px,padding_in_px,padding_in_px,padding_in_px);
				Answer.setTextColor(Color.parseColor("#000000"));
				Answer.setBackgroundColor(Color.parseColor("#fff5bd"));
				// The heading set here is kept and the number appended on success; every error
				// path replaces the whole text with setText, so error messages show without the
				// heading.
				if (prefs.getString("LangID", "0").equals("iw"))// If true display in Hebrew
				{
					Answer.setText("\u05D4\u05E9\u05D8\u05D7 \u05D4\u05D5\u05D0:\n");	// The area is:_new row_
				}
				else
				{
					Answer.setText("The area is:\n");	// Will be complemented later with the actual Answer.		
				}
				// Uses the captured index, so the formula always matches the labels set up in
				// onCreate.
				switch (index){
				case 0: 
					//Area of a circle - Radius
					if (prefs.getBoolean("IsAligned", true))
					{
						// The box is chosen by reading "IsAligned" at click time; a toggle from
						// the menu always restarts the screen, so this agrees with the set that
						// onCreate showed.
						if (etGiven1.getText().toString().equals("."))
						{
							dot = true;
						}
						else if (etGiven1.getText().toString().equals(""))
						{
							none = true;
						}
						else{
							g1 = Double.parseDouble(etGiven1.getText().toString());
						}
					}
					else // Right-aligned fields
					{
						if (etGivenR1.getText().toString().equals("."))
						{
							dot = true;
						}
						else if (etGivenR1.getText().toString().equals(""))
						{
							none = true;
						}
						else{
							g1 = Double.parseDouble(etGivenR1.getText().toString());
						}
					}
					// The checks run in a fixed order: an empty box first, then a lone ".", then
					// the range test on the parsed numbers.
					if (none == false)
					{
						if (dot == false)
						{
							// A radius of zero or below is rejected. For r = 2 the result is
							// 2*2*pi, about 12.566.
							if (g1 > 0) 
							{
								fnl = g1 * g1 * Math.PI;
								Answer.append(ApplicationConstants.DoubleToString(fnl));
							}
							else
							{
								if (prefs.getString("LangID", "0").equals("iw"))// If true display in Hebrew
								{
									Answer.setText("\u05E7\u05DC\u05D8 \u05DC\u05D0 \u05EA\u05E7\u05D9\u05DF"); // Invalid input
								}
								else
								{
									Answer.setText("Invalid input");
								}
							}
						}
						else
						{
							if (prefs.getString("LangID", "0").equals("iw"))// If true display in Hebrew
							{
								Answer.setText("\u05E7\u05DC\u05D8 \u05DC\u05D0 \u05EA\u05E7\u05D9\u05DF"); // Invalid input
							}
							else
							{
								Answer.setText("Invalid input");
							}
						}	
					}
					else{
						if (prefs.getString("LangID", "0").equals("iw"))// If true display in Hebrew
						{
							Answer.setText("\u05D7\u05D5\u05D1\u05D4 \u05DC\u05DE\u05DC\u05D0 \u05D0\u05EA \u05DB\u05DC \u05D4\u05E9\u05D3\u05D5\u05EA"); // You must fill all fields
						}
						else
						{
							Answer.setText("You must fill all the fields");
						}
					}
					// Inserts the result just before llPage's last child: with five children it
					// goes in at index 4, and the old last child moves to index 5.
					llPage.addView(Answer, llPage.getChildCount()-1);
					break;
				case 1: 
					//Trapeze
					if (prefs.getBoolean("IsAligned", true))
					{
						// Each of the three boxes is checked on its own, so several boxes can set
						// the same flag without any harm.
						if (etGiven1.getText().toString().equals("."))
						{
							dot = true;
						}
						else if (etGiven1.getText().toString().equals(""))
						{
							none = true;
						}
						else{
							g1 = Double.parseDouble(etGiven1.getText().toString());
						}
						if (etGiven2.getText().toString().equals("."))
						{
							dot = true;
						}
						else if (etGiven2.getText().toString().equals(""))
						{
							none = true;
						}
						else{
							g2 = Double.parseDouble(etGiven2.getText().toString());
						}
						if (etGiven3.getText().toString().equals("."))
						{
							dot = true;
						}
						else if (etGiven3.getText().toString().equals(""))
						{
							none = true;
						}
						else{
							g3 = Double.parseDouble(etGiven3.getText().toString());
						}
					}
					else // Right-aligned fields
					{
						if (etGivenR1.getText().toString().equals("."))
						{
							dot = true;
						}
						else if (etGivenR1.getText().toString().equals(""))
						{
							none = true;
						}
						else{
							g1 = Double.parseDouble(etGivenR1.getText().toString());
						}
						if (etGivenR2.getText().toString().equals("."))
						{
							dot = true;
						}
						else if (etGivenR2.getText().toString().equals(""))
						{
							none = true;
						}
						else{
							g2 = Double.parseDouble(etGivenR2.getText().toString());
						}
						if (etGivenR3.getText().toString().equals("."))
						{
							dot = true;
						}
						else if (etGivenR3.getText().toString().equals(""))
						{
							none = true;
						}
						else{
							g3 = Double.parseDouble(etGivenR3.getText().toString());
						}
					}
					if (none == false)
					{
						if (dot == false)
						{
							// All three values must be positive. For bases 3 and 5 and height 4
							// the result is (3+5)*4/2 = 16.
							if (g1 > 0 && g2 > 0 && g3 > 0) 
							{
								fnl = (g1 + g2) * g3 / 2;
								Answer.append(ApplicationConstants.DoubleToString(fnl));
							}
							else
							{
								if (prefs.getString("LangID", "0").equals("iw"))// If true display in Hebrew
								{
									Answer.setText("\u05E7\u05DC\u05D8 \u05DC\u05D0 \u05EA\u05E7\u05D9\u05DF"); // Invalid input
								}
								else
								{
									Answer.setText("Invalid input");
								}
							}
						}
						else
						{
							if (prefs.getString("LangID", "0").equals("iw"))// If true display in Hebrew
							{
								Answer.setText("\u05E7\u05DC\u05D8 \u05DC\u05D0 \u05EA\u05E7\u05D9\u05DF"); // Invalid input
							}
							else
							{
								Answer.setText("Invalid input");
							}
						}	
					}
					else{
						if (prefs.getString("LangID", "0").equals("iw"))// If true display in Hebrew
						{
							Answer.setText("\u05D7\u05D5\u05D1\u05D4 \u05DC\u05DE\u05DC\u05D0 \u05D0\u05EA \u05DB\u05DC \u05D4\u05E9\u05D3\u05D5\u05EA"); // You must fill all fields
						}
						else
						{
							Answer.setText("You must fill all the fields");
						}
					}
					llPage.addView(Answer, llPage.getChildCount()-1);
					break;
				case 2: 
					//Kite
					if (prefs.getBoolean("IsAligned", true))
					{
						if (etGiven1.getText().toString().equals("."))
						{
							dot = true;
						}
						else if (etGiven1.getText().toString().equals(""))
						{
							none = true;
						}
						else{
							g1 = Double.parseDouble(etGiven1.getText().toString());
						}
						if (etGiven2.getText().toString().equals("."))
						{
							dot = true;
						}
						else if (etGiven2.getText().toString().equals(""))
						{
							none = true;
						}
						else{
							g2 = Double.parseDouble(etGiven2.getText().toString());
						}
					}
					else // Right-aligned fields
					{
						if (etGivenR1.getText().toString().equals("."))
						{
							dot = true;
						}
						else if (etGivenR1.getText().toString().equals(""))
						{
							none = true;
						}
						else{
							g1 = Double.parseDouble(etGivenR1.getText().toString());
						}
						if (etGivenR2.getText().toString().equals("."))
						{
							dot = true;
						}
						else if (etGivenR2.getText().toString().equals(""))
						{
							none = true;
						}
						else{
							g2 = Double.parseDouble(etGivenR2.getText().toString());
						}
					}
					if (none == false)
					{
						if (dot == false)
						{
							// Both heights must be positive. For 6 and 4 the result is 6*4/2 = 12.
							if (g1 > 0 && g2 > 0) 
							{
								fnl = g1 * g2 / 2;
								Answer.append(ApplicationConstants.DoubleToString(fnl));
							}
							else
							{
								if (prefs.getString("LangID", "0").equals("iw"))// If true display in Hebrew
								{
									Answer.setText("\u05E7\u05DC\u05D8 \u05DC\u05D0 \u05EA\u05E7\u05D9\u05DF"); // Invalid input
								}
								else
								{
									Answer.setText("Invalid input");
								}
							}
						}
						else
						{
							if (prefs.getString("LangID", "0").equals("iw"))// If true display in Hebrew
							{
								Answer.setText("\u05E7\u05DC\u05D8 \u05DC\u05D0 \u05EA\u05E7\u05D9\u05DF"); // Invalid input
							}
							else
							{
								Answer.setText("Invalid input");
							}
						}	
					}
					else{
						if (prefs.getString("LangID", "0").equals("iw"))// If true display in Hebrew
						{
							Answer.setText("\u05D7\u05D5\u05D1\u05D4 \u05DC\u05DE\u05DC\u05D0 \u05D0\u05EA \u05DB\u05DC \u05D4\u05E9\u05D3\u05D5\u05EA"); // You must fill all fields
						}
						else
						{
							Answer.setText("You must fill all the fields");
						}
					}
					llPage.addView(Answer, llPage.getChildCount()-1);
					break;
				case 3:
					//Parallelogram - Angle
					if (prefs.getBoolean("IsAligned", true))
					{
						if (etGiven1.getText().toString().equals("."))
						{
							dot = true;
						}
						else if (etGiven1.getText().toString().equals(""))
						{
							none = true;
						}
						else{
							g1 = Double.parseDouble(etGiven1.getText().toString());
						}
						if (etGiven2.getText().toString().equals("."))
						{
							dot = true;
						}
						else if (etGiven2.getText().toString().equals(""))
						{
							none = true;
						}
						else{
							g2 = Double.parseDouble(etGiven2.getText().toString());
						}
						if (etGiven3.getText().toString().equals("."))
						{
							dot = true;
						}
						else if (etGiven3.getText().toString().equals(""))
						{
							none = true;
						}
						else{
							g3 = Double.parseDouble(etGiven3.getText().toString());
						}
					}
					else // Right-aligned fields
					{
						if (etGivenR1.getText().toString().equals("."))
						{
							dot = true;
						}
						else if (etGivenR1.getText().toString().equals(""))
						{
							none = true;
						}
						else{
							g1 = Double.parseDouble(etGivenR1.getText().toString());
						}
						if (etGivenR2.getText().toString().equals("."))
						{
							dot = true;
						}
						else if (etGivenR2.getText().toString().equals(""))
						{
							none = true;
						}
						else{
							g2 = Double.parseDouble(etGivenR2.getText().toString());
						}
						if (etGivenR3.getText().toString().equals("."))
						{
							dot = true;
						}
						else if (etGivenR3.getText().toString().equals(""))
						{
							none = true;
						}
						else{
							g3 = Double.parseDouble(etGivenR3.getText().toString());
						}
					}
					if (none == false)
					{
						if (dot == false)
						{
							// The angle must lie strictly between 0 and 180 degrees. For 30 and 90
							// the sine is replaced by exactly 0.5 and 1;
							// Math.sin(Math.toRadians(30)) gives a value a tiny bit below 0.5, so
							// the exact factor keeps a round answer, for example 4*5/2 = 10.
							if (g1 > 0 && g2 > 0 && g3 > 0 && g3 < 180) 
							{
								if (g3 == 30)
								{
									fnl = g1 * g2 / 2;
								}
								else if (g3 == 90)
								{
									fnl = g1 * g2;
								}
								else
								{
									// General case: for sides 4 and 5 at 60 degrees the result is
									// 20*sin 60, about 17.32.
									fnl = g1 * g2 * Math.sin(Math.toRadians(g3));
								}
								Answer.append(ApplicationConstants.DoubleToString(fnl));
							}
							else
							{
								if (prefs.getString("LangID", "0").equals("iw"))// If true display in Hebrew
								{
									Answer.setText("\u05E7\u05DC\u05D8 \u05DC\u05D0 \u05EA\u05E7\u05D9\u05DF"); // Invalid input
								}
								else
								{
									Answer.setText("Invalid input");
								}
							}
						}
						else
						{
							if (prefs.getString("LangID", "0").equals("iw"))// If true display in Hebrew
							{
								Answer.setText("\u05E7\u05DC\u05D8 \u05DC\u05D0 \u05EA\u05E7\u05D9\u05DF"); // Invalid input
							}
							else
							{
								Answer.setText("Invalid input");
							}
						}	
					}
					else{
						if (prefs.getString("LangID", "0").equals("iw"))// If true display in Hebrew
						{
							Answer.setText("\u05D7\u05D5\u05D1\u05D4 \u05DC\u05DE\u05DC\u05D0 \u05D0\u05EA \u05DB\u05DC \u05D4\u05E9\u05D3\u05D5\u05EA"); // You must fill all fields
						}
						else
						{
							Answer.setText("You must fill all the fields");
						}
					}
					llPage.addView(Answer, llPage.getChildCount()-1);
					break;
				case 4:
					//Parallelogram - Height
					if (prefs.getBoolean("IsAligned", true))
					{
						if (etGiven1.getText().toString().equals("."))
						{
							dot = true;
						}
						else if (etGiven1.getText().toString().equals(""))
						{
							none = true;
						}
						else{
							g1 = Double.parseDouble(etGiven1.getText().toString());
						}
						if (etGiven2.getText().toString().equals("."))
						{
							dot = true;
						}
						else if (etGiven2.getText().toString().equals(""))
						{
							none = true;
						}
						else{
							g2 = Double.parseDouble(etGiven2.getText().toString());
						}
					}
					else // Right-aligned fields
					{
						if (etGivenR1.getText().toString().equals("."))
						{
							dot = true;
						}
						else if (etGivenR1.getText().toString().equals(""))
						{
							none = true;
						}
						else{
							g1 = Double.parseDouble(etGivenR1.getText().toString());
						}
						if (etGivenR2.getText().toString().equals("."))
						{
							dot = true;
						}
						else if (etGivenR2.getText().toString().equals(""))
						{
							none = true;
						}
						else{
							g2 = Double.parseDouble(etGivenR2.getText().toString());
						}
					}
					if (none == false)
					{
						if (dot == false)
						{
							if (g1 > 0 && g2 > 0) 
							{
								// Base times height with both positive, for example 4*3 = 12.
								fnl = g1 * g2;
								Answer.append(ApplicationConstants.DoubleToString(fnl));
							}
							else
							{
								if (prefs.getString("LangID", "0").equals("iw"))// If true display in Hebrew
								{
									Answer.setText("\u05E7\u05DC\u05D8 \u05DC\u05D0 \u05EA\u05E7\u05D9\u05DF"); // Invalid input
								}
								else
								{
									Answer.setText("Invalid input");
								}
							}
						}
						else
						{
							if (prefs.getString("LangID", "0").equals("iw"))// If true display in Hebrew
							{
								Answer.setText("\u05E7\u05DC\u05D8 \u05DC\u05D0 \u05EA\u05E7\u05D9\u05DF"); // Invalid input
							}
							else
							{
								Answer.setText("Invalid input");
							}
						}	
					}
					else{
						if (prefs.getString("LangID", "0").equals("iw"))// If true display in Hebrew
						{
							Answer.setText("\u05D7\u05D5\u05D1\u05D4 \u05DC\u05DE\u05DC\u05D0 \u05D0\u05EA \u05DB\u05DC \u05D4\u05E9\u05D3\u05D5\u05EA"); // You must fill all fields
						}
						else
						{
							Answer.setText("You must fill all the fields");
						}
					}
					llPage.addView(Answer, llPage.getChildCount()-1);
					break;
				case 5:
					//Triangle - Two sides and angle
					if (prefs.getBoolean("IsAligned", true))
					{
						if (etGiven1.getText().toString().equals("."))
						{
							dot = true;
						}
						else if (etGiven1.getText().toString().equals(""))
						{
							none = true;
						}
						else{
							g1 = Double.parseDouble(etGiven1.getText().toString());
						}
						if (etGiven2.getText().toString().equals("."))
						{
							dot = true;
						}
						else if (etGiven2.getText().toString().equals(""))
						{
							none = true;
						}
						else{
							g2 = Double.parseDouble(etGiven2.getText().toString());
						}
						if (etGiven3.getText().toString().equals("."))
						{
							dot = true;
						}
						else if (etGiven3.getText().toString().equals(""))
						{
							none = true;
						}
						else{
							g3 = Double.parseDouble(etGiven3.getText().toString());
						}
					}
					else // Right-aligned fields
					{
						if (etGivenR1.getText().toString().equals("."))
						{
							dot = true;
						}
						else if (etGivenR1.getText().toString().equals(""))
						{
							none = true;
						}
						else{
							g1 = Double.parseDouble(etGivenR1.getText().toString());
						}
						if (etGivenR2.getText().toString().equals("."))
						{
							dot = true;
						}
						else if (etGivenR2.getText().toString().equals(""))
						{
							none = true;
						}
						else{
							g2 = Double.parseDouble(etGivenR2.getText().toString());
						}
						if (etGivenR3.getText().toString().equals("."))
						{
							dot = true;
						}
						else if (etGivenR3.getText().toString().equals(""))
						{
							none = true;
						}
						else{
							g3 = Double.parseDouble(etGivenR3.getText().toString());
						}
					}
					if (none == false)
					{
						if (dot == false)
						{
							// The sine of both 30 and 150 degrees is exactly 0.5, so half of it
							// gives the factor 1/4, and 90 degrees gives 1/2. For sides 6 and 8 at
							// 150 degrees the result is 48/4 = 12.
							if (g1 > 0 && g2 > 0 && g3 > 0 && g3 < 180) 
							{
								if (g3 == 30 || g3 == 150)
								{
									fnl = g1 * g2 / 4;
								}
								else if (g3 == 90)
								{
									fnl = g1 * g2 / 2;
								}
								else
								{
									// General case: for sides 6 and 8 at 60 degrees the result is
									// 48*sin 60/2, about 20.78.
									fnl = g1 * g2 * Math.sin(Math.toRadians(g3)) / 2;
								}
								Answer.append(ApplicationConstants.DoubleToString(fnl));
							}
							else
							{
								if (prefs.getString("LangID", "0").equals("iw"))// If true display in Hebrew
								{
									Answer.setText("\u05E7\u05DC\u05D8 \u05DC\u05D0 \u05EA\u05E7\u05D9\u05DF"); // Invalid input
								}
								else
								{
									Answer.setText("Invalid input");
								}
							}
						}
						else
						{
							if (prefs.getString("LangID", "0").equals("iw"))// If true display in Hebrew
							{
								Answer.setText("\u05E7\u05DC\u05D8 \u05DC\u05D0 \u05EA\u05E7\u05D9\u05DF"); // Invalid input
							}
							else
							{
								Answer.setText("Invalid input");
							}
						}	
					}
					else{
						if (prefs.getString("LangID", "0").equals("iw"))// If true display in Hebrew
						{
							Answer.setText("\u05D7\u05D5\u05D1\u05D4 \u05DC\u05DE\u05DC\u05D0 \u05D0\u05EA \u05DB\u05DC \u05D4\u05E9\u05D3\u05D5\u05EA"); // You must fill all fields
						}
						else
						{
							Answer.setText("You must fill all the fields");
						}
					}
					llPage.addView(Answer, llPage.getChildCount()-1);
					break;
				case 6:
					// Triangle - Angles
					if (prefs.getBoolean("IsAligned", true))
					{
						if (etGiven1.getText().toString().equals("."))
						{
							dot = true;
						}
						else if (etGiven1.getText().toString().equals(""))
						{
							none = true;
						}
						else{
							g1 = Double.parseDouble(etGiven1.getText().toString());
						}
						if (etGiven2.getText().toString().equals("."))
						{
							dot = true;
						}
						else if (etGiven2.getText().toString().equals(""))
						{
							none = true;
						}
						else{
							g2 = Double.parseDouble(etGiven2.getText().toString());
						}
						if (etGiven3.getText().toString().equals("."))
						{
							dot = true;
						}
						else if (etGiven3.getText().toString().equals(""))
						{
							none = true;
						}
						else{
							g3 = Double.parseDouble(etGiven3.getText().toString());
						}
					}
					else // Right-aligned fields
					{
						if (etGivenR1.getText().toString().equals("."))
						{
							dot = true;
						}
						else if (etGivenR1.getText().toString().equals(""))
						{
							none = true;
						}
						else{
							g1 = Double.parseDouble(etGivenR1.getText().toString());
						}
						if (etGivenR2.getText().toString().equals("."))
						{
							dot = true;
						}
						else if (etGivenR2.getText().toString().equals(""))
						{
							none = true;
						}
						else{
							g2 = Double.parseDouble(etGivenR2.getText().toString());
						}
						if (etGivenR3.getText().toString().equals("."))
						{
							dot = true;
						}
						else if (etGivenR3.getText().toString().equals(""))
						{
							none = true;
						}
						else{
							g3 = Double.parseDouble(etGivenR3.getText().toString());
						}
					}
					if (none == false)
					{
						if (dot == false)
						{
							// Both angles must be positive with a sum below 180, so the third
							// angle is positive, and its sine in the divisor below is never zero.
							if (g1 > 0 && g2 > 0 && g3 > 0 && g2 + g3 < 180) 
							{
								// g4 is the third angle of the triangle, opposite the given side
								// a; the range check above keeps it above 0.
								double g4 = 180 - g2 - g3;
								// With angles 30 and 120 the third angle is also 30, so the 0.5
								// from one 30 cancels the 2*0.5 in the divisor, leaving a*a*sin
								// 120/2. For a = 2 this gives 4*0.866/2, about 1.732.
								if (g2 == 30 && g3 == 120)
								{
									fnl = g1 * g1 * Math.sin(Math.toRadians(g3)) / 2;
								}
								else if (g3 == 30 && g2 == 120)
								{
									fnl = g1 * g1 * Math.sin(Math.toRadians(g2)) / 2;
								}
								else if (g2 == 30)
								{
									// The same shortcut with only beta equal to 30: its sine is
									// written as an exact /2, and the divisor 2*sin(g4) is kept as
									// in the general formula.
									fnl = g1 * g1 * Math.sin(Math.toRadians(g3)) / 2 / (2*Math.sin(Math.toRadians(g4)));
								}
								else if (g3 == 30)
								{
									fnl = g1 * g1 * Math.sin(Math.toRadians(g2)) / 2 / (2*Math.sin(Math.toRadians(g4)));
								}
								else
								{
									// General case: a*a*sin(beta)*sin(gamma)/(2*sin(third angle)).
									// For a = 2 and beta = gamma = 60 the third angle is 60 and
									// the result is 4*0.866*0.866/(2*0.866), about 1.732.
									fnl = g1 * g1 * Math.sin(Math.toRadians(g2)) * Math.sin(Math.toRadians(g3)) / (2*Math.sin(Math.toRadians(g4)));
								}
								Answer.append(ApplicationConstants.DoubleToString(fnl));
							}
							else
							{
								if (prefs.getString("LangID", "0").equals("iw"))// If true display in Hebrew
								{
									Answer.setText("\u05E7\u05DC\u05D8 \u05DC\u05D0 \u05EA\u05E7\u05D9\u05DF"); // Invalid input
								}
								else
								{
									Answer.setText("Invalid input");
								}
							}
						}
						else
						{
							if (prefs.getString("LangID", "0").equals("iw"))// If true display in Hebrew
							{
								Answer.setText("\u05E7\u05DC\u05D8 \u05DC\u05D0 \u05EA\u05E7\u05D9\u05DF"); // Invalid input
							}
							else
							{
								Answer.setText("Invalid input");
							}
						}	
					}
					else
					{
						if (prefs.getString("LangID", "0").equals("iw"))// If true display in Hebrew
						{
							Answer.setText("\u05D7\u05D5\u05D1\u05D4 \u05DC\u05DE\u05DC\u05D0 \u05D0\u05EA \u05DB\u05DC \u05D4\u05E9\u05D3\u05D5\u05EA"); // You must fill all fields
						}
						else
						{
							Answer.setText("You must fill all the fields");
						}
					}
					llPage.addView(Answer, llPage.getChildCount()-1);
					break;
				}
    		}	
    	});
		
		// Set AdServing for bottom ad
		AdView adview=(AdView) findViewById(R.id.adView);
		// The ad view comes from the layout; the request carries the
		// ApplicationConstants.IsTesting flag through setTesting before it is loaded.
		AdRequest re = new AdRequest();
		re.setTesting(ApplicationConstants.IsTesting);
		adview.loadAd(re);
	}
	
	/**
	 * Uses the same menu resource as MainActivity; returning true makes the menu appear.
	 */
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_main, menu);
        return true;
    }
	
	/**
	 * Only the language item is checked by id; any other item selected here is handled as the
	 * alignment toggle.
	 */
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {	// Language change or alignment toggle
		final SharedPreferences prefs = getSharedPreferences(this.getApplicationContext().getPackageName(), Context.MODE_PRIVATE);
		if (item.getItemId() == R.id.lang)	// If Language button pressed
		{
			// commit writes synchronously, so "LangID" is already gone when the activities started
			// next read the preferences.
			prefs.edit().remove("LangID").commit();
			Intent myIntent = new Intent(this.getApplicationContext(), MainActivity.class);
			// With CLEAR_TOP an existing MainActivity is brought forward and the activities above
			// it, this one included, are finished; the "CL" extra is passed to MainActivity as
			// true.
			myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);	// Clears the activities above MainActivity
			myIntent.putExtra("CL", true);
			startActivity(myIntent);
			finish();
			// Started after MainActivity, so the language chooser opens above it once this screen
			// has finished.
			myIntent = new Intent(this.getApplicationContext(), ChooseLangActivity.class);
			startActivity(myIntent);
		}
		else
		{
			// Stores the negation of the current value; because the default is true, the first
			// toggle on a fresh install writes false and switches to the R set.
			final Boolean b = prefs.getBoolean("IsAligned", true);
			prefs.edit().putBoolean("IsAligned",!b).commit();
			
        	Context context = getApplicationContext();
        	CharSequence text;
        	// The toast is shown in the current language, which this branch leaves unchanged.
        	if (prefs.getString("LangID", "0").equals("iw"))// If true display in Hebrew
        	{
        		text = "\u05D4\u05D8\u05E7\u05E1\u05D8 \u05D9\u05D5\u05E9\u05E8"; // The text was aligned
        	}
        	else
        	{
        		text = "The text was aligned";
        	}
        	int duration = Toast.LENGTH_SHORT;
        	Toast toast = Toast.makeText(context, text, duration);
        	toast.show();
        	
        	// Restarting with the same intent keeps the "index" extra, so onCreate rebuilds the
        	// same shape with the new alignment; finish removes the old instance so Back does not
        	// return to the old layout.
        	Intent intent = getIntent();	// Will update the page            
        	startActivity(intent);
        	finish();
		}
		// Both branches return true, so the menu event is handled here.
		return true;
    }
}
