/*
 * Reads the favourite contact IDs stored by MainActivity and works out how many days remain until
 * each contact's next threshold, using four level values from the string resources. It then starts
 * PingService once per contact, with a delay measured from the soonest one. SetAlarm and
 * CancelAlarm schedule and remove a repeating wake-up broadcast to this receiver. onReceive only
 * holds a wake lock while it logs.
 */
package com.evrelio.callme.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.PowerManager;
import android.provider.ContactsContract;
import android.util.Log;

import com.evrelio.callme.R;
import com.evrelio.callme.notificationwork.PingService;

import java.util.Calendar;

public class Alarm extends BroadcastReceiver
{
    /**
     * Replaced on each service start inside onPingClick.
     */
    private Intent mServiceIntent;
    private Context context;
    SQLiteDatabase dbFav;

    static final String DB_NAME = "master";
    static final String TB_NAME = "masterFav";

    public Alarm(){
        // public empty constructor needed to instantiate the receiver declared in the AndroidManifest.xml
    }

    public Alarm(Context context){
        this.context = context;
        Log.i("Alarm", "context: " + context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("Alarm", "Alarm onReceive");
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // The partial wake lock keeps the CPU awake only between acquire and release, around a
        // single log call.
        PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "");
        wl.acquire();
        Log.i("onReceive", "Alarm!Alarm!Alarm!");
        wl.release();
    }

