/*
 * Shows one list of categories whose source depends on the "type" extra, and titles the screen
 * from ApplicationConstants at the "index" extra. "solver" uses a fixed ApplicationConstants list
 * in the chosen language. "rule" reads names from RulesDatabaseHandler. Any other type reads
 * Hebrew or English names from WordsDatabaseHandler. A tap maps the row text to the next screen.
 * Solvers go to fixed activities. Rule and word categories are looked up by name, and their id is
 * passed as "id". The options menu behaves as in AreasListActivity.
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
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.util.ArrayList;

@SuppressWarnings("deprecation")
public class CategoryActivity extends Activity {

	ListView lvCats;
	ArrayAdapter<String> listAdapter;
	TextView tvTitle;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_category);

		tvTitle = (TextView) findViewById(R.id.textView1);

		lvCats = (ListView) findViewById(R.id.listViewCats);			

		final SharedPreferences prefs = getSharedPreferences(getApplicationContext().getPackageName(), Context.MODE_PRIVATE);

		// The caller must supply extras with "index" and "type"; without extras b is null, and
		// without "type" the equals check below throws.
		Bundle b = getIntent().getExtras();
		int index = b.getInt("index");
		final String type = b.getString("type");

		if(prefs.getString("LangID", "0").equals("iw"))
			tvTitle.setText(ApplicationConstants.listTitlesHE().get(index));
		else
			tvTitle.setText(ApplicationConstants.listTitlesEN().get(index));

		// Only "solver" and "rule" are matched exactly; every other value, including misspellings,
		// falls into the words branch.
		if(type.equals("solver")){
			ArrayList<String> listCats;

			if(prefs.getString("LangID", "0").equals("iw"))
				listCats = ApplicationConstants.listSolversHE();
			else
				listCats  = ApplicationConstants.listSolversEN();

			if (prefs.getBoolean("IsAligned", true))    
				listAdapter = new ArrayAdapter<String>(this, R.layout.simplerow, listCats);
			else
				listAdapter = new ArrayAdapter<String>(this, R.layout.simplerowr, listCats);

			lvCats.setAdapter(listAdapter);	

			lvCats.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

					// The cast needs the root of simplerow and simplerowr to be a TextView.
					TextView tv = (TextView) view;	              
					String item = tv.getText().toString();							  

					// Each branch checks both language lists, so a tap matches whatever language
					// is shown, but it relies on both lists keeping the same order of solvers.
					if (item.equals(ApplicationConstants.listSolversHE().get(0)) || item.equals(ApplicationConstants.listSolversEN().get(0))){ //QuadraticFormula
						Intent QuadraticFormula = new Intent(CategoryActivity.this, QuadraticFormulaActivity.class);
						startActivity(QuadraticFormula);
					}
					else if (item.equals(ApplicationConstants.listSolversHE().get(1)) || item.equals(ApplicationConstants.listSolversEN().get(1))){ //Areas
						Intent Areas = new Intent(CategoryActivity.this, AreasListActivity.class);
						startActivity(Areas);
					}
					else if (item.equals(ApplicationConstants.listSolversHE().get(2)) || item.equals(ApplicationConstants.listSolversEN().get(2))){ //Pythagoras
						Intent Pythagoras = new Intent(CategoryActivity.this, PythagorasActivity.class);
						startActivity(Pythagoras);
					}
					else if (item.equals(ApplicationConstants.listSolversHE().get(3)) || item.equals(ApplicationConstants.listSolversEN().get(3))){ //AritProg
						// Both progression solvers open SubCategoryActivity, told apart by which
						// boolean extra, "AritProg" or "GeoProg", is set.
						Intent AritProg = new Intent(getApplicationContext(), SubCategoryActivity.class);
						AritProg.putExtra("AritProg", true);
						startActivity(AritProg);		    	
					}
					else if (item.equals(ApplicationConstants.listSolversHE().get(4)) || item.equals(ApplicationConstants.listSolversEN().get(4))){ //GeoProg
						Intent GeoProg = new Intent(getApplicationContext(), SubCategoryActivity.class);
						GeoProg.putExtra("GeoProg", true);
						startActivity(GeoProg);		    	
					}
				}
			});	
		}
		else if(type.equals("rule")){        
			final RulesDatabaseHandler dbr = new RulesDatabaseHandler(this);

			// Rule category names come from the database without a language choice, so lookups by
			// name use the same single name column.
			ArrayList<String> listCats = dbr.getAllCategoriesNames();

			if (prefs.getBoolean("IsAligned", true))    
				listAdapter = new ArrayAdapter<String>(this, R.layout.simplerow, listCats);
			else
				listAdapter = new ArrayAdapter<String>(this, R.layout.simplerowr, listCats);

			lvCats.setAdapter(listAdapter);	

			lvCats.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

					TextView tv = (TextView) view;	              
					String item = tv.getText().toString();

					// The tapped name is mapped back to its category to get the id that
					// SubCategoryActivity expects.
					Category cat = dbr.getCategory(item);
					int idcat = cat.getIDCategory();

					Intent SubCatIntent = new Intent(CategoryActivity.this, SubCategoryActivity.class);
					SubCatIntent.putExtra("id", idcat);
					startActivity(SubCatIntent);
				}
			});
		}
		else{
			final WordsDatabaseHandler dbw = new WordsDatabaseHandler(this);

			ArrayList<String> listCats;

			// Hebrew and English names come from different queries, so the lookup on tap below
			// must use the matching language.
			if(prefs.getString("LangID", "0").equals("iw"))
				listCats = dbw.getAllCategoriesNames();
			else
				listCats  = dbw.getAllCategoriesNamesEn();

			if (prefs.getBoolean("IsAligned", true))    
				listAdapter = new ArrayAdapter<String>(this, R.layout.simplerow, listCats);
			else
				listAdapter = new ArrayAdapter<String>(this, R.layout.simplerowr, listCats);

			lvCats.setAdapter(listAdapter);	

			lvCats.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

					TextView tv = (TextView) view;	              
					String item = tv.getText().toString();

					Category cat;
					// For example, with English shown, a tapped English name goes through
					// getCategoryEn; using getCategory here would search the Hebrew names.
					if(prefs.getString("LangID", "0").equals("iw"))
						cat = dbw.getCategory(item);
					else
						cat = dbw.getCategoryEn(item);
					int idcat = cat.getIDCategory();

					// Word categories skip SubCategoryActivity and open WordViewActivity directly
					// with the category id.
					Intent SubCatIntent = new Intent(CategoryActivity.this, WordViewActivity.class);
					SubCatIntent.putExtra("id", idcat);
					startActivity(SubCatIntent);
				}
			});	
		}

		AdView adview = (AdView) this.findViewById(R.id.adView);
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

	//Menu
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		SharedPreferences prefs = getSharedPreferences(getApplicationContext().getPackageName(), Context.MODE_PRIVATE);

		int id = item.getItemId();
		if(id == R.id.lang){	
			prefs.edit().remove("LangID").commit();
			Intent intent = new Intent(getApplicationContext(), MainActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("CL", true);
			startActivity(intent);
			finish();
			Intent Lang = new Intent(getApplicationContext(), ChooseLangActivity.class);
			startActivity(Lang);	        
		}
		else{			
			// Flipping "IsAligned" and relaunching this intent rebuilds the list with simplerow or
			// simplerowr swapped.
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
			startActivity(getIntent());
			finish();
		}
		return true;
	}
}
