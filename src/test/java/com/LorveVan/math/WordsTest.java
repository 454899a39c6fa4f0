/*
 * Robolectric tests of the words category list and the WordViewActivity screens it opens, in
 * English and in Hebrew. open starts a fresh CategoryActivity from the words category intent built
 * by SolversTest.category, clicks one row and returns the word screen that follows. picture reads
 * which drawable resource an ImageView was built from. Each test sets the language and calls
 * Screens.load before any screen opens.
 */
package com.LorveVan.math;

import static com.LorveVan.math.SolversTest.category;
import static com.LorveVan.math.SolversTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rules and identities: the words database's categories and their formula screens. */
@RunWith(RobolectricTestRunner.class)
public class WordsTest {

	static int picture(Activity screen, int id) {
		// The Robolectric shadow remembers the resource id the drawable was created from, so the
		// tests compare R.drawable ids rather than bitmaps.
		return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	static WordViewActivity open(int row) throws Exception {
		// Each call starts a new category screen, so every click lands on a fresh list rather than
		// on one already left for a word screen.
		CategoryActivity words = Screens.start(CategoryActivity.class, category("words", 3));
		Screens.clickRow((ListView) words.findViewById(R.id.listViewCats), row);
		return Screens.follow(words, WordViewActivity.class);
	}

	@Test
	public void englishCategoriesOpenTextAndPictures() throws Exception {
		Screens.language("en", true);
		Screens.load();
		CategoryActivity words = Screens.start(CategoryActivity.class, category("words", 3));
		ListView list = (ListView) words.findViewById(R.id.listViewCats);
		// The English list shows the same seven categories that StartTest counts in the words
		// database.
		assertEquals(7, list.getCount());
		assertEquals("Exponent Rules", list.getItemAtPosition(0));
		assertEquals("Short Multiplication Formulas", list.getItemAtPosition(6));

		WordViewActivity angles = open(3);
		assertEquals("Special Angles - Trigonometry", text(angles, R.id.tvWordTitle));
		assertEquals("You can slide the angles right and left", text(angles, R.id.tvTheWord));
		// Row 3 uses the two-picture layout, with a separate drawable in the left view and in the
		// right view.
		assertEquals(View.VISIBLE, angles.findViewById(R.id.rlTwoPics).getVisibility());
		assertEquals(R.drawable.word41, picture(angles, R.id.ivLeft));
		assertEquals(R.drawable.word42, picture(angles, R.id.ivRight));

		WordViewActivity integrals = open(1);
		assertEquals("Integrals", text(integrals, R.id.tvWordTitle));
		// Row 1 hides the whole text block and shows only the single picture in ivPic.
		assertEquals(View.GONE, integrals.findViewById(R.id.rlWord).getVisibility());
		assertEquals(R.drawable.word2, picture(integrals, R.id.ivPic));
	}

	@Test
	public void hebrewNamesAndTextInTheOtherAlignment() throws Exception {
		Screens.language("iw", false);
		Screens.load();
		WordViewActivity angles = open(3);
		assertEquals("זוויות מיוחדות - טריגונומטריה", text(angles, R.id.tvWordTitle));
		// In Hebrew the text goes into tvTheWordR, the view for the other alignment.
		assertEquals("ניתן להחליק את הזוויות ימינה ושמאלה", text(angles, R.id.tvTheWordR));
		// tvTheWord stays empty, so only one of the two text views ever holds the text.
		assertEquals("", text(angles, R.id.tvTheWord));
		WordViewActivity identities = open(4);
		// Row 4 shows its picture in the layout without padding rather than in ivPic.
		assertEquals(View.VISIBLE, identities.findViewById(R.id.llPicNoPadding).getVisibility());
		assertEquals(R.drawable.word5, picture(identities, R.id.ivPicNoPadding));
	}
}
