/*
 * A fragment that shows one order in the same layout as the other order-detail screen, but with a
 * five-tab pager. onCreateView runs initUI, initData and initUIControl in that order. initData
 * requests the order named by GlobalValue.mdh and, on reply, copies each parsed record into
 * GlobalValue statics and the header views. It never writes GlobalValue.listSubitem, so that value
 * stays as last stored, and nameDH takes the server text as is.
 */
package waa.com.giaodichtrungquoc.activity;

import adapter.ListDetailDonhangAdapter;

import android.graphics.Typeface;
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

import fragment.DetailCartChobaogiaFragment;
import fragment.DetailContactFragment;
import fragment.DetailHistoryDonhangFragment;
import fragment.DetailKienhangChodatcocFragment;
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

public class DetaildonchobaogiaActivity extends BaseFragment {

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
	private ListDetailDonhangAdapter adapter5;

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
		// Puts back the code this fragment was built with, so a code set by another screen since
		// then is replaced before the request, e.g. built for A, changed to B, a new view asks for
		// A.
		GlobalValue.mdh = mdh;
		// This is the digest of a fixed string, so the token is the same on every call; it is made
		// even when the list check skips the request.
		String token = Validation.encryptMD5("YOUR_API_SECRET");
		// The fetch happens only while the list is empty; onDestroyView empties it.
		if (list.size() == 0) {
			ModelManager.getDetailDonhang(getActivity(), GlobalValue.mdh,
					token, true, new ModelManagerListener() {

						@Override
						public void onSuccess(String json) throws JSONException {

							// Logs the whole raw reply body at error level before parsing.
							Log.e("mdh json ", json);
							// Clearing first makes a repeated reply replace the records rather
							// than add duplicates.
							list.clear();
							list.addAll(ParseJsonFormURL.parseDetailDonhang(json));
							// All records write the same shared fields and views, so the last
							// parsed record decides what is shown; an empty parse changes nothing.
							for (int i = 0; i < list.size(); i++) {
								detaildonhangParent d = list.get(i);

								GlobalValue.nameCSKH = d.getNameCSKH();
								// The name is stored as received, so a server value of the text
								// "null" reaches GlobalValue.nameDH unchanged.
								GlobalValue.nameDH = d.getNameDathang();
								// Strips every non-digit, e.g. "0912.345.678" becomes
								// "0912345678".
								String phone = d.getPhoneCSKH().replaceAll(
										"[^\\d]", "");
								GlobalValue.phoneCSKH = phone;

								String phoneDat = d.getPhoneDathang()
										.replaceAll("[^\\d]", "");
								GlobalValue.phoneDH = phoneDat;

								GlobalValue.detailPhoneCSKH = d
										.getDetailphoneCSKH();
								GlobalValue.detailPhoneDathang = d
										.getDetailphoneDathang();
								GlobalValue.tienhang = d.getTienhang();

								GlobalValue.listSubitemDonhang = d
										.getSubItemDonhang();
								GlobalValue.phitrathem = d.getPhitrathem();
								GlobalValue.ship = d.getShip();
								GlobalValue.phikiemkem = d.getPhikiemdem();
								GlobalValue.phidichvu = d.getPhidichvu();
								GlobalValue.tong = d.getTongtien();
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
								// The last item whose note is not the text "null" sets tvNote;
								// when no item qualifies, tvNote keeps its layout text.
								for (int y = 0; y < li.size(); y++) {
									detailcart c = li.get(y);

									if (!c.getGhichuKhach().equalsIgnoreCase(
											"null"))
										tvNote.setText("Note: "
												+ c.getGhichuKhach());
								}

								tvVip.setText(d.getVip());
								tvStatus.setText(d.getStatus());
								// The order's creation date, the date of this stage, is always
								// shown, whatever the status.
								tvDate.setText(d.getDateChobaogia());

								// AQuery loads the image with memory caching and file caching both
								// on.
								aq.id(imgDonhang).image(d.getImage(), true,
										true);

							}
						}

						// Nothing is set on error, so the list stays empty and a later view here
						// asks again.
						@Override
						public void onError() {

						}
					});
		}
	}

	private void initUIControl() {

		adapter = new MyPagerAdapter(getChildFragmentManager());
		viewPager.setAdapter(adapter);
		// 4 dp in pixels, truncated: 8 px at density 2.0 and 3 px at 0.75.
		final int pageMargin = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 4, getResources()
						.getDisplayMetrics());
		viewPager.setPageMargin(pageMargin);
		// The pager must already have its adapter here, or PagerSlidingTabStrip throws.
		tabs.setViewPager(viewPager);

		// Back only hides the content layout inside this view; the fragment itself stays.
		imgBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				layout_detail.setVisibility(View.GONE);
			}
		});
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

		// The font is read from the app's assets each time the view is made;
		// Typeface.createFromAsset throws if the file is absent.
		String fontPatch = "helveticaneue.ttf";
		Typeface tf = Typeface.createFromAsset(getActivity().getAssets(),
				fontPatch);
		tvtitle.setTypeface(tf);
		tvtitle.setText("CHI TIẾT ĐƠN");

		aq = new AQuery(getContext());
	}

	public class MyPagerAdapter extends FragmentPagerAdapter {

		/**
		 * The five titles are matched by index to the cases in getItem, and getCount uses this
		 * length, so a title with no matching case yields a null fragment.
		 */
		private final String[] TITLES = { "Đơn hàng", "Kiện hàng", "Tiền hàng",
				"Lịch sử đơn hàng", "Liện hệ với nhân viên" };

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

				fragment = new DetailCartChobaogiaFragment();
				break;
			case 1:

				fragment = new DetailKienhangChodatcocFragment();
				break;
			case 2:

				fragment = new DetailPayFragment();
				break;
			case 3:

				fragment = new DetailHistoryDonhangFragment();
				break;

			case 4:
				fragment = new DetailContactFragment();
				break;
			}

			return fragment;
		}

	}
}
