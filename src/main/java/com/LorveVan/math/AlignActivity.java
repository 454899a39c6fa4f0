/*
 * Shows a one-time notice that text alignment can be changed from the options menu, then moves on
 * to LoadingActivity. The SawAlign preference marks the notice as seen: when present, onCreate
 * forwards straight to LoadingActivity, and pressing the button stores it. The IsAligned flag
 * decides whether the notice goes into the left or right text view, and the menu can flip that
 * flag and restart the screen.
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
import android.widget.TextView;
import android.widget.Toast;

public class AlignActivity extends Activity {

	TextView tvTitle, tvSentence, tvSentenceR;

	Button btnNo;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_aligning);
		
		
		//get texts.
		tvTitle = (TextView)findViewById(R.id.textView1);
		tvSentence = (TextView)findViewById(R.id.textView2);
		tvSentenceR = (TextView)findViewById(R.id.textView2R);
						
		final SharedPreferences prefs = getSharedPreferences(getApplicationContext().getPackageName(), Context.MODE_PRIVATE); 
		//if the value exists - skip the activity
		if(prefs.contains("SawAlign"))
		{
			startActivity(new Intent(this, LoadingActivity.class));
			finish();
		}

		
		
		btnNo = (Button)findViewById(R.id.btnNo);


		btnNo.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				// A missing IsAligned reads as true, and that value is passed on so it can be
				// stored.
				Boolean direction = prefs.getBoolean("IsAligned", true);
				IsAligned(direction);
			}
		});
		
				
		
		if(prefs.getString("LangID", "0").equals("iw"))
		{
			tvTitle.setText("יישור טקסט");
			// True fills tvSentence and false fills tvSentenceR; the other view is not set here.
			if(prefs.getBoolean("IsAligned", true)){
				tvSentence.setText("במידה והטקסט באפליקציה לא מיושר לצד ימין של המסך, ניתן לבחור את באפשרות \"יישור טקסט\" שבתפריט ההגדרות"); 
			} else {
				tvSentenceR.setText("במידה והטקסט באפליקציה לא מיושר לצד ימין של המסך, ניתן לבחור את באפשרות \"יישור טקסט\" שבתפריט ההגדרות"); 
			}

			btnNo.setText("קראתי, המשך");
		}
		else
		{
			tvTitle.setText("Align Text");
			if(prefs.getBoolean("IsAligned", true)) {
			tvSentence.setText("If the text is not aligned to left, you may choose \"Align text\" in the options menu"); 
			} else {
				tvSentenceR.setText("If the text is not aligned to left, you may choose \"Align text\" in the options menu"); 
			}
			btnNo.setText("OK, continue");
		}

	}



	/**
	 * Stores direction only when IsAligned has no value yet, so a choice already made through the
	 * menu is kept, then records SawAlign and continues to LoadingActivity.
	 */
	private void IsAligned(boolean direction)
	{
		SharedPreferences prefs = getSharedPreferences(getApplicationContext().getPackageName(), Context.MODE_PRIVATE); 

		if(!prefs.contains("IsAligned"))
			prefs.edit().putBoolean("IsAligned", direction).commit();
		
		// From now on, each start of this screen forwards directly to LoadingActivity.
		prefs.edit().putBoolean("SawAlign", true).commit();
		
		startActivity(new Intent(this, LoadingActivity.class));
		finish();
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
		// Any other item toggles alignment.
		if(id == R.id.lang)
		{
			//go to another lang
			prefs.edit().remove("LangID").commit();
			Intent intent = new Intent(getApplicationContext(), MainActivity.class);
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
			// Toggling here also writes the IsAligned key, so IsAligned() later skips its own
			// write.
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
