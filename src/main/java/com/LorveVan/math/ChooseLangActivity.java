/*
 * Lets the user pick Hebrew or English, sets the app locale, stores the choice and moves on to
 * AlignActivity. If "LangID" is already stored, onCreate reapplies it at once and the screen
 * passes straight through.
 */
package com.LorveVan.math;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import java.util.Locale;

public class ChooseLangActivity extends Activity {
	
	ImageButton ibHebrew;
	ImageButton ibEnglish;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chooselang);
		
		SharedPreferences prefs = getSharedPreferences(getApplicationContext().getPackageName(), Context.MODE_PRIVATE);

		if(prefs.contains("LangID")){
			if(prefs.getString("LangID", "0").equals("iw"))
				ChangeLanguage("iw");
			else
				ChangeLanguage("en");
		}

		ibHebrew = (ImageButton)findViewById(R.id.ibHebrew);		
		ibHebrew.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ChangeLanguage("iw");
			}
		});

		ibEnglish = (ImageButton)findViewById(R.id.ibEnglish);		
		ibEnglish.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ChangeLanguage("en");
			}
		});			
	}
	
	@SuppressWarnings("deprecation")
	private void ChangeLanguage(String lang){
		Locale locale = new Locale(lang);
		Locale.setDefault(locale);
		Configuration config = new Configuration();
		config.locale = locale;
		// Updating the base context resources makes resources loaded afterwards resolve for the
		// new locale.
		getBaseContext().getResources().updateConfiguration(config, null);			

		SharedPreferences prefs = getSharedPreferences(getApplicationContext().getPackageName(), Context.MODE_PRIVATE);
		
		// Alignment flips only when an earlier language and an alignment were both saved and the
		// language changed; e.g. previous "iw", new "en", "IsAligned" true becomes false.
		if(prefs.contains("PrevLangID") && prefs.contains("IsAligned"))
			if(!prefs.getString("PrevLangID", "0").equals(lang))
				prefs.edit().putBoolean("IsAligned", !prefs.getBoolean("IsAligned", true)).commit();

		// After both commits "PrevLangID" equals "LangID", so reapplying the same language on the
		// next start leaves "IsAligned" unchanged.
		prefs.edit().putString("LangID", lang).commit();
		prefs.edit().putString("PrevLangID", lang).commit(); 
			
		Intent Align = new Intent(this, AlignActivity.class);
		startActivity(Align);
		// Finishing removes the chooser from the back stack once a language is set.
		finish();
	}
}
