/*
 * Shows the app's About screen in Hebrew or English, chosen by the LangID value in the
 * package-named shared preferences, and loads a banner ad below it. The options menu uses the same
 * preferences: one item clears LangID and sends the user through MainActivity to
 * ChooseLangActivity, and every other item flips the IsAligned flag and restarts this screen so
 * onCreate runs again.
 */
package com.LorveVan.math;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class AboutActivity extends Activity {

	TextView tvTitle, tvSentence;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		
		//get texts.
		tvTitle = (TextView)findViewById(R.id.textView1);
		tvSentence = (TextView)findViewById(R.id.textView2);

		// All three screens read this same private preferences file, keyed by package name, so a
		// language stored elsewhere applies here.
		SharedPreferences prefs = getSharedPreferences(getApplicationContext().getPackageName(), Context.MODE_PRIVATE); 
		//choose language.
		if(prefs.getString("LangID", "0").equals("iw"))
		{
			tvTitle.setText("אודות");
			tvSentence.setText("אפליקצית \"מתמטיקה בקלות\" נועדה לתת כלים לפתירת תרגילים בדרך קלה ונוחה ביותר לתלמידים ולאנשים העוסקים במתטיקה."+"\n"+
					"האפליקציה עוזרת לחשב במהירות סכום ואיבר של סדרות חשבוניות והנדסיות, שורשים במשוואה ממעלה שניה, שטחים של צורות גיאומטריות, גדלי צלעות במשפט פיתגורס ועוד."+"\n"+
					"האפליקציה מכילה את כל מאגר משפטי הטריגונומטריה הנחוצים לבחינות הבגרות ולחטיבת הביניים וכן חוקים וזהויות שונות במתמטיקה."+"\n"+"\n"+
					"לכל שאלה, בקשה, או הצעות לשידרוג האפליקציה שלחו מייל לכתובתנו:"+"\n"+"\n"+
					"contact@mathapp.example"+"\n"+"\n"+
					"ואנו מתחייבים לענות לכם כמה שיותר מהר!"+"\n"+"\n"+"\n");
		}
		else
		{
			tvTitle.setText("About");
			tvSentence.setText("\"Easily Math\" application is providing tools to help students and other people to solve math problems in comfortable and easy way."+"\n"+
					"The application can calculate in no time sum, difference and term of arithmetic and geometric progression, roots of quadratic formula, areas of geometric shapes, pythagoras' theorem and more."+"\n"+
					"The application also contains mass of mathematical rules and identities, which can help you do your homework and get ready for tests."+"\n"+"\n"+
					"For questions, requests, or suggestions send mail to:"+"\n"+"\n"+
					"contact@mathapp.example"+"\n"+"\n"+
					"And we promise to respond as soon as possible!"+"\n"+"\n"+"\n");
		}
		
		//ads
		AdView adview = (AdView)this.findViewById(R.id.adView);
		AdRequest re = new AdRequest();
		// ApplicationConstants.IsTesting decides whether the request is marked as a test ad
		// request.
		re.setTesting(ApplicationConstants.IsTesting);
		adview.loadAd(re);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_main, menu);
		// Returning true makes the inflated menu visible.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		SharedPreferences prefs = getSharedPreferences(getApplicationContext().getPackageName(), Context.MODE_PRIVATE);
		final int id = item.getItemId();
		// Any item other than R.id.lang is handled as the align toggle below.
		if(id == R.id.lang)
		{
			//go to another lang
			prefs.edit().remove("LangID").commit();
			Intent intent = new Intent(getApplicationContext(), MainActivity.class);
			// MainActivity starts first with FLAG_ACTIVITY_CLEAR_TOP and the CL extra, so screens
			// above an existing MainActivity are cleared; ChooseLangActivity is then started on
			// top of it after this screen is finished.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("CL", true);
			startActivity(intent);
			finish();
			startActivity(new Intent(getApplicationContext(), ChooseLangActivity.class));
		}
		else
		{
			//align
			//change prefs.
			Boolean prev = prefs.getBoolean("IsAligned", true);
			prefs.edit().putBoolean("IsAligned", !prev).commit();
			//toast
			Context context = getApplicationContext();
			CharSequence text;
			if(prefs.getString("LangID", "0").equals("iw")) //iw
			{
				text = "הטקסט יושר";
			}
			else
			{
				text = "The text was aligned";
			}
			int duration = Toast.LENGTH_SHORT;
			Toast toast = Toast.makeText(context, text, duration);
			toast.show();
			//go to this activity again
			startActivity(getIntent());
			finish();
		}
		return true;
	}
	
}
