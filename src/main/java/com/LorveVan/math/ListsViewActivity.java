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

public class ListsViewActivity extends Activity {

	
	// This class shows the list of rules that is connected to the chosen category/sub category //
	// It also enables the user to favorite and share the rule //
	
	// Variables are defined here. //
	ArrayAdapter<String> listAdapter;
	ListView lvList;
	TextView tvTitle;
	int idrule = 0;
	View anchorView;
	
	// This function is called when this activity is created //
	@Override
    public void onCreate(Bundle savedInstanceState) {
		
		// Data is gained from the application //
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.activity_listsview);
		tvTitle= (TextView)findViewById(R.id.textView1);
		SharedPreferences prefs = getSharedPreferences(getApplicationContext().getPackageName(), Context.MODE_PRIVATE);
		
		// The Rules Database is created here //
		RulesDatabaseHandler dbr = new RulesDatabaseHandler(this);		

		// Gets data from the intent (Which list to jump) //
		Bundle b= getIntent().getExtras();
		// The starting intent must carry extras. A missing "id" reads as 0 and a missing "sub"
		// reads as false.
		int idcat=b.getInt("id");
		boolean sub= b.getBoolean("sub");
		
		// Creates the relevant category/subcategory from the intent data //
		if (!sub){
			Category cat = dbr.getCategory(idcat);
			tvTitle.setText(cat.getCategoryName());
 		}
		else{
	    	SubCategory scat= dbr.getSubCategory(idcat);
	    	tvTitle.setText(scat.getSubCategoryName());   		
 		}
		// If loading the list or setting its listener fails, the error message replaces the title,
		// and the ad still loads afterwards.
		try {
			
			// Loads the rule names of the chosen category/sub category //
	    	lvList = (ListView)findViewById(R.id.lvList);
	    	ArrayList<String> listRules= dbr.getAllRulesNames(idcat, sub);
	    	// IsAligned counts as true until first toggled. simplerow and simplerowr differ only
	    	// in layout.
	    	if (prefs.getBoolean("IsAligned", true))
	    	{
	    		listAdapter= new ArrayAdapter<String>(this, R.layout.simplerow, listRules);
	    	}
	    	else
	    	{
	    		listAdapter= new ArrayAdapter<String>(this, R.layout.simplerowr, listRules);
	    	}
		    lvList.setAdapter(listAdapter);

		    // Draws the favorite and share buttons just under the selected rule //
		    lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {        	   
	               public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				    // Each row is a plain TextView holding the rule name, which is used to look
				    // the rule up.
				    String item= ((TextView) view).getText().toString();
					Rule rle= dbr.getRule(item);
					// Kept in a field for the popup listener. The last tapped row wins.
					idrule=rle.getID();
					anchorView = view;
					ActionItem shareAction = new ActionItem();
					shareAction.setIcon(getResources().getDrawable(R.drawable.share));
					ActionItem favAction = new ActionItem();
					if (rle.getIsFav()) favAction.setIcon(getResources().getDrawable(R.drawable.heart1));
					else favAction.setIcon(getResources().getDrawable(R.drawable.heart0));			    		
					// The order items are added sets pos: 0 is share, 1 is favorite.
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
	    	            	// The rule is read fresh by id. The screen is not restarted because
	    	            	// the list shows every rule in the category, whether or not it is a
	    	            	// favorite.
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
	    	            	source.dismiss();
	    	            }	
	    	        }
	    		  });
	    		  mQuickAction.show(view); 
	        }
	
				
			
			});
		    }
		
		catch (Exception e) {
			tvTitle.setText(e.getMessage());
		}
		
	    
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
			// The language chooser is started after the main activity, so it opens on top of it.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("CL", true);
			startActivity(intent);	
			finish();
			startActivity(new Intent(getApplicationContext(), ChooseLangActivity.class));
		}
		// If the user chose to change the text alignment in the application //
		else
		{
			// Every menu item other than lang flips the alignment.
			Boolean b= prefs.getBoolean("IsAligned", true);
    		prefs.edit().putBoolean("IsAligned", !b).commit();
			CharSequence text;
			Context context= getApplicationContext();
			// When LangID is missing it reads as "0", which gives the English message.
			if  (prefs.getString("LangID", "0").equals("iw")) text= "הטקסט יושר";
    		else text= "The text was aligned";
			int duration = Toast.LENGTH_SHORT;
			Toast toast = Toast.makeText(context, text, duration);
			toast.show();
			// Restarting the screen rebuilds the list with the other row layout.
			startActivity(getIntent());
			finish();
		}
	    return true;

	}
	
	// The function that creates the action bar //
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}
	

}
