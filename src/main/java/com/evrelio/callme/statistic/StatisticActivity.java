/*
 * Screen that shows six rows of counts, one per level, from highest to lowest. onCreate fetches
 * the shared adapter from the application object, asks it for a count array via countingArrow, and
 * turns that array into StatisticLv rows. The rows go to a StatisticLvView, which the ListView
 * displays. Three button handlers open the favourites, contact and settings screens.
 */
package com.evrelio.callme.statistic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import com.evrelio.callme.AllContactView;
import com.evrelio.callme.GlobalClass;
import com.evrelio.callme.MainActivity;
import com.evrelio.callme.R;
import com.evrelio.callme.favourites.FavouritesActivity;
import com.evrelio.callme.settings.SettingsMenuActivity;

import java.util.ArrayList;

public class StatisticActivity extends Activity{
	
	String logTag = "Statistic";
	GlobalClass globalVariable;
	AllContactView adapterMain;
	ListView lvStatistic;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		  // The layout must be set before findViewById below, or the ListView lookup finds
		  // nothing.
		  setContentView(R.layout.activity_statistic);

		  Log.i(logTag,"Start!!!!");
		  
		  //Get the main adapter from the application class
		  globalVariable = (GlobalClass)getApplicationContext();
		  // generateDataStatistic() dereferences this adapter, so the application object must
		  // already hold it when this screen is created.
		  adapterMain = globalVariable.getMainAdapter();
		  Log.i(logTag,"adapterMain: "+adapterMain);
		  
		  
		  //Pass generated list to the StatisticLvView adapter
		  StatisticLvView adapter = new StatisticLvView(this,generateDataStatistic());
		  
		  // Called after generateDataStatistic has already built the rows, so any failure reading
		  // the counts happens before the view is touched.
		  lvStatistic = (ListView) findViewById(R.id.lvStatistic);
		  
		  //Initiate listview
		  lvStatistic.setAdapter(adapter);
		  Log.i(logTag,"Finish!!!!");
	}
	
	//Generate list
	  private ArrayList<StatisticLv> generateDataStatistic(){
		  
		  ArrayList<StatisticLv> items = new ArrayList<StatisticLv>();
		  // Indexes 0 to 5 are read below, so the returned array needs at least six entries or the
		  // screen fails with ArrayIndexOutOfBoundsException.
		  int aryCount[] = adapterMain.countingArrow();
		  
			  // Rows go in from aryCount[5] down to aryCount[0], so list position 0 holds the
			  // "never" row. StatisticLvView picks arrow images by position on this same order, so
			  // changing the order here needs a matching change there.
			  items.add(new StatisticLv(getResources().getString(R.string.never),String.valueOf(aryCount[5]),getResources().getString(R.string.level6status)));
			  items.add(new StatisticLv(getResources().getString(R.string.level5index),String.valueOf(aryCount[4]),getResources().getString(R.string.level5status)));
			  items.add(new StatisticLv(getResources().getString(R.string.level4index),String.valueOf(aryCount[3]),getResources().getString(R.string.level4status)));
			  items.add(new StatisticLv(getResources().getString(R.string.level3index),String.valueOf(aryCount[2]),getResources().getString(R.string.level3status)));
			  items.add(new StatisticLv(getResources().getString(R.string.level2index),String.valueOf(aryCount[1]),getResources().getString(R.string.level2status)));
			  items.add(new StatisticLv(getResources().getString(R.string.level1index),String.valueOf(aryCount[0]),getResources().getString(R.string.level1status)));
		  
		  return items;
	  }
	  
	  //Function for button Favourites
		public void startFavourites(View v)
		{
			Log.i("SettingsMenu","Launching Favourites");
			// Without extra flags this stacks the new screen on top, and the statistic screen
			// stays in the back stack.
			Intent it = new Intent(this, FavouritesActivity.class);
			startActivity(it);
		}
		
		//Function for button Contact
				public void startContact(View v)
				{
					Log.i("SettingsMenu","Launching Contact");
					Intent it = new Intent(this, MainActivity.class);
					startActivity(it);
				}
		
		//Function for button Settings, Launch SettingsMenuActivity
		public void startSettings(View v)
		{
			Log.i("Main","Launching Settings");
			Intent it = new Intent(this, SettingsMenuActivity.class);
			startActivity(it);
		}

}
