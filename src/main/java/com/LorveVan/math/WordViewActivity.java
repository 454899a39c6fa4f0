/*
 * Shows one word record: a title from its category, its text, and a picture chosen by id. The "id"
 * extra is the key for both the category and the word lookups in WordsDatabaseHandler. "LangID"
 * picks which text is shown, and "IsAligned" picks which of two TextViews receives it. Exactly one
 * of three picture containers is made visible, chosen by comparing the id with special ids in
 * ApplicationConstants, and drawables are found by names built from "word" plus a number. The
 * options menu toggles the same preferences as SubCategoryActivity and restarts the screen.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class WordViewActivity extends Activity {
	TextView tvWord, tvWordTitle, tvWordR;
	ImageView ivPic, ivLeft, ivRight, ivPicNoPadding;
	RelativeLayout rlWord, rlTwoPics;
	LinearLayout llPic, llPicNoPadding;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    setContentView(R.layout.activity_wordview);
	    rlWord = (RelativeLayout)findViewById(R.id.rlWord);
	    llPic = (LinearLayout)findViewById(R.id.llPic);
	    llPicNoPadding = (LinearLayout)findViewById(R.id.llPicNoPadding);
	    rlTwoPics = (RelativeLayout)findViewById(R.id.rlTwoPics);
	    tvWordTitle = (TextView)findViewById(R.id.tvWordTitle);
	    tvWord = (TextView)findViewById(R.id.tvTheWord);
	    tvWordR = (TextView)findViewById(R.id.tvTheWordR);
	    ivPic = (ImageView)findViewById(R.id.ivPic);
	    ivPicNoPadding = (ImageView)findViewById(R.id.ivPicNoPadding);
	    ivLeft = (ImageView)findViewById(R.id.ivLeft);
	    ivRight = (ImageView)findViewById(R.id.ivRight);
		final SharedPreferences prefs = getSharedPreferences(getApplicationContext().getPackageName(), Context.MODE_PRIVATE);
		final WordsDatabaseHandler dbw = new WordsDatabaseHandler(this);
		int idcat = getIntent().getExtras().getInt("id");
		Category cat = dbw.getCategory(idcat);
		// The one id from the intent serves as key for both the category and the word.
		Word wrd = dbw.getWord(idcat);
		// The text block is hidden only when both texts are empty; if only the active language's
		// text is empty, an empty text view is still shown.
		if(wrd.getWord().equals("") && wrd.getWordEn().equals("")){
			rlWord.setVisibility(View.GONE);
		}
		else if (prefs.getString("LangID", "0").equals("iw")){
			// Aligned mode fills tvWord, otherwise tvWordR; the other view is not touched here.
			if(prefs.getBoolean("IsAligned", true)){
				tvWord.setText(wrd.getWord());
			}
			else{
				tvWordR.setText(wrd.getWord());
			}				
		}
		else{
			if(prefs.getBoolean("IsAligned", true)){
				tvWord.setText(wrd.getWordEn());
			}
			else{
				tvWordR.setText(wrd.getWordEn());
			}
		}
		if(prefs.getString("LangID", "0").equals("iw")){
			tvWordTitle.setText(cat.getCategoryName());
		}
		else {
			tvWordTitle.setText(cat.getCategoryNameEn());
		}
		// This id gets a fixed pair of drawables, word41 and word42, shown side by side instead of
		// a single picture.
		if(idcat==ApplicationConstants.WordSpecialID){
			rlTwoPics.setVisibility(View.VISIBLE);
			llPicNoPadding.setVisibility(View.GONE);
			llPic.setVisibility(View.GONE);
			// getIdentifier returns 0 when no drawable by that name exists.
			ivLeft.setImageResource(getResources().getIdentifier("word" + "41", "drawable", getPackageName()));
			ivRight.setImageResource(getResources().getIdentifier("word" + "42", "drawable", getPackageName()));
		}
		else if(idcat==ApplicationConstants.WordSpecialID2 || idcat==ApplicationConstants.WordSpecialID3 || idcat==ApplicationConstants.WordSpecialID4){ //pictures that don't need padding
			rlTwoPics.setVisibility(View.GONE);
			llPic.setVisibility(View.GONE);
			llPicNoPadding.setVisibility(View.VISIBLE);			
			// The drawable name follows the id: for example, id 7 gives word7, shown in the
			// container without padding.
			ivPicNoPadding.setImageResource(getResources().getIdentifier("word" + String.valueOf(idcat), "drawable", getPackageName()));
		}
		else{
			rlTwoPics.setVisibility(View.GONE);
			llPicNoPadding.setVisibility(View.GONE);
			llPic.setVisibility(View.VISIBLE);			
			// Default case: same naming rule, shown in the padded container.
			ivPic.setImageResource(getResources().getIdentifier("word" + String.valueOf(idcat), "drawable", getPackageName()));
		}
	    // Loaded after the content so the ad setup follows the page content.
	    AdView adview = (AdView)findViewById(R.id.adView);
	    AdRequest re = new AdRequest();
	    re.setTesting(ApplicationConstants.IsTesting);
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
		SharedPreferences prefs = getSharedPreferences(getApplicationContext().getPackageName(), Context.MODE_PRIVATE);
	    if(item.getItemId()==R.id.lang){
	    	// With LangID removed the default "0" applies, so the English path is taken until a
	    	// language is stored again.
	    	prefs.edit().remove("LangID").commit();
			Intent intent = new Intent(getApplicationContext(), MainActivity.class);
			// CLEAR_TOP returns to an existing MainActivity and removes the screens above it;
			// ChooseLangActivity then opens on top.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("CL",true);
			startActivity(intent);
			finish();
			Intent clIntent = new Intent(getApplicationContext(), ChooseLangActivity.class);
			startActivity(clIntent);	    	
	    }
	    else {
	    	Boolean b = prefs.getBoolean("IsAligned", true);
	    	// commit writes synchronously, so the restarted screen reads the flipped value.
	    	prefs.edit().putBoolean("IsAligned", !b).commit();
			Context context = getApplicationContext();
			CharSequence text;
			if(prefs.getString("LangID", "0").equals("iw")){
				text = "הטקסט יושר";
			}
			else{
				text = "The text was aligned";
			}
			int duration = Toast.LENGTH_SHORT;
			Toast toast = Toast.makeText(context, text, duration);
			toast.show();
			// Restarting with getIntent() keeps the "id" extra, so the same record is shown again
			// in the other text view.
			startActivity(getIntent());
			finish();	    	
	    }
	    return true;
	}	
}
