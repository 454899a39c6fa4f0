/*
 * Robolectric tests that drive the main menu, the options menu and the screens they lead to,
 * checking the intents each one starts rather than following them into other apps. Each test first
 * writes LangID and IsAligned through Screens.language, since the screens read them once when
 * created. Started intents are taken from the shadow activity with Screens.next and, where needed,
 * started by hand with Screens.follow or Screens.start.
 */
package com.LorveVan.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Gravity;
import android.view.Menu;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The main menu, the options menu, and the screens and apps that the menu opens. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	@Test
	public void englishRowsOpenTheirScreens() throws Exception {
		Screens.language("en", true);
		MainActivity main = Screens.start(MainActivity.class);
		ListView menu = (ListView) main.findViewById(R.id.lvMenu);
		// The label each row should produce: view intents by their data URI, others by class name
		// without the package, plus the type extra when there is one.
		String[] expected = { "CategoryActivity solver", "CategoryActivity words", "com.android.calculator2.Calculator",
				"https://play.google.com/store/apps/details?id=com.LorveVan.excuses", "AddActivity",
				"https://play.google.com/store/apps/details?id=com.LorveVan.math", "AboutActivity" };
		// Expected index extras, checked only for rows whose intent carries a type; here rows 0
		// and 1, giving 1 and 3.
		int[] keys = { 1, 3, 5, 6, 7, 8, 9 };
		for (int row = 0; row < expected.length; row++) {
			Screens.clickRow(menu, row);
			Intent next = Screens.next(main);
			// Builds the comparable label; for example a CategoryActivity intent with type solver
			// becomes CategoryActivity solver.
			String opened = Intent.ACTION_VIEW.equals(next.getAction()) ? next.getDataString()
					: next.getComponent().getClassName().replace("com.LorveVan.math.", "")
					+ (next.hasExtra("type") ? " " + next.getStringExtra("type") : "");
			assertEquals(expected[row], opened);
			if (next.hasExtra("type"))
				assertEquals(keys[row], next.getIntExtra("index", 0));
		}
	}

	@Test
	public void calculatorMissingShowsToast() {
		Screens.language("iw", true);
		// With checkActivities on, Robolectric throws when a started intent resolves to no
		// activity, so this row's start fails and the screen's Hebrew error toast is expected.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		MainActivity main = Screens.start(MainActivity.class);
		Screens.clickRow((ListView) main.findViewById(R.id.lvMenu), 4);
		assertEquals("אירעה שגיאה בעת הגישה למחשבון", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void alignFlipsIsAlignedAndRebuildsRows() throws Exception {
		Screens.language("en", true);
		MainActivity main = Screens.start(MainActivity.class);
		// A PopupMenu supplies a real Menu to inflate into, so the item titles can be read without
		// an action bar.
		Menu options = new PopupMenu(main, null).getMenu();
		main.onCreateOptionsMenu(options);
		assertEquals("Change language", options.findItem(R.id.lang).getTitle().toString());
		assertEquals("Align text", options.findItem(R.id.align).getTitle().toString());

		// Starting from true, the align item is expected to store false, toast, finish and restart
		// MainActivity.
		shadowOf(main).clickMenuItem(R.id.align);
		assertFalse(Screens.prefs().getBoolean("IsAligned", true));
		assertEquals("The text was aligned", ShadowToast.getTextOfLatestToast());
		assertTrue(main.isFinishing());
		Intent again = Screens.next(main);
		assertEquals(MainActivity.class.getName(), again.getComponent().getClassName());

		// The restarted menu reads IsAligned false, so its row titles are expected to be
		// right-aligned; the mask drops the vertical gravity bits.
		ListView menu = (ListView) Screens.start(MainActivity.class, again).findViewById(R.id.lvMenu);
		TextView title = (TextView) menu.getAdapter().getView(0, null, menu).findViewById(R.id.title);
		assertEquals(Gravity.RIGHT, title.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
	}

	@Test
	public void changeLanguageLeadsBackToChoice() throws Exception {
		Screens.language("en", true);
		Screens.prefs().edit().putString("PrevLangID", "en").putBoolean("SawAlign", true).commit();
		AboutActivity about = Screens.start(AboutActivity.class);
		shadowOf(about).clickMenuItem(R.id.lang);
		// Choosing the lang item removes LangID before any new screen runs.
		assertFalse(Screens.prefs().contains("LangID"));
		// Robolectric gives the started intents last first: the choice opens above the main menu.
		ChooseLangActivity choose = Screens.follow(about, ChooseLangActivity.class);
		Intent main = Screens.next(about);
		assertTrue(main.getBooleanExtra("CL", false));
		// A MainActivity started with the CL extra is expected to finish at once.
		assertTrue(Screens.start(MainActivity.class, main).isFinishing());

		choose.findViewById(R.id.ibHebrew).performClick();
		assertEquals("iw", Screens.prefs().getString("LangID", ""));
		// A new language flips the alignment.
		assertFalse(Screens.prefs().getBoolean("IsAligned", true));
		// After the choice the flow passes through AlignActivity and LoadingActivity before the
		// main menu, whose Hebrew list is expected to have 9 rows.
		AlignActivity align = Screens.follow(choose, AlignActivity.class);
		ListView menu = (ListView) Screens.follow(Screens.follow(align, LoadingActivity.class), MainActivity.class)
				.findViewById(R.id.lvMenu);
		assertEquals(9, menu.getAdapter().getCount());
	}

	@Test
	public void writeUsSendsMailOrAsksForBothFields() throws Exception {
		Screens.language("en", true);
		AddActivity add = Screens.start(AddActivity.class);
		((EditText) add.findViewById(R.id.etName)).setText("Dana");
		// With only the name filled, Send is expected to show the toast and start nothing.
		add.findViewById(R.id.btnSend).performClick();
		assertEquals("You must write name and content", ShadowToast.getTextOfLatestToast());

		((EditText) add.findViewById(R.id.etContent)).setText("More shapes please");
		add.findViewById(R.id.btnSend).performClick();
		// With both fields filled, Send wraps an ACTION_SEND mail in a chooser; its first address,
		// subject and a body joining name and content with a blank line are checked.
		Intent chooser = Screens.next(add);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("contact@mathapp.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		assertEquals("Easily Math - Contact", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Name: Dana\n\nContent: More shapes please", mail.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void aboutInChosenLanguage() {
		Screens.language("iw", true);
		AboutActivity about = Screens.start(AboutActivity.class);
		// In Hebrew both the About title and its body text are expected in that language.
		assertEquals("אודות", ((TextView) about.findViewById(R.id.textView1)).getText().toString());
		assertTrue(((TextView) about.findViewById(R.id.textView2)).getText().toString().startsWith("אפליקצית \"מתמטיקה בקלות\""));
	}
}
