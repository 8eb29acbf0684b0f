/*
 * Background service that, on each start request, runs a short-lived thread which counts the
 * request and posts a notification on every fifth one. onCreate builds the NotificationManager and
 * one reusable Notification template. onStart spawns the thread, and showNotification stamps the
 * time, attaches an intent opening FavouritesActivity and posts it. The counter is an
 * AtomicInteger because threads from separate start requests may increment it at the same time.
 */
package bridadex;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.evrelio.callme.R;
import com.evrelio.callme.favourites.FavouritesActivity;

import java.util.concurrent.atomic.AtomicInteger;

public class PollingService extends Service {  
    public static final String ACTION = "com.evrelio.callme.PollingService";  

    private Notification mNotification;  
    private NotificationManager mManager;  

    @Override
	public IBinder onBind(Intent intent) {
		// Returning null means clients cannot bind, so the service only runs through start
		// requests.
		return null;
	}

	@Override
	public void onCreate() {
		// The template must exist before any polling thread calls showNotification, which is why
		// it is built here rather than per start.
		initNotifiManager();
	}

	
	@Override
    public void onStart(Intent intent, int startId) {  
    	// Every start request creates a new thread that does one poll and ends.
    	new PollingThread().start();
    }  
    
    private void initNotifiManager(){
    	Log.i("PollingService","initNotifiManager");
    	mManager = (NotificationManager) this.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
    	mNotification = new Notification();  
   	 	mNotification.icon = R.drawable.logo;
   	 	mNotification.tickerText = "New Messageaaaaaaaaaaaaaaa";  
        mNotification.defaults |= Notification.DEFAULT_SOUND;
        // Assignment replaces any earlier flags; FLAG_AUTO_CANCEL removes the notification once
        // the user taps it.
        mNotification.flags = Notification.FLAG_AUTO_CANCEL;
    }
    private void showNotification() {  
        // The same Notification object is reused for every post, so only its timestamp changes
        // each time.
        mNotification.when = System.currentTimeMillis();  
    
        Intent i = new Intent(this, FavouritesActivity.class);
        // A Service has no task of its own, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        
        PendingIntent pendingIntent = PendingIntent.getActivity(this,  
                0, i, 0);  
        mNotification.setLatestEventInfo(this,  
                getResources().getString(R.string.app_name),  
                "You have new message!",  
                pendingIntent);    
        // The fixed id 0 makes each post replace the previous notification instead of stacking a
        // new one.
        mManager.notify(0, mNotification);  
    }  

    // Number of polls done so far
    AtomicInteger count = new AtomicInteger();  
    class PollingThread extends Thread {  
        @Override  
        public void run() {  
            Log.i("PollingService","Polling...");
            // Show a notification on every fifth poll
            if(count.incrementAndGet() % 5 == 0){
            	// incrementAndGet returns the new value, so the 5th, 10th, 15th polls post; the
            	// counter starts at zero for each new service instance.
            	showNotification();  
            	Log.i("PollingService","New message!");
            }
        }  
    }  
    
  @Override
    public void onDestroy() {
    	super.onDestroy();
    	Log.i("PollingService","Service:onDestroy!");
    }
}
