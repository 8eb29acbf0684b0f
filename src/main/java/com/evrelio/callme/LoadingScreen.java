/*
 * Splash activity that shows the app name in a font loaded from assets. After TIME milliseconds it
 * starts MainActivity, finishes itself and fades between the two screens.
 */
package com.evrelio.callme;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

public class LoadingScreen extends Activity {

	private final static int TIME = 2000;

	private final Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.splash_screen);

		TextView loadingName = (TextView) findViewById(R.id.loadingName);
		Typeface tf = Typeface.createFromAsset(getAssets(), "MutantAcademyDCBB.ttf");
		loadingName.setTypeface(tf);

		// The Handler is tied to this activity's thread, so the runnable runs on the UI thread
		// after the delay.
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				Intent intent = new Intent(LoadingScreen.this,
						MainActivity.class);
				LoadingScreen.this.startActivity(intent);

				LoadingScreen.this.finish();

				// Fade over to the new activity
				overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			}
		}, TIME);

	}

	@Override
	public void onBackPressed() {
		// Removing every pending callback keeps MainActivity from launching after the user has
		// already left the splash screen.
		handler.removeCallbacksAndMessages(null);
		finish();
		super.onBackPressed();
	}
}
