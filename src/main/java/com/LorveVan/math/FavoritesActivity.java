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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists every rule marked as favorite, each row labelled with its category, or
 * "category-subcategory" when the rule sits in a subcategory.
 */
public class FavoritesActivity extends Activity {

	// Variables are defined here. //
	ArrayAdapter<String> listAdapter;
	ListView lvFavs;
	TextView tvTitle;
	TextView tv;
	int idrule = 0;
	View anchorView;
	
	// This function is called when this activity is created //
	@Override
    public void onCreate(Bundle savedInstanceState) {
		
		// Data is gained from the application //
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.activity_favorites);
		// The preferences file is named after the package, the same file onOptionsItemSelected
		// reads.
		SharedPreferences prefs = getSharedPreferences(getApplicationContext().getPackageName(), Context.MODE_PRIVATE);
		
		// The Rules Database is created here //
		RulesDatabaseHandler dbr = new RulesDatabaseHandler(this);		
		
		// The textViews are created here //
		tvTitle = (TextView)findViewById(R.id.textView1);
		tv = (TextView)findViewById(R.id.tvSummary);
		tvTitle.setText("המשפטים החיוניים שלי");
		
		// Checks how much favorite rules were chosen //
		int favsnum= dbr.getFavsCount();
	    // With no favorites the list view never gets an adapter, and only the empty-state summary
	    // is shown.
	    if( favsnum!= 0 )
	    {	    	
	    	// Shows the number of favorite rules and loads their names //
	    	tv.setText("כמות המשפטים החיוניים: "+ String.valueOf(favsnum));
		    lvFavs = (ListView)findViewById(R.id.lvFavs);
		    ArrayList<String> listRls = dbr.getAllFavsRulesNames();
		    
		    // Creates the favorite rules adapter from the database //
		    ArrayList<HashMap<String, String>> listFavs = new ArrayList<HashMap<String, String>>();
		    // This expects the names list to hold at least favsnum entries, since every pass takes
		    // one name from it.
		    for (int i=0; i< favsnum; i++){
		    	HashMap<String, String> map = new HashMap<String, String>(); 
		    	// Taking from the front keeps the rows in the order the database returned the
		    	// names.
		    	String str = listRls.remove(0);
		    	Rule rle= dbr.getRule(str);
		    	map.put("Rule", str);
		    	// For a subcategory rule, getIDCategory holds the subcategory id, so the parent
		    	// category is reached through the subcategory.
		    	if (rle.getIsSub()){
			    	SubCategory scat= dbr.getSubCategory(rle.getIDCategory());
			    	Category cat= dbr.getCategory(scat.getIDCategory());
			    	map.put("Cat", cat.getCategoryName()+"-"+scat.getSubCategoryName()); 
		    	}
		    	else map.put("Cat", dbr.getCategory(rle.getIDCategory()).getCategoryName());
		    	listFavs.add(map);
		    }
		    
		    // Creates the proper adapter to the listview according to the IsAligned setting //
		    SimpleAdapter adapter;
			// IsAligned counts as true until first toggled. The two row layouts use the same keys
			// and view ids.
			if (prefs.getBoolean("IsAligned", true))
		    {
		    	adapter = new SimpleAdapter (this, listFavs, R.layout.tworows, new String[] {"Rule", "Cat"}, new int[] {R.id.tvRule, R.id.tvCat});
		    }
			else
			{
				adapter = new SimpleAdapter (this, listFavs, R.layout.tworowsr, new String[] {"Rule", "Cat"}, new int[] {R.id.tvRule, R.id.tvCat});
			}
		    lvFavs.setAdapter(adapter);
		    
		    // Draws the share and favorite buttons just under the selected rule //
		    lvFavs.setOnItemClickListener(new AdapterView.OnItemClickListener() {        	   
	               public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				    // The rule is found again by the name shown in the row, not by the row
				    // position.
				    String item= ((TextView) ((LinearLayout)view).findViewById(R.id.tvRule)).getText().toString();
					Rule r= dbr.getRule(item);
					// The tapped rule id is kept in a field so the popup listener can read it
					// later. The most recent tap wins.
					idrule=r.getID();
					anchorView = view;
					ActionItem shareAction = new ActionItem();
					shareAction.setIcon(getResources().getDrawable(R.drawable.share));
					ActionItem favAction = new ActionItem();
					if (r.getIsFav()) favAction.setIcon(getResources().getDrawable(R.drawable.heart1));
					else favAction.setIcon(getResources().getDrawable(R.drawable.heart0));			    		
					// Share is added before favorite, and the pos checks below rely on that order:
					// 0 is share, 1 is favorite.
					final QuickAction mQuickAction 	= new QuickAction(getApplicationContext());					
					mQuickAction.addActionItem(shareAction);
					mQuickAction.addActionItem(favAction);

	
	    		    	mQuickAction.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {			
	    			@Override
	    			public void onItemClick(QuickAction source, int pos, int actionId) {			
	                   	if (pos == 0) { //Share action click
	                   		Rule r= dbr.getRule(idrule);
	                   		Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
	            			sharingIntent.setType("text/plain");
	            			String shareBody = r.getRule() + "\n\nנשלח באמצעות אפליקציית מתמטיקה בקלות";
	            			String shareSubject = "איזה משפט חיוני מצאתי";
	            			sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSubject);
	            			sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
	            			startActivity(Intent.createChooser(sharingIntent, "שתף משפט דרך"));
	                   	} else if (pos == 1) { //Favorite action click        
	    	            	// The rule is read fresh by id, so the toggle uses its stored state
	    	            	// rather than the state when the popup opened.
	    	            	Rule rle= dbr.getRule(idrule);
	    	            	rle.setIsFav(!rle.getIsFav());
	    	            	dbr.updateRule(rle);
	    	            	Context context = getApplicationContext();
	    	            	CharSequence text;
	    	            	if (rle.getIsFav()) text= "נוסף למשפטים החיוניים";
	    	            	else text= "הוסר מהמשפטים החיוניים";
	    	            	int duration = Toast.LENGTH_SHORT;
	    	            	Toast toast = Toast.makeText(context, text, duration);
	    	            	toast.show();
	    	            	// The screen restarts so the list and the count are rebuilt, and a
	    	            	// rule that was just removed disappears.
	    	            	finish();
	    	            	startActivity(getIntent()); 
	    	            	source.dismiss();
	    	            }	
	    	        }
	    		  });
	    		
	    		  mQuickAction.show(view); 
	        }
	
				
			
			});
		}
	    else tv.setText("לא הוספת משפטים חיוניים");
	    
	    // Creates the Advertisement object//
	    AdView adview= (AdView)findViewById(R.id.adView);
	    
		// Creates the request and loads it to the adview //
		AdRequest re= new AdRequest();
		re.setTesting(ApplicationConstants.IsTesting);
		adview.loadAd(re);		
	}
	
	//This function checks which option the user chose in the actionbar menu //
	@Override    
	public boolean onOptionsItemSelected(MenuItem item) {  
		SharedPreferences prefs = getSharedPreferences(this.getApplicationContext().getPackageName(), Context.MODE_PRIVATE);
		// If the user chose to change the the language of the application //
		if (item.getItemId() ==R.id.lang)
		{
			// Removes the language setting from the preferences //
			prefs.edit().remove("LangID").commit();
			// Starts the main activity with the right Intent Flag so that all the history and previous activities will be erased //
			Intent intent = new Intent(getApplicationContext(), MainActivity.class);
			// CLEAR_TOP drops the screens above the main activity. The language chooser is started
			// after it, so it opens on top of the main activity.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("CL", true);
			startActivity(intent);	
			finish();
			startActivity(new Intent(getApplicationContext(), ChooseLangActivity.class));
		}
		// If the user chose to change the text alignment in the application //
		else
		{
			// Every menu item other than lang reaches this branch and flips the alignment.
			Boolean b= prefs.getBoolean("IsAligned", true);
    		prefs.edit().putBoolean("IsAligned", !b).commit();
			CharSequence text;
			Context context= getApplicationContext();
			// After LangID is removed it reads as "0", which gives the English message.
			if  (prefs.getString("LangID", "0").equals("iw")) text= "הטקסט יושר";
    		else text= "The text was aligned";
			int duration = Toast.LENGTH_SHORT;
			Toast toast = Toast.makeText(context, text, duration);
			toast.show();
			// Restarting rebuilds the adapter with the other row layout.
			startActivity(getIntent());
			finish();
		}
	    // Every item is reported as handled.
	    return true;

	}
	
	// The function that creates the action bar //
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}
	

}
