/*
 * A fragment that shows one order's detail: onCreateView inflates the layout, initUI looks up the
 * views, initData asks ModelManager for the order named by GlobalValue.mdh, and initUIControl
 * attaches a six-tab pager. When the reply arrives, each parsed record is copied field by field
 * into GlobalValue statics and into the header views (code, note, VIP text, status, date, image).
 * initUI must run first, because both the callback and initUIControl use the views it assigns.
 */
package waa.com.giaodichtrungquoc.activity;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.astuetz.PagerSlidingTabStrip;

import config.BaseFragment;
import config.GlobalValue;
import config.Validation;

import fragment.DetailCartFragment;
import fragment.DetailContactFragment;
import fragment.DetailHistoryDonhangFragment;
import fragment.DetailHistoryFragment;
import fragment.DetailKienhangFragment;
import fragment.DetailPayFragment;

import java.util.ArrayList;
import java.util.List;

import modelmanager.ModelManager;
import modelmanager.ModelManagerListener;
import modelmanager.ParseJsonFormURL;

import object.detailcart;
import object.detaildonhangParent;

import org.json.JSONException;

import waa.com.giaodichtrungquoc.R;

public class DetailNotifiActivity extends BaseFragment {

	private ImageView imgBack;
	private PagerSlidingTabStrip tabs;
	private ViewPager viewPager;
	private MyPagerAdapter adapter;
	private ImageView imgDonhang, imgMenu;
	private AQuery aq;
	private View v;
	private TextView tvMDH, tvNote, tvVip, tvStatus, tvDate, tvtitle;
	private ImageView imgHistory, imgNotifi;
	private ArrayList<detaildonhangParent> list = new ArrayList<detaildonhangParent>();
	// the order this screen shows, set by whoever opened it
	private String mdh = GlobalValue.mdh;
	private RelativeLayout layout_notifi;
	private LinearLayout layout_detail;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		v = inflater.inflate(R.layout.dondadathang_detail_activity, container,
				false);

		initUI();
		initData();
		initUIControl();

