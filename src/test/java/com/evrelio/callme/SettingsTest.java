/*
 * Robolectric tests for choosing which account types feed the contact list. With no choice stored
 * yet, the MainActivity built in setUp starts SettingsAccountActivity at once, and the fields keep
 * that screen and its list of types. Tests tick types and call savedList, then check the rebuilt
 * list and the "Type" preference. The last two tests follow the settings menu and the Test button
 * from main instead.
 */
package com.evrelio.callme;

import static com.evrelio.callme.ContactsFixture.DAY;
import static com.evrelio.callme.ContactsFixture.click;
import static com.evrelio.callme.ContactsFixture.next;
import static com.evrelio.callme.ContactsFixture.row;
import static com.evrelio.callme.ContactsFixture.tap;
import static com.evrelio.callme.ContactsFixture.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.evrelio.callme.settings.SettingsAccountActivity;
import com.evrelio.callme.settings.SettingsMenuActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	MainActivity main;
	SettingsAccountActivity account;
	ListView types;

	@Before
	public void setUp() {
		ContactsFixture.register();
		long now = System.currentTimeMillis();
		// Ages run Dan 4 days, Anna 3, Ben 2 and Carla 1, and com.google is used twice, so the
		// type list has three entries and the first is com.google.
		ContactsFixture.add("com.google", "Anna", now - 3 * DAY, null, "2:0700111222");
		ContactsFixture.add("com.whatsapp", "Ben", now - 2 * DAY, null, "2:0700333444");
		ContactsFixture.add("org.telegram", "Carla", now - DAY, null, "2:0700555666");
		ContactsFixture.add("com.google", "Dan", now - 4 * DAY, null, "2:0700777888");
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		account = next(main, SettingsAccountActivity.class);
		types = (ListView) account.findViewById(R.id.settingslv);
	}

	/**
	 * Runs after any ticking. Save must finish both screens and start a new MainActivity that does
	 * not open settings again, and the list returned is that new activity's.
	 */
	private ListView savedList() {
		click(account, "Save");
		assertTrue(account.isFinishing());
		assertTrue(main.isFinishing());
		MainActivity rebuilt = next(account, MainActivity.class);
		assertNull(shadowOf(rebuilt).getNextStartedActivity());
		return (ListView) rebuilt.findViewById(R.id.lv);
	}

	@Test
	public void firstRunChoiceFiltersTheRebuiltList() {
		assertEquals(3, types.getAdapter().getCount());
		assertEquals("com.google", types.getAdapter().getItem(0));
		// Ticks com.google and the third type, org.telegram, which leaves out Ben's com.whatsapp;
		// the rows then come oldest contact first: Dan, Anna, Carla.
		tap(types, 0);
		tap(types, 2);

		ListView lv = savedList();
		assertEquals(3, lv.getAdapter().getCount());
		assertEquals("Dan", text(row(lv, 0), R.id.name));
		assertEquals("Anna", text(row(lv, 1), R.id.name));
		assertEquals("Carla", text(row(lv, 2), R.id.name));
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
		// The ticked types are stored as one string joined by @@@@@.
		assertEquals("com.google@@@@@org.telegram", prefs.getString("Type", null));

		// Reopened, the saved types are ticked.
		SettingsAccountActivity again = Robolectric.buildActivity(SettingsAccountActivity.class).setup().get();
		ListView ticks = (ListView) again.findViewById(R.id.settingslv);
		assertTrue(ticks.isItemChecked(0));
		assertFalse(ticks.isItemChecked(1));
		assertTrue(ticks.isItemChecked(2));
	}

	@Test
	public void savingNothingTickedKeepsEveryContact() {
		// With nothing ticked, no "Type" value is written and all four contacts stay listed, so an
		// empty choice means no filter.
		ListView lv = savedList();
		assertEquals(4, lv.getAdapter().getCount());
		assertNull(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
				.getString("Type", null));
	}

	@Test
	public void settingsMenuOpensTheAccountChoice() {
		click(main, "Settings");
		SettingsMenuActivity menu = next(main, SettingsMenuActivity.class);
		ListView lv = (ListView) menu.findViewById(R.id.settingsMenuLv);
		assertEquals(menu.getString(R.string.settings_account), lv.getAdapter().getItem(0));
		tap(lv, 0);
		next(menu, SettingsAccountActivity.class);

		// Contacts, Favourites and Statistic are clicked on the same menu one after another, and
		// each must start its own screen.
		click(menu, "Contacts");
		next(menu, MainActivity.class);
		click(menu, "Favourites");
		next(menu, com.evrelio.callme.favourites.FavouritesActivity.class);
		click(menu, "Statistic");
		next(menu, com.evrelio.callme.statistic.StatisticActivity.class);
	}

	@Test
	public void testButtonOpensTheTestScreen() {
		click(main, "Test");
		Testfb testfb = next(main, Testfb.class);
		// The first child of the content root is the layout Testfb sets, and that layout's own
		// first child must be a TextView showing Test.
		ViewGroup screen = (ViewGroup) ((ViewGroup) testfb.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("Test", ((TextView) screen.getChildAt(0)).getText().toString());
	}
}
