/*
 * Fills the contacts provider with five contacts across two account types. It then runs the
 * loading screen for two seconds of looper time and prints what MainActivity lists.
 */
package com.evrelio.callme;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric with a few contacts and prints the rows of the contact list. It
 * is the app's start, not a test: run it with the command in the README.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() {
		ContactsFixture.register();
		long now = System.currentTimeMillis();
		// The photo URI points at the app's logo file by a path relative to the working directory,
		// so the run has to start from the module folder.
		String photo = "file://" + new File("src/main/res/drawable/logo.png").getAbsolutePath();
		ContactsFixture.add("com.google", "Anna", now - 3 * ContactsFixture.DAY, photo, "2:0700111222");
		ContactsFixture.add("com.google", "Ben", now - 40 * ContactsFixture.DAY, null, "1:0201234567");
		ContactsFixture.add("com.whatsapp", "Carla", now - 5 * 60 * 1000, null, "2:0700333444");
		// Dan's last time of 0 marks him as never contacted, and Eve has no phone number at all.
		ContactsFixture.add("com.whatsapp", "Dan", 0, null, "2:0700555666");
		ContactsFixture.add("com.google", "Eve (no number)", now, null);
		ContactsFixture.accountChosen();

		LoadingScreen splash = Robolectric.buildActivity(LoadingScreen.class).setup().get();
		// Two seconds of main-looper time let the loading screen's delayed work run. next then
		// builds MainActivity from the intent it recorded.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		MainActivity main = ContactsFixture.next(splash, MainActivity.class);

		ListView lv = (ListView) main.findViewById(R.id.lv);
		System.out.println("Contact list:");
		// Rows are built through the adapter rather than taken from the ListView, so rows off
		// screen are printed too.
		for (int i = 0; i < lv.getAdapter().getCount(); i++) {
			AllContactClass contact = (AllContactClass) lv.getAdapter().getItem(i);
			System.out.println("  " + ContactsFixture.text(ContactsFixture.row(lv, i), R.id.name) + " - "
					+ ContactsFixture.text(ContactsFixture.row(lv, i), R.id.lastTimeContacted)
					+ (contact.getProfilePic() != null ? " (photo)" : ""));
		}
	}
}