    public void SetAlarm(Context context){
        Log.i("Alarm", "setAlarm");
        AlarmManager am =(AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        Intent i1 = new Intent(context, Alarm.class);
        // Request code 0 and an intent aimed at this class. CancelAlarm builds an equal
        // PendingIntent, which is what lets AlarmManager.cancel find this alarm.
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, i1, 0);

        // The first broadcast fires immediately, then again every 1,200,000 ms.
        am.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), 1000 * 60 * 20, pi);
        // 1000 * 60 * 20 = 20 minutes
    }

    public void CancelAlarm(Context context){
        Log.i("Alarm", "cancelAlarm");
        Intent intent = new Intent(context, Alarm.class);
        PendingIntent sender = PendingIntent.getBroadcast(context, 0, intent, 0);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(sender);
    }

    /**
     * For each stored ID, it reads the contact's name and last-contacted time and turns them into
     * a delay in milliseconds. It then starts PingService for each contact that was found, with a
     * timer relative to the smallest delay.
     */
    public void onPingClick(Context context){

        dbFav = context.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
        String createTable = "CREATE TABLE IF NOT EXISTS " + TB_NAME + "(_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "rawID VARCHAR(32) ) ";
        dbFav.execSQL(createTable);

        String sql = "SELECT * FROM " + TB_NAME;
        Cursor checkAnyFavCur = dbFav.rawQuery(sql, null);
        Log.i("onPingClick", "checkAnyFavCur.getCount()!!!: " + checkAnyFavCur.getCount());

        // Both arrays are sized to the number of stored rows and indexed by the row counter i.
        String message[] = new String[checkAnyFavCur.getCount()];
        long bigTime[] = new long[checkAnyFavCur.getCount()];

        try {
            int i = 0;
            while (checkAnyFavCur.moveToNext()) {
                // Column 1 is rawID, because column 0 is _id. message[i] holds the ID until it is
                // replaced by the name.
                message[i] = checkAnyFavCur.getString(1);
                Cursor cur;
                int errorContactCount = 0;
                // These defaults remain when the contact is missing or its query fails. "Some
                // People" then keeps the entry out of both loops below.
                String name = "Some People";
                String time = "0";
                try {
                    ContentResolver cr = context.getContentResolver();
                    cur = cr.query(ContactsContract.Contacts.CONTENT_URI,
                            new String[]{ContactsContract.Contacts._ID,
                                    ContactsContract.Contacts.DISPLAY_NAME,
                                    ContactsContract.Contacts.LAST_TIME_CONTACTED},
                            ContactsContract.Contacts._ID + " = ?",
                            new String[]{message[i]},
                            null);
                    try {
                        while (cur.moveToNext()) {
                            name = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                            time = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.LAST_TIME_CONTACTED));
                        }
                    }finally {
                        cur.close();
                    }
                } catch (Exception e) {
                    errorContactCount = errorContactCount + 1;
                    Log.e("Main", "errorContactCount: " + errorContactCount);
                    e.printStackTrace();
                }

                Calendar now = Calendar.getInstance();
                long nowMilliSeconds = now.getTimeInMillis();
                long lastTimeContacted = Long.parseLong(time);

                // Integer division truncates, so 47 hours counts as 1 day.
                long differenceTimeByDay = (nowMilliSeconds - lastTimeContacted) / 1000 / 60 / 60 / 24;
                long futureTimeByDay;
                long level1 = Long.parseLong(context.getResources().getString(R.string.level1));
                long level2 = Long.parseLong(context.getResources().getString(R.string.level2));
                long level3 = Long.parseLong(context.getResources().getString(R.string.level3));
                long level4 = Long.parseLong(context.getResources().getString(R.string.level4));
                // Picks the first level above the elapsed days. For example, if the resources held
                // 7 and 30, a contact reached 10 days ago would get 30 - 10 = 20 days.
                if (differenceTimeByDay < level1) {
                    futureTimeByDay = level1 - differenceTimeByDay;
                } else if (differenceTimeByDay < level2) {
                    futureTimeByDay = level2 - differenceTimeByDay;
                } else if (differenceTimeByDay < level3) {
                    futureTimeByDay = level3 - differenceTimeByDay;
                } else if (differenceTimeByDay < level4) {
                    futureTimeByDay = level4 - differenceTimeByDay;
                } else {
                    futureTimeByDay = 1000;
                }
                // For 3 days this gives 3 * 24 * 60 * 60 * 1000 = 259,200,000.
                long futureTimeByMilliseconds = futureTimeByDay * 24 * 60 * 60 * 1000;

                message[i] = name;
                bigTime[i] = futureTimeByMilliseconds;
                i = i + 1;
            }
        }finally {
            checkAnyFavCur.close();
        }
        dbFav.close();

        String smallestName = "";
        // The start value equals the 1000-day fallback: 1000 * 24 * 60 * 60 * 1000 milliseconds.
        // Entries with exactly this value are excluded below.
        long smallestNo = 1000L * 24 * 60 * 60 * 1000;
        // Finds the smallest delay among the found contacts. If none qualify, smallestName stays
        // "" and smallestNo stays at the fallback.
        for (int k = 0; k < message.length; k++) {
            if (!message[k].equals("Some People") && bigTime[k] != 1000L * 24 * 60 * 60 * 1000) {
                if (bigTime[k] < smallestNo) {
                    smallestNo = bigTime[k];
                    smallestName = message[k];
                }
            }
        }
        Log.i("onPingClick", "smallestName, smallestNo" + smallestName + " " + smallestNo);

        // Uses the same filter as the search above, so every started ping has a timer of zero or
        // more.
        for (int k = 0; k < message.length; k++) {
            if (!message[k].equals("Some People") && bigTime[k] != 1000L * 24 * 60 * 60 * 1000) {
                Log.i("onPingClick", "message[k], bigTime[k]" + message[k] + " " + bigTime[k]);
                mServiceIntent = new Intent(context.getApplicationContext(), PingService.class);
                mServiceIntent.putExtra("com.evrelio.callme.EXTRA_MESSAGE", message[k]);
                mServiceIntent.setAction("com.evrelio.callme.ACTION_PING");
                // The soonest contact gets 0. For example, delays of 3 and 5 days give 0 and
                // 172,800,000 ms.
                mServiceIntent.putExtra("com.evrelio.callme.EXTRA_TIMER", bigTime[k] - smallestNo);
                context.startService(mServiceIntent);
                Log.i("onPingClick", "message[k], bigTime[k]" + message[k] + " " + (bigTime[k] - smallestNo));
            }
        }
    }
}
