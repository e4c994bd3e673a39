/*
 * Drives the Prefs preference screen under Robolectric and reads back the analytics calls it
 * makes, which FlurryAgent writes to android.util.Log under its tag. One test follows a session
 * from setup to stop. The other changes the stored preferences, presses back, and inspects the
 * parameters of the two events logged at that point.
 */
package ru.torvetra.escribien;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PrefsTest
{
	/** What the Flurry stand-in logged. */
	private static List<String> events()
	{
		return ShadowLog.getLogsForTag("FlurryAgent").stream().map(log -> log.msg).collect(Collectors.toList());
	}

	private static String event(String name)
	{
		// The map overload logs the map after a space, and Map.toString starts with "{", so this
		// prefix picks only events that carry parameters; orElseThrow fails the test when no such
		// event was logged.
		return events().stream().filter(msg -> msg.startsWith("logEvent " + name + " {")).findFirst().orElseThrow();
	}

	@Test
	@SuppressWarnings("deprecation")
	public void showsThePreferencesInOneAnalyticsSession()
	{
		ActivityController<Prefs> controller = Robolectric.buildActivity(Prefs.class).setup();
		assertNotNull(controller.get().findPreference(controller.get().getString(R.string.speed)));
		assertTrue(events().contains("logEvent PagePreferences"));
		assertTrue(events().contains("onStartSession " + controller.get().getString(R.string.flurry)));
		controller.stop();
		assertEquals("onEndSession", events().get(events().size() - 1));
	}

	@Test
	public void backReportsTheValuesAndTheirChanges()
	{
		Prefs prefs = Robolectric.buildActivity(Prefs.class).setup().get();
		String[] speed = prefs.getResources().getStringArray(R.array.speed);
		String[] script = prefs.getResources().getStringArray(R.array.script);
		// commit writes at once, so the new values are stored before onBackPressed runs.
		PreferenceManager.getDefaultSharedPreferences(prefs).edit()
				.putBoolean(prefs.getString(R.string.dif3), false)
				.putString(prefs.getString(R.string.speed), speed[4])
				.putString(prefs.getString(R.string.script), script[2])
				.commit();
		prefs.onBackPressed();
		assertTrue(prefs.isFinishing());

		// Music shows up only in the change event and Zvuk_klavish only in the values event, so
		// each event's set of keys is checked in both directions.
		String params = event("PreferencesParams");
		assertTrue(params.contains("Sound=Off"));
		assertFalse(params.contains("Music"));
		assertTrue(params.contains("Zvuk_klavish=true"));

		String change = event("PreferencesParamsChange");
		assertTrue(change.contains("Sound=Off"));
		assertTrue(change.contains("Music=стандарт"));
		assertTrue(change.contains("Speed=5"));
		assertTrue(change.contains("Font=" + script[2]));
		assertFalse(change.contains("Zvuk_klavish"));
	}
}
