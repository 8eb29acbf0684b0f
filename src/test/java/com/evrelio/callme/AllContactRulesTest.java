/*
 * Checks the contact-row adapter AllContactView and the two sorters on contacts built directly,
 * not read from the contacts provider. ago builds a contact last contacted the given number of
 * milliseconds before the test's now. row inflates a fresh row on every call, so each check sees
 * the adapter's current state.
 */
package com.evrelio.callme;

import static com.evrelio.callme.ContactsFixture.DAY;
import static com.evrelio.callme.ContactsFixture.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AllContactRulesTest {

	long now = System.currentTimeMillis();

	private AllContactView adapter(AllContactClass... contacts) {
		return new AllContactView(RuntimeEnvironment.getApplication(),
				new ArrayList<AllContactClass>(Arrays.asList(contacts)));
	}

	private AllContactClass ago(String name, long millis) {
		// Ages are fixed against now, taken when the test object is created. The adapter measures
		// them later, so the duration check assumes the run takes well under a second.
		return new AllContactClass(name, name, now - millis, false, null, true);
	}

	private View row(AllContactView adapter, int position) {
		return adapter.getView(position, null, new LinearLayout(RuntimeEnvironment.getApplication()));
	}

	@Test
	public void durationTakesTheLargestWholeUnitAndPluralAboveOne() {
		// Each age lies inside one unit and smaller remainders are dropped: 90 s shows as 1
		// minute, and DAY + 1000 ms as 1 day.
		AllContactView adapter = adapter(ago("a", 1000), ago("b", 30 * 1000), ago("c", 90 * 1000),
				ago("d", 2 * 60 * 60 * 1000), ago("e", DAY + 1000), ago("f", 10 * DAY));
		String[] expected = {"1 second ago", "30 seconds ago", "1 minute ago", "2 hours ago", "1 day ago",
				"10 days ago"};
		for (int i = 0; i < expected.length; i++) {
			assertEquals(expected[i], text(row(adapter, i), R.id.lastTimeContacted));
		}
	}

	@Test
	public void arrowFollowsTheDayThresholds() {
		// The ages straddle the thresholds: 6 days gives arrow1, 7 and 13 days arrow2, 14 arrow3,
		// 30 arrow4 and 60 arrow5. The contact flagged as never gives arrow6.
		AllContactView adapter = adapter(ago("a", 6 * DAY), ago("b", 7 * DAY), ago("c", 13 * DAY),
				ago("d", 14 * DAY), ago("e", 30 * DAY), ago("f", 60 * DAY),
				new AllContactClass("g", "g", now, true, null, true));
		int[] expected = {R.drawable.arrow1, R.drawable.arrow2, R.drawable.arrow2, R.drawable.arrow3,
				R.drawable.arrow4, R.drawable.arrow5, R.drawable.arrow6};
		for (int i = 0; i < expected.length; i++) {
			StartTest.assertArrow(expected[i], row(adapter, i));
		}
		// countingArrow gives one count per arrow level, arrow1 to arrow6. The seven rows above
		// give [1, 2, 1, 1, 1, 1], with the 7- and 13-day contacts sharing arrow2.
		assertArrayEquals(new int[]{1, 2, 1, 1, 1, 1}, adapter.countingArrow());
	}

	@Test
	public void editMarksShowOnTheRow() {
		AllContactClass picked = ago("a", DAY);
		AllContactView adapter = adapter(picked, ago("b", DAY));
		// The flags are set on the data objects after the adapter exists, and the next getView
		// must pick them up without any refresh call.
		adapter.deleteSignOn();
		picked.setItemSelected(true);
		picked.setStarIcon(true);

		View first = row(adapter, 0);
		assertEquals(View.VISIBLE, first.findViewById(R.id.deleteSign).getVisibility());
		assertEquals(View.INVISIBLE, first.findViewById(R.id.arrowRight).getVisibility());
		assertEquals(View.VISIBLE, first.findViewById(R.id.starIcon).getVisibility());
		assertEquals(R.drawable.gradient_bg_hover,
				shadowOf(first.findViewById(R.id.block1).getBackground()).getCreatedFromResId());
		assertEquals(View.GONE, row(adapter, 1).findViewById(R.id.starIcon).getVisibility());

		adapter.deleteSignOff();
		assertEquals(View.GONE, row(adapter, 0).findViewById(R.id.deleteSign).getVisibility());
		assertEquals(View.VISIBLE, row(adapter, 0).findViewById(R.id.arrowRight).getVisibility());
	}

	@Test
	public void sortersOrderByLastTimeThenName() {
		// The name sort puts "Zed" and "Zoe" before "adam", which fits a case-sensitive order with
		// capitals first. The last-time sort puts the oldest contact first.
		AllContactClass zed = ago("Zed", DAY), adam = ago("adam", DAY), old = ago("Zoe", 9 * DAY);
		ArrayList<AllContactClass> items = new ArrayList<AllContactClass>(Arrays.asList(adam, old, zed));
		Collections.sort(items, new AllContactNameSorter());
		assertEquals(Arrays.asList(zed, old, adam), items);
		Collections.sort(items, new AllContactLastTimeSorter());
		assertEquals(Arrays.asList(old, zed, adam), items);
		// Zed and adam have the same age, so compare returns 0. Collections.sort is stable, so zed
		// stays ahead of adam as the name sort left them.
		assertEquals(0, new AllContactLastTimeSorter().compare(zed, adam));
	}
}
