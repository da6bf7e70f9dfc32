/*
 * Builds the detail screen for one order, identified by GlobalValue.mdh, in a fragment. It fetches
 * the order through ModelManager, fills header views with its id, note, tier, status and a date,
 * and stores its parties, phones, item lists, fees and totals in static GlobalValue fields. It
 * also shows six tab pages in a ViewPager under a sliding tab strip. onCreateView runs initUI,
 * then initData, then initUIControl, since the fetch callback and the pager setup both use views
 * found in initUI. The list field holds the parsed reply and also gates fetching, and
 * onDestroyView empties it.
 */
package waa.com.giaodichtrungquoc.activity;

import adapter.ListDetailDonhangAdapter;

import android.graphics.Typeface;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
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

/**
 * Runs as a fragment: it extends BaseFragment and returns its view from onCreateView.
 */
public class DetaildondahoanthanhActivity extends BaseFragment{
    private ImageView imgBack, imgDonhang;
    private TextView tvMDH, tvNote,tvDate,tvVip,tvStatus,tvtitle;
    private LinearLayout layout_detail;
    private RelativeLayout layout_notifi;
    /**
     * Holds the parsed reply; a non-empty list makes initData skip the request.
     */
    private ArrayList<detaildonhangParent> list = new ArrayList<>();
    // the order this screen shows, set by whoever opened it
    private String mdh = GlobalValue.mdh;
    private ListDetailDonhangAdapter adapter;
    private AQuery aq;
    private View v;
    private PagerSlidingTabStrip tabs;
    private MyPagerAdapter adapter1;
    private ViewPager viewPager;
    private ImageView imgHistory,imgMenu,imgNotifi;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.dondadathang_detail_activity,container,false);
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

    private void initData(){
        // Puts this instance's order id back into the shared field in case another screen changed
        // it after construction, so the request and later readers see this order.
        GlobalValue.mdh = mdh;
        // The token is an MD5 digest from Validation of a fixed string and so is the same for
        // every request.
        final String token = Validation.encryptMD5("YOUR_API_SALT");
        // The fetch only runs while the field list is empty; onDestroyView empties it.
        if (list.size() == 0){
            ModelManager.getDetailDonhang(getActivity(), GlobalValue.mdh, token, true, new ModelManagerListener() {
                @Override
                public void onError() {
                }

                @Override
                public void onSuccess(String json) throws JSONException {
                    // Emptied before filling, so two replies to overlapping requests do not leave
                    // duplicate parents.
                    list.clear();
                    list.addAll(ParseJsonFormURL.parseDetailDonhang(json));
                    // Each parent overwrites the same statics and views, so the last parent
                    // decides what is shown; an empty reply list leaves everything as it was.
                    for (int i = 0; i < list.size();i++){
                        detaildonhangParent d = list.get(i);
                        GlobalValue.nameCSKH = d.getNameCSKH();
                        GlobalValue.nameDH = d.getNameDathang();
                        // Removes every non-digit, e.g. "090.123.4567" becomes "0901234567".
                        String phone = d.getPhoneCSKH().replaceAll("[^\\d]","");
                        GlobalValue.phoneCSKH = phone ;
                        String phoneDat = d.getPhoneDathang().replaceAll("[^\\d]","");
                        GlobalValue.phoneDH = phoneDat;
                        // Unlike the other detail screen, this one also stores the parent's
                        // getSubItems list.
                        GlobalValue.listSubitem = d.getSubItems();
                        GlobalValue.tienhang = d.getTienhang();
                        GlobalValue.listSubitemDonhang = d.getSubItemDonhang();
                        GlobalValue.phitrathem = d.getPhitrathem();
                        GlobalValue.ship = d.getShip();
                        GlobalValue.phikiemkem = d.getPhikiemdem();
                        GlobalValue.phidichvu = d.getPhidichvu();
                        GlobalValue.tong = d.getTongtien();
                        GlobalValue.cannang = d.getCannang();
                        GlobalValue.detailPhoneCSKH = d.getDetailphoneCSKH();
                        GlobalValue.detailPhoneDathang = d.getDetailphoneDathang();
                        GlobalValue.quydoi = d.getQuydoi();
                        GlobalValue.dongia = d.getDongia();
                        GlobalValue.thanhtiencannang = d.getThanhtienCannang();
                        GlobalValue.thanhtiensauCK = d.getThanhtienCK();
                        GlobalValue.shipTQ = d.getShipTQ();
                        GlobalValue.tongdonhang = d.getTongdonhang();
                        GlobalValue.dathanhtoan = d.getDathanhtoan();
                        GlobalValue.conthieu = d.getConthieu();
                        tvMDH.setText(d.getMdh());
                        // The note shows the last cart item whose note is not the text "null" in
                        // any case; with no such item the note view is left unchanged.
                        List<detailcart> li = d.getSubItemCart();
                        for (int y = 0;y< li.size();y++){
                            detailcart c = li.get(y);
                            if (!c.getGhichuKhach().equalsIgnoreCase("null")){
                                tvNote.setText("Note: "+c.getGhichuKhach());
                            }
                        }
                        tvVip.setText(d.getVip());
                        tvStatus.setText(d.getStatus());
                        // Shows the completion date rather than another status date.
                        tvDate.setText(d.getDateHoanthanh());
                        // The image URL is loaded with AQuery's memory and file caches enabled.
                        aq.id(imgDonhang).image(d.getImage(),true,true);
                    }
                }
            });
        }
    }

    private void initUIControl(){
        // Back hides only the detail content layout; the fragment is not removed.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout_detail.setVisibility(View.GONE);
            }
        });

        // Pages live in the child fragment manager, tied to this fragment's lifecycle.
        adapter1 = new MyPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter1);
        // Bind the tabs to the ViewPager
        int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources()
                .getDisplayMetrics());
        // 4 dp in pixels at the current density, e.g. 12 px at density 3.0, truncated to int.
        viewPager.setPageMargin(pageMargin);
        // Must follow setAdapter, since the tab strip takes its tab count and titles from the
        // pager's adapter.
        tabs.setViewPager(viewPager);

    }

    private void initUI(){
        imgBack = (ImageView) v.findViewById(R.id.img_backDetail);
        tabs = (PagerSlidingTabStrip) v.findViewById(R.id.sliding_tabs);
        viewPager = (ViewPager)v.findViewById(R.id.paper);
        imgDonhang = (ImageView)v.findViewById(R.id.img_Donhang);
        tvMDH = (TextView)v.findViewById(R.id.tvMDHDetail);
        tvNote = (TextView)v.findViewById(R.id.tvNoteDonhang);
        tvVip = (TextView)v.findViewById(R.id.tvVipAccDonhang);
        tvStatus = (TextView)v.findViewById(R.id.tvStatusDetailDonhang);
        tvDate = (TextView)v.findViewById(R.id.tvDateStatusDetailDonhang);
        tvtitle = (TextView)v.findViewById(R.id.tvTitle);
        layout_notifi = (RelativeLayout)v.findViewById(R.id.layout_notifi_custom);
        imgHistory = (ImageView)v.findViewById(R.id.img_history);
        imgMenu = (ImageView)v.findViewById(R.id.img_icon_menu);
        imgNotifi = (ImageView)v.findViewById(R.id.img_notifi);
        layout_detail = (LinearLayout)v.findViewById(R.id.content_detail);

        // Hides the header's history, notification and menu controls on this screen.
        imgHistory.setVisibility(View.GONE);
        layout_notifi.setVisibility(View.GONE);
        imgMenu.setVisibility(View.GONE);
        String fontPatch = "helveticaneue.ttf";
        // Reads the title font from assets each time the view is created.
        Typeface tf = Typeface.createFromAsset(getActivity().getAssets(),fontPatch);
        tvtitle.setTypeface(tf);
        tvtitle.setText("CHI TIẾT ĐƠN");
        aq = new AQuery(getContext());
    }

    /**
     * Six tabs, one more than the other detail screen: position 4 adds a transaction-history page,
     * and the contact page moves to position 5.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        private final String[] TITLES = { "Đơn hàng", "Kiện hàng", "Tiền hàng",
                "Lịch sử đơn hàng", "Lịch sử giao dịch", "Liện hệ với nhân viên"};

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
            // Called by FragmentPagerAdapter only when its manager has no fragment for the
            // position yet; TITLES and this chain must list the pages in the same order.
            Fragment fragment = null;
            if (position == 0){
                fragment = new DetailCartFragment();
            }else if (position == 1){
                fragment = new DetailKienhangFragment();
            }else if (position == 2){
                fragment = new DetailPayFragment();
            } else if (position == 3) {
                fragment = new DetailHistoryDonhangFragment();
            }else if (position == 4){
                fragment = new DetailHistoryFragment();
            }else if (position == 5){
                fragment = new DetailContactFragment();
            }
            return fragment;
        }

    }

}
