/*
 * Shows a list of area-formula rows, each with an image and a title in Hebrew or English, and
 * opens CalcAreaActivity for the tapped row. The language comes from the "LangID" preference.
 * onCreate pairs the ApplicationConstants image and title lists into maps keyed "Image" and
 * "Title". It binds them through a SimpleAdapter whose row layout depends on the language and the
 * "IsAligned" flag, then loads an ad. The options menu either clears the language and sends the
 * user back to language choice, or flips "IsAligned" and restarts this screen so the other layout
 * applies.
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
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;

public class AreasListActivity extends Activity {

	ListView lvAreas;
	TextView tvTitle;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_areaslist);

		lvAreas = (ListView) findViewById(R.id.lvAreas);	
		tvTitle = (TextView) findViewById(R.id.textView1);

		final ArrayList<Object> listImages = ApplicationConstants.listAreasImages();
		// Size is read once because the loop below shrinks listImages; testing listImages.size()
		// on each pass would stop halfway, e.g. after 4 of 7 rows.
		int count = listImages.size();

		// The preference file is named after the package and opened the same way in
		// CategoryActivity and ChooseLangActivity, so all three read and write one shared set of
		// keys.
		final SharedPreferences prefs = getSharedPreferences(getApplicationContext().getPackageName(), Context.MODE_PRIVATE);

		ArrayList<String> listTitles;

		// The default "0" means a missing language falls into the English branch, as does any
		// value other than "iw".
		if(prefs.getString("LangID", "0").equals("iw")){
			tvTitle.setText("שטחים של צורות גיאומטריות");
			listTitles = ApplicationConstants.listAreasHE();
		}
		else{
			tvTitle.setText("Areas of Geometric Shapes");
			listTitles = ApplicationConstants.listAreasEN();
		}

		ArrayList<HashMap<String, Object>> listMenu = new ArrayList<HashMap<String, Object>>();

		// Removing from the front of both lists pairs image i with title i; the titles list needs
		// at least count entries or remove(0) throws IndexOutOfBoundsException.
		for (int i=0; i<count; i++){
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("Image", listImages.remove(0));
			map.put("Title", listTitles.remove(0));		
			listMenu.add(map);
		}

		SimpleAdapter adapter;
		// Four row layouts cover two languages times two alignments; with no stored "IsAligned"
		// the default true picks areaslistrow or areaslistrowen.
		if(prefs.getString("LangID", "0").equals("iw")){
			if (prefs.getBoolean("IsAligned", true))
				adapter = new SimpleAdapter(this, listMenu, R.layout.areaslistrow, new String[] {"Image", "Title" }, new int[] {R.id.list_image, R.id.title });
			else
				adapter = new SimpleAdapter(this, listMenu, R.layout.areaslistrowr, new String[] {"Image", "Title" }, new int[] {R.id.list_image, R.id.title });
		}
		else{
			if (prefs.getBoolean("IsAligned", true))
				adapter = new SimpleAdapter(this, listMenu, R.layout.areaslistrowen, new String[] {"Image", "Title" }, new int[] {R.id.list_image, R.id.title });
			else
				adapter = new SimpleAdapter(this, listMenu, R.layout.areaslistrowenr, new String[] {"Image", "Title" }, new int[] {R.id.list_image, R.id.title });				
		}

		lvAreas.setAdapter(adapter);

		lvAreas.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				// The row root is cast to RelativeLayout, so each of the four row layouts must
				// have a RelativeLayout root containing R.id.title.
				RelativeLayout rl = (RelativeLayout) view;
				TextView tv = (TextView)rl.findViewById(R.id.title);
				String text = tv.getText().toString();

				// The index is found by matching the row's title text in the language list rather
				// than by position; indexOf gives -1 when the text is not in that list, and -1 is
				// still passed on.
				int index = -1;
				if(prefs.getString("LangID", "0").equals("iw"))
					index = ApplicationConstants.listAreasHE().indexOf(text);
				else
					index = ApplicationConstants.listAreasEN().indexOf(text);

				Intent CalcArea = new Intent(AreasListActivity.this, CalcAreaActivity.class);
				CalcArea.putExtra("index", index);
				startActivity(CalcArea);

			}
		});

		AdView adview = (AdView) this.findViewById(R.id.adView);
		AdRequest re = new AdRequest();
		// IsTesting decides whether the ad request is marked as a test request.
		re.setTesting(ApplicationConstants.IsTesting);
		adview.loadAd(re);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}

	//Menu
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		SharedPreferences prefs = getSharedPreferences(getApplicationContext().getPackageName(), Context.MODE_PRIVATE);

		int id = item.getItemId();
		if(id == R.id.lang){	
			// Dropping "LangID" makes ChooseLangActivity show its buttons instead of passing
			// straight through.
			prefs.edit().remove("LangID").commit();
			Intent intent = new Intent(getApplicationContext(), MainActivity.class);
			// CLEAR_TOP with the "CL" extra brings MainActivity back to the top, and this screen
			// finishes before the language chooser is opened above it.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("CL", true);
			startActivity(intent);
			finish();
			Intent Lang = new Intent(getApplicationContext(), ChooseLangActivity.class);
			startActivity(Lang);	        
		}
		else{			
			// With no stored value the default is true, so the first toggle stores false.
			Boolean b = prefs.getBoolean("IsAligned", true);
			prefs.edit().putBoolean("IsAligned", !b).commit();

			Context context = getApplicationContext();
			CharSequence text;
			if(prefs.getString("LangID", "0").equals("iw"))
				text = "הטקסט יושר";
			else
				text = "The text was aligned";					

			int duration = Toast.LENGTH_SHORT;
			Toast toast = Toast.makeText(context, text, duration);
			toast.show();	    	
			// Relaunching the same intent and finishing reruns onCreate, so the flipped flag
			// selects the other row layout.
			startActivity(getIntent());
			finish();
		}
		return true;
	}
}
