/*
 * Shows the settings menu as a one-entry list and holds this screen's bottom-bar handlers.
 * startContact, startFavourites and dial each open one screen. They take the clicked View, the
 * shape Android requires for handlers named in a layout's onClick attribute.
 */
package com.evrelio.callme.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.evrelio.callme.MainActivity;
import com.evrelio.callme.R;
import com.evrelio.callme.favourites.FavouritesActivity;
import com.evrelio.callme.statistic.StatisticActivity;

/**
 * Lists the settings; the account entry opens SettingsAccountActivity.
 */
public class SettingsMenuActivity extends Activity implements AdapterView.OnItemClickListener {

	ListView settingsMenuLv;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings_menu);

		settingsMenuLv = (ListView) findViewById(R.id.settingsMenuLv);
		settingsMenuLv.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
				new String[]{getResources().getString(R.string.settings_account)}));
		settingsMenuLv.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View V, int position, long id) {
		Log.i("SettingsMenu", "Launching SettingsAccount");
		Intent it = new Intent(this, SettingsAccountActivity.class);
		startActivity(it);
	}

	public void startContact(View v) {
		Log.i("SettingsMenu", "Launching Contact");
		Intent it = new Intent(this, MainActivity.class);
		startActivity(it);
	}

	public void startFavourites(View v) {
		Log.i("SettingsMenu", "Launching Favourites");
		Intent it = new Intent(this, FavouritesActivity.class);
		startActivity(it);
	}

	/**
	 * Opens StatisticActivity; no number is dialled here.
	 */
	public void dial(View v) {
		Log.i("SettingsMenu", "Launching Statistic");
		Intent it = new Intent(this, StatisticActivity.class);
		startActivity(it);
	}
}
