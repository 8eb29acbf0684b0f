/*
 * Robolectric tests for the start path: LoadingScreen waits two seconds and then opens
 * MainActivity with a fade, and back cancels that wait. MainActivity lists contacts longest-ago
 * first, each with day text and an arrow image, above an ad banner. setUp registers the fixture
 * contacts and stores an account choice, so MainActivity shows its list rather than starting the
 * settings screen.
 */
package com.evrelio.callme;

import static com.evrelio.callme.ContactsFixture.DAY;
import static com.evrelio.callme.ContactsFixture.row;
import static com.evrelio.callme.ContactsFixture.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	/**
	 * JUnit builds a new instance for every test, so each test gets its own now.
	 */
	long now = System.currentTimeMillis();

	@Before
	public void setUp() {
		ContactsFixture.register();
		ContactsFixture.accountChosen();
	}

	@Test
	public void splashOpensContactListAfterTwoSeconds() {
		long start = SystemClock.uptimeMillis();
		LoadingScreen splash = Robolectric.buildActivity(LoadingScreen.class).setup().get();
		// start is read before setup, so however far setup moved the clock, this idles up to 1999
		// ms after start, one short of two seconds, and nothing may have started yet.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 1999 - SystemClock.uptimeMillis()));
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertFalse(splash.isFinishing());

		// The last millisecond reaches 2000 ms, when the splash must start MainActivity and
		// finish.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		ContactsFixture.next(splash, MainActivity.class);
		assertTrue(splash.isFinishing());
		assertEquals(R.anim.fade_in, shadowOf(splash).getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.fade_out, shadowOf(splash).getPendingTransitionExitAnimationResourceId());
	}

	@Test
	public void backFinishesSplash() {
		LoadingScreen splash = Robolectric.buildActivity(LoadingScreen.class).setup().get();
		splash.onBackPressed();
		assertTrue(splash.isFinishing());
		// Even after the full two seconds, a splash left by back starts nothing.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertNull(shadowOf(splash).getNextStartedActivity());
	}

	@Test
	public void contactListShowsContactsLongestAgoFirst() {
		ContactsFixture.add("com.google", "Anna", now - 3 * DAY, null, "2:0700111222");
		ContactsFixture.add("com.google", "Ben", now - 40 * DAY, null, "1:0201234567");
		ContactsFixture.add("com.whatsapp", "Dan", 0, null, "2:0700555666");
		// Eve gets no phone entry and is the one left out. Dan's time of 0 shows as never and
		// sorts last, not first as the smallest value would, after Ben (40 days) and Anna (3).
		ContactsFixture.add("com.google", "Eve", now - 5 * DAY, null);

		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView lv = (ListView) main.findViewById(R.id.lv);

		assertEquals(3, lv.getAdapter().getCount());
		assertEquals("Ben", text(row(lv, 0), R.id.name));
		assertEquals("40 days ago", text(row(lv, 0), R.id.lastTimeContacted));
		assertArrow(R.drawable.arrow4, row(lv, 0));
		assertEquals("Anna", text(row(lv, 1), R.id.name));
		assertEquals("3 days ago", text(row(lv, 1), R.id.lastTimeContacted));
		assertArrow(R.drawable.arrow1, row(lv, 1));
		assertEquals("Dan", text(row(lv, 2), R.id.name));
		assertEquals("never", text(row(lv, 2), R.id.lastTimeContacted));
		assertArrow(R.drawable.arrow6, row(lv, 2));

		LinearLayout advLayout = (LinearLayout) main.findViewById(R.id.advLayout);
		assertTrue(advLayout.getChildAt(0) instanceof AdView);
	}

	static void assertArrow(int drawable, android.view.View row) {
		// Compares the resource the drawable was built from, so it checks which arrow was chosen,
		// not how it looks.
		ImageView arrow = (ImageView) row.findViewById(R.id.arrowState);
		assertEquals(drawable, shadowOf(arrow.getDrawable()).getCreatedFromResId());
	}
}
