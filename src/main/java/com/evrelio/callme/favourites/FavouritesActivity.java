/*
 * Shows the favourite contacts by reading raw ids from the masterFav table of the private master
 * database and matching them against the contact list held by the main adapter on GlobalClass. In
 * normal mode a tap opens CallActivity for that contact. After startEdit, a tap instead toggles
 * the row's selection and records its raw id in passingValue; doneComplete then flips each
 * recorded id into or out of the table and rebuilds the list. Both adapters are shared through
 * GlobalClass, so each way of leaving the screen resets their selection, colour and delete flags.
 * TickActivity adds favourites and then relaunches this screen.
 */
package com.evrelio.callme.favourites;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Debug;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.evrelio.callme.AllContactClass;
import com.evrelio.callme.AllContactLastTimeSorter;
import com.evrelio.callme.AllContactNameSorter;
import com.evrelio.callme.AllContactView;
import com.evrelio.callme.GlobalClass;
import com.evrelio.callme.MainActivity;
import com.evrelio.callme.R;
import com.evrelio.callme.alarm.Alarm;
import com.evrelio.callme.call.CallActivity;
import com.evrelio.callme.settings.SettingsMenuActivity;
import com.evrelio.callme.statistic.StatisticActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;

public class FavouritesActivity extends Activity implements AdapterView.OnItemClickListener{
	