		return v;
	}

	// This order is fetched again for a view made again, e.g. on coming back from the back
	// stack.
	@Override
	public void onDestroyView() {
		list.clear();
		super.onDestroyView();
	}

	private void initData() {
		// Puts back the order code captured when this fragment was built, e.g. opened for A, then
		// set to B by another screen: a new view here restores A before the request.
		GlobalValue.mdh = mdh;
		Log.e("mdh chi tiet ", GlobalValue.mdh);
		// The token is the MD5 digest of a fixed string, so it is the same on every call, and it
		// is computed even when no request follows.
		String token = Validation.encryptMD5("YOUR_API_SECRET");
		// The request is sent only while the list is empty; onDestroyView empties it.
		if (list.size() == 0) {
			ModelManager.getDetailDonhang(getActivity(), GlobalValue.mdh,
					token, true, new ModelManagerListener() {

						@Override
						public void onSuccess(String json) throws JSONException {
							// Clearing first makes a second reply replace the records instead of
							// appending duplicates.
							list.clear();
							list.addAll(ParseJsonFormURL
									.parseDetailDonhang(json));
							// Every record writes the same GlobalValue fields and views, so when
							// the reply parses to several records the last one wins; when it
							// parses to none, nothing here changes.
							for (int i = 0; i < list.size(); i++) {
								detaildonhangParent d = list.get(i);

								GlobalValue.nameCSKH = d.getNameCSKH();

								// The server's literal text "null", in any letter case, becomes an
								// empty name; any other value is stored as is.
								if (!d.getNameDathang().equalsIgnoreCase("null"))
									GlobalValue.nameDH = d.getNameDathang();
								else
									GlobalValue.nameDH = "";
								// Keeps only digits, e.g. "+84 (90) 123-45" becomes "849012345".
								String phone = d.getPhoneCSKH().replaceAll(
										"[^\\d]", "");
								GlobalValue.phoneCSKH = phone;

								String phoneDat = d.getPhoneDathang()
										.replaceAll("[^\\d]", "");
								GlobalValue.phoneDH = phoneDat;

								GlobalValue.listSubitem = d.getSubItems();
								GlobalValue.tienhang = d.getTienhang();

								GlobalValue.listSubitemDonhang = d
										.getSubItemDonhang();
								GlobalValue.phitrathem = d.getPhitrathem();
								GlobalValue.ship = d.getShip();
								GlobalValue.phikiemkem = d.getPhikiemdem();
								GlobalValue.phidichvu = d.getPhidichvu();
								GlobalValue.tong = d.getTongtien();
								GlobalValue.detailPhoneCSKH = d
										.getDetailphoneCSKH();
								GlobalValue.detailPhoneDathang = d
										.getDetailphoneDathang();
								GlobalValue.cannang = d.getCannang();
								GlobalValue.quydoi = d.getQuydoi();
								GlobalValue.dongia = d.getDongia();
								GlobalValue.thanhtiencannang = d
										.getThanhtienCannang();
								GlobalValue.thanhtiensauCK = d.getThanhtienCK();
								GlobalValue.shipTQ = d.getShipTQ();
								GlobalValue.tongdonhang = d.getTongdonhang();
								GlobalValue.dathanhtoan = d.getDathanhtoan();
								GlobalValue.conthieu = d.getConthieu();

								tvMDH.setText(d.getMdh());
								List<detailcart> li = d.getSubItemCart();
								// Each item whose note is not the text "null" overwrites tvNote,
								// so the last such note is shown; if no item has one, tvNote keeps
								// its layout text.
								for (int y = 0; y < li.size(); y++) {
									detailcart c = li.get(y);

									if (!c.getGhichuKhach().equalsIgnoreCase(
											"null"))
										tvNote.setText("Note: "
												+ c.getGhichuKhach());
								}

								tvVip.setText(d.getVip());
								tvStatus.setText(d.getStatus());

								// Only status ids "2", "3" and "19" pick a date, each a different
								// one; any other id leaves tvDate as it was.
								if (d.getStatus_id().equalsIgnoreCase("2"))
									tvDate.setText(d.getDateDangdathang());
								if (d.getStatus_id().equalsIgnoreCase("3"))
									tvDate.setText(d.getDateDathangxong());
								if (d.getStatus_id().equalsIgnoreCase("19"))
									tvDate.setText(d.getDateKhoDoican());

								aq.id(imgDonhang).image(d.getImage(), true,
										true);
							}
						}

						// On error nothing is written, so list stays empty and the next view made
						// here sends the request again.
						@Override
						public void onError() {

						}
					});
		}

	}

	private void initUIControl() {
		imgBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Only hides the detail content inside this view; the fragment stays shown and the
				// back stack is not touched.
				layout_detail.setVisibility(View.GONE);
			}
		});

		// Because this uses the child fragment manager, the tab fragments belong to this fragment
		// rather than to the activity.
		adapter = new MyPagerAdapter(getChildFragmentManager());
		viewPager.setAdapter(adapter);
		// Converts 4 dp to pixels and truncates, e.g. 8 px at density 2.0 and 6 px at 1.5.
		final int pageMargin = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 4, getResources()
						.getDisplayMetrics());
		viewPager.setPageMargin(pageMargin);
		// Must follow setAdapter: PagerSlidingTabStrip reads its titles from the pager's adapter
		// and throws if the pager has none.
		tabs.setViewPager(viewPager);
	}

	private void initUI() {
		imgBack = (ImageView) v.findViewById(R.id.img_backDetail);
		tabs = (PagerSlidingTabStrip) v.findViewById(R.id.sliding_tabs);
		viewPager = (ViewPager) v.findViewById(R.id.paper);
		imgDonhang = (ImageView) v.findViewById(R.id.img_Donhang);

		tvMDH = (TextView) v.findViewById(R.id.tvMDHDetail);
		tvNote = (TextView) v.findViewById(R.id.tvNoteDonhang);
		tvVip = (TextView) v.findViewById(R.id.tvVipAccDonhang);
		tvStatus = (TextView) v.findViewById(R.id.tvStatusDetailDonhang);
		tvDate = (TextView) v.findViewById(R.id.tvDateStatusDetailDonhang);

		tvtitle = (TextView) v.findViewById(R.id.tvTitle);
		layout_notifi = (RelativeLayout) v
				.findViewById(R.id.layout_notifi_custom);
		imgHistory = (ImageView) v.findViewById(R.id.img_history);
		imgMenu = (ImageView) v.findViewById(R.id.img_icon_menu);
		imgNotifi = (ImageView) v.findViewById(R.id.img_notifi);

		layout_detail = (LinearLayout) v.findViewById(R.id.content_detail);

		imgHistory.setVisibility(View.GONE);
		layout_notifi.setVisibility(View.GONE);
		imgMenu.setVisibility(View.GONE);

		tvtitle.setText("CHI TIẾT ĐƠN");

		aq = new AQuery(getContext());

	}

	public class MyPagerAdapter extends FragmentPagerAdapter {

		/**
		 * Titles and the switch in getItem are matched by index, and getCount comes from this
		 * array, so a title added without a matching case makes getItem return null for that page.
		 */
		private final String[] TITLES = { "Đơn hàng", "Kiện hàng", "Tiền hàng",
				"Lịch sử đơn hàng", "Lịch sử giao dịch", "Liện hệ với nhân viên" };

		public MyPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return TITLES[position];
		}

		@Override
		public int getCount() {
			return TITLES.length;
		}

		@Override
		public Fragment getItem(int position) {

			Fragment fragment = null;
			switch (position) {
			case 0:

				fragment = new DetailCartFragment();
				break;
			case 1:

				fragment = new DetailKienhangFragment();
				break;
			case 2:

				fragment = new DetailPayFragment();
				break;
			case 3:

				fragment = new DetailHistoryDonhangFragment();
				break;
			case 4:
				fragment = new DetailHistoryFragment();
				break;
			case 5:
				fragment = new DetailContactFragment();
				break;
			}

			return fragment;
		}

	}
}
