/*
 * Hosts the main order screen: a drawer whose header shows account details and whose footer holds
 * buttons that swap order-status screens into frame_container, plus top-bar icons that open the
 * notification and history screens. Setup runs in a fixed order. initUI finds views, inflates the
 * drawer header and footer and opens the preferences; initControlUI then wires listeners onto
 * those views; onCreate attaches header and footer before the adapter, and initData fills the
 * header from the server. Every server call goes through ModelManager with the stored user id and
 * an MD5 token, and its callback writes into member lists and views. While the activity is
 * resumed, a background thread polls the notification count and a shake detector listens; onPause
 * stops both.
 */
package waa.com.giaodichtrungquoc.activity;

import adapter.NavDrawerListAdapter;

import android.annotation.TargetApi;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import androidx.legacy.app.ActionBarDrawerToggle;
import androidx.fragment.app.FragmentActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.facebook.login.LoginManager;

import config.GlobalValue;
import config.MyService;
import config.ShakeDetector;
import config.Validation;

import fragment.DondahuyFragment;
import fragment.MenuDanggiaodich;

import java.util.ArrayList;

import modelmanager.ModelManager;
import modelmanager.ModelManagerListener;
import modelmanager.ParseJsonFormURL;

import object.NavDrawerItem;
import object.account;
import object.dondanggiaodich;
import object.thongbao;

import org.json.JSONException;

import waa.com.giaodichtrungquoc.R;

public class MainContentActivity extends FragmentActivity {
	private DrawerLayout mDrawerLayout;
	private ListView mDrawerList;
	private ActionBarDrawerToggle mDrawerToggle;

	private CharSequence mDrawerTitle;

	private CharSequence mTitle;

	private String[] navMenuTitles;

	private TypedArray navMenuIcons;

