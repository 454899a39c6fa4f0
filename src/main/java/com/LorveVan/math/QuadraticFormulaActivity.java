/*
 * Solves a quadratic equation a·x² + b·x + c = 0 on an Android screen and shows the equation, the
 * number of real roots and their values. onCreate binds the views, picks Hebrew or English text
 * from the "LangID" preference, and shows one of two mirrored sets of labels and input fields
 * based on the "IsAligned" preference, hiding the other set. The Calculate listener reads the
 * visible set, validates it, computes the discriminant and fills the answer panel. The options
 * menu either clears the language and sends the user back through MainActivity to the language
 * chooser, or flips the alignment and rebuilds this screen. The preferences file named after the
 * package is the state that links all of these steps.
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

//========================QUADRATIC FORMULA==========================================================================
public class QuadraticFormulaActivity extends Activity
{
	TextView tvTitle;
	TextView tvSentence, tvSentenceR;
	ImageView ivEquation;
	TextView tvSentence2, tvSentenceR2;
	ImageView ivFormula;
	TextView tvGiven1, tvGivenR1;
	TextView tvGiven2, tvGivenR2;
	TextView tvGiven3, tvGivenR3;
	
	/**
	 * Each coefficient has two input fields, one per alignment. Only the set that matches
	 * "IsAligned" is visible, and only that set is read when calculating.
	 */
	EditText etGiven1,etGivenR1;
	EditText etGiven2,etGivenR2;
	EditText etGiven3,etGivenR3;
	Button btnCalc;
	Button btnClear;
	
	/**
	 * The answer panel holds the equation or error text in tvAnswer and up to two roots in tvX1
	 * and tvX2.
	 */
	LinearLayout llAnswer;
	TextView tvAnswer;
	TextView tvX1;
	TextView tvX2;
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quadratic);
		
		tvTitle = (TextView) findViewById(R.id.textView1);
		
		tvSentence = (TextView) findViewById(R.id.tvSentence);
		tvSentenceR = (TextView) findViewById(R.id.tvSentenceR);
		ivEquation = (ImageView) findViewById(R.id.ivEquation);
	
		tvSentence2 = (TextView) findViewById(R.id.tvSentence2);
		tvSentenceR2 = (TextView) findViewById(R.id.tvSentenceR2);
		ivFormula = (ImageView) findViewById(R.id.ivFormula);
		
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
		tvX1 = (TextView) findViewById(R.id.tvX1);
		tvX2 = (TextView) findViewById(R.id.tvX2);
		
		btnCalc = (Button) findViewById(R.id.btnCalc);
		btnClear = (Button) findViewById(R.id.btnClear);
		
		// The answer panel stays hidden until Calculate is clicked for the first time.
		llAnswer.setVisibility(View.GONE);
		
		//----------------------CHANGE THE LANG----------------------------------------------------------------------
		final SharedPreferences prefs  = getSharedPreferences(getApplicationContext().getPackageName(), MODE_PRIVATE);
		// Only the value "iw" selects Hebrew. Any other value, including the default "0" when the
		// key is missing, falls through to English.
		if(prefs.getString("LangID", "0").equals("iw")) //Hebrew
		{
			tvTitle.setText("נוסחאת השורשים");
			btnCalc.setText("חשב");
			btnClear.setText("נקה");
			// "IsAligned" defaults to true, which uses the plain tv/et views. False uses the views
			// with the R suffix.
			if(prefs.getBoolean("IsAligned", true))
			{
				tvSentence.setText("נוסחת השורשים היא נוסחה לפיתרון משוואה ריבועית:");
				tvSentence2.setText("הנוסחה:");
			}
			else
			{
				tvSentenceR.setText("נוסחת השורשים היא נוסחה לפיתרון משוואה ריבועית:");
				tvSentenceR2.setText("הנוסחה:");
			}
		}
		else //English
		{
			tvTitle.setText("Quadratic Formula");
			btnCalc.setText("Calculate");
			btnClear.setText("Clear");
			if(prefs.getBoolean("IsAligned", true))
			{
				tvSentence.setText("We use quadratic formula to solve quadratic equation:");
				tvSentence2.setText("The formula:");
			}
			else
			{
				tvSentenceR.setText("We use quadratic formula to solve quadratic equation:");
				tvSentenceR2.setText("The formula:");
			}			
		}
		//----------------------END CHANGE THE LANG------------------------------------------------------------------
		
		ivEquation.setImageResource(R.drawable.qf_equation);
		ivFormula.setImageResource(R.drawable.qf_formula);
		
		//----------------------CHANGE THE ALIGN--------------------------------------------------------------------
		if(prefs.getBoolean("IsAligned", true))
		{
			// Hiding the unused set leaves one visible set of fields. The Calculate handler must
			// check the same preference so that it reads the fields the user can actually see.
			tvGivenR1.setVisibility(View.GONE);
			tvGivenR2.setVisibility(View.GONE);
			tvGivenR3.setVisibility(View.GONE);
			
			etGivenR1.setVisibility(View.GONE);
			etGivenR2.setVisibility(View.GONE);
			etGivenR3.setVisibility(View.GONE);
			
			tvGiven1.setText("a= ");
			tvGiven2.setText("b= ");
			tvGiven3.setText("c= ");
		}
		else
		{
			tvGiven1.setVisibility(View.GONE);
			tvGiven2.setVisibility(View.GONE);
			tvGiven3.setVisibility(View.GONE);
			
			etGiven1.setVisibility(View.GONE);
			etGiven2.setVisibility(View.GONE);
			etGiven3.setVisibility(View.GONE);
			
			// The labels are mirrored, with the letter after the equals sign, to suit the
			// right-aligned layout.
			tvGivenR1.setText(" =a");
			tvGivenR2.setText(" =b");
			tvGivenR3.setText(" =c");
		}
		//----------------------END CHANGE THE ALIGN----------------------------------------------------------------
		
        //SET THE BUTTONS ON CLICK FUNCTIONS
        //----Clear----
        btnClear.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v)
			{
				// Both sets are cleared whatever the alignment. The answer panel keeps its last
				// contents.
				etGiven1.setText("");
				etGiven2.setText("");
				etGiven3.setText("");
				
				etGivenR1.setText("");
				etGivenR2.setText("");
				etGivenR3.setText("");
			}
        });

        //----Calculate----
        btnCalc.setOnClickListener(new View.OnClickListener()
		{ 
			public void onClick(View v)
			{
				// insertedOK turns false if any visible field is empty. isChar turns true if a
				// field holds only "-", "." or "-.", text that an input field can hold but
				// Double.parseDouble rejects.
				boolean insertedOK=true;
				boolean isChar=false;
				if(prefs.getBoolean("IsAligned", true))
				{
					if(etGiven1.getText().toString().equals(""))
						insertedOK=false;
					if(etGiven2.getText().toString().equals(""))
						insertedOK=false;
					if(etGiven3.getText().toString().equals(""))
						insertedOK=false;
					
					if(etGiven1.getText().toString().equals("-") || etGiven1.getText().toString().equals(".") || etGiven1.getText().toString().equals("-."))
						isChar=true;
					if(etGiven2.getText().toString().equals("-") || etGiven2.getText().toString().equals(".") || etGiven2.getText().toString().equals("-."))
						isChar=true;
					if(etGiven3.getText().toString().equals("-") || etGiven3.getText().toString().equals(".") || etGiven3.getText().toString().equals("-."))
						isChar=true;
				}
				else
				{
					if(etGivenR1.getText().toString().equals(""))
						insertedOK=false;
					if(etGivenR2.getText().toString().equals(""))
						insertedOK=false;
					if(etGivenR3.getText().toString().equals(""))
						insertedOK=false;
					
					if(etGivenR1.getText().toString().equals("-") || etGivenR1.getText().toString().equals(".") || etGivenR1.getText().toString().equals("-."))
						isChar=true;
					if(etGivenR2.getText().toString().equals("-") || etGivenR2.getText().toString().equals(".") || etGivenR2.getText().toString().equals("-."))
						isChar=true;
					if(etGivenR3.getText().toString().equals("-") || etGivenR3.getText().toString().equals(".") || etGivenR3.getText().toString().equals("-."))
						isChar=true;
				}
				
				// isChar is checked before emptiness, so a lone "-" reports invalid input even
				// when another field is also empty.
				if(isChar)
				{
					if(prefs.getString("LangID", "0").equals("iw"))
						tvAnswer.setText("קלט לא תקין");
					else
						tvAnswer.setText("Invalid input");
					
					tvX1.setVisibility(View.GONE);
					tvX2.setVisibility(View.GONE);
						
					llAnswer.setVisibility(View.VISIBLE);
				}
				else
				{
					if(insertedOK==false)
					{
						if(prefs.getString("LangID", "0").equals("iw"))
							tvAnswer.setText("חובה למלא את כל השדות");
						else
							tvAnswer.setText("You must fill all the fields");
						
						tvX1.setVisibility(View.GONE);
						tvX2.setVisibility(View.GONE);
						
						llAnswer.setVisibility(View.VISIBLE);
					}
					else
					{
						double a,b,c;
						
						if(prefs.getBoolean("IsAligned", true))
						{
							// Parsing happens only after both checks have passed.
							a=Double.parseDouble(etGiven1.getText().toString());
							b=Double.parseDouble(etGiven2.getText().toString());
							c=Double.parseDouble(etGiven3.getText().toString());
						}
						else
						{
							a=Double.parseDouble(etGivenR1.getText().toString());
							b=Double.parseDouble(etGivenR2.getText().toString());
							c=Double.parseDouble(etGivenR3.getText().toString());
						}
						// With a equal to zero the equation is linear, and the root formulas below
						// would divide by 2a, which is zero.
						if(a==0)
						{
							if(prefs.getString("LangID", "0").equals("iw"))
								tvAnswer.setText("משתנה a חייב להיות מספר ממשי שונה מאפס");
							else
								tvAnswer.setText("Value \"a\" must be a real number other than zero");
							
							tvX1.setVisibility(View.GONE);
							tvX2.setVisibility(View.GONE);
						
							llAnswer.setVisibility(View.VISIBLE);
						}
						else
						{
							// The discriminant b² − 4ac decides the branch. For example, a=1,
							// b=−3, c=2 gives 9 − 8 = 1.
							double deltas=(b*b)-(4*a*c);
							String plus="+";
							
							// A "+" is added only before positive b or c, because negative values
							// print their own minus sign. A zero coefficient is printed with no
							// sign.
							tvAnswer.setText(ApplicationConstants.DoubleToString(a)+"x² ");
							
							if(b>0)
								tvAnswer.append(plus);
							tvAnswer.append(ApplicationConstants.DoubleToString(b)+"x ");
							
							if(c>0)
								tvAnswer.append(plus);
							tvAnswer.append(ApplicationConstants.DoubleToString(c)+" =0\n\n");
							
							// A negative discriminant has no real square root, so no roots are
							// computed and both root views are hidden.
							if(deltas<0)
							{
								if(prefs.getString("LangID", "0").equals("iw"))
									tvAnswer.append("אין פתרונות למשוואה");
								else
									tvAnswer.append("There is no roots");
								
								tvX1.setVisibility(View.GONE);
								tvX2.setVisibility(View.GONE);
							
								llAnswer.setVisibility(View.VISIBLE);
								
							}
							else if(deltas==0)
							{
								// Because sqrt(0) is 0, this reduces to −b/(2a). For example, a=1,
								// b=2, c=1 gives x1 = −1.
								double x1=(-b+Math.sqrt(deltas))/(2*a);
								
								if(prefs.getString("LangID", "0").equals("iw"))
									tvAnswer.append("יש פיתרון אחד למשוואה:");
								else
									tvAnswer.append("There is one root:");
								
								tvX1.setVisibility(View.VISIBLE);
								tvX1.setText("X1= "+ApplicationConstants.DoubleToString(x1));
								tvX2.setVisibility(View.GONE);
								
								llAnswer.setVisibility(View.VISIBLE);
							}
							else //deltas>0
							{
								// With a=1, b=−3, c=2, sqrt(1)=1, so x1=(3−1)/2=1 and
								// x2=(3+1)/2=2. When a is negative, x1 comes out as the larger
								// root.
								double x1=(-b-Math.sqrt(deltas))/(2*a);
								double x2=(-b+Math.sqrt(deltas))/(2*a);
								
								if(prefs.getString("LangID", "0").equals("iw"))
									tvAnswer.append("יש שני פיתרונות למשוואה:");
								else
									tvAnswer.append("There are two roots:");
								
								tvX1.setVisibility(View.VISIBLE);
								tvX2.setVisibility(View.VISIBLE);
								tvX1.setText("X1= "+ApplicationConstants.DoubleToString(x1));
								tvX2.setText("X2= "+ApplicationConstants.DoubleToString(x2));
								llAnswer.setVisibility(View.VISIBLE);
							}
						}
					}
				}
				
			}
        });
		
		//--------show the admob view----------
		AdView adview = (AdView) findViewById(R.id.adView);
		// ApplicationConstants.IsTesting sets whether the ad request runs in test mode.
		AdRequest re = new AdRequest();
		re.setTesting(ApplicationConstants.IsTesting);
		adview.loadAd(re);
    }//end onCreate

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
	{
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_main, menu);
        // Returning true makes the inflated menu appear.
        return true;
    }
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
        SharedPreferences prefs  = getSharedPreferences(getApplicationContext().getPackageName(), MODE_PRIVATE);

		// Any item other than lang is handled as the alignment toggle.
		if(item.getItemId()==R.id.lang)//Choose lang
		{
			// Removing LangID makes later language checks fall back to English until a new
			// language is stored.
			prefs.edit().remove("LangID").commit();
			
			// FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity forward and removes the
			// screens above it. The "CL" extra is passed to MainActivity.
			Intent openMainActivity = new Intent(getApplicationContext(), MainActivity.class);
			openMainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			openMainActivity.putExtra("CL", true);
			startActivity(openMainActivity);
			
			finish();
			
			// This is started after MainActivity and after finish(), so the language chooser opens
			// on top of MainActivity.
			startActivity(new Intent(getApplicationContext(), ChooseLangActivity.class));
		}
		else //Choose align
		{
			// The stored flag is flipped. commit() writes it synchronously, so the rebuilt screen
			// reads the new value.
			Boolean b = prefs.getBoolean("IsAligned", true);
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
			
			// onCreate applies alignment only once, so relaunching with the same intent and
			// finishing this instance rebuilds the layout under the new setting.
			startActivity(getIntent());
			finish();
		}
        return true;
    }
	
}//Last curly bracket
