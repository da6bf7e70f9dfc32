package waa.com.giaodichtrungquoc.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import config.GlobalValue;

import waa.com.giaodichtrungquoc.R;

/**
 * Opened by MyService's alert: an order notification shows that order (GlobalValue.mdh), any other
 * opens the notification list.
 */
public class ProcessNotifi extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Any value other than 1 opens the notification list instead of an order.
		if (GlobalValue.notifi == 1) {
			setContentView(R.layout.process_notifi);
			// On recreation the fragment manager restores the detail fragment, and adding it again
			// would stack a second one.
			if (savedInstanceState == null) {
				getSupportFragmentManager().beginTransaction()
						.add(R.id.detail_container, new DetailNotifiActivity()).commit();
			}
		} else {
			startActivity(new Intent(this, NotificationActivity.class));
			finish();
		}
	}
}
