/*
 * Polls the server for notifications in the background and posts a system notification when the
 * list grows. onCreate starts a thread that posts checkNotifi to the main thread every 60 seconds.
 * checkNotifi fetches and parses the list through ModelManager and compares its size with the
 * count saved in SharedPreferences. When the list is longer, it publishes the first entry's mdh
 * and a flag in GlobalValue, then shows a notice that opens ProcessNotifi. onDestroy interrupts
 * the thread, and binding returns no binder.
 */
package config;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import androidx.core.app.NotificationCompat;
import android.util.Log;

import com.giaodichtrungquoc.R;

import java.util.ArrayList;

import modelmanager.ModelManager;
import modelmanager.ModelManagerListener;
import modelmanager.ParseJsonFormURL;

import object.thongbao;

import org.json.JSONException;

import waa.com.giaodichtrungquoc.activity.NotificationActivity;
import waa.com.giaodichtrungquoc.activity.ProcessNotifi;

public class MyService extends Service {
	private NotificationManager notificationManager;
	private int notificationID = 1;
	private int SIMPLE_NOTFICATION_ID_A = 0;
	private int SIMPLE_NOTFICATION_ID_B = 1;
	private SensorManager mSensorManager;
	private Sensor mAccelerometer;
	private ShakeDetector mShakeDetector;
	private SharedPreferences sharedPreferences;
	Context context;
	/**
	 * Reused across polls; each successful response clears and refills it, so it holds only the
	 * latest fetch.
	 */
	private ArrayList<thongbao> listThongbao = new ArrayList<thongbao>();
	MediaPlayer myPlayer;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		// Assigned before update() starts polling, because checkNotifi reads the user id and saved
		// count from it.
		sharedPreferences = getSharedPreferences(GlobalValue.myFlag, MODE_PRIVATE);
		context = this;
		update();

	}

	public void onStart(Intent intent, int startId) {
		// Resets the counter on every start command; the one polling thread started in onCreate
		// goes on.
		notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
		notificationID = 1;

		mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);

		mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

		// The listener only writes a log entry.
		mShakeDetector = new ShakeDetector(new ShakeDetector.OnShakeListener() {
			@Override
			public void onShake() {
				
				Log.e("ok","lắc");
			}
		});

	}

	private Thread update;

	// Polls for new notifications once a minute, running each check on the UI thread, until
	// onDestroy interrupts it
	private void update() {
		update = new Thread() {
			public void run() {
				while (true) {
					// Only the network check runs on the main thread; the sleep stays on this
					// worker, so the UI is never blocked for the minute.
					new Handler(Looper.getMainLooper()).post(new Runnable() {
						@Override
						public void run() {
							checkNotifi();

						}
					});
					try {
						// The first check is posted at once, then one every 60,000 ms.
						Thread.sleep(60000);
					} catch (InterruptedException e) {
						// Returning is how onDestroy ends the loop; an interrupt arriving outside
						// the sleep sets the flag, so the next sleep throws immediately.
						return;
					}
				}
			}
		};
		update.start();
	}

	public void checkNotifi() {
		// The request token comes from Validation.encryptMD5 of a fixed string and is sent along
		// with the user id.
		String token = Validation.encryptMD5("YOUR_API_SECRET");
		// If no id is stored, the literal string "null" is sent.
		String id = sharedPreferences.getString(GlobalValue.user_id, "null");
		notificationID = 1;
		ModelManager.getThongbao(context, id, token, false, new ModelManagerListener() {

			@Override
			public void onError() {
			}

			@Override
			public void onSuccess(String response) throws JSONException {
				listThongbao.clear();
				listThongbao.addAll(ParseJsonFormURL.parseNotifi(response));
				// Count already announced, 0 on first run. Example: stored 3, response of 5, so
				// entry 0 is shown and 5 saved. A later response of 2 shows nothing and keeps 3.
				int size = sharedPreferences.getInt("list", 0);
				if (listThongbao.size() > size) {
					// Only the entry at index 0 is announced, however many entries are new.
					thongbao t = listThongbao.get(0);
					
					
					GlobalValue.mdh=t.getMdh();
					if (t.getMdh().equalsIgnoreCase("0") || t.getMdh().equalsIgnoreCase("1")||t.getMdh().equalsIgnoreCase("5656")) {
						GlobalValue.notifi=0;
					} else {
						GlobalValue.notifi=1;
					}

					// Concatenating with "" turns a null message into the text "null".
					showNotification("Cargo Notices", t.getMes()+"");
					SharedPreferences.Editor editor = sharedPreferences.edit();
					// The new size is saved only after the notice is posted, so a failed or empty
					// fetch leaves the stored count unchanged.
					editor.putInt("list", listThongbao.size());
					editor.commit();

				}
			}
		});
	}

	@Override
	public void onDestroy() {
		// update is set in onCreate, so it is non-null by the time the service is destroyed.
		update.interrupt();
	}

	private void showNotification(String title, String content) {

		// A fixed id makes each new notice replace the previous one instead of stacking.
		final int NOTIFICATION_ID = 1;

		Intent resultIntent = new Intent(getApplicationContext(), ProcessNotifi.class);

		PendingIntent resultPendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, resultIntent, PendingIntent.FLAG_ONE_SHOT);
		PendingIntent resultPendingIntent1 = PendingIntent.getActivity(getApplicationContext(), 1, resultIntent, PendingIntent.FLAG_ONE_SHOT);
		final NotificationManager mNotificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
		NotificationCompat.Builder mNotifyBuilder = new NotificationCompat.Builder(getApplicationContext()).setContentTitle(title).setContentText(content)
				.setSmallIcon(R.drawable.logo_company_notifi);
		mNotifyBuilder.setContentIntent(resultPendingIntent);
		// This replaces the intent set on the line above, so a tap fires the request-code-1
		// PendingIntent.
		mNotifyBuilder.setContentIntent(resultPendingIntent1);
		int defaults = 0;
		// Combines the system default light, vibration and sound for the notice.
		defaults = defaults | Notification.DEFAULT_LIGHTS | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_SOUND;
		mNotifyBuilder.setDefaults(defaults);

		mNotifyBuilder.setAutoCancel(true);
		mNotificationManager.notify(NOTIFICATION_ID, mNotifyBuilder.build());
	}

	/**
	 * Builds a big-text notice opening NotificationActivity, with one action reusing the same
	 * intent. Its id of 1 matches showNotification, so the two notices replace each other.
	 */
	public void KhoitaoNotifi(String tieu_de, String noi_dung) {
		NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		Intent notificationIntent = new Intent(this, NotificationActivity.class);
		PendingIntent contentIntent = PendingIntent.getActivity(this, 1, notificationIntent, 0);
		Notification.Builder notiBuilder = new Notification.Builder(this);
		notiBuilder.setContentTitle(tieu_de);
		notiBuilder.setStyle(new Notification.BigTextStyle().bigText(noi_dung));
		notiBuilder.setSmallIcon(R.drawable.ic_icon);
		notiBuilder.setContentIntent(contentIntent);
		notiBuilder.addAction(R.drawable.ic_clock, "chi tiet", contentIntent);
		notificationManager.notify(1, notiBuilder.build());
	}

	/** Generate Notification Actions for given Intent Action. */
	@TargetApi(20)
	private Notification.Action generateAction(int icon, String title, String intentAction) {
		// The intent targets this service with intentAction set, so tapping the action sends a
		// start command to this class carrying that action string.
		Intent intent = new Intent(getApplicationContext(), MyService.class);
		intent.setAction(intentAction);
		PendingIntent pendingIntent = PendingIntent.getService(getApplicationContext(), 1, intent, 0);
		return new Notification.Action.Builder(icon, title, pendingIntent).build();
	}

	@Override
	public boolean onUnbind(Intent intent) {
		return super.onUnbind(intent);
	}

}
