/*
 * Follows a tap from the contact list into CallActivity and checks its header, its number list and
 * the call intent. setUp registers two google contacts: Anna, contacted 3 days ago, with a photo
 * and two numbers, and Ben, never contacted, with one number. Rows are picked by position, which
 * assumes the main list shows Anna at 0 and Ben at 1.
 */
package com.evrelio.callme;

import static com.evrelio.callme.ContactsFixture.DAY;
import static com.evrelio.callme.ContactsFixture.next;
import static com.evrelio.callme.ContactsFixture.row;
import static com.evrelio.callme.ContactsFixture.tap;
import static com.evrelio.callme.ContactsFixture.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.ListView;

import com.evrelio.callme.call.CallActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallActivityTest {

	MainActivity main;

	@Before
	public void setUp() {
		ContactsFixture.register();
		String photo = "file://" + new File("src/main/res/drawable/logo.png").getAbsolutePath();
		// Numbers use the fixture's TYPE:number form. Types 2 and 3 come out as Mobile and Work
		// through the typePhoneNo array.
		ContactsFixture.add("com.google", "Anna", System.currentTimeMillis() - 3 * DAY, photo,
				"2:0700111222", "3:0201234567");
		ContactsFixture.add("com.google", "Ben", 0, null, "1:0209876543");
		ContactsFixture.accountChosen();
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void tappedContactListsItsNumbersAndCallsTheTappedOne() {
		tap((ListView) main.findViewById(R.id.lv), 0);
		CallActivity call = next(main, CallActivity.class);

		assertEquals("Anna", text(call.getWindow().getDecorView(), R.id.nameCall));
		// A BitmapDrawable shows that the photo extra reached CallActivity.
		assertTrue(((ImageView) call.findViewById(R.id.profilePicCall)).getDrawable() instanceof BitmapDrawable);
		ListView lvCall = (ListView) call.findViewById(R.id.lvCall);
		assertEquals(2, lvCall.getAdapter().getCount());
		assertEquals("Mobile", text(row(lvCall, 0), R.id.titleListView));
		assertEquals("0700111222", text(row(lvCall, 0), R.id.callNo));
		assertEquals("Work", text(row(lvCall, 1), R.id.titleListView));
		assertEquals("0201234567", text(row(lvCall, 1), R.id.callNo));

		// Tapping the second row must dial that row's number, not the first row's.
		tap(lvCall, 1);
		// Robolectric records the ACTION_CALL start instead of placing a call.
		Intent dial = shadowOf(call).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, dial.getAction());
		assertEquals("tel:0201234567", dial.getDataString());
	}

	@Test
	public void neverContactedContactWithoutPhotoOpens() {
		tap((ListView) main.findViewById(R.id.lv), 1);
		CallActivity call = next(main, CallActivity.class);

		assertEquals("Ben", text(call.getWindow().getDecorView(), R.id.nameCall));
		assertEquals("never", text(call.getWindow().getDecorView(), R.id.lastTimeContactedCall));
		ListView lvCall = (ListView) call.findViewById(R.id.lvCall);
		// Ben's type 1 is listed as Home.
		assertEquals("Home", text(row(lvCall, 0), R.id.titleListView));
	}
}
