/*
 * Delays one notification per start. Each onStartCommand reads the message and the delay from the
 * intent and posts a runnable on the main looper to run after that many milliseconds. The runnable
 * issues a notification keyed by that start's id. pending counts the runnables posted but not yet
 * run; it is shared across starts, and the service stops itself when the last one fires.
 */
package com.evrelio.callme.notificationwork;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.evrelio.callme.R;

/**
 * Started by Alarm.onPingClick for one favourite: once EXTRA_TIMER milliseconds have passed, it
 * posts a notification showing EXTRA_MESSAGE, the favourite's name.
 */
public class PingService extends Service {

	public static final String EXTRA_MESSAGE = "com.evrelio.callme.EXTRA_MESSAGE";
	public static final String EXTRA_TIMER = "com.evrelio.callme.EXTRA_TIMER";

	private final Handler handler = new Handler(Looper.getMainLooper());
	private int pending = 0;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, final int startId) {
		final String message = intent.getStringExtra(EXTRA_MESSAGE);
		// A missing timer extra means 0, so the notification is posted on the main looper's next
		// turn.
		long timer = intent.getLongExtra(EXTRA_TIMER, 0);
		Log.i("PingService", "ping " + message + " in " + timer + " ms");
		// pending is changed only on the main thread, in onStartCommand and in the handler's
		// runnables, so the count is never changed from two threads.
		pending++;
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				issueNotification(startId, message);
				// The service stops once every ping it was given has been posted.
				if (--pending == 0) {
					stopSelf();
				}
			}
		}, timer);
		// START_NOT_STICKY: if the process is killed, pings not yet posted are not redelivered.
		return START_NOT_STICKY;
	}

	private void issueNotification(int id, String message) {
		Notification notification = new Notification.Builder(this)
				.setSmallIcon(R.drawable.logo)
				.setContentTitle(getResources().getString(R.string.app_name))
				.setContentText(message)
				.setAutoCancel(true)
				.build();
		NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		// Each ping has its own id, so one favourite's notification does not replace another's.
		nm.notify(id, notification);
	}
}