	ListView lv; 
	ImageView favAdd;
	TextView favEdit, favDone, noFavourites;
	static final String DB_NAME = "master";
	static final String TB_NAME = "masterFav";
	/**
	 * Set in onCreate to the latest instance so that TickActivity can finish it through
	 * getInstance. It is null until onCreate has run.
	 */
	static FavouritesActivity fav_activity;
	/**
	 * adapterMain is the application-wide main adapter, which TickActivity also displays.
	 * adapterFav holds only favourites, built from adapterMain's items.
	 */
	AllContactView adapterMain, adapterFav;
	SQLiteDatabase dbFav;
	/**
	 * True in normal mode, where a tap opens a call. False during edit mode, where a tap toggles
	 * selection.
	 */
	boolean onItemClickSwitch =true;
	/**
	 * Collects the raw ids tapped in edit mode, each followed by @@. An id tapped twice appears
	 * twice, and doneComplete treats that as two toggles.
	 */
	String passingValue = "";
	GlobalClass globalVariable;
	ArrayList<AllContactClass> itemsArrayList;
	Calendar now = Calendar.getInstance();
	long nowMilliSeconds = now.getTimeInMillis();
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourites);
		// Method tracing runs from here to stopMethodTracing at the end of onCreate, so it covers
		// the database load and the adapter build.
		Debug.startMethodTracing("calcFav");
		Log.d("Fav", "Start!!!!!!!!!!!!!!!");
		fav_activity = this;
		
		noFavourites    = (TextView)findViewById(R.id.noFavourites);
		favEdit    = (TextView)findViewById(R.id.favEdit);
		lv         = (ListView)findViewById(R.id.lv);
		favAdd     =(ImageView)findViewById(R.id.favAdd);
		favDone    =  (TextView)findViewById(R.id.favDone);
		// The views must be found and the database open before generateDataFav runs, because it
		// queries dbFav and sets view visibility. The database is closed only after that call.
		dbFav  = openOrCreateDatabase(DB_NAME, MODE_PRIVATE ,null);
		String createTable = "CREATE TABLE IF NOT EXISTS " + TB_NAME
				+ "(_id INTEGER PRIMARY KEY AUTOINCREMENT, rawID VARCHAR(32) ) ";
		dbFav.execSQL(createTable);

		
		
		// adapterMain must already be set on GlobalClass, because generateDataFav reads its item
		// list.
		globalVariable = ((GlobalClass) getApplicationContext());
		adapterMain=globalVariable.getMainAdapter();
		adapterFav = new AllContactView(this, generateDataFav());
		dbFav.close();
		
		Log.i("Fav", "adapter2: "+adapterMain);
		Log.i("Fav", "adapter3: "+adapterFav);
		Log.i("Fav", "adapter2.getItemArrayList(): "+adapterMain.getItemArrayList());
		Log.i("Fav", "adapter3.getItemArrayList(): "+adapterFav.getItemArrayList());
		globalVariable.setFavAdapter(adapterFav);
		lv.setAdapter(adapterFav);
		lv.setOnItemClickListener(this);
		
		
		NotificationManager nm = (NotificationManager)this.getSystemService(Context.NOTIFICATION_SERVICE);
		// Opening this screen cancels every notification this app has posted.
		nm.cancelAll();
	    
		Alarm alarm = new Alarm(this);
		alarm.SetAlarm(this);
		Debug.stopMethodTracing();
		Log.i("Fav", "Finish!!!!!!!!!!!!!!!");
    }
	
	/**
	 * For each row of masterFav, scans the main contact list for the contact with the same raw id
	 * and keeps it. Ids with no matching contact are dropped. The cost grows with the number of
	 * favourites times the number of contacts. It also chooses between showing the empty message
	 * or the list and Edit label.
	 */
	private ArrayList<AllContactClass> generateDataFav() {

		itemsArrayList=adapterMain.getItemArrayList();
		ArrayList<AllContactClass> items = new ArrayList<AllContactClass>();
		
		String rawID;
		String sql ="SELECT * FROM "+ TB_NAME;
		Cursor checkAnyFavCur = dbFav.rawQuery(sql, null);
		
		// With zero rows, only the no-favourites message shows, and Edit and the list are hidden.
		if(checkAnyFavCur.getCount()==0){
			noFavourites.setVisibility(View.VISIBLE);
			favEdit.setVisibility(View.INVISIBLE);
			lv.setVisibility(View.INVISIBLE);
			Log.i("Fav", "No Fav List");
		}else{		
			noFavourites.setVisibility(View.GONE);
			favEdit.setVisibility(View.VISIBLE);
			lv.setVisibility(View.VISIBLE);
			Log.i("Fav", "Yes Fav List");
		}
			
		if(checkAnyFavCur.moveToFirst()) {
		do {
			for (int i = 0; i < itemsArrayList.size(); i++) {
				// Column 1 is rawID, because SELECT * returns _id first.
				rawID = checkAnyFavCur.getString(1);
				if (rawID.equals(itemsArrayList.get(i).getRawID())) {
					items.add(itemsArrayList.get(i));
					break;
				}
			}
		} while (checkAnyFavCur.moveToNext());
	}
			checkAnyFavCur.close();
		// Collections.sort is stable, so after the second sort the items follow
		// AllContactLastTimeSorter, and contacts that compare equal there stay in name order.
		Collections.sort(items, new AllContactNameSorter());
		Collections.sort(items, new AllContactLastTimeSorter());
		return items; 
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View V, int position, long id) {
		AllContactClass tempAllContact =(AllContactClass) parent.getItemAtPosition(position);
		
		if (onItemClickSwitch==true){
			Log.i("Fav", "Launching Call");
			
			String tempID               = tempAllContact.getRawID();
			String tempName	            = tempAllContact.getName();
			Long   tempLastTimeContacted= tempAllContact.getLastTimeContacted();
			boolean tempNeverFlag       = tempAllContact.getNeverFlag();
			Bitmap tempProfilePic       = tempAllContact.getProfilePic();
			
			Intent it = new Intent(this, CallActivity.class);
			it.putExtra("fromActivity", "fav");
	    	it.putExtra("position", position);
	    	it.putExtra("tempID", tempID);	
	    	it.putExtra("tempName", tempName);	    	
	    	it.putExtra("tempLastTimeContacted", tempLastTimeContacted);
	    	it.putExtra("tempNeverFlag", tempNeverFlag);
	    	// Bitmap implements Parcelable, so the profile picture can travel as an intent extra
	    	// alongside the other contact fields.
	    	it.putExtra("tempProfilePic", tempProfilePic);
	    	
			startActivity(it);
			
		}else{
			Log.i("Fav", "Tick or Untick");
			String rawID = tempAllContact.getRawID();
			Log.i("Fav", "tempAllContact.getItemSelected()"+tempAllContact.getItemSelected());
			// Both branches append the id, so a tap is recorded as an event rather than as a final
			// state. For example, tapping A, then B, then A again leaves passingValue as
			// A@@B@@A@@.
			if(tempAllContact.getItemSelected()==false){
				tempAllContact.setItemSelected(true);
				passingValue+=rawID+"@@";			
				}else{
				tempAllContact.setItemSelected(false);
				passingValue+=rawID+"@@";				
				}
			adapterFav.notifyDataSetChanged();
			Log.i("Fav", "tempAllContact.getItemSelected()"+tempAllContact.getItemSelected());
		}						
	}
	
	public void startTick(View v){
		Log.i("Fav", "Launching Tick");    	

    	Intent it = new Intent(this, TickActivity.class);
    	// The add-favourites flag is set on GlobalClass before TickActivity opens.
    	globalVariable.setAddFavList(true);
    	startActivity(it);
	}
	
	/**
	 * Resets both shared adapters before leaving: delete sign off, colour switch on and nothing
	 * selected. dial, startSettings and onBackPressed perform the same reset.
	 */
	public void startContact(View v){
		adapterFav.deleteSignOff();
		adapterFav.setAllColorSwitch(true);
		adapterFav.setAllItemSelected(false);

		adapterMain.deleteSignOff();
		adapterMain.setAllColorSwitch(true);
		adapterMain.setAllItemSelected(false);
		
		adapterFav.notifyDataSetChanged();
		adapterMain.notifyDataSetChanged();
		
		Log.i("Fav", "Launching Contact");    	

    	Intent it = new Intent(this, MainActivity.class);
    	startActivity(it);
	}
	
	/**
	 * Opens StatisticActivity after the same adapter reset as startContact.
	 */
	public void dial(View v){
		adapterFav.deleteSignOff();
		adapterFav.setAllColorSwitch(true);
		adapterFav.setAllItemSelected(false);

		adapterMain.deleteSignOff();
		adapterMain.setAllColorSwitch(true);
		adapterMain.setAllItemSelected(false);
		
		adapterFav.notifyDataSetChanged();
		adapterMain.notifyDataSetChanged();
		
		Log.i("Main", "Launching Statistic");
		Intent it = new Intent(this, StatisticActivity.class);
		startActivity(it);
	}

	public void startSettings(View v){
		adapterFav.deleteSignOff();
		adapterFav.setAllColorSwitch(true);
		adapterFav.setAllItemSelected(false);

		adapterMain.deleteSignOff();
		adapterMain.setAllColorSwitch(true);
		adapterMain.setAllItemSelected(false);
		
		adapterFav.notifyDataSetChanged();
		adapterMain.notifyDataSetChanged();
		
		Log.i("Main", "Launching Seetings");
		Intent it = new Intent(this, SettingsMenuActivity.class);
		startActivity(it);
	}
	
	/**
	 * Enters edit mode: taps now toggle selection, Add and Edit are hidden, and Done is shown.
	 */
	public void startEdit(View v){
		Log.d("FavEdit","Edit");
		onItemClickSwitch = false;
		
		favAdd     =(ImageView)findViewById(R.id.favAdd);
		favEdit    =  (TextView)findViewById(R.id.favEdit);
		favDone    =  (TextView)findViewById(R.id.favDone);
		
		favAdd.setVisibility(View.INVISIBLE);
		favEdit.setVisibility(View.INVISIBLE);	
		favDone.setVisibility(View.VISIBLE);
		adapterFav.deleteSignOn();	
		adapterFav.notifyDataSetChanged();
	}
	
	public void doneComplete(View v){
		Log.d("FavEdit","Done");
		onItemClickSwitch = true;
		
		favAdd     =(ImageView)findViewById(R.id.favAdd);
		favEdit    =  (TextView)findViewById(R.id.favEdit);
		favDone    =  (TextView)findViewById(R.id.favDone);
			
		favAdd.setVisibility(View.VISIBLE);	
		favEdit.setVisibility(View.VISIBLE);
		favDone.setVisibility(View.GONE);	
		dbFav  = openOrCreateDatabase(DB_NAME, MODE_PRIVATE ,null);
		String createTable = "CREATE TABLE IF NOT EXISTS " + TB_NAME
				+ "(_id INTEGER PRIMARY KEY AUTOINCREMENT, rawID VARCHAR(32) ) ";
		dbFav.execSQL(createTable);		

		
		// String.split drops trailing empty strings, so A@@B@@ yields [A, B]. An empty
		// passingValue yields a single empty element, which the next check catches.
		String[] temp = passingValue.split("@@");
		Log.i("Fav", "temp: "+Arrays.toString(temp));
		Log.i("Fav", "temp.length: "+temp.length);
		if (temp[0].equals("")){//if user clicked done instantly
			//do nothing
		}else{
			for(int i = 0; i < temp.length; i++){
				Log.i("Fav", "temp[i]: "+temp[i]);
				String sql ="SELECT * FROM " +TB_NAME+" WHERE rawID = ?";
				Cursor updateCur = dbFav.rawQuery(sql, new String[]{temp[i]});
				Log.i("Fav", "updateCur.getCount(): "+updateCur.getCount());
				if (updateCur.getCount()==0){
					ContentValues cv = new ContentValues();	
					cv.put("rawID", temp[i]);	
					dbFav.insert(TB_NAME, null, cv);
					Log.i("Maindatabase", "dbFav.insert(TB_NAME, null, cv): OK");
				}else{
					dbFav.delete(TB_NAME, "rawID=?", new String[]{temp[i]});
					Log.i("Maindatabase", "dbFav.delete(TB_NAME, \"rawID=\"+temp[i], null): OK");
				}
				updateCur.close();	
				// The string is cleared inside the loop, but temp already holds every id, so the
				// remaining iterations are unaffected.
				passingValue="";
			}
				lv = (ListView)findViewById(R.id.lv);
				// The list is rebuilt only when something was toggled. This happens before dbFav
				// is closed below, because generateDataFav reads from it.
				adapterFav = new AllContactView(this, generateDataFav());
				lv.setAdapter(adapterFav);
		}
		dbFav.close();
		adapterFav.deleteSignOff();
		adapterMain.deleteSignOff();
		adapterFav.notifyDataSetChanged();
		adapterMain.notifyDataSetChanged();
	}
	
	/**
	 * Returns the instance from the most recent onCreate, or null if none has run.
	 */
	public static FavouritesActivity getInstance(){
		return fav_activity;
	}
	
	@Override
	   public void onBackPressed(){
		// super.onBackPressed runs first, and then both shared adapters are reset the same way as
		// in startContact.
		super.onBackPressed();
			adapterFav.deleteSignOff();
			adapterFav.setAllColorSwitch(true);
			adapterFav.setAllItemSelected(false);

			adapterMain.deleteSignOff();
			adapterMain.setAllColorSwitch(true);
			adapterMain.setAllItemSelected(false);
			
			adapterFav.notifyDataSetChanged();
			adapterMain.notifyDataSetChanged();
	}
}
