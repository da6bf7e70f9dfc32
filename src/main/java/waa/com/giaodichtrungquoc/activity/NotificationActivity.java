/*
 * Lists the signed-in user's notifications. The ListView's adapter shares the list field, so
 * onCreate wires the adapter first, and initData later fills that same list from the server reply
 * and tells the adapter to redraw. The back image finishes the screen.
 */
package waa.com.giaodichtrungquoc.activity;

import adapter.ListNotifictionAdapter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import config.GlobalValue;
import config.Validation;

import java.util.ArrayList;

import modelmanager.ModelManager;
import modelmanager.ModelManagerListener;
import modelmanager.ParseJsonFormURL;

import object.thongbao;

import org.json.JSONException;

import waa.com.giaodichtrungquoc.R;

/**
 * The signed-in user's notifications, newest first.
 */
public class NotificationActivity extends Activity {
	private ImageView img_back;
	private ListView lvNotifi;
	private ListNotifictionAdapter adapter;
	/**
	 * The adapter keeps a reference to this list, so rows come from it and it must not be swapped
	 * for another list.
	 */
	private ArrayList<thongbao> list = new ArrayList<thongbao>();
	private SharedPreferences sharedPreferences;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.notification_activity);
		sharedPreferences = getSharedPreferences(GlobalValue.myFlag, MODE_PRIVATE);
		img_back = (ImageView) findViewById(R.id.img_back);
		lvNotifi = (ListView) findViewById(R.id.lvNotifi);
		adapter = new ListNotifictionAdapter(this, R.layout.item_list_notifi, list);
		lvNotifi.setAdapter(adapter);
		img_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				// overridePendingTransition is called right after finish so the closing animation
				// applies to this exit.
				overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
			}
		});
		initData();
	}

	private void initData() {
		// Without a stored id, the literal "null" is sent as the user id.
		String user_id = sharedPreferences.getString(GlobalValue.user_id, "null");
		String token = Validation.encryptMD5("YOUR_API_SECRET");
		ModelManager.getThongbao(this, user_id, token, true, new ModelManagerListener() {
			@Override
			public void onError() {
			}

			@Override
			public void onSuccess(String json) throws JSONException {
				list.addAll(ParseJsonFormURL.parseNotifi(json));
				// Needed because the rows were added to the shared list behind the adapter's back.
				adapter.notifyDataSetChanged();
			}
		});
	}
}
