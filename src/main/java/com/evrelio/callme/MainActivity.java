/*
 * Shows the device's contacts that have a phone number, optionally limited to the account types
 * saved in the settings, and lets the user either start a call screen for a tapped contact or tick
 * contacts for the favourites list. generateData builds the rows once in onCreate, and the adapter
 * is shared through GlobalClass. While colorSwitch is false, taps collect contact IDs in
 * passingValue. startFavouritesByMainDone then stores those IDs in the same "master" database and
 * "masterFav" table that Alarm reads. A banner ad is created in onCreate and follows the
 * activity's resume, pause and destroy calls.
 */
package com.evrelio.callme;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Debug;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.evrelio.callme.alarm.Alarm;
import com.evrelio.callme.call.CallActivity;
import com.evrelio.callme.favourites.FavouritesActivity;
import com.evrelio.callme.settings.SettingsAccountActivity;
import com.evrelio.callme.settings.SettingsMenuActivity;
import com.evrelio.callme.statistic.StatisticActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;

/*
 * This class is for initiating ListView.
 * adapter belongs to MainActivity. globalVariable is an object belonging to GlobalClass.
 * globalVariable.setMainAdapter(adapter) hands the adapter of MainActivity over to GlobalClass,
 * so that other classes can reach it.
 */

public class MainActivity extends Activity implements AdapterView.OnItemClickListener {

    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    private AdView adView;
    AllContactView adapter;
    ListView lv;
    ContentResolver mContentResolver;
    SQLiteDatabase dbFav;
    /**
     * Set to the current activity in onCreate and returned by getInstance, so it holds the most
     * recently created MainActivity and is null before the first onCreate.
     */
    static MainActivity main_activity;
    /**
     * Chooses what a tap does in onItemClick: true opens CallActivity, false toggles the contact's
     * selection. The same value is passed into every AllContactClass that generateData builds.
     */
    public boolean colorSwitch = true;
    /**
     * Captured once when the activity object is constructed, not per query. generateData uses
     * nowMilliSeconds as the last-contacted time of every never-contacted contact, so they all
     * share one value.
     */
    Calendar now = Calendar.getInstance();
    long nowMilliSeconds = now.getTimeInMillis();
    GlobalClass globalVariable;
    String passingValue = "";
    int buttonCount = 0;

    /**
     * Must match DB_NAME and TB_NAME in Alarm, which reads the same favourites table. delDB
     * deletes this database.
     */
    static final String DB_NAME = "master";
    static final String TB_NAME = "masterFav";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Log.i("Main", "Start!!!!!!!!!!!!!!!");

        // Tracing covers everything up to stopMethodTracing at the end of onCreate, including the
        // full contact load in generateData.
        Debug.startMethodTracing("calcMain");

        main_activity = this;

        // Create an ad.
        adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(AD_UNIT_ID);

        LinearLayout advLayout = (LinearLayout) findViewById(R.id.advLayout);
        advLayout.addView(adView);
        // Create an ad request.
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        // Start loading the ad.
        adView.loadAd(adRequestBuilder.build());

        // loadSavedPreferences returns null when the key was never saved. In that case the account
        // settings screen is started, but onCreate still goes on to build the list.
        String firstSettingAccount = loadSavedPreferences("firstSettingAccount");
        Log.i("Main", "firstSettingAccount: " + firstSettingAccount);

        if (firstSettingAccount == null) {
            Intent it = new Intent(this, SettingsAccountActivity.class);
            startActivity(it);
        }

