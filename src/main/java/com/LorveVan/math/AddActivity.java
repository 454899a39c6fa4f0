/*
 * Lets the user write a message with a name and content and hands it to an email app through a
 * system chooser, with labels in Hebrew or English from the LangID preference. The IsAligned
 * preference picks which of two info views stays visible. The send button checks both fields
 * before building the ACTION_SEND intent, and shows a toast instead when either is empty. The
 * options menu works as on the other screens: change language through MainActivity and
 * ChooseLangActivity, or flip IsAligned and restart.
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
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class AddActivity extends Activity {

	TextView tvTitle, tvName, tvContent, tvInfo, tvInfoR;
	Button btnSend;

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add);
		
		//get texts.
		tvTitle = (TextView)findViewById(R.id.textView1);
		tvName = (TextView)findViewById(R.id.textView3);
		tvContent = (TextView)findViewById(R.id.TextView01);
		tvInfo = (TextView)findViewById(R.id.tvInfo);
		tvInfoR = (TextView)findViewById(R.id.tvInfoR);
		btnSend = (Button)findViewById(R.id.btnSend);


		
	    // Final so the click listener below can read the language at the moment the button is
	    // pressed.
	    final SharedPreferences prefs = getSharedPreferences(getApplicationContext().getPackageName(), Context.MODE_PRIVATE);

	    EditText etName = (EditText)findViewById(R.id.etName);
		EditText etContent = (EditText)findViewById(R.id.etContent);

		//choose language and align text.
		if(prefs.getString("LangID", "0").equals("iw"))
		{
			tvTitle.setText("כתבו לנו");
			// Both info views get the same text; the alignment check below hides one of them.
			tvInfo.setText("שלחו לנו את בקשותיכם ואנו נשתדל לענות עליהן בהקדם");
			tvInfoR.setText("שלחו לנו את בקשותיכם ואנו נשתדל לענות עליהן בהקדם");
			tvName.setText("מאת");
			tvContent.setText("תוכן");
			btnSend.setText("שלח");
		}
		else
		{
			tvTitle.setText("Write Us");
			tvInfo.setText("Send us your wishes and we will do our best to fulfill them as soon as possible");
			tvInfoR.setText("Send us your wishes and we will do our best to fulfill them as soon as possible");
			tvName.setText("Name");
			tvContent.setText("Content");
			btnSend.setText("Send");
		}
		//choose align
		if(prefs.getBoolean("IsAligned", true))
		{
			//show left
			tvInfoR.setVisibility(View.GONE);
		}
		else
		{
			//show right
			tvInfo.setVisibility(View.GONE);
		}				

		btnSend.setOnClickListener(new View.OnClickListener() 
		{
			
			@Override
			public void onClick(View v) 
			{
				//check if name/content are filled
				if(etName.getText().length() != 0 && etContent.getText().length() != 0)
				{
					Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
					emailIntent.setType("plain/text");
					// EXTRA_EMAIL takes an array of recipient addresses; here it has a single
					// entry.
					emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"contact@mathapp.example"});
					if(prefs.getString("LangID", "0").equals("iw"))
					{
						emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "מתמטיקה בקלות - יצירת קשר");
						emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "מאת: " + etName.getText().toString() + "\n\n" +
								"תוכן: " + etContent.getText().toString());
						// The chooser lets the user pick the mail app each time, with its title in
						// the current language.
						startActivity(Intent.createChooser(emailIntent, "שלח מייל דרך"));
					}
					else
					{
						emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Easily Math - Contact");
						// For example, name "Ann" and content "hi" give a body of "Name: Ann", a
						// blank line, then "Content: hi".
						emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Name: " + etName.getText().toString() + "\n\n" +
								"Content: " + etContent.getText().toString());
						startActivity(Intent.createChooser(emailIntent, "Send mail via"));
					}
				}
				else
				{
					//message
					Context context = getApplicationContext();
					CharSequence text;
					if(prefs.getString("LangID", "0").equals("iw"))
					{
						text = "חובה לכתוב שם ותוכן";
					}
					else
					{
						text = "You must write name and content";
					}
					int duration = Toast.LENGTH_SHORT;
					Toast toast = Toast.makeText(context, text, duration);
					toast.show();
				}
			}
		});
		
		//ads
		AdView adview = (AdView)this.findViewById(R.id.adView);
		AdRequest re = new AdRequest();
		// IsTesting marks the ad request as a test request when set.
		re.setTesting(ApplicationConstants.IsTesting);
		adview.loadAd(re);


	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		SharedPreferences prefs = getSharedPreferences(getApplicationContext().getPackageName(), Context.MODE_PRIVATE);
		final int id = item.getItemId();
		if(id == R.id.lang)
		{
			//go to another lang
			prefs.edit().remove("LangID").commit();
			Intent intent = new Intent(getApplicationContext(), MainActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("CL", true);
			startActivity(intent);
			finish();
			// Started after finish(), so it opens above the MainActivity launched just before.
			startActivity(new Intent(getApplicationContext(), ChooseLangActivity.class));
		}
		else
		{
			//align
			//change prefs.
			Boolean prev = prefs.getBoolean("IsAligned", true);
			// commit writes synchronously, so the new value is stored before the restarted screen
			// reads it.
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
