/*
 * Robolectric tests that follow the app's start chain from the launcher intent:
 * ChooseLangActivity, then AlignActivity, LoadingActivity and MainActivity, with Screens.follow
 * turning each screen into the next one. The first test makes a fresh run: it clicks English and
 * the notice button, then checks the first-load text, the seven-row menu and the category counts
 * of 4 and 7 in the rules and words databases. The second test sets Hebrew and SawAlign
 * beforehand, so the first two screens close by themselves. It then starts LoadingActivity again
 * to show that the seeding happens only once.
 */
package com.LorveVan.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** The start: from the launcher along the first-run path to the main menu (README's start command). */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void firstRunFromLauncherReachesEnglishMenu() throws Exception {
		// Asking the package manager for the launch intent starts the test where the launcher
		// would, not at a class the test picks.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.LorveVan.math");
		ChooseLangActivity choose = Screens.start(ChooseLangActivity.class, launch);
		choose.findViewById(R.id.ibEnglish).performClick();
		AlignActivity align = Screens.follow(choose, AlignActivity.class);
		// The English button label shows that the language picked on the previous screen is in
		// force before the notice is shown.
		assertEquals("OK, continue", ((TextView) align.findViewById(R.id.btnNo)).getText().toString());
		align.findViewById(R.id.btnNo).performClick();
		LoadingActivity loading = Screens.follow(align, LoadingActivity.class);
		// This text marks a first run; a later start leaves the same view empty.
		assertEquals("First loading takes more time", ((TextView) loading.findViewById(R.id.textView3)).getText().toString());
		MainActivity main = Screens.follow(loading, MainActivity.class);

		ListView list = (ListView) main.findViewById(R.id.lvMenu);
		// A child count above zero proves that the rows were laid out, not only that the adapter
		// holds data.
		assertTrue("the menu has rows laid out", list.getChildCount() > 0);
		ListAdapter menu = list.getAdapter();
		// These printouts only list the title and menu rows in the test output and assert nothing.
		System.out.println(((TextView) main.findViewById(R.id.textView1)).getText());
		for (int i = 0; i < menu.getCount(); i++)
			System.out.println("  " + ((Map<?, ?>) menu.getItem(i)).get("Title"));
		assertEquals(7, menu.getCount());
		assertEquals("Calculate for You in Click", ((Map<?, ?>) menu.getItem(0)).get("Title"));
		assertEquals("About", ((Map<?, ?>) menu.getItem(6)).get("Title"));
		// After the first load the rules database holds 4 categories and the words database holds
		// 7.
		assertEquals(4, new RulesDatabaseHandler(main).getCategoriesCount());
		assertEquals(7, new WordsDatabaseHandler(main).getCategoriesCount());
	}

	@Test
	public void storedHebrewSkipsChoiceAndNoticeAndSeedsOnce() throws Exception {
		// Hebrew is set and SawAlign is stored before launch, so neither the language choice nor
		// the notice has anything to ask.
		Screens.language("iw", true);
		Screens.prefs().edit().putBoolean("SawAlign", true).commit();
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.LorveVan.math");
		ChooseLangActivity choose = Screens.start(ChooseLangActivity.class, launch);
		// isFinishing is true because the screen closed itself while starting, without waiting for
		// a click.
		assertTrue(choose.isFinishing());
		AlignActivity align = Screens.follow(choose, AlignActivity.class);
		assertTrue(align.isFinishing());
		MainActivity main = Screens.follow(Screens.follow(align, LoadingActivity.class), MainActivity.class);
		ListView list = (ListView) main.findViewById(R.id.lvMenu);
		// The Hebrew menu has 9 rows, against 7 in English.
		assertEquals(9, list.getAdapter().getCount());
		assertTrue("the menu has rows laid out", list.getChildCount() > 0);
		assertEquals("מתמטיקה בקלות", ((TextView) main.findViewById(R.id.textView1)).getText().toString());

		// A second start finds both databases filled and seeds nothing again.
		LoadingActivity again = Screens.start(LoadingActivity.class);
		// An empty text here, instead of the first-load message, shows that the loader found its
		// data already present.
		assertEquals("", ((TextView) again.findViewById(R.id.textView3)).getText().toString());
		Screens.follow(again, MainActivity.class);
		// The counts stay at 4 and 7, so the second load added no duplicate categories.
		assertEquals(4, new RulesDatabaseHandler(main).getCategoriesCount());
		assertEquals(7, new WordsDatabaseHandler(main).getCategoriesCount());
	}
}
