/*
 * Robolectric tests for the scheduling paths. They cover the repeating alarm that Alarm sets and
 * cancels, the per-favourite pings that MainActivity's notification button sends to PingService,
 * and the notification PollingService raises on its fifth start. setUp shares only the application
 * and its NotificationManager. notifications() returns every notification the shadow has recorded,
 * so the counts include all ids posted during a test.
 */
package com.evrelio.callme;

import static com.evrelio.callme.ContactsFixture.DAY;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.PowerManager;

import bridadex.PollingService;

import com.evrelio.callme.alarm.Alarm;
import com.evrelio.callme.favourites.FavouritesActivity;
import com.evrelio.callme.notificationwork.PingService;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class AlarmTest {

	Application app;
	NotificationManager nm;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	private List<Notification> notifications() {
		return shadowOf(nm).getAllNotifications();
	}

	@Test
	public void alarmRepeatsEveryTwentyMinutesAndWakesTheReceiver() throws Exception {
		AlarmManager am = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
		// SetAlarm must schedule one repeating RTC_WAKEUP alarm every 20 minutes, which is
		// 1,200,000 ms.
		new Alarm(app).SetAlarm(app);
		ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(am).peekNextScheduledAlarm();
		assertEquals(20 * 60 * 1000, alarm.getIntervalMs());
		assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());

		// Sending the alarm's PendingIntent and draining the main looper runs the receiver. The
		// wake lock must have been held exactly once and be released by the time it returns.
		alarm.operation.send();
		shadowOf(Looper.getMainLooper()).idle();
		PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
		assertEquals(1, shadowOf(lock).getTimesHeld());
		assertFalse(lock.isHeld());

		new Alarm(app).CancelAlarm(app);
		assertNull(shadowOf(am).peekNextScheduledAlarm());
	}

	@Test
	public void pingsEachFavouriteFoundAtItsNextLevel() {
		ContactsFixture.register();
		long now = System.currentTimeMillis();
		String anna = ContactsFixture.add("com.google", "Anna", now - 3 * DAY, null, "2:0700111222");
		String ben = ContactsFixture.add("com.google", "Ben", now - 40 * DAY, null, "2:0700333444");
		// The favourites table is created here with the same schema FavouritesTest uses. It holds
		// Ben, an id that matches no contact ("999"), and Anna, in that order.
		SQLiteDatabase db = app.openOrCreateDatabase("master", Context.MODE_PRIVATE, null);
		db.execSQL("CREATE TABLE masterFav(_id INTEGER PRIMARY KEY AUTOINCREMENT, rawID VARCHAR(32) ) ");
		for (String rawID : new String[]{ben, "999", anna}) {
			db.execSQL("INSERT INTO masterFav (rawID) VALUES (?)", new Object[]{rawID});
		}
		db.close();
		ContactsFixture.accountChosen();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

		main.findViewById(R.id.notificationButton).performClick();

		// Anna is 4 days from level1 and Ben 20 days from level4, so Ben's ping comes 16 days after Anna's.
		Intent benPing = shadowOf(app).getNextStartedService();
		Intent annaPing = shadowOf(app).getNextStartedService();
		// Only two pings start, because the stored id 999 resolves to no contact.
		assertNull(shadowOf(app).getNextStartedService());
		assertEquals("com.evrelio.callme.ACTION_PING", benPing.getAction());
		assertEquals(PingService.class.getName(), benPing.getComponent().getClassName());
		assertEquals("Ben", benPing.getStringExtra("com.evrelio.callme.EXTRA_MESSAGE"));
		// Timers run from the earliest ping. Anna's is 0, and Ben's is 16 × DAY = 1,382,400,000
		// ms.
		assertEquals(16 * DAY, benPing.getLongExtra("com.evrelio.callme.EXTRA_TIMER", -1));
		assertEquals("Anna", annaPing.getStringExtra("com.evrelio.callme.EXTRA_MESSAGE"));
		assertEquals(0, annaPing.getLongExtra("com.evrelio.callme.EXTRA_TIMER", -1));

		ServiceController<PingService> service = Robolectric.buildService(PingService.class).create();
		// Distinct start ids become distinct notification ids, so Ben's notification does not
		// replace Anna's.
		service.withIntent(benPing).startCommand(0, 1);
		service.withIntent(annaPing).startCommand(0, 2);
		// Idling without moving the clock runs only Anna's zero-delay runnable.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, notifications().size());
		assertEquals("Anna", notifications().get(0).extras.getString(Notification.EXTRA_TEXT));

		// One millisecond short of Ben's delay, nothing is posted. The last millisecond posts his
		// notification, which drops pending to 0 and makes the service stop itself.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16 * DAY - 1));
		assertEquals(1, notifications().size());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		assertEquals(2, notifications().size());
		assertTrue(shadowOf(service.get()).isStoppedBySelf());
	}

	@Test
	public void everyFifthPollNotifies() throws Exception {
		ServiceController<PollingService> service = Robolectric.buildService(PollingService.class).create();
		for (int i = 1; i <= 4; i++) {
			// After four starts there must be no notification. The test waits in real time with
			// Thread.sleep rather than by idling the main looper.
			service.startCommand(0, i);
		}
		Thread.sleep(500);
		assertEquals(0, notifications().size());

		service.startCommand(0, 5);
		// Checks up to 50 times, 100 ms apart, so about 5 seconds, for the fifth start's
		// notification before asserting.
		for (int wait = 0; wait < 50 && notifications().isEmpty(); wait++) {
			Thread.sleep(100);
		}
		assertEquals(1, notifications().size());
		// The saved intent behind the notification must open FavouritesActivity.
		Intent open = shadowOf(notifications().get(0).contentIntent).getSavedIntent();
		assertEquals(FavouritesActivity.class.getName(), open.getComponent().getClassName());
	}
}