	private ArrayList<NavDrawerItem> navDrawerItems;
	private NavDrawerListAdapter adapter;
	private SharedPreferences sharedPreferences;
	/**
	 * header and foodter are inflated in initUI with the drawer list as layout parent but not
	 * attached; onCreate adds them to the list as unselectable header and footer rows.
	 */
	private View header, foodter;
	private AQuery aq;
	/**
	 * These text views live inside header and foodter, so they exist only after initUI has
	 * inflated those layouts.
	 */
	private TextView tvNameAcc, tvSoduAcc, tvTitle, tvCountChodatcoc,
			tvCountChobaogia, tvCountDangiaodich, tvCountDahoanthanh,
			tvCountDondahuy, tvNextLv, tvVipAcc, tvTigia;
	private ImageView img_acc, icon_menu, ic_history, ic_notifi;
	private TextView tvcout_notifi;
	private RelativeLayout btnDanggiaodich, btnChobaogia, btnChodatcoc,
			btnDahoanthanh, btnDondahuy;
	/**
	 * Latest notification list. CountThongBao and CountThongBaoicon both clear and refill it, so
	 * its size is the count from whichever reply came last.
	 */
	private ArrayList<thongbao> listThongbao = new ArrayList<thongbao>();
	/**
	 * One list per delivery status, filled by initDanggiaodich; each list object is then published
	 * by reference through a GlobalValue field.
	 */
	private ArrayList<dondanggiaodich> listDadathang = new ArrayList<object.dondanggiaodich>(),
												listDangdathang = new ArrayList<object.dondanggiaodich>(),
												listDatra = new ArrayList<object.dondanggiaodich>(),
												listNhapkhotq = new ArrayList<object.dondanggiaodich>(),
												listKhoVn = new ArrayList<object.dondanggiaodich>(),
												listShoptq = new ArrayList<object.dondanggiaodich>(),
												listXuatkhotq = new ArrayList<object.dondanggiaodich>();
	/**
	 * Lists behind the five footer badges, refilled by getCount each time the drawer opens.
	 */
	private ArrayList<dondanggiaodich> listChobaogia = new ArrayList<object.dondanggiaodich>(),
												listChodatcoc = new ArrayList<object.dondanggiaodich>(),
												listDondhoanthanh = new ArrayList<object.dondanggiaodich>(),
												listDondangiaodich = new ArrayList<object.dondanggiaodich>(),
												listDondahuy = new ArrayList<object.dondanggiaodich>();
	private ImageView img_back;
	private ImageView imgcountchobaogia, imgcountchodatcoc, imgcountdanggiaodich,
	imgcountdahoanthanh, imgcountdahuy;
	/**
	 * The shake listener is registered in onResume and removed in onPause, so a shake only shows
	 * its toast while this screen is in front.
	 */
	private SensorManager mSensorManager;
	private Sensor mAccelerometer;
	private ShakeDetector mShakeDetector;
	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_activity);
		// initUI must run before initControlUI, because the latter attaches listeners to views and
		// reads preferences that initUI sets up.
		initUI();
		initControlUI();
		mTitle = mDrawerTitle = getTitle();
		// load slide menu items
		navMenuTitles = getResources().getStringArray(R.array.nav_drawer_items);
		// nav drawer icons from resources
		navMenuIcons = getResources().obtainTypedArray(R.array.nav_drawer_icons);
		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		mDrawerList = (ListView) findViewById(R.id.list_slidermenu);
		navDrawerItems = new ArrayList<NavDrawerItem>();
		// Releases the typed array; no icon is read from navMenuIcons after this point.
		navMenuIcons.recycle();
		mDrawerList.setOnItemClickListener(new SlideMenuClickListener());
		// Header and footer are passed false for selectable, so taps on them reach their own
		// buttons rather than SlideMenuClickListener. Both are added before setAdapter, which
		// older list views require.
		mDrawerList.addHeaderView(header, null, false);
		mDrawerList.addFooterView(foodter, null, false);
		foodter.findViewById(R.id.btnDonkygui).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The footer send-order button only shows a toast and closes the drawer.
				showMsg("Chức năng đang được cập nhật...");
				mDrawerLayout.closeDrawer(mDrawerList);
			}
		});
		foodter.findViewById(R.id.btnLogout).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new AlertDialog.Builder(MainContentActivity.this)
						.setTitle("LogOut?")
						.setMessage("Are you sure you want to Logout?")
						.setNegativeButton(android.R.string.no, null)
						.setPositiveButton(android.R.string.yes,
								new android.content.DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface arg0,
														int arg1) {
										// Logout writes the literal string "null" for email and
										// user id, the same value that readers in this class use
										// as their default. commit writes synchronously before the
										// next screen starts.
										SharedPreferences.Editor edit = sharedPreferences
												.edit();
										edit.putString("email",
												"null");
										edit.putString(GlobalValue.user_id,
												"null");
										edit.commit();

										// The notification service is stopped and the Facebook
										// session is cleared before the login screen is opened.
										stopService(new Intent(getApplicationContext(),MyService.class));

										LoginManager.getInstance().logOut();
										Intent in = new Intent(MainContentActivity.this,
												MainActivity.class);
										startActivity(in);
										overridePendingTransition(R.anim.slide_in_left,
												R.anim.slide_out_right);
									}
								}).create().show();
			}
		});

		// setting the nav drawer list adapter
		adapter = new NavDrawerListAdapter(getApplicationContext(),
				navDrawerItems);
		mDrawerList.setAdapter(adapter);

		// The first screen is added only on a fresh start. After a restore, the fragment manager
		// puts the saved fragment back itself, so adding again would stack a second one.
		if (savedInstanceState == null) {
			// on first launch show the in-progress orders screen
			getSupportFragmentManager().beginTransaction()
					.add(R.id.frame_container, new MenuDanggiaodich()).commit();
			tvTitle.setText("ĐƠN ĐANG GIAO DỊCH");
			mDrawerLayout.closeDrawer(mDrawerList);
		}
		// initData runs last because its callbacks write into the header views that initUI
		// created.
		initData();

	}

	@Override
	protected void onResume() {

		super.onResume();
		// Each resume creates a new polling thread; the one from the previous resume was
		// interrupted in onPause.
		update();
		mSensorManager.registerListener(mShakeDetector, mAccelerometer, SensorManager.SENSOR_DELAY_UI);
	}

	@Override
	protected void onPause() {
		// Interrupting ends the polling loop: sleep throws InterruptedException and run returns.
		// If the interrupt lands while the thread is not sleeping, the flag stays set and the next
		// sleep throws at once.
		update.interrupt();
		mSensorManager.unregisterListener(mShakeDetector);
		super.onPause();
	}

	@Override
	public void onBackPressed() {
		// Back never pops fragments here. After confirmation, moveTaskToBack sends the whole task
		// to the background without finishing the activity.
		new AlertDialog.Builder(this)
				.setTitle("Really Exit?")
				.setMessage("Are you sure you want to exit?")
				.setNegativeButton(android.R.string.no, null)
				.setPositiveButton(android.R.string.yes,
						new android.content.DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface arg0, int arg1) {
								moveTaskToBack(true);
								overridePendingTransition(R.anim.slide_in_left,
										R.anim.slide_out_right);
							}
						}).create().show();

	}

	/**
	 * Loads the notification baseline, then asks the server for the account and writes balance,
	 * level, name, rate, avatar and the amount for the next level into the drawer header. An error
	 * leaves the header as laid out.
	 */
	private void initData() {
		CountThongBao();
		final String user_id = sharedPreferences.getString(GlobalValue.user_id,
				"null");
		// The token is the MD5 of a fixed string, the same one used for the notification and badge
		// requests.
		String token = Validation
				.encryptMD5("API_SECRET_PLACEHOLDER");
		ModelManager.getInformation(MainContentActivity.this, user_id, token,
				false, new ModelManagerListener() {
					@Override
					public void onError() {

					}

					@Override
					public void onSuccess(String json) throws JSONException {
						account acc = ParseJsonFormURL.parseInfor(json);
						// Balance and next-level amount are shown exactly as the account object
						// returns them, with only a vnđ suffix added.
						tvSoduAcc.setText("Số dư: " + acc.getMoney_available()
								+ "vnđ");
						tvVipAcc.setText(acc.getLevel());
						tvNameAcc.setText(acc.getName().toUpperCase());
						tvTigia.setText("TỈ GIÁ: " + acc.getRate());
						aq.id(img_acc).image(
								"http://" + acc.getImgAcc(), true, true);
						Log.e("img", acc.getImgAcc());
						tvNextLv.setText(acc.getMoney_payed_of_this_level()
								+ "vnđ");
					}
				});
	}
	/**
	 * Current polling thread; replaced on each onResume and interrupted in onPause.
	 */
	private Thread update;

	// polls the notification count on the UI thread while the screen is shown
	private void update() {
		update = new Thread() {

			@Override
			public void run() {
				// The loop runs until interrupted. Each round posts CountThongBaoicon to the UI
				// thread, because it touches tvcout_notifi, then waits 25678 ms, about 25.7
				// seconds.
				while (true) {
					runOnUiThread( new  Runnable() {
						
						@Override
						public void run() {
							CountThongBaoicon();
						}
					});
					
					try {
						sleep(25678);
					} catch (InterruptedException e) {
						return;
					}
				}

			}
		};
		update.start();
	}
	/**
	 * Fetches the notification list and stores its size under "list" as the baseline that
	 * CountThongBaoicon compares against, then starts MyService. It is called only from initData,
	 * so the baseline is reset each time the activity is created.
	 */
	private void CountThongBao() {
		final String user_id = sharedPreferences.getString(GlobalValue.user_id,
				"null");
		String token = Validation
				.encryptMD5("API_SECRET_PLACEHOLDER");
		ModelManager.getThongbao(MainContentActivity.this, user_id, token,
				false, new ModelManagerListener() {
					@Override
					public void onError() {

					}

					@Override
					public void onSuccess(String json) throws JSONException {
						listThongbao.clear();
						listThongbao.addAll(ParseJsonFormURL.parseNotifi(json));
						


						SharedPreferences.Editor edit = sharedPreferences.edit();

						
						// If the first poll reply arrives before this one, CountThongBaoicon
						// compares against the value saved by an earlier session, or 0 when
						// nothing was ever saved.
						edit.putInt("list", listThongbao.size());
						edit.commit();
						// MyService was already started in initUI. Starting a running service
						// again only delivers another start command to it.
						startService(new Intent(getApplicationContext(),MyService.class));
					}
				});
		
	}

	/**
	 * Fetches the seven delivery-status lists, keyed "0" to "6", each with a token made from the
	 * fixed string plus that status digit. For example, status "1" uses the MD5 of the string
	 * followed by "1" and fills listDadathang. Each filled list is assigned to GlobalValue by
	 * reference, so that field and this activity share one list object.
	 */
	private void initDanggiaodich() {

		final String user_id = sharedPreferences.getString(GlobalValue.user_id,
				"null");
		String tokenDadathang = Validation.encryptMD5("API_SECRET_PLACEHOLDER"
				+ "1");
		String tokenShoptq = Validation.encryptMD5("API_SECRET_PLACEHOLDER"
				+ "2");
		String tokenNhapkhotq = Validation.encryptMD5("API_SECRET_PLACEHOLDER"
				+ "3");
		String tokenXuatkhotq = Validation.encryptMD5("API_SECRET_PLACEHOLDER"
				+ "4");
		String tokenKhoVn = Validation.encryptMD5("API_SECRET_PLACEHOLDER"
				+ "5");
		String tokenDatra = Validation.encryptMD5("API_SECRET_PLACEHOLDER"
				+ "6");
		String tokenDangdathang = Validation.encryptMD5("API_SECRET_PLACEHOLDER"
				+ "0");

		// The empty check doubles as a cache flag. A filled list is not requested again, but an
		// empty server reply leaves the list empty, so that status is asked for again on the next
		// call.
		if (listDadathang.size() == 0) {
			ModelManager.getDondanggiaodich(MainContentActivity.this, user_id, "1",
					tokenDadathang, false, new ModelManagerListener() {
						@Override
						public void onError() {

						}

						@Override
						public void onSuccess(String json) throws JSONException {
							listDadathang.addAll(ParseJsonFormURL.parseDondangdathang(json));
							Log.e("json test", json);
							GlobalValue.listDadathang = listDadathang;
						}
					});
		}
		
		if (listDangdathang.size() == 0) {
			ModelManager.getDondanggiaodich(MainContentActivity.this, user_id, "0",
					tokenDangdathang, false, new ModelManagerListener() {
						@Override
						public void onError() {

						}

						@Override
						public void onSuccess(String json) throws JSONException {
							listDangdathang.addAll(ParseJsonFormURL.parseDondangdathang(json));
							GlobalValue.listDondanggiaodich = listDangdathang;
						}
					});
		}
		if (listDatra.size() == 0) {
			ModelManager.getDondanggiaodich(MainContentActivity.this, user_id, "6",
					tokenDatra, false, new ModelManagerListener() {
						@Override
						public void onError() {

						}

						@Override
						public void onSuccess(String json) throws JSONException {
							listDatra.addAll(ParseJsonFormURL.parseDondangdathang(json));
							GlobalValue.listDatrahang = listDatra;
						}
					});
		}
		if (listNhapkhotq.size() == 0) {
			ModelManager.getDondanggiaodich(MainContentActivity.this, user_id, "3",
					tokenNhapkhotq, false, new ModelManagerListener() {
						@Override
						public void onError() {

						}

						@Override
						public void onSuccess(String json) throws JSONException {
							listNhapkhotq.addAll(ParseJsonFormURL.parseDondangdathang(json));
							GlobalValue.listNhapkhoTQ = listNhapkhotq;
						}
					});
		}
		if (listKhoVn.size() == 0) {
			ModelManager.getDondanggiaodich(MainContentActivity.this, user_id, "5",
					tokenKhoVn, false, new ModelManagerListener() {
						@Override
						public void onError() {

						}

						@Override
						public void onSuccess(String json) throws JSONException {
							listKhoVn.addAll(ParseJsonFormURL.parseDondangdathang(json));
							GlobalValue.listNhapkhoVN = listKhoVn;
							Log.e("Global", "" + GlobalValue.listNhapkhoVN.size());
						}
					});
		}
		if (listShoptq.size() == 0) {
			ModelManager.getDondanggiaodich(MainContentActivity.this, user_id, "2",
					tokenShoptq, false, new ModelManagerListener() {
						@Override
						public void onError() {

						}

						@Override
						public void onSuccess(String json) throws JSONException {
							listShoptq.addAll(ParseJsonFormURL.parseDondangdathang(json));
							GlobalValue.listTQphathang = listShoptq;
						}
					});
		}
		if (listXuatkhotq.size() == 0) {
			ModelManager.getDondanggiaodich(MainContentActivity.this, user_id, "4",
					tokenXuatkhotq, false, new ModelManagerListener() {
						@Override
						public void onError() {

						}

						@Override
						public void onSuccess(String json) throws JSONException {
							listXuatkhotq.addAll(ParseJsonFormURL.parseDondangdathang(json));
							GlobalValue.listXuatkhoTQ = listXuatkhotq;
						}
					});
		}
	}
	/**
	 * Polled version of CountThongBao. It refreshes the list and saves and shows the difference
	 * only when the list has grown past the stored baseline. Example: baseline 10 and 13
	 * notifications gives cout 3, which is written to "cout_notifi" and shown; 10 or fewer leaves
	 * both the badge and the saved value unchanged.
	 */
	private void CountThongBaoicon() {
		final String user_id = sharedPreferences.getString(GlobalValue.user_id,
				"null");
		String token = Validation
				.encryptMD5("API_SECRET_PLACEHOLDER");
		ModelManager.getThongbao(MainContentActivity.this, user_id, token,
				false, new ModelManagerListener() {
					@Override
					public void onError() {

					}

					@Override
					public void onSuccess(String json) throws JSONException {
						listThongbao.clear();
						listThongbao.addAll(ParseJsonFormURL.parseNotifi(json));
						

						SharedPreferences.Editor edit = sharedPreferences.edit();

						// The baseline is never raised here, so the badge keeps counting from the
						// size saved when the activity was created.
						int tb = sharedPreferences.getInt("list", 0);
						if (listThongbao.size() > tb) {
							int cout = listThongbao.size() - tb;
							edit.putInt("cout_notifi", cout);
							edit.commit();
							tvcout_notifi.setText("" + cout);
							Log.e("count", "" + cout);
						}
					}
				});
		
	}
	/**
	 * Finds the top-bar views, starts MyService, loads the title font from assets, opens the
	 * shared preferences file, builds the shake detector, and inflates the drawer header and
	 * footer. The five badge icons and counters start hidden until getCount shows them.
	 */
	private void initUI() {

		aq = new AQuery(getApplicationContext());
		tvcout_notifi = (TextView) findViewById(R.id.tv_cout_notifi);
		ic_history = (ImageView) findViewById(R.id.img_history);
		ic_notifi = (ImageView) findViewById(R.id.img_notifi);
		icon_menu = (ImageView) findViewById(R.id.img_icon_menu);
		tvTitle = (TextView) findViewById(R.id.tvTitle);
		img_back = (ImageView) findViewById(R.id.img_backDetail);
		startService(new Intent(getApplicationContext(),MyService.class));
		img_back.setVisibility(View.GONE);
		String fontPatch = "helveticaneue.ttf";
		Typeface tf = Typeface.createFromAsset(getAssets(), fontPatch);
		tvTitle.setTypeface(tf);
		mTitle = mDrawerTitle = getTitle();
		navMenuIcons = getResources().obtainTypedArray(R.array.nav_drawer_icons);
		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		mDrawerList = (ListView) findViewById(R.id.list_slidermenu);
		navDrawerItems = new ArrayList<NavDrawerItem>();
		// This must be set before initControlUI, initData and the polling thread, which all read
		// the user id or counters from these preferences.
		sharedPreferences = getSharedPreferences(GlobalValue.myFlag,
				Context.MODE_PRIVATE);
		// shake
		mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		mAccelerometer = mSensorManager
				.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		mShakeDetector = new ShakeDetector(new ShakeDetector.OnShakeListener() {

			@Override
			public void onShake() {
				showMsg("Refresh...");
			}
		});
		 LayoutInflater inflater = getLayoutInflater();
		// Inflated with the list as parent so that layout params resolve, but not attached;
		// onCreate adds both rows to the list.
		header = inflater.inflate(R.layout.header_main, mDrawerList, false);
		foodter = inflater.inflate(R.layout.foodter_main, mDrawerList, false);

		tvNameAcc = (TextView) header.findViewById(R.id.tvNameAcc);
		img_acc = (ImageView) header.findViewById(R.id.img_acc);
		tvNextLv = (TextView) header.findViewById(R.id.tvNextLv);
		tvSoduAcc = (TextView) header.findViewById(R.id.tvSoduAcc);
		tvTigia = (TextView) header.findViewById(R.id.tvTigia);
		tvVipAcc = (TextView) header.findViewById(R.id.tvVipAcc);

		tvCountChodatcoc = (TextView) foodter.findViewById(R.id.counter_chodatcoc);
		tvCountDangiaodich = (TextView) foodter.findViewById(R.id.counter_danggiaodich);
		tvCountChobaogia = (TextView) foodter.findViewById(R.id.counter_chobaogia);
		tvCountDahoanthanh = (TextView) foodter.findViewById(R.id.counter_dahoanthanh);
		tvCountDondahuy = (TextView) foodter.findViewById(R.id.counter_dondahuy);

		btnChobaogia = (RelativeLayout) foodter.findViewById(R.id.btnChobaogia);
		btnChodatcoc = (RelativeLayout) foodter.findViewById(R.id.btnChodatcoc);
		btnDahoanthanh = (RelativeLayout) foodter.findViewById(R.id.btnDahoanthanh);
		btnDanggiaodich = (RelativeLayout) foodter.findViewById(R.id.btnDangiaodich);
		btnDondahuy = (RelativeLayout) foodter.findViewById(R.id.btnDondahuy);

		imgcountchobaogia = (ImageView) foodter.findViewById(R.id.img_countchobaogia);
		imgcountchodatcoc = (ImageView) foodter.findViewById(R.id.img_countchodatcoc);
		imgcountdanggiaodich = (ImageView) foodter.findViewById(R.id.img_countdanggiaodich);
		imgcountdahoanthanh = (ImageView) foodter.findViewById(R.id.img_countdahoanthanh);
		imgcountdahuy = (ImageView) foodter.findViewById(R.id.img_countdondahuy);
		
		imgcountchobaogia.setVisibility(View.GONE);
		tvCountChobaogia.setVisibility(View.GONE);
		imgcountchodatcoc.setVisibility(View.GONE);
		tvCountChodatcoc.setVisibility(View.GONE);
		imgcountdanggiaodich.setVisibility(View.GONE);
		tvCountDangiaodich.setVisibility(View.GONE);
		imgcountdahoanthanh.setVisibility(View.GONE);
		tvCountDahoanthanh.setVisibility(View.GONE);
		imgcountdahuy.setVisibility(View.GONE);
		tvCountDondahuy.setVisibility(View.GONE);
	}

	/**
	 * Wires the footer buttons, the top-bar icons and the drawer toggle. Each footer button
	 * empties frame_container, shows its order screen, sets the matching title and closes the
	 * drawer.
	 */
	private void initControlUI() {
	
		btnChobaogia.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The container is cleared first because the cancelled-orders screen goes through
				// the platform fragment manager, and a support-manager replace alone would leave
				// that screen showing underneath.
				clearFrameContainer();
				getSupportFragmentManager().beginTransaction()
						.replace(R.id.frame_container, new DonchobaogiaActivity())
						.commit();
				tvTitle.setText("ĐƠN CHỜ BÁO GIÁ");
				mDrawerLayout.closeDrawer(mDrawerList);
			}
		});

		btnChodatcoc.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				clearFrameContainer();
				getSupportFragmentManager().beginTransaction()
						.replace(R.id.frame_container, new DonchodatcocActivity())
						.commit();
				tvTitle.setText("ĐƠN CHỜ ĐẶT CỌC");
				mDrawerLayout.closeDrawer(mDrawerList);
			}
		});

		btnDanggiaodich.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				clearFrameContainer();
				getSupportFragmentManager().beginTransaction()
						.replace(R.id.frame_container, new MenuDanggiaodich())
						.commit();
				tvTitle.setText("ĐƠN ĐANG GIAO DỊCH");
				mDrawerLayout.closeDrawer(mDrawerList);
			}
		});

		btnDahoanthanh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				clearFrameContainer();
				getSupportFragmentManager().beginTransaction()
						.replace(R.id.frame_container, new DonDaHoanThanhActivity())
						.addToBackStack(null)
						.commit();
				tvTitle.setText("ĐƠN ĐÃ HOÀN THÀNH");
				mDrawerLayout.closeDrawer(mDrawerList);
			}
		});

		btnDondahuy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				clearFrameContainer();
				 // DondahuyFragment is a platform fragment, so it goes through getFragmentManager
				 // instead of the support manager used by the other buttons.
				 Fragment fragment = new DondahuyFragment();
				FragmentManager fragmentManager = getFragmentManager();
				fragmentManager.beginTransaction()
						.replace(R.id.frame_container, fragment).commit();
				tvTitle.setText("ĐƠN ĐÃ HỦY");
				mDrawerLayout.closeDrawer(mDrawerList);
			}
		});
		// Shows the last saved new-notification count until the first poll reply arrives.
		tvcout_notifi.setText(""
				+ sharedPreferences.getInt("cout_notifi", 0));
		navMenuIcons.recycle();
		mDrawerList.setOnItemClickListener(new SlideMenuClickListener());

		ic_notifi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent in = new Intent(getApplicationContext(),
						NotificationActivity.class);
				startActivity(in);
				overridePendingTransition(R.anim.push_left_in,
						R.anim.push_right_out);
			}
		});
		ic_history.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent in = new Intent(getApplicationContext(),
						HistoryActivity.class);
				startActivity(in);
				overridePendingTransition(R.anim.push_left_in,
						R.anim.push_right_out);
			}
		});
		icon_menu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// isDrawerVisible is also true while the drawer is only partly open, so a tap
				// during a slide closes it.
				if (!mDrawerLayout.isDrawerVisible(mDrawerList)) {
					mDrawerLayout.openDrawer(mDrawerList);
				} else {
					mDrawerLayout.closeDrawer(mDrawerList);
				}
			}
		});

		// The toggle is kept in a field so onPostCreate and onConfigurationChanged can sync it; it
		// also serves as the drawer listener.
		mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout,
				R.drawable.ic_menu, R.string.app_name, R.string.app_name) {
			public void onDrawerClosed(View view) {
				
				invalidateOptionsMenu();
			}

			public void onDrawerOpened(View drawerView) {
				// Each opening of the drawer refreshes the five badge counts, so they are as fresh
				// as the last open.
				getCount();
				tvTitle.setText("GIAO DỊCH TRUNG QUỐC");
				invalidateOptionsMenu();
			}
		};
		mDrawerLayout.setDrawerListener(mDrawerToggle);
	}

	/**
	 * Takes the shown screen out of frame_container, whichever fragment manager placed it: each
	 * manager replaces only its own fragments.
	 */
	private void clearFrameContainer() {
		// The platform and support managers each see only their own fragments, so both are asked.
		// commit only schedules the removal, and a later replace in the same manager runs after
		// it.
		Fragment shown = getFragmentManager().findFragmentById(R.id.frame_container);
		if (shown != null) {
			getFragmentManager().beginTransaction().remove(shown).commit();
		}
		androidx.fragment.app.Fragment shownSupport = getSupportFragmentManager().findFragmentById(R.id.frame_container);
		if (shownSupport != null) {
			getSupportFragmentManager().beginTransaction().remove(shownSupport).commit();
		}
	}

	/**
	 * Sends five requests with the same token and user id, one per footer badge. Each reply
	 * replaces its list, then shows the badge with the list size or hides it when the list is
	 * empty. Example: three orders awaiting a quote show "3"; zero hides both icon and counter.
	 */
	private void getCount() {
		final String token = Validation
				.encryptMD5("API_SECRET_PLACEHOLDER");
		final String user_id = sharedPreferences.getString(GlobalValue.user_id,
				"null");
		ModelManager.getChobaogia(MainContentActivity.this, user_id, token, false,
				new ModelManagerListener() {
					@Override
					public void onError() {
						
					}
					
					@Override
					public void onSuccess(String json) throws JSONException {
						listChobaogia.clear();
						listChobaogia.addAll(ParseJsonFormURL.parseDondangdathang(json));
						if (listChobaogia.size()==0) {
							imgcountchobaogia.setVisibility(View.GONE);
							tvCountChobaogia.setVisibility(View.GONE);
						}else {
							imgcountchobaogia.setVisibility(View.VISIBLE);
							tvCountChobaogia.setVisibility(View.VISIBLE);
							tvCountChobaogia.setText(""+listChobaogia.size());
						}
						// The counter text is set even when hidden, so it reads "0" for an empty
						// list.
						tvCountChobaogia.setText(""+listChobaogia.size());
					}
				});
		ModelManager.getChodatcoc(MainContentActivity.this, user_id, token, false,
				new ModelManagerListener() {
					@Override
					public void onError() {
						
					}
					
					@Override
					public void onSuccess(String json) throws JSONException {
						listChodatcoc.clear();
						listChodatcoc.addAll(ParseJsonFormURL.parseDondangdathang(json));
						if (listChodatcoc.size()==0) {
							imgcountchodatcoc.setVisibility(View.GONE);
							tvCountChodatcoc.setVisibility(View.GONE);
						}else {
							imgcountchodatcoc.setVisibility(View.VISIBLE);
							tvCountChodatcoc.setVisibility(View.VISIBLE);
							tvCountChodatcoc.setText(""+listChodatcoc.size());
						}
					}
				});
		ModelManager.getDondanggiaodic(MainContentActivity.this, user_id, token, false,
				new ModelManagerListener() {
					@Override
					public void onError() {
						
					}
					
					@Override
					public void onSuccess(String json) throws JSONException {
						listDondangiaodich.clear();
						listDondangiaodich.addAll(ParseJsonFormURL.parseDondangdathang(json));
						if (listDondangiaodich.size()==0) {
							imgcountdanggiaodich.setVisibility(View.GONE);
							tvCountDangiaodich.setVisibility(View.GONE);
						}else {
							imgcountdanggiaodich.setVisibility(View.VISIBLE);
							tvCountDangiaodich.setVisibility(View.VISIBLE);
							tvCountDangiaodich.setText(""+listDondangiaodich.size());
						}
					}
				});
		ModelManager.getDonhoanthanh(MainContentActivity.this, user_id, token, false,
				new ModelManagerListener() {
					@Override
					public void onError() {
						
					}
					
					@Override
					public void onSuccess(String json) throws JSONException {
						listDondhoanthanh.clear();
						listDondhoanthanh.addAll(ParseJsonFormURL.parseDondangdathang(json));
						if (listDondhoanthanh.size()==0) {
							imgcountdahoanthanh.setVisibility(View.GONE);
							tvCountDahoanthanh.setVisibility(View.GONE);
						}else {
							imgcountdahoanthanh.setVisibility(View.VISIBLE);
							tvCountDahoanthanh.setVisibility(View.VISIBLE);
							tvCountDahoanthanh.setText(""+listDondhoanthanh.size());
						}
					}
				});
		ModelManager.getDondahuy(MainContentActivity.this, user_id, token, false,
				new ModelManagerListener() {
					@Override
					public void onError() {
						
					}
					
					@Override
					public void onSuccess(String json) throws JSONException {
						listDondahuy.clear();
						listDondahuy.addAll(ParseJsonFormURL.parseDondangdathang(json));
						if (listDondahuy.size()==0) {
							imgcountdahuy.setVisibility(View.GONE);
							tvCountDondahuy.setVisibility(View.GONE);
						}else {
							imgcountdahuy.setVisibility(View.VISIBLE);
							tvCountDondahuy.setVisibility(View.VISIBLE);
							tvCountDondahuy.setText(""+listDondahuy.size());
						}
					}
				});
	}
	@Override
	public void onStart() {
		super.onStart();
	}
	@Override
	public void onStop() {
		super.onStop();
	}

	/**
	 * Forwards the tapped drawer row position to displayView. Header and footer taps do not arrive
	 * here because those rows were added as unselectable.
	 */
	private class SlideMenuClickListener implements
			ListView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {

			displayView(position);
		}
	}

	private void displayView(int position) {
		// update the main content by replacing fragments
		Fragment fragment = null;
		switch (position) {
		
		default:
			break;
		}

		if (fragment != null) {
			FragmentManager fragmentManager = getFragmentManager();
			fragmentManager.beginTransaction()
					.replace(R.id.frame_container, fragment).commit();

			// update selected item, then close the drawer
			mDrawerList.setItemChecked(position, true);
			mDrawerList.setSelection(position);

			mDrawerLayout.closeDrawer(mDrawerList);
		} else {
			// error in creating fragment
			Log.e("MainActivity", "Error in creating fragment");
		}
	}

	@Override
	public void setTitle(CharSequence title) {
		// Only records the title. super is not called, so this call does not change the window
		// title.
		mTitle = title;
	}

	/**
	 * When using the ActionBarDrawerToggle, you must call it during
	 * onPostCreate() and onConfigurationChanged()...
	 */

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		mDrawerToggle.syncState();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		mDrawerToggle.onConfigurationChanged(newConfig);
	}

	/**
	 * Short toast helper, used by the footer send-order button and the shake listener.
	 */
	void showMsg(String string) {
		Toast.makeText(this, string, Toast.LENGTH_SHORT).show();
	}
}
