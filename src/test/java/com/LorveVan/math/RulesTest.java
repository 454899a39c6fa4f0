/*
 * Robolectric tests of the geometry rules screens and RulesDatabaseHandler, run in Hebrew after
 * the loading screen has seeded the databases. Static helpers open a category by row, reach the
 * parallel-lines rule list, open a rule's popup and read the drawable behind a popup icon. The
 * tests chain them and check titles, row counts, toasts and database state.
 */
package com.LorveVan.math;

import static com.LorveVan.math.SolversTest.category;
import static com.LorveVan.math.SolversTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Geometry rules: categories, subcategories, rules, the share / favourite popup and favourites. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

	@Before
	public void seedInHebrew() throws Exception {
		// Before each test Hebrew with plain alignment is stored and the loading screen runs, so
		// the rule tables hold their data.
		Screens.language("iw", true);
		Screens.load();
	}

	/** Opens category row `row` of the geometry rules, as the main menu's key 2 does. */
	static SubCategoryActivity openCategory(int row) throws Exception {
		// Type rule with index 2 makes CategoryActivity list the geometry rule categories.
		CategoryActivity categories = Screens.start(CategoryActivity.class, category("rule", 2));
		Screens.clickRow((ListView) categories.findViewById(R.id.listViewCats), row);
		return Screens.follow(categories, SubCategoryActivity.class);
	}

	static ListsViewActivity parallelLines() throws Exception {
		SubCategoryActivity parallel = openCategory(0);
		// The first category has no subcategories, so its SubCategoryActivity is expected to
		// finish and forward straight to the rule list.
		assertTrue(parallel.isFinishing());
		return Screens.follow(parallel, ListsViewActivity.class);
	}

	@Test
	public void categoriesLeadToSubcategoriesAndRules() throws Exception {
		CategoryActivity categories = Screens.start(CategoryActivity.class, category("rule", 2));
		assertEquals("משפטי עזר בגאומטריה", text(categories, R.id.textView1));
		// Four categories are expected; the second, triangles, opens eight subcategories, and the
		// third of those holds five rules.
		assertEquals(4, ((ListView) categories.findViewById(R.id.listViewCats)).getCount());

		SubCategoryActivity triangles = openCategory(1);
		assertEquals("משולשים", text(triangles, R.id.tvSubCatTitle));
		ListView subcategories = (ListView) triangles.findViewById(R.id.listViewSubCats);
		assertEquals(8, subcategories.getCount());
		Screens.clickRow(subcategories, 2);
		ListsViewActivity equilateral = Screens.follow(triangles, ListsViewActivity.class);
		assertEquals("משולש שווה צלעות", text(equilateral, R.id.textView1));
		assertEquals(5, ((ListView) equilateral.findViewById(R.id.lvList)).getCount());

		ListsViewActivity parallel = parallelLines();
		assertEquals("ישרים מקבילים", text(parallel, R.id.textView1));
		ListView rules = (ListView) parallel.findViewById(R.id.lvList);
		assertEquals(8, rules.getCount());
		assertTrue(rules.getItemAtPosition(0).toString().startsWith("הגדרה: מקבילים"));
	}

	/** Taps the rule's row and returns the popup that it opens. */
	static LinearLayout popup(ListView list, int row) {
		Screens.clickRow(list, row);
		// The popup is taken from Robolectric's record of the latest popup window, since it lives
		// outside the activity's view tree.
		PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(window.isShowing());
		return (LinearLayout) window.getContentView();
	}

	static int icon(LinearLayout popup, int pos) {
		// getCreatedFromResId gives the drawable resource the icon was loaded from, so icons can
		// be compared by id.
		return shadowOf(((ImageView) popup.getChildAt(pos)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void popupSharesAndTogglesFavourite() throws Exception {
		ListsViewActivity parallel = parallelLines();
		ListView rules = (ListView) parallel.findViewById(R.id.lvList);
		String rule = rules.getItemAtPosition(1).toString();
		LinearLayout popup = popup(rules, 1);
		// Child 0 is the share icon and child 1 the heart, heart0 while the rule is not a
		// favourite.
		assertEquals(R.drawable.share, icon(popup, 0));
		assertEquals(R.drawable.heart0, icon(popup, 1));
		// Tapping the heart stores IsFav true and toasts; reopening the popup shows heart1, and a
		// second tap reverses both.
		popup.getChildAt(1).performClick();
		assertEquals("נוסף למשפטים החיוניים", ShadowToast.getTextOfLatestToast());
		assertTrue(new RulesDatabaseHandler(parallel).getRule(rule).getIsFav());

		popup = popup(rules, 1);
		assertEquals(R.drawable.heart1, icon(popup, 1));
		popup.getChildAt(1).performClick();
		assertEquals("הוסר מהמשפטים החיוניים", ShadowToast.getTextOfLatestToast());
		assertFalse(new RulesDatabaseHandler(parallel).getRule(rule).getIsFav());

		// The share icon opens a chooser around ACTION_SEND whose text starts with the rule and a
		// blank line.
		popup(rules, 1).getChildAt(0).performClick();
		Intent chooser = Screens.next(parallel);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(rule + "\n\n"));
	}

	@Test
	public void favouritesListWithCategoryLabelsAndRemoval() throws Exception {
		FavoritesActivity empty = Screens.start(FavoritesActivity.class);
		// With no favourites the summary shows the empty message.
		assertEquals("לא הוספת משפטים חיוניים", text(empty, R.id.tvSummary));

		RulesDatabaseHandler db = new RulesDatabaseHandler(empty);
		// Marks the second rule of subcategory 3 as a favourite directly in the database, so the
		// next FavoritesActivity lists exactly one.
		Rule rule = db.getRule(db.getAllRulesNames(3, true).get(1));
		rule.setIsFav(true);
		db.updateRule(rule);
		FavoritesActivity favourites = Screens.start(FavoritesActivity.class);
		assertEquals("כמות המשפטים החיוניים: 1", text(favourites, R.id.tvSummary));
		ListView list = (ListView) favourites.findViewById(R.id.lvFavs);
		View first = list.getAdapter().getView(0, null, list);
		assertEquals(rule.getRule(), ((TextView) first.findViewById(R.id.tvRule)).getText().toString());
		// The category label joins the category and subcategory names with a hyphen.
		assertEquals("משולשים-משולש שווה צלעות", ((TextView) first.findViewById(R.id.tvCat)).getText().toString());

		// Removing from the favourites list is expected to finish the screen and start it again,
		// now empty.
		popup(list, 0).getChildAt(1).performClick();
		assertTrue(favourites.isFinishing());
		assertEquals(0, db.getFavsCount());
		assertEquals("לא הוספת משפטים חיוניים", text(Screens.follow(favourites, FavoritesActivity.class), R.id.tvSummary));
	}

	@Test
	public void rulesDatabaseKeepsCategoryAndSubcategoryRulesApart() {
		RulesDatabaseHandler db = new RulesDatabaseHandler(RuntimeEnvironment.getApplication());
		// Number 1 is both the first category (IsSub false) and the first subcategory (IsSub true).
		assertEquals(8, db.getRulesCount(1, false));
		assertEquals(8, db.getRulesCount(1, true));
		// No rule of subcategory 1 is expected among the rules of category 1.
		assertFalse(db.getAllRulesNames(1, false).contains(db.getAllRulesNames(1, true).get(0)));
		// The parallel-lines category has no subcategories, while category 4 has nine.
		assertEquals(0, db.getSubCategoriesCountForCategory(db.getCategory("ישרים מקבילים")));
		assertEquals(9, db.getSubCategoriesCountForCategory(db.getCategory(4)));
		SubCategory kite = db.getSubCategory("דלתון");
		assertEquals(3, kite.getIDCategory());
		// getRulesCount with no arguments is expected to count every rule that getAllRules
		// returns.
		assertEquals(db.getRulesCount(), db.getAllRules().size());

		Rule first = db.getRule(1);
		first.setIsFav(true);
		// updateRule returns the number of rows changed, 1 for an existing rule.
		assertEquals(1, db.updateRule(first));
		assertEquals(1, db.getFavsCount());
		assertEquals(first.getRule(), db.getAllFavsRulesNames().get(0));
	}
}
