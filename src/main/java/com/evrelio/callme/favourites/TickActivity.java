/*
 * Lets the user pick extra favourites from the full contact list, shown with the same main adapter
 * on GlobalClass that FavouritesActivity uses. On start it stars each contact whose raw id is
 * already in masterFav. Starred rows ignore taps; other taps toggle selection and record the raw
 * id in passingValue. startFavouritesByMainDone writes those toggles to the table, resets the
 * shared adapter, and replaces the running FavouritesActivity with a new one so that its list is
 * rebuilt.
 */
package com.evrelio.callme.favourites;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.evrelio.callme.AllContactClass;
import com.evrelio.callme.AllContactView;
import com.evrelio.callme.GlobalClass;
import com.evrelio.callme.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

public class TickActivity extends Activity implements AdapterView.OnItemClickListener{
	
    AllContactView adapter;
	ListView lv; 	
	SQLiteDatabase dbFav;
	static final String DB_NAME = "master";
	static final String TB_NAME = "masterFav";
	static TickActivity tick_activity;
	public boolean colorSwitch = false;
	Calendar now = Calendar.getInstance();
	long nowMilliSeconds = now.getTimeInMillis();
	/**
	 * Collects the raw ids tapped, each followed by @@. An id selected and then unselected appears
	 * twice.
	 */
	String passingValue = "";
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tick);
        Log.i("Tick", "Start!!!!!!!!!!!!!!!");
        tick_activity = this;
        

    	lv = (ListView)findViewById(R.id.lv);
		GlobalClass globalVariable = (GlobalClass) getApplicationContext();
    	adapter =globalVariable.getMainAdapter();
    	// The adapter is shared, so its colour and selection flags are changed here for this
    	// screen. Done and back reset them.
    	adapter.setAllColorSwitch(false);
	    adapter.setAllItemSelected(false);
	    lv.setAdapter(adapter);
	    lv.setOnItemClickListener(this);

		Log.d("Tick", "colorSwitch: "+colorSwitch);
		Log.i("Tick", "Inside the loop");

		    dbFav  = openOrCreateDatabase(DB_NAME, MODE_PRIVATE ,null);
			String createTable = "CREATE TABLE IF NOT EXISTS " + TB_NAME
					+ "(_id INTEGER PRIMARY KEY AUTOINCREMENT, rawID VARCHAR(32) ) ";
			dbFav.execSQL(createTable);		

			String sql ="SELECT * FROM "+ TB_NAME;
			Cursor checkAnyFavCur = dbFav.rawQuery(sql, null);
			

			
			Log.i("Tick", "Star testing checkAnyFavCur.getCoutn(): "+checkAnyFavCur.getCount());
		
			ArrayList<AllContactClass> itemsArrayList = adapter.getItemArrayList();
			
			Log.i("Tick", "itemsArrayList.size(): "+itemsArrayList.size());
			
			// Stars each contact whose raw id is a stored favourite. The scan stops at the first
			// match, and a table row with no matching contact changes nothing.
			if(checkAnyFavCur.moveToFirst()) {
				do {
					String rawID;
					for (int i = 0; i < itemsArrayList.size(); i++) {
						// Column 1 is rawID, because SELECT * returns _id first.
						rawID = checkAnyFavCur.getString(1);
						if (itemsArrayList.get(i).getRawID().equals(rawID)) {
							itemsArrayList.get(i).setStarIcon(true);
							Log.i("Tick", "itemsArrayList.get(i).getStarIcon(): "+itemsArrayList.get(i).getStarIcon());
							break;
						}
					}
				} while (checkAnyFavCur.moveToNext());
				}
			
			Log.i("Tick", "after adapter: "+ adapter);		
			lv.setAdapter(adapter);
			checkAnyFavCur.close();
			dbFav.close();

		
		adapter.notifyDataSetChanged();
		
		
        Log.i("Tick", "Finish!!!!!!!!!!!!!!!");
    }

	@Override
	public void onItemClick(AdapterView<?> parent, View V, int position, long id) {
		  	Log.i("Tick", "Tick or Untick");
		  	AllContactClass tempAllContact =(AllContactClass) parent.getItemAtPosition(position);
		    
		  	String rawID = tempAllContact.getRawID();
		  	Log.i("Tick", "tempAllContact.getRawID(): "+tempAllContact.getRawID());

		  	// Rows already marked as favourites are not toggled, so their ids never enter
		  	// passingValue here.
		  	if(tempAllContact.getStarIcon()==true){
		  		//Do nothing. Cant overwrite if it is already a fav contact
		  	}else{
		  		if(tempAllContact.getItemSelected()==false){
		  			tempAllContact.setItemSelected(true);
			  				// The id is appended in both branches. Selecting and then unselecting
			  				// C gives C@@C@@, which Done inserts and then deletes, leaving C out.
			  				passingValue+=rawID+"@@";
			  				Log.i("Tick", "tempAllContact.setItemSelected(true): "+tempAllContact.getItemSelected());

		  		}else{
		  			tempAllContact.setItemSelected(false);
			  				passingValue+=rawID+"@@";
			  				Log.i("Tick", "tempAllContact.setItemSelected(false): "+tempAllContact.getItemSelected());
		  		}
					
		  	}
	    	adapter.notifyDataSetChanged();	
	  
	}
	
	/**
	 * Applies each recorded id in order: inserted if absent from masterFav, deleted if present. An
	 * empty passingValue splits to a single empty string, and the loop is skipped.
	 */
	public void startFavouritesByMainDone(View v){
		Log.i("Tick", "startFavouritesByMainDone(View v)");

		dbFav  = openOrCreateDatabase(DB_NAME, MODE_PRIVATE ,null);
		String createTable = "CREATE TABLE IF NOT EXISTS " + TB_NAME
				+ "(_id INTEGER PRIMARY KEY AUTOINCREMENT, rawID VARCHAR(32) ) ";
		dbFav.execSQL(createTable);				
		String[] temp = passingValue.split("@@");
		Log.i("Tick", "temp: "+Arrays.toString(temp));
		Log.i("Tick", "temp.length: "+temp.length);
		if (temp[0].equals("")){//if user clicked done instantly
			//do nothing
		}else{
			for(int i = 0; i < temp.length; i++){
				String sql ="SELECT * FROM " +TB_NAME+" WHERE rawID = ?";
				Cursor updateCur = dbFav.rawQuery(sql, new String[]{temp[i]});
				if (updateCur.getCount()==0){
					ContentValues cv = new ContentValues();	
					cv.put("rawID", temp[i]);	
					dbFav.insert(TB_NAME, null, cv);
					Log.i("Maindatabase", "dbFav.insert(TB_NAME, null, cv): OK");
				}else{
					dbFav.delete(TB_NAME, "rawID=?", new String[]{temp[i]});
				}
				updateCur.close();				
			}
			passingValue = "";
		}
		
		dbFav.close();	
		// Clears the colour, selection and star flags on the shared adapter before
		// FavouritesActivity uses it again.
		adapter.setAllColorSwitch(true);
	    adapter.setAllItemSelected(false);
	    adapter.setStarIcon(false);
	    
		Log.i("Tick", "Launching Favourites");    	
		// Relies on a FavouritesActivity having run onCreate, since getInstance returns null
		// before then. The old screen is finished and a new one started, so generateDataFav
		// rereads the table.
		FavouritesActivity.getInstance().finish();
    	Intent it = new Intent(this, FavouritesActivity.class);
    	startActivity(it);
	}
	
	/**
	 * Returns the instance from the most recent onCreate, or null if none has run.
	 */
	public static TickActivity getInstance(){
		return tick_activity;
	}
	
	@Override
	   public void onBackPressed(){
		// Leaving with back writes nothing to masterFav; only the shared adapter flags are reset.
		super.onBackPressed();
		adapter.setAllColorSwitch(true);
	    adapter.setAllItemSelected(false);
	    adapter.setStarIcon(false);
	}
}
