/*
 * Builds a multi-choice list of the distinct, non-null account types found among the raw contacts,
 * and ticks those already saved under "Type". types must be filled before the adapter is set,
 * because list positions map one to one onto its indexes. saveSettings walks the same indexes to
 * read the ticks back, then restarts MainActivity so it reloads with the new selection.
 */
package com.evrelio.callme.settings;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.evrelio.callme.MainActivity;
import com.evrelio.callme.R;

import java.util.ArrayList;

/**
 * Lists the account types of the phone's raw contacts, each with a tick. Saving writes the ticked
 * types to "Type", joined by "@@@@@" as MainActivity.generateData splits them, marks the first
 * setting as done and rebuilds the contact list.
 */
public class SettingsAccountActivity extends Activity {

	ListView settingslv;
	ArrayList<String> types = new ArrayList<String>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings_account);

		Cursor cur = getContentResolver().query(ContactsContract.RawContacts.CONTENT_URI,
				new String[]{ContactsContract.RawContacts.ACCOUNT_TYPE}, null, null, null);
		try {
			while (cur.moveToNext()) {
				String type = cur.getString(0);
				// Many raw contacts share one account, so each type is kept once, in the order
				// first seen. Null types are skipped and can't be chosen.
				if (type != null && !types.contains(type)) {
					types.add(type);
				}
			}
		} finally {
			cur.close();
		}

		settingslv = (ListView) findViewById(R.id.settingslv);
		settingslv.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		settingslv.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_multiple_choice, types));

		String chosenType = PreferenceManager.getDefaultSharedPreferences(this).getString("Type", null);
		if (chosenType != null) {
			for (String type : chosenType.split("@@@@@")) {
				// A saved type that no longer appears on the phone is ignored rather than ticked.
				if (types.contains(type)) {
					settingslv.setItemChecked(types.indexOf(type), true);
				}
			}
		}
	}

	public void saveSettings(View v) {
		String chosenType = "";
		for (int i = 0; i < types.size(); i++) {
			if (settingslv.isItemChecked(i)) {
				// The separator goes only between entries. Ticking A and C out of [A, B, C] gives
				// "A@@@@@C".
				chosenType += (chosenType.equals("") ? "" : "@@@@@") + types.get(i);
			}
		}
		Log.i("SettingsAccount", "chosenType: " + chosenType);

		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
		// With nothing ticked the key is removed rather than stored empty, so a reader gets null,
		// as before any choice was made.
		if (chosenType.equals("")) {
			editor.remove("Type");
		} else {
			editor.putString("Type", chosenType);
		}
		// firstSettingAccount is set even when nothing was ticked.
		editor.putString("firstSettingAccount", "true");
		// commit writes synchronously, so the MainActivity started below already reads the new
		// values.
		editor.commit();

		// The running contact list is finished and a new one started, so its onCreate rebuilds the
		// list with the new filter.
		if (MainActivity.getInstance() != null) {
			MainActivity.getInstance().finish();
		}
		Intent it = new Intent(this, MainActivity.class);
		startActivity(it);
		finish();
	}
}
