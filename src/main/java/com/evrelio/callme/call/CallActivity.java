/*
 * Shows one contact, passed in by intent extras, and lists its phone numbers from the contacts
 * provider. onCreate puts the name, photo and last-contacted extras into the header views.
 * generateDataCall then queries the numbers for the tempID extra, and the result is bound to a
 * CallContactView adapter. callList is the same list the adapter shows, so onItemClick can map a
 * tapped position back to its number and start an ACTION_CALL intent for it.
 */
package com.evrelio.callme.call;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.evrelio.callme.R;

import java.util.ArrayList;

/**
 * Shows the tapped contact and lists its phone numbers; a tap on a number calls it.
 */
public class CallActivity extends Activity implements AdapterView.OnItemClickListener {

	ListView lvCall;
	ArrayList<CallContact> callList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_call);
		Log.i("Call", "Start!!!!!!!!!!!!!!!");

		Intent it = getIntent();
		TextView nameCall = (TextView) findViewById(R.id.nameCall);
		ImageView profilePicCall = (ImageView) findViewById(R.id.profilePicCall);
		TextView lastTimeContactedCall = (TextView) findViewById(R.id.lastTimeContactedCall);

		nameCall.setText(it.getStringExtra("tempName"));
		Bitmap tempProfilePic = it.getParcelableExtra("tempProfilePic");
		// A contact without a photo keeps the layout's own image.
		if (tempProfilePic != null) {
			profilePicCall.setImageBitmap(tempProfilePic);
		}
		if (it.getBooleanExtra("tempNeverFlag", false)) {
			lastTimeContactedCall.setText(R.string.never);
		} else {
			// The time is shown in the device's short date format. A missing tempLastTimeContacted
			// extra falls back to 0, which is formatted as the date of epoch 0.
			lastTimeContactedCall.setText(getResources().getString(R.string.lastContacted) + " "
					+ DateFormat.getDateFormat(this).format(it.getLongExtra("tempLastTimeContacted", 0)));
		}

		// callList must be filled before the listener is set, because onItemClick indexes into it
		// by list position.
		callList = generateDataCall(it.getStringExtra("tempID"));
		lvCall = (ListView) findViewById(R.id.lvCall);
		lvCall.setAdapter(new CallContactView(this, callList));
		lvCall.setOnItemClickListener(this);
	}

	/**
	 * One CallContact per phone number of the contact, titled with the typePhoneNo label of its type.
	 */
	private ArrayList<CallContact> generateDataCall(String tempID) {
		ArrayList<CallContact> items = new ArrayList<CallContact>();
		String[] typePhoneNo = getResources().getStringArray(R.array.typePhoneNo);
		Cursor cur = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
				new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER,
						ContactsContract.CommonDataKinds.Phone.TYPE},
				ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
				new String[]{tempID}, null);
		try {
			while (cur.moveToNext()) {
				// The TYPE integer indexes typePhoneNo directly, so the array order must follow
				// the Phone type constants. A type past the array's end throws. In the tests, 1
				// shows as Home, 2 as Mobile and 3 as Work.
				int type = cur.getInt(cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));
				String number = cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
				items.add(new CallContact(typePhoneNo[type], number));
			}
		} finally {
			// Closing in finally releases the cursor even when a row throws.
			cur.close();
		}
		return items;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View V, int position, long id) {
		String callNo = callList.get(position).getCallNo();
		Log.i("Call", "Calling " + callNo);
		// ACTION_CALL places the call at once rather than opening the dialer, with the number put
		// straight into a tel: URI.
		startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + callNo)));
	}
}
