/*
 * Helpers shared by the Robolectric tests. register must run before add or before any screen that
 * queries contacts. add writes one Contacts row, one RawContacts row carrying the account type,
 * and one Phone row per number, all keyed by the new contact's id. next, click, row, text and tap
 * drive the screens: next turns the last started intent into a running activity, and row asks the
 * adapter for a fresh view so rows off screen can be read.
 */
package com.evrelio.callme;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import contactsprovider.ContactsStandIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Puts contacts into the contacts stand-in and follows the app from screen to screen.
 */
public final class ContactsFixture {

	/**
	 * One day in milliseconds, 86,400,000. Being long, it keeps multiples such as 40 * DAY, about
	 * 3.46 billion, from overflowing int.
	 */
	public static final long DAY = 24L * 60 * 60 * 1000;

	private ContactsFixture() {
	}

	public static void register() {
		// Binds ContactsStandIn to ContactsContract.AUTHORITY, so every ContentResolver call on a
		// contacts URI in the test reaches it.
		Robolectric.setupContentProvider(ContactsStandIn.class, ContactsContract.AUTHORITY);
	}

	/** Adds a contact; each number is "TYPE:number". lastTime 0 means never contacted. Returns its id. */
	public static String add(String accountType, String name, long lastTime, String photoUri, String... numbers) {
		ContentResolver cr = RuntimeEnvironment.getApplication().getContentResolver();
		ContentValues contact = new ContentValues();
		contact.put(ContactsContract.Contacts.DISPLAY_NAME, name);
		contact.put(ContactsContract.Contacts.LAST_TIME_CONTACTED, lastTime);
		contact.put(ContactsContract.Contacts.PHOTO_THUMBNAIL_URI, photoUri);
		// The id parsed from the returned URI links the raw contact row and the phone rows to this
		// contact.
		long id = ContentUris.parseId(cr.insert(ContactsContract.Contacts.CONTENT_URI, contact));
		ContentValues raw = new ContentValues();
		raw.put(ContactsContract.RawContacts.CONTACT_ID, id);
		raw.put(ContactsContract.RawContacts.ACCOUNT_TYPE, accountType);
		cr.insert(ContactsContract.RawContacts.CONTENT_URI, raw);
		for (String number : numbers) {
			ContentValues phone = new ContentValues();
			phone.put(ContactsContract.CommonDataKinds.Phone.CONTACT_ID, id);
			// "2:0700111222" splits on ':' into type 2 and number 0700111222. An entry without a
			// colon throws ArrayIndexOutOfBoundsException, and a non-numeric type throws
			// NumberFormatException.
			phone.put(ContactsContract.CommonDataKinds.Phone.TYPE, Integer.parseInt(number.split(":")[0]));
			phone.put(ContactsContract.CommonDataKinds.Phone.NUMBER, number.split(":")[1]);
			cr.insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, phone);
		}
		return String.valueOf(id);
	}

	/** Marks the first-run account choice as done, so MainActivity opens on its own. */
	public static void accountChosen() {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("firstSettingAccount", "true").commit();
	}

	/** Creates the activity that the given one started last, as the system would. */
	public static <T extends Activity> T next(Activity from, Class<T> expected) {
		Intent it = shadowOf(from).getNextStartedActivity();
		// Fails the test if the last started activity is of another class, before anything is
		// built.
		assertEquals(expected.getName(), it.getComponent().getClassName());
		// setup takes the activity through create, start, resume and visible, so its views can be
		// clicked right away.
		return Robolectric.buildActivity(expected, it).setup().get();
	}

	/** Taps the view of the given screen that shows this text. */
	public static void click(Activity activity, String text) {
		// If no view carries the text, find returns null and performClick throws
		// NullPointerException, which fails the test.
		find(activity.getWindow().getDecorView(), text).performClick();
	}

	private static View find(View view, String text) {
		// Searches depth-first and the first match wins. The whole text must match exactly, and
		// buttons match too because they extend TextView.
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
			return view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = find(((ViewGroup) view).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	public static View row(ListView lv, int position) {
		// Passing null as convertView makes the adapter inflate a new row.
		return lv.getAdapter().getView(position, null, lv);
	}

	public static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	public static void tap(ListView lv, int position) {
		// The position is also passed as the item id.
		lv.performItemClick(row(lv, position), position, position);
	}
}
