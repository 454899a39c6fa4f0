/*
 * Shows the app's main menu and sends each tapped entry to its screen, another app or a web page.
 * onCreate reads the stored LangID and IsAligned preferences, builds rows from the matching image,
 * title and subtitle data, and picks one of four row layouts. A tap maps the row's title text back
 * to its numeric key, and a switch on that key chooses the target. The options menu either clears
 * the language and reopens language choice, or flips IsAligned and restarts this activity so
 * onCreate rebuilds the rows.
 */
package com.LorveVan.math;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MainActivity extends Activity {

	TextView tvTitle;
	ArrayAdapter<String> listAdapter;
	ListView lvMenu;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		Intent cl = getIntent();
		if (cl.getBooleanExtra("CL", false)) {
			this.finish();
		}

		// The preferences file is named after the package and is reopened under the same name in
		// onOptionsItemSelected. The LangID default "0" never equals "iw", so a missing value
		// takes the English branch.
		final SharedPreferences prefs = getSharedPreferences(getApplicationContext().getPackageName(), Context.MODE_PRIVATE);

		lvMenu = (ListView) findViewById(R.id.lvMenu);

		int count = ApplicationConstants.getTitlesCountHE();
		ArrayList<Object> listImages;
		HashMap<Integer, String> listTitles;
		ArrayList<String> listSubs;

		if (prefs.getString("LangID", "0").equals("iw")) {
			listImages = ApplicationConstants.listImagesHE();
			listTitles = ApplicationConstants.listTitlesHE();
			listSubs = ApplicationConstants.listSubsHE();
		} else {
			listImages = ApplicationConstants.listImagesEN();
			listTitles = ApplicationConstants.listTitlesEN();
			listSubs = ApplicationConstants.listSubsEN();
		}

		ArrayList<HashMap<String, Object>> listMenu = new ArrayList<HashMap<String, Object>>();

		// Keys run from 1 to count, and keys missing from the titles map are skipped. Images and
		// subtitles are taken in order with remove(0), so they must line up with the present keys
		// in ascending order. For example, with keys 1, 2 and 4 present, the third image and
		// subtitle go to key 4.
		for (int i = 1; i <= count; i++) {
			if (listTitles.containsKey(i)) {
				HashMap<String, Object> map = new HashMap<String, Object>();
				map.put("Image", listImages.remove(0));
				map.put("Title", listTitles.get(i));
				map.put("Sub", listSubs.remove(0));
				listMenu.add(map);
			}
		}

		SimpleAdapter adapter;

		// Language and IsAligned together choose one of four row layouts. All four bind the same
		// three keys to the same view ids.
		if (prefs.getString("LangID", "0").equals("iw")) {
			if (prefs.getBoolean("IsAligned", true)) {
				adapter = new SimpleAdapter(this, listMenu, R.layout.mainmenurow,
						new String[] { "Image", "Title", "Sub" }, new int[] { R.id.list_image, R.id.title, R.id.sub });
			} else {
				adapter = new SimpleAdapter(this, listMenu, R.layout.mainmenurowr,
						new String[] { "Image", "Title", "Sub" }, new int[] { R.id.list_image, R.id.title, R.id.sub });
			}
		} else {
			if (prefs.getBoolean("IsAligned", true)) {
				adapter = new SimpleAdapter(this, listMenu, R.layout.mainmenurowen,
						new String[] { "Image", "Title", "Sub" }, new int[] { R.id.list_image, R.id.title, R.id.sub });
			} else {
				adapter = new SimpleAdapter(this, listMenu, R.layout.mainmenurowenr,
						new String[] { "Image", "Title", "Sub" }, new int[] { R.id.list_image, R.id.title, R.id.sub });
			}
		}

		lvMenu.setAdapter(adapter);

		lvMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				RelativeLayout rl = (RelativeLayout) view;
				TextView tv = (TextView) rl.findViewById(R.id.title);
				HashMap<Integer, String> list;

				if (prefs.getString("LangID", "0").equals("iw")) {
					list = ApplicationConstants.listTitlesHE();
				} else {
					list = ApplicationConstants.listTitlesEN();
				}

				// The key comes from the shown title text, not the list position, so the switch
				// below works however the rows are ordered. This relies on each title being
				// unique, because getKeyByValue returns the first match it finds.
				String selectedItem = tv.getText().toString();
				int index = getKeyByValue(list, selectedItem);

				Intent CategoryIntent = new Intent(MainActivity.this, CategoryActivity.class);
				CategoryIntent.putExtra("index", index);

				// Keys 1 to 3 all open CategoryActivity, which gets the key as "index" and a
				// different "type" for each. The other keys open their own targets, and unknown
				// keys do nothing.
				switch (index) {
				case 1:
					CategoryIntent.putExtra("type", "solver");
					startActivity(CategoryIntent);
					break;
				case 2:
					CategoryIntent.putExtra("type", "rule");
					startActivity(CategoryIntent);
					break;
				case 3:
					CategoryIntent.putExtra("type", "words");
					startActivity(CategoryIntent);
					break;
				case 4:
					Intent FavoritesIntent = new Intent(MainActivity.this, FavoritesActivity.class);
					startActivity(FavoritesIntent);
					break;
				case 5:
					// This names the calculator component directly. If no such activity exists,
					// startActivity throws and the catch shows a short toast in the current
					// language instead.
					try {
						Intent use = new Intent();
						use.setComponent(new ComponentName("com.android.calculator2", "com.android.calculator2.Calculator"));
						startActivity(use);
					} catch (Exception ex) {
						Context context = getApplicationContext();
						CharSequence text;
						if (prefs.getString("LangID", "0").equals("iw")) {
							text = "אירעה שגיאה בעת הגישה למחשבון";
						} else {
							text = "Error occurred while access the calculator";
						}
						int duration = Toast.LENGTH_SHORT;
						Toast toast = Toast.makeText(context, text, duration);
						toast.show();
					}
					break;
				case 6:
					Intent browserExcuses = new Intent("android.intent.action.VIEW",
							Uri.parse("https://play.google.com/store/apps/details?id=com.LorveVan.excuses"));
					startActivity(browserExcuses);
					break;
				case 7:
					Intent AddIntent = new Intent(MainActivity.this, AddActivity.class);
					startActivity(AddIntent);
					break;
				case 8:
					Intent browserIntent = new Intent("android.intent.action.VIEW",
							Uri.parse("https://play.google.com/store/apps/details?id=com.LorveVan.math"));
					startActivity(browserIntent);
					break;
				case 9:
					Intent AboutIntent = new Intent(MainActivity.this, AboutActivity.class);
					startActivity(AboutIntent);
					break;
				default:
					break;
				}
			}
		});

		tvTitle = (TextView) findViewById(R.id.textView1);
		if (prefs.getString("LangID", "0").equals("iw")) {
			tvTitle.setText("מתמטיקה בקלות");
		} else {
			tvTitle.setText("Easily Math");
		}

		// Create the adView (Ads)
		AdView adview = (AdView) findViewById(R.id.adView);

		// Initiate a generic request to load it with an ad
		AdRequest adRequest = new AdRequest();
		// The IsTesting constant decides whether the ad request is sent in test mode.
		adRequest.setTesting(ApplicationConstants.IsTesting);
		adview.loadAd(adRequest);
	}

	/**
	 * Scans the entries one by one and returns the key of the first entry whose value equals the
	 * given one, or null if none does. With a HashMap, "first" follows that map's iteration order.
	 * value must not be null, because equals is called on it.
	 */
	public static <T, E> T getKeyByValue(Map<T, E> map, E value) {
		for (Map.Entry<T, E> entry : map.entrySet()) {
			if (value.equals(entry.getValue())) {
				return entry.getKey();
			}
		}
		return null;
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
		// Removes LangID and relaunches MainActivity with CLEAR_TOP and the "CL" extra, which
		// makes the new instance finish at once in onCreate. It then finishes this instance and
		// opens ChooseLangActivity.
		if (item.getItemId() == R.id.lang) {
			prefs.edit().remove("LangID").commit();
			Intent intent = new Intent(getApplicationContext(), MainActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("CL", true);
			startActivity(intent);
			finish();

			intent = new Intent(getApplicationContext(), ChooseLangActivity.class);
			startActivity(intent);
		} else {
			// Any item other than lang flips IsAligned. commit writes the value before getIntent()
			// restarts this activity, so the new onCreate reads the flipped value and uses the
			// other row layout.
			Boolean isAligned = prefs.getBoolean("IsAligned", true);
			isAligned = !isAligned;
			prefs.edit().putBoolean("IsAligned", isAligned).commit();
			Context context = getApplicationContext();
			CharSequence text;
			if (prefs.getString("LangID", "0").equals("iw")) {
				text = "הטקסט יושר";
			} else {
				text = "The text was aligned";
			}
			int duration = Toast.LENGTH_SHORT;
			Toast toast = Toast.makeText(context, text, duration);
			toast.show();
			startActivity(getIntent());
			finish();
		}
		return true;
	}
}
