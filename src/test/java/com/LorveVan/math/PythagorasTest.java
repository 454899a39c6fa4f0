/*
 * Robolectric tests for PythagorasActivity that fill its fields through SolversTest.calculate and
 * read tvSolved and tvAnswer.
 */
package com.LorveVan.math;

import static com.LorveVan.math.SolversTest.calculate;
import static com.LorveVan.math.SolversTest.text;
import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Pythagoras: the empty side from the other two, and its error messages. */
@RunWith(RobolectricTestRunner.class)
public class PythagorasTest {

	@Test
	public void findsTheEmptySideInBothLanguagesAndAlignments() {
		// Each row gives a, b, c and the expected line; the third leaves a empty, and 1.3² − 0.5²
		// = 1.44 gives a = 1.2.
		String[][] cases = { { "3", "4", "", "c = 5" }, { "5", "", "13", "b = 12" }, { "", "0.5", "1.3", "a = 1.2" } };
		for (String lang : new String[] { "en", "iw" }) {
			for (boolean aligned : new boolean[] { true, false }) {
				Screens.language(lang, aligned);
				// A new activity is started for every language and alignment pair because the
				// handler keeps the values read in onCreate.
				PythagorasActivity pythagoras = Screens.start(PythagorasActivity.class);
				for (String[] c : cases) {
					calculate(pythagoras, c[0], c[1], c[2]);
					assertEquals(c[3], text(pythagoras, R.id.tvSolved));
					assertEquals(View.VISIBLE, pythagoras.findViewById(R.id.tvSolved).getVisibility());
				}
				boolean hebrew = lang.equals("iw");
				// Leg 5 is not shorter than hypotenuse 3, so the input is invalid and the earlier
				// result is hidden.
				calculate(pythagoras, "5", "", "3");
				assertEquals(hebrew ? "קלט לא תקין" : "Invalid input", text(pythagoras, R.id.tvAnswer));
				assertEquals(View.GONE, pythagoras.findViewById(R.id.tvSolved).getVisibility());
				calculate(pythagoras, "5", "", "");
				assertEquals(hebrew ? "חובה למלא בדיוק שניים מהשדות" : "You must fill exactly two of the fields",
						text(pythagoras, R.id.tvAnswer));
			}
		}
	}

	@Test
	public void rejectsLoneSignsAndNonPositiveSides() {
		Screens.language("en", true);
		PythagorasActivity pythagoras = Screens.start(PythagorasActivity.class);
		// A lone sign, a zero leg and a negative leg each fail validation; the sign case gives
		// Invalid input even though only one field was parsed.
		for (String[] bad : new String[][] { { "-", "4", "" }, { "0", "4", "" }, { "", "-3", "5" } }) {
			calculate(pythagoras, bad);
			assertEquals("Invalid input", text(pythagoras, R.id.tvAnswer));
		}
		// Three filled fields give filled 3, so the fill message wins although the sides form a
		// right triangle.
		calculate(pythagoras, "3", "4", "5");
		assertEquals("You must fill exactly two of the fields", text(pythagoras, R.id.tvAnswer));
	}
}