        lv = (ListView) findViewById(R.id.lv);
        // The whole contact load, including decoding each thumbnail, runs here on the UI thread
        // before the list is attached.
        adapter = new AllContactView(this, generateData());
        globalVariable = (GlobalClass) getApplicationContext();
        globalVariable.setMainAdapter(adapter); // globalVariable can access adapter
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this);

        Debug.stopMethodTracing();

        Log.i("Main", "Finish!!!!!!!!!!!!!!!");
    }

    /**
     * Queries raw contacts, looks up each one's contact row, and builds one item per contact that
     * has a phone number. Each item carries its last-contacted time, a never-contacted flag and a
     * thumbnail bitmap or null. The list is then sorted.
     */
    private ArrayList<AllContactClass> generateData() {

        int errorContactCount = 0;
        ArrayList<AllContactClass> items = new ArrayList<AllContactClass>();
        /** Getting all Contacts */
        mContentResolver = this.getContentResolver();
        Cursor Newcur;

        String temp2 = "";
        // Account types chosen in the settings, joined by "@@@@@"; null means no filter.
        String chosenType = loadSavedPreferences("Type");

        Log.d("Main", "chosenType: " + chosenType);

        // A saved value "A@@@@@B" becomes the selection "account_type = 'A' OR account_type =
        // 'B'". A single type yields one clause with no OR.
        if (chosenType != null) {
            String temp1[] = chosenType.split("@@@@@");
            for (int i = 0; i < temp1.length; i++) {
                if (i == 0) {
                    temp2 = temp2 + "account_type = '" + temp1[i] + "'";
                } else {
                    temp2 = temp2 + " OR " + "account_type = '" + temp1[i] + "'";
                }
            }
            Log.d("Main", "temp: " + Arrays.toString(temp1));
            Log.d("Main", "temp2: " + temp2);
            Log.d("Main", "RawContacts.CONTENT_URI: " + ContactsContract.RawContacts.CONTENT_URI);
            String[] PROJECTION = new String[]{ContactsContract.RawContacts.CONTACT_ID,
                    ContactsContract.RawContacts.ACCOUNT_TYPE};
            Newcur = mContentResolver.query(ContactsContract.RawContacts.CONTENT_URI, PROJECTION, temp2, null, null);
        } else {
            Newcur = mContentResolver.query(ContactsContract.RawContacts.CONTENT_URI,
                    new String[]{ContactsContract.RawContacts.CONTACT_ID, ContactsContract.RawContacts.ACCOUNT_TYPE},
                    null, null, null);
        }
        Log.d("Main", "All Contact(Newcur.getCount): " + Newcur.getCount());

        if (Newcur.getCount() > 0) {
            // Each raw contact is looked up separately by its CONTACT_ID. A contact with several
            // raw contacts in the chosen accounts is therefore added once per raw contact.
            while (Newcur.moveToNext()) {
                String rawID = Newcur.getString(Newcur.getColumnIndex(ContactsContract.RawContacts.CONTACT_ID));
                Cursor cur;
                try {
                    cur = mContentResolver.query(ContactsContract.Contacts.CONTENT_URI,
                            new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME,
                                    ContactsContract.Contacts.HAS_PHONE_NUMBER,
                                    ContactsContract.Contacts.LAST_TIME_CONTACTED,
                                    ContactsContract.Contacts.PHOTO_THUMBNAIL_URI},
                            ContactsContract.Contacts._ID + " = ?",
                            new String[]{rawID},
                            null);
                    try {
                        while (cur.moveToNext()) {
                            String id = cur.getString(cur.getColumnIndex(ContactsContract.Contacts._ID));
                            String name = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                            long lastTime;
                            boolean neverFlag = false;
                            // HAS_PHONE_NUMBER is read as a string and parsed. Contacts whose
                            // value is 0 are left out.
                            if (Integer.parseInt(cur.getString(
                                    cur.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))) > 0) {
                                String templastTime = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.LAST_TIME_CONTACTED));
                                lastTime = Long.parseLong(templastTime);
                                // never contacted: use the current time and flag it
                                if (lastTime == 0) {
                                    lastTime = nowMilliSeconds;
                                    neverFlag = true;
                                }

                                Bitmap my_btmp = null;

                                String image_uri = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.PHOTO_THUMBNAIL_URI));
                                // A thumbnail that cannot be opened or read leaves my_btmp null,
                                // and the contact is still added.
                                if (image_uri != null) {
                                    try {
                                        my_btmp = MediaStore.Images.Media.getBitmap(this.getContentResolver(),
                                                Uri.parse(image_uri));
                                    } catch (FileNotFoundException e) {
                                        Log.i("Main", "FileNotFoundException e!!!!!");
                                    } catch (IOException e) {
                                        Log.i("Main", "IOException e!!!!!");
                                    }
                                }

                                items.add(new AllContactClass(id, name, lastTime, neverFlag, my_btmp, colorSwitch));
                            }
                        }
                    } finally {
                        // The inner cursor is closed even when reading a row throws.
                        cur.close();
                    }
                } catch (Exception e) {
                    // A failure for one raw contact, such as a parse error, is counted and logged,
                    // and the loop continues with the next raw contact.
                    errorContactCount = errorContactCount + 1;
                    Log.e("Main", "errorContactCount: " + errorContactCount);
                    e.printStackTrace();
                }
            }
        }
        Newcur.close();

        // Collections.sort is stable. The second sort is the primary order, and contacts with
        // equal last-contacted times keep the name order from the first sort.
        Collections.sort(items, new AllContactNameSorter());
        Collections.sort(items, new AllContactLastTimeSorter());

        return items;
    }

    /**
     * This method does something when some rawID is clicked, and this rawId becomes an item in AllContactClass.
     *
     * @param parent contains listview
     * @param V      is clicked view.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View V, int position, long id) {
        // The item comes from the adapter, so any change to its selection is seen by the list once
        // notifyDataSetChanged runs.
        AllContactClass tempAllContact = (AllContactClass) parent.getItemAtPosition(position);

        if (colorSwitch) {
            // enable initiating call
            Log.i("Main", "Launching Call");
            String tempID = tempAllContact.getRawID();
            String tempName = tempAllContact.getName();
            Long tempLastTimeContacted = tempAllContact.getLastTimeContacted();
            boolean tempNeverFlag = tempAllContact.getNeverFlag();
            Bitmap tempProfilePic = tempAllContact.getProfilePic();

            Intent it = new Intent(this, CallActivity.class);
            // CallActivity receives the row's position and all of its fields. "fromActivity" tells
            // it that the call came from this screen.
            it.putExtra("fromActivity", "main");
            it.putExtra("position", position);
            it.putExtra("tempID", tempID);
            it.putExtra("tempName", tempName);
            it.putExtra("tempLastTimeContacted", tempLastTimeContacted);
            it.putExtra("tempNeverFlag", tempNeverFlag);
            it.putExtra("tempProfilePic", tempProfilePic);
            startActivity(it);
        } else {
            // disable initiating call
            Log.i("Main", "Tick or Untick");
            String rawID = tempAllContact.getRawID();
            Log.i("Main", "tempAllContact.getRawID(): " + tempAllContact.getRawID());

            // Selecting appends "ID@@". Deselecting removes exactly that ID from passingValue.
            if (!tempAllContact.getItemSelected()) {
                tempAllContact.setItemSelected(true);
                passingValue = passingValue + rawID + "@@";
                Log.i("Main", "tempAllContact.setItemSelected(true): " + tempAllContact.getItemSelected());
            } else {
                tempAllContact.setItemSelected(false);
                // The temporary leading "@@" lets the first ID match the "@@ID@@" pattern, and it
                // also keeps ID 5 from matching inside 15. For example, removing 5 from "5@@12@@"
                // gives "@@5@@12@@", then "@@12@@", then "12@@".
                passingValue = ("@@" + passingValue).replace("@@" + rawID + "@@", "@@").substring(2);
                Log.i("Main", "tempAllContact.setItemSelected(false): " + tempAllContact.getItemSelected());
            }
            // Redraws the rows so the changed tick state is shown.
            adapter.notifyDataSetChanged();
        }
    }

    public void startFavourites(View v) {
        Log.i("Main", "Launching Favourites");
        Intent it = new Intent(this, FavouritesActivity.class);
        startActivity(it);
    }

    public void dial(View v) {
        Log.i("Main", "Launching Statistic");
        Intent it = new Intent(this, StatisticActivity.class);
        startActivity(it);
    }

    public void startSettings(View v) {
        Log.i("Main", "Launching Settings");
        Intent it = new Intent(this, SettingsMenuActivity.class);
        startActivity(it);
    }

    /**
     * Adds every ID in passingValue to the favourites table, then opens FavouritesActivity.
     */
    public void startFavouritesByMainDone(View v) {
        Log.i("Main", "startFavouritesByMainDone(View v)");

        // The database name and table schema match those in Alarm.onPingClick. Either one creates
        // the table if the other has not run yet.
        dbFav = openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);

        String createTable = "CREATE TABLE IF NOT EXISTS " + TB_NAME + "(_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "rawID VARCHAR(32) ) ";
        dbFav.execSQL(createTable);

        String[] temp;
        // "5@@12@@" splits to ["5", "12"] because trailing empty strings are dropped. An empty
        // passingValue gives [""].
        temp = passingValue.split("@@");
        Log.i("Main", "temp: " + Arrays.toString(temp));
        Log.i("Main", "temp.length: " + temp.length);

        if (!temp[0].equals("")) { // nothing selected yields a single empty element
            for (int i = 0; i < temp.length; i++) {
                String sql = "SELECT * FROM " + TB_NAME + " WHERE rawID = ?";
                // An ID already in the table is not inserted again, so ticking the same contact in
                // later sessions still leaves one row.
                Cursor updateCur = dbFav.rawQuery(sql, new String[]{temp[i]});
                if (updateCur.getCount() == 0) {
                    ContentValues cv = new ContentValues();
                    cv.put("rawID", temp[i]);
                    dbFav.insert(TB_NAME, null, cv);
                    Log.i("Maindatabase", "dbFav.insert(TB_NAME, null, cv): OK");
                }
                updateCur.close();
            }
        }
        dbFav.close();

        Log.i("Main", "Launching Favourites");
        Intent it = new Intent(this, FavouritesActivity.class);
        startActivity(it);
    }

    /**
     * Reads from the default shared preferences and returns null for a key that was never stored.
     */
    private String loadSavedPreferences(String loadName) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        return sharedPreferences.getString(loadName, null);
    }

    public static MainActivity getInstance() {
        return main_activity;
    }

    /**
     * Called when returning to the activity
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Called when leaving the activity
     */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /**
     * Called before the activity is destroyed
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Removes the same DB_NAME database that startFavouritesByMainDone and Alarm open.
     */
    public void delDB(View v) {
        // The file check afterwards only decides which log line is written.
        deleteDatabase(DB_NAME);
        File databaseCheck = getApplicationContext().getDatabasePath(DB_NAME);
        if (!databaseCheck.exists()) {
            Log.i("Maindatabase", "Database is deleted.");
        } else {
            Log.i("Maindatabase", "Database is not deleted.");
        }
    }

    public void testfb(View v) {
        Intent it = new Intent(this, Testfb.class);
        startActivity(it);
    }

    public void onPingClick(View v) {
        // Alarm reads the favourites table and starts the ping service. Passing this activity as
        // the context opens the same app database.
        Alarm alarm = new Alarm(this);
        alarm.onPingClick(this);
    }

}
