/*
 * Robolectric tests of the solvers list and the quadratic, area and progression screens, plus
 * helpers that PythagorasTest reuses. calculate types values into whichever field set IsAligned
 * leaves visible and presses Calculate, text reads a TextView, and category builds the
 * CategoryActivity intent with type and index extras. Expected answers are traced by hand from the
 * inputs, such as roots 1 and 2 for 1, -3, 2.
 */
package com.LorveVan.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The solvers list and the quadratic, areas and progression solvers. */
@RunWith(RobolectricTestRunner.class)
public class SolversTest {

	/**
	 * Field ids of the plain and R sets, in a, b, c order.
	 */
	static final int[] PLAIN = { R.id.etGiven1, R.id.etGiven2, R.id.etGiven3 };
	static final int[] RIGHT = { R.id.etGivenR1, R.id.etGivenR2, R.id.etGivenR3 };

	/** Types the values into the field set that IsAligned shows (the other set hidden), then presses Calculate. */
	static void calculate(Activity screen, String... values) {
		// Reads IsAligned from the same preferences, defaulting to true as the screens do, to pick
		// the visible set.
		boolean aligned = Screens.prefs().getBoolean("IsAligned", true);
		int[] fields = aligned ? PLAIN : RIGHT;
		for (int hidden : aligned ? RIGHT : PLAIN)
			assertEquals(View.GONE, screen.findViewById(hidden).getVisibility());
		// Only the first values.length fields are written; later fields keep their earlier text,
		// which the quadratic test relies on.
		for (int i = 0; i < values.length; i++) {
			EditText field = (EditText) screen.findViewById(fields[i]);
			assertEquals(View.VISIBLE, field.getVisibility());
			field.setText(values[i]);
		}
		screen.findViewById(R.id.btnCalc).performClick();
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	static Intent category(String type, int index) {
		// The type extra picks the list, such as solver or rule, and index is the key the main
		// menu passes.
		return new Intent(RuntimeEnvironment.getApplication(), CategoryActivity.class).putExtra("type", type).putExtra("index", index);
	}

	@Test
	public void solversListRoutesToTheFiveSolvers() throws Exception {
		Screens.language("iw", true);
		CategoryActivity solvers = Screens.start(CategoryActivity.class, category("solver", 1));
		assertEquals("מחשבים בשבילך בקליק", text(solvers, R.id.textView1));
		ListView list = (ListView) solvers.findViewById(R.id.listViewCats);
		Class<?>[] screens = { QuadraticFormulaActivity.class, AreasListActivity.class, PythagorasActivity.class,
				SubCategoryActivity.class, SubCategoryActivity.class };
		for (int row = 0; row < 5; row++) {
			Screens.clickRow(list, row);
			Intent next = Screens.next(solvers);
			assertEquals(screens[row].getName(), next.getComponent().getClassName());
			if (row == 3) assertTrue(next.hasExtra("AritProg"));
			if (row == 4) assertTrue(next.hasExtra("GeoProg"));
		}
	}

	@Test
	public void quadraticRootsAndMessages() {
		Screens.language("en", false);
		QuadraticFormulaActivity quadratic = Screens.start(QuadraticFormulaActivity.class);
		calculate(quadratic, "1", "-3", "2");
		assertEquals("X1= 1", text(quadratic, R.id.tvX1));
		assertEquals("X2= 2", text(quadratic, R.id.tvX2));
		// Only a changes to 0; b and c keep -3 and 2, so the zero-a message appears and the roots
		// are hidden.
		calculate(quadratic, "0");
		assertEquals("Value \"a\" must be a real number other than zero", text(quadratic, R.id.tvAnswer));
		assertEquals(View.GONE, quadratic.findViewById(R.id.tvX1).getVisibility());
		// -. is a sign and point with no digits, so it is expected as invalid input rather than a
		// number.
		calculate(quadratic, "-.");
		assertEquals("Invalid input", text(quadratic, R.id.tvAnswer));
		quadratic.findViewById(R.id.btnClear).performClick();
		// After Clear only a is set, so the empty b and c give the fill-all message.
		calculate(quadratic, "1");
		assertEquals("You must fill all the fields", text(quadratic, R.id.tvAnswer));
	}

	/** The answer that CalcAreaActivity inserts before the page's last child. */
	static String area(CalcAreaActivity screen) {
		LinearLayout page = (LinearLayout) screen.findViewById(R.id.llPage);
		// The answer is the second-to-last child, just before the page's last one.
		return ((TextView) page.getChildAt(page.getChildCount() - 2)).getText().toString();
	}

	@Test
	public void areasListOpensShapesThatCompute() throws Exception {
		Screens.language("en", true);
		AreasListActivity areas = Screens.start(AreasListActivity.class);
		Screens.clickRow((ListView) areas.findViewById(R.id.lvAreas), 1);
		Intent trapezeIntent = Screens.next(areas);
		assertEquals(1, trapezeIntent.getIntExtra("index", -1));
		CalcAreaActivity trapeze = Screens.start(CalcAreaActivity.class, trapezeIntent);
		calculate(trapeze, "3", "5", "4");
		// 3, 5 and 4 are expected to give 16, that is (3 + 5) / 2 × 4.
		assertEquals("The area is:\n16", area(trapeze));

		CalcAreaActivity circle = Screens.start(CalcAreaActivity.class, new Intent().putExtra("index", 0));
		calculate(circle, "2");
		// 2 is expected to give about 12.566, that is 4π.
		assertTrue(area(circle).startsWith("The area is:\n12.566"));
		calculate(circle, "");
		assertEquals("You must fill all the fields", area(circle));
		// Two calculations on the circle still leave one child with id 135, so each answer is
		// expected to replace the previous one.
		assertEquals(1, countAnswers(circle));
	}

	static int countAnswers(CalcAreaActivity screen) {
		LinearLayout page = (LinearLayout) screen.findViewById(R.id.llPage);
		int answers = 0;
		for (int i = 0; i < page.getChildCount(); i++)
			if (page.getChildAt(i).getId() == 135) answers++;
		return answers;
	}

	@Test
	public void triangleFromSideAndTwoAnglesInBothAlignments() {
		for (boolean aligned : new boolean[] { true, false }) {
			Screens.language("en", aligned);
			CalcAreaActivity triangle = Screens.start(CalcAreaActivity.class, new Intent().putExtra("index", 6));
			calculate(triangle, "10", "60", "60");
			// The expected values agree with a²·sinB·sinC / (2·sin(B + C)): 10, 60, 60 gives 100 ×
			// 0.75 / 1.732 ≈ 43.30127, and swapping 120 and 30 gives the same 43.301.
			assertTrue(area(triangle).startsWith("The area is:\n43.30127"));
			calculate(triangle, "10", "100", "30");
			assertTrue(area(triangle).startsWith("The area is:\n32.139"));
			calculate(triangle, "10", "120", "30");
			assertTrue(area(triangle).startsWith("The area is:\n43.301"));
			calculate(triangle, "10", "30", "120");
			assertTrue(area(triangle).startsWith("The area is:\n43.301"));
			// Angles 100 and 80 already sum to 180, leaving nothing for a third angle, so the
			// input is expected to be invalid.
			calculate(triangle, "10", "100", "80");
			assertEquals("Invalid input", area(triangle));
		}
	}

	@Test
	public void arithmeticProgressionShowsResultAfterAnError() throws Exception {
		Screens.language("en", true);
		SubCategoryActivity arithmetic = Screens.start(SubCategoryActivity.class, new Intent().putExtra("AritProg", true));
		Screens.clickRow((ListView) arithmetic.findViewById(R.id.listViewSubCats), 0);
		ProgressionActivity term = Screens.follow(arithmetic, ProgressionActivity.class);
		calculate(term, "2", "3", "2.5");
		// n = 2.5 is expected to fail with the integer message and to hide tvSolved.
		assertEquals("n must be integer greater than 1", text(term, R.id.tvAnswer));
		assertEquals(View.GONE, term.findViewById(R.id.tvSolved).getVisibility());
		calculate(term, "2", "3", "4");
		// The next valid input must show the result again: 2 + (4 − 1) × 3 = 11.
		assertEquals("A4 = 2 + ( 4-1 ) \u00d73", text(term, R.id.tvAnswer));
		assertEquals("A4 = 11", text(term, R.id.tvSolved));
		assertEquals(View.VISIBLE, term.findViewById(R.id.tvSolved).getVisibility());
	}

	@Test
	public void geometricProgressionTerm() throws Exception {
		Screens.language("iw", false);
		SubCategoryActivity geometric = Screens.start(SubCategoryActivity.class, new Intent().putExtra("GeoProg", true));
		assertEquals("סדרה הנדסית", text(geometric, R.id.tvSubCatTitle));
		Screens.clickRow((ListView) geometric.findViewById(R.id.listViewSubCats), 0);
		ProgressionActivity term = Screens.follow(geometric, ProgressionActivity.class);
		// 3 × 2^(4 − 1) = 24 is expected for the fourth term.
		calculate(term, "3", "2", "4");
		assertEquals("A4 = 24", text(term, R.id.tvSolved));
	}
}
