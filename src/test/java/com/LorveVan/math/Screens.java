/*
 * Robolectric helpers shared by the tests: the preferences file the screens read, starting an
 * activity through its full setup, taking and following started intents, clicking list rows and
 * writing LangID and IsAligned.
 */
package com.LorveVan.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test helpers: start screens as the app starts them, and follow the intents they send. */
final class Screens {

	static SharedPreferences prefs() {
		// The file name must match the one the screens open, the application's package name, so
		// values written here are the ones they read.
		return RuntimeEnvironment.getApplication().getSharedPreferences("com.LorveVan.math", Context.MODE_PRIVATE);
	}

	static <T extends Activity> T start(Class<T> screen, Intent intent) {
		// setup runs create, start and resume, so onCreate has built the views and listeners
		// before the test touches them.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static <T extends Activity> T start(Class<T> screen) {
		return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
	}

	/** The next intent that the screen started, waiting up to 5 s for one from another thread. */
	static Intent next(Activity from) throws InterruptedException {
		// getNextStartedActivity removes the intent it returns, so each call yields the following
		// one.
		Intent next = shadowOf(from).getNextStartedActivity();
		for (int i = 0; next == null && i < 100; i++) {
			Thread.sleep(50);
			next = shadowOf(from).getNextStartedActivity();
		}
		assertNotNull("no screen was started", next);
		return next;
	}

	/** Starts the screen that the next intent names, with that intent. */
	static <T extends Activity> T follow(Activity from, Class<T> screen) throws InterruptedException {
		Intent next = next(from);
		// Fails when the next intent names another screen rather than starting the wrong class.
		assertEquals(screen.getName(), next.getComponent().getClassName());
		return start(screen, next);
	}

	/** Runs the loading screen, which seeds both databases on first run, to its main menu. */
	static MainActivity load() throws InterruptedException {
		return follow(start(LoadingActivity.class), MainActivity.class);
	}

	static void clickRow(ListView list, int position) {
		// The row view is built from the adapter, and the position is passed as both position and
		// id.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	static void language(String lang, boolean aligned) {
		// commit writes synchronously, so a screen started next reads the new values.
		prefs().edit().putString("LangID", lang).putBoolean("IsAligned", aligned).commit();
	}
}
