/*
 * Shows a titled list of sub-topics and sends a tapped row to the next screen, picking the list
 * source by which extra the launching intent carries. With "AritProg" or "GeoProg" the rows come
 * from fixed lists in ApplicationConstants and a tap opens ProgressionActivity with a kind and the
 * row's index. Otherwise the "id" extra selects a category in RulesDatabaseHandler. Its
 * sub-categories are listed and open ListsViewActivity; if it has none, that activity opens at
 * once for the category and this one closes. Two shared preferences steer every branch: "LangID"
 * equal to "iw" selects the Hebrew names, and "IsAligned" selects the row layout, while the
 * options menu edits both and restarts the screen.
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

public class SubCategoryActivity extends Activity {
ListView lvSubCats;
/**
 * Rebuilt in each branch of onCreate from the language and alignment preferences current at
 * creation time.
 */
ArrayAdapter<String> listAdapter;
TextView tv;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    setContentView(R.layout.activity_subcategory);
	    // The preferences file is named after the package, and onOptionsItemSelected opens the
	    // same file, so both read and write the same LangID and IsAligned values.
	    final SharedPreferences prefs = getSharedPreferences(getApplicationContext().getPackageName(), Context.MODE_PRIVATE);
	    tv = (TextView)findViewById(R.id.tvSubCatTitle);
	    lvSubCats = (ListView)findViewById(R.id.listViewSubCats);
	    Bundle b = getIntent().getExtras();
	    
	    // Branch order decides: an intent with AritProg is handled as arithmetic even if it also
	    // carries GeoProg or id.
	    if(b.containsKey("AritProg")){
	    	ArrayList<String> listSubCats;
	    	if(prefs.getString("LangID", "0").equals("iw")){
	    		tv.setText("סדרה חשבונית");
	    		listSubCats = ApplicationConstants.listArithmeticHE();	    		
	    	}
	    	else{
	    		tv.setText("Arithmetic Progression");
	    		listSubCats = ApplicationConstants.listArithmeticEN();
	    	}	    	
	    	// IsAligned defaults to true, so until the menu toggles it the list uses simplerow,
	    	// and after one toggle it uses simplerowr.
	    	if((prefs.getBoolean("IsAligned", true))){
	    		listAdapter = new ArrayAdapter<String>(this, R.layout.simplerow, listSubCats); 
	    	}
	    	else{
	    		listAdapter = new ArrayAdapter<String>(this, R.layout.simplerowr, listSubCats);
	    	}
	    	lvSubCats.setAdapter(listAdapter);
	    	lvSubCats.setOnItemClickListener(new AdapterView.OnItemClickListener(){
	    		public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
	    			// The index comes from the row's text, not from position, by searching a
	    			// freshly built list in the current language; indexOf returns the first match,
	    			// so the result equals the position only while labels are unique, and it is -1
	    			// if the text is not found.
	    			String item = ((TextView)view).getText().toString();
	    			int index;
	    			if(prefs.getString("LangID", "0").equals("iw")){
	    				index = ApplicationConstants.listArithmeticHE().indexOf(item);
	    			}
	    			else{
	    				index = ApplicationConstants.listArithmeticEN().indexOf(item);
	    			}
					Intent ProgressionIntent = new Intent(SubCategoryActivity.this, ProgressionActivity.class);
					// ProgressionActivity receives the kind plus the row's place in the constants
					// list, for example 0 for the first entry.
					ProgressionIntent.putExtra("kind", "arithmetic");
					ProgressionIntent.putExtra("index", index);
					startActivity(ProgressionIntent);							
	    		}
	    	});
	    }
	    else if(b.containsKey("GeoProg")){
	    	ArrayList<String> listSubCats;
	    	if(prefs.getString("LangID", "0").equals("iw")){
	    		tv.setText("סדרה הנדסית");
	    		listSubCats = ApplicationConstants.listGeometicHE();	    		
	    	}
	    	else{
	    		tv.setText("Geometric Progression");
	    		listSubCats = ApplicationConstants.listGeometicEN();
	    	}
	    	if((prefs.getBoolean("IsAligned", true))){
	    		listAdapter = new ArrayAdapter<String>(this, R.layout.simplerow, listSubCats); 
	    	}
	    	else{
	    		listAdapter = new ArrayAdapter<String>(this, R.layout.simplerowr, listSubCats);
	    	}
	    	lvSubCats.setAdapter(listAdapter);
	    	lvSubCats.setOnItemClickListener(new AdapterView.OnItemClickListener(){
	    		public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
	    			String item = ((TextView)view).getText().toString();
	    			int index;
	    			if(prefs.getString("LangID", "0").equals("iw")){
	    				index = ApplicationConstants.listGeometicHE().indexOf(item);
	    			}
	    			else{
	    				index = ApplicationConstants.listGeometicEN().indexOf(item);
	    			}
					Intent ProgressionIntent = new Intent(SubCategoryActivity.this, ProgressionActivity.class);
					// Same contract as the arithmetic branch, with this kind value.
					ProgressionIntent.putExtra("kind", "geometic");
					ProgressionIntent.putExtra("index", index);
					startActivity(ProgressionIntent);							
	    		}
	    	});
	    }
	    else{
			final RulesDatabaseHandler dbr = new RulesDatabaseHandler(this);
			// Bundle.getInt gives 0 when "id" is absent.
			final int idcat = b.getInt("id");
			Category cat = dbr.getCategory(idcat);
			if(prefs.getString("LangID", "0").equals("iw")){
				tv.setText(cat.getCategoryName());
			}
			else{
				tv.setText(cat.getCategoryNameEn());
			}
			// A category with no sub-categories skips this screen: ListsViewActivity gets the
			// category id with sub=false, and finish() drops this activity so Back does not land
			// on an empty list.
			if(dbr.getSubCategoriesCountForCategory(cat)==0){ //no sub categories
				Intent ListsViewIntent = new Intent(SubCategoryActivity.this, ListsViewActivity.class);
				ListsViewIntent.putExtra("id", idcat);
				ListsViewIntent.putExtra("sub", false);
				startActivity(ListsViewIntent);
				finish();
			}
			else{
				ArrayList<String> listSubCats;
				if(prefs.getString("LangID", "0").equals("iw")){
					listSubCats = dbr.getAllSubCategoriesNames(idcat);
				}
				else{
					listSubCats = dbr.getAllSubCategoriesNamesEn(idcat);
				}
				if((prefs.getBoolean("IsAligned", true))){
					listAdapter = new ArrayAdapter<String>(this, R.layout.simplerow, listSubCats); 
				}
				else{
					listAdapter = new ArrayAdapter<String>(this, R.layout.simplerowr, listSubCats);
				}
				lvSubCats.setAdapter(listAdapter);
				lvSubCats.setOnItemClickListener(new AdapterView.OnItemClickListener(){
					public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
						// The sub-category is looked up by its shown name in the active language,
						// so that name must pick out one row; its own id is passed on, marked by
						// sub=true.
						String item = ((TextView)view).getText().toString();
						SubCategory scat;
						if(prefs.getString("LangID", "0").equals("iw")){
							scat = dbr.getSubCategory(item);
						}
						else{
							scat = dbr.getSubCategoryEn(item);
						}
						int idsubcat = scat.getIDSubCategory();
						Intent ListsViewIntent = new Intent(SubCategoryActivity.this, ListsViewActivity.class);
						ListsViewIntent.putExtra("id", idsubcat);
						ListsViewIntent.putExtra("sub", true);
						startActivity(ListsViewIntent);							
					}
				});
			}
	    }
	    // The ad request runs in every branch, including the one that has already called finish().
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
	    	// With LangID removed the default "0" applies, which is not "iw", so the checks in
	    	// this code take the English path until a language is stored again.
	    	prefs.edit().remove("LangID").commit();
			Intent intent = new Intent(getApplicationContext(), MainActivity.class);
			// CLEAR_TOP returns to an existing MainActivity and removes the activities above it;
			// ChooseLangActivity is started afterwards and so opens on top of it.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("CL",true);
			startActivity(intent);
			finish();
			Intent clIntent = new Intent(getApplicationContext(), ChooseLangActivity.class);
			startActivity(clIntent);	    	
	    }
	    else {
	    	Boolean b = prefs.getBoolean("IsAligned", true);
	    	// Flips the flag; commit writes synchronously, so the restart below already reads the
	    	// new value.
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
			// Relaunching with the same intent and finishing rebuilds the list with the new row
			// layout while keeping the original extras.
			startActivity(getIntent());
			finish();	    	
	    }
	    return true;
	}	
}
