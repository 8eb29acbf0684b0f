/*
 * Robolectric tests of the favourites flow and the bottom bars, starting from a MainActivity built
 * over three google contacts: Anna contacted 3 days ago, Ben 40 days ago and Carla never. Screens
 * are reached by clicking views by their text and then building the activity that click started.
 * addFavourites goes through the add button and the tick screen and returns the FavouritesActivity
 * that Done opens. noneShown is true only when the empty message is visible and the list is not.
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ListView;

import com.evrelio.callme.favourites.FavouritesActivity;
import com.evrelio.callme.favourites.TickActivity;
import com.evrelio.callme.settings.SettingsMenuActivity;
import com.evrelio.callme.statistic.StatisticActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

	MainActivity main;
	long now = System.currentTimeMillis();

	@Before
	public void setUp() {
		ContactsFixture.register();
		ContactsFixture.add("com.google", "Anna", now - 3 * DAY, null, "2:0700111222");
		ContactsFixture.add("com.google", "Ben", now - 40 * DAY, null, "1:0201234567");
		ContactsFixture.add("com.google", "Carla", 0, null, "2:0700333444");
		ContactsFixture.accountChosen();
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private FavouritesActivity openFavourites() {
		click(main, "Favourites");
		return next(main, FavouritesActivity.class);
	}

	/** Adds favourites through the add button and the tick screen; returns the reopened Favourites. */
	private FavouritesActivity addFavourites(FavouritesActivity fav, String... names) {
		fav.findViewById(R.id.favAdd).performClick();
		TickActivity tick = next(fav, TickActivity.class);
		ListView lv = (ListView) tick.findViewById(R.id.lv);
		for (String name : names) {
			// Each tap toggles a tick, so a name given twice ends up unticked.
			tap(lv, position(lv, name));
		}
		click(tick, "Done");
		// Done finishes the favourites screen it came from and starts a new one, so callers must
		// use the returned activity, not the old one.
		assertTrue(fav.isFinishing());
		return next(tick, FavouritesActivity.class);
	}

	private static int position(ListView lv, String name) {
		for (int i = 0; i < lv.getAdapter().getCount(); i++) {
			if (name.equals(text(row(lv, i), R.id.name))) {
				return i;
			}
		}
		// A name missing from the list fails at once instead of tapping a wrong row.
		throw new AssertionError(name + " not listed");
	}

	private static List<String> names(FavouritesActivity fav) {
		ListView lv = (ListView) fav.findViewById(R.id.lv);
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < lv.getAdapter().getCount(); i++) {
			names.add(text(row(lv, i), R.id.name));
		}
		return names;
	}

	private static boolean noneShown(FavouritesActivity fav) {
		return fav.findViewById(R.id.noFavourites).getVisibility() == View.VISIBLE
				&& fav.findViewById(R.id.lv).getVisibility() != View.VISIBLE;
	}

	@Test
	public void favouritesShowsNoneAtFirstAndClearsNotifications() {
		NotificationManager nm = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
		// A notification is posted first so the test can see that opening favourites cancels it.
		nm.notify(7, new Notification.Builder(main).setSmallIcon(R.drawable.logo).build());

		FavouritesActivity fav = openFavourites();
		assertTrue(noneShown(fav));
		assertEquals(0, shadowOf(nm).size());
	}

	@Test
	public void addedFavouritesAreListedLongestAgoFirst() {
		FavouritesActivity fav = addFavourites(openFavourites(), "Anna", "Ben");
		assertFalse(noneShown(fav));
		// The order comes from last-contact time, not from the order the names were ticked: Ben at
		// 40 days comes before Anna at 3.
		assertEquals(List.of("Ben", "Anna"), names(fav));

		// Existing favourites are starred and can't be picked; done with nothing ticked changes nothing.
		fav.findViewById(R.id.favAdd).performClick();
		TickActivity tick = next(fav, TickActivity.class);
		ListView lv = (ListView) tick.findViewById(R.id.lv);
		assertEquals(View.VISIBLE, row(lv, position(lv, "Anna")).findViewById(R.id.starIcon).getVisibility());
		assertEquals(View.GONE, row(lv, position(lv, "Carla")).findViewById(R.id.starIcon).getVisibility());
		tap(lv, position(lv, "Anna"));
		click(tick, "Done");
		assertEquals(List.of("Ben", "Anna"), names(next(tick, FavouritesActivity.class)));
	}

	@Test
	public void contactTickedTwiceIsNotAdded() {
		FavouritesActivity fav = addFavourites(openFavourites(), "Anna", "Anna", "Carla");
		// Anna was tapped twice, which toggled her tick off again, so only Carla is added.
		assertEquals(List.of("Carla"), names(fav));
	}

	@Test
	public void doneAgainAfterComingBackKeepsTheAddedFavourites() {
		FavouritesActivity fav = openFavourites();
		fav.findViewById(R.id.favAdd).performClick();
		TickActivity tick = next(fav, TickActivity.class);
		ListView lv = (ListView) tick.findViewById(R.id.lv);
		tap(lv, position(lv, "Anna"));
		click(tick, "Done");
		// Going back from the new favourites screen returns to the tick screen. Its second Done
		// must neither add Anna again nor drop her.
		next(tick, FavouritesActivity.class).onBackPressed();
		click(tick, "Done");
		assertEquals(List.of("Anna"), names(next(tick, FavouritesActivity.class)));
	}

	@Test
	public void tappedFavouritesAreRemovedAtDone() {
		FavouritesActivity fav = addFavourites(openFavourites(), "Anna", "Ben", "Carla");
		ListView lv = (ListView) fav.findViewById(R.id.lv);

		// Edit shows the done button and the delete signs. Done with nothing tapped removes
		// nothing.
		fav.findViewById(R.id.favEdit).performClick();
		assertEquals(View.VISIBLE, fav.findViewById(R.id.favDone).getVisibility());
		assertEquals(View.VISIBLE, row(lv, 0).findViewById(R.id.deleteSign).getVisibility());
		fav.findViewById(R.id.favDone).performClick();
		assertEquals(List.of("Ben", "Anna", "Carla"), names(fav));

		fav.findViewById(R.id.favEdit).performClick();
		tap(lv, position(lv, "Anna"));
		tap(lv, position(lv, "Carla"));
		// Carla's second tap unmarks her, so only Anna is removed when done is pressed.
		tap(lv, position(lv, "Carla"));
		fav.findViewById(R.id.favDone).performClick();
		assertEquals(List.of("Ben", "Carla"), names(fav));
		assertEquals(View.GONE, row((ListView) fav.findViewById(R.id.lv), 0).findViewById(R.id.deleteSign)
				.getVisibility());
		// A freshly opened favourites screen lists the same two, so the removal was written to
		// storage and not only to the adapter.
		assertEquals(List.of("Ben", "Carla"), names(openFavourites()));
	}

	@Test
	public void storedIdOfNoContactShowsNothing() {
		SQLiteDatabase db = main.openOrCreateDatabase("master", Context.MODE_PRIVATE, null);
		// IF NOT EXISTS lets this statement run whether or not the table is already there.
		db.execSQL("CREATE TABLE IF NOT EXISTS masterFav(_id INTEGER PRIMARY KEY AUTOINCREMENT, rawID VARCHAR(32) ) ");
		db.execSQL("INSERT INTO masterFav (rawID) VALUES (?)", new Object[]{"999"});
		db.close();

		FavouritesActivity fav = openFavourites();
		assertEquals(0, names(fav).size());
		// The stored id resolves to no contact and so yields no row, yet the test expects the list
		// rather than the empty message to be showing.
		assertFalse(noneShown(fav));
	}

	@Test
	public void statisticsCountsContactsPerLevel() {
		click(main, "Statistic");
		StatisticActivity statistic = next(main, StatisticActivity.class);
		ListView lv = (ListView) statistic.findViewById(R.id.lvStatistic);

		// Rows run from never down to level 1. Carla, never contacted, is in row 0 with arrow6.
		// Ben, at 40 days, is in row 2 with arrow4. Anna, at 3 days, is in the last row with
		// arrow1.
		String[] counts = {"1", "0", "1", "0", "0", "1"};
		int[] arrows = {R.drawable.arrow6, R.drawable.arrow5, R.drawable.arrow4, R.drawable.arrow3,
				R.drawable.arrow2, R.drawable.arrow1};
		assertEquals(6, lv.getAdapter().getCount());
		assertEquals(statistic.getString(R.string.never), text(row(lv, 0), R.id.index));
		assertEquals(statistic.getString(R.string.level1status), text(row(lv, 5), R.id.status));
		for (int i = 0; i < 6; i++) {
			assertEquals(counts[i], text(row(lv, i), R.id.count));
			assertEquals(arrows[i], shadowOf(((android.widget.ImageView) row(lv, i)
					.findViewById(R.id.arrowImage)).getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void bottomBarsOpenTheirScreensAndLeavingFavouritesEndsEditing() {
		// Every click is on the same screen's bar, and next takes that screen's oldest start not
		// yet read, so several screens can be checked in turn without leaving it.
		click(main, "Statistic");
		StatisticActivity statistic = next(main, StatisticActivity.class);
		click(main, "Settings");
		next(main, SettingsMenuActivity.class);

		click(statistic, "Contacts");
		next(statistic, MainActivity.class);
		click(statistic, "Favourites");
		next(statistic, FavouritesActivity.class);
		click(statistic, "Settings");
		next(statistic, SettingsMenuActivity.class);

		FavouritesActivity fav = addFavourites(openFavourites(), "Anna");
		click(fav, "Statistic");
		next(fav, StatisticActivity.class);
		click(fav, "Settings");
		next(fav, SettingsMenuActivity.class);
		// Edit mode is switched on and the screen is then left through Contacts. Every row in both
		// the favourites and the contact adapters must lose its delete sign and have its colour
		// switch back on.
		fav.findViewById(R.id.favEdit).performClick();
		click(fav, "Contacts");
		next(fav, MainActivity.class);
		// Both adapters are read from the GlobalClass application object, the one the next screens
		// will use.
		AllContactClass anna = ((GlobalClass) main.getApplication()).getFavAdapter().getItem(0);
		assertFalse(anna.getDeleteSign());
		assertTrue(anna.getColorSwitch());
		for (AllContactClass contact : ((GlobalClass) main.getApplication()).getMainAdapter().getArrayList()) {
			assertFalse(contact.getDeleteSign());
			assertTrue(contact.getColorSwitch());
		}
	}

	@Test
	public void doneOnTheContactListOpensFavouritesWritingNothing() {
		tap((ListView) main.findViewById(R.id.lv), 0);
		// A contact is ticked on the main list, but Done there writes nothing: the favourites
		// screen it opens is still empty.
		click(main, "Done");
		assertTrue(noneShown(next(main, FavouritesActivity.class)));
	}

	@Test
	public void deletingTheDatabaseLeavesNoFavourites() {
		addFavourites(openFavourites(), "Anna");
		// Delete DB removes the master database file. The next favourites screen shows the empty
		// message, so a missing database reads as no favourites.
		click(main, "Delete DB");
		assertFalse(main.getDatabasePath("master").exists());
		assertTrue(noneShown(openFavourites()));
	}
}
