/*
 * Inflates the activity_testfb layout when created and does nothing else.
 */
package com.evrelio.callme;

import android.app.Activity;
import android.os.Bundle;

public class Testfb extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_testfb);
	}
}
