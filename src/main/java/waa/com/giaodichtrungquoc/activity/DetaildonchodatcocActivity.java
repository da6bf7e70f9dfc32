/*
 * Builds the detail screen for one order, identified by GlobalValue.mdh. It inflates a detail
 * layout, fetches the order through ModelManager, fills the header views and copies the order's
 * contact, fee and total fields into static GlobalValue fields. It also hosts five tab pages in a
 * ViewPager with a sliding tab strip. onCreateView fixes the call order initUI, initData,
 * initUIControl. The views and the AQuery instance must exist before the fetch callback writes to
 * them. The list field both holds the fetched data and decides whether a fetch runs, and
 * onDestroyView resets it.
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

/**
 * Runs as a fragment: it extends BaseFragment and builds its whole view in onCreateView.
 */
public class DetaildonchodatcocActivity extends BaseFragment{
    private ImageView imgBack, imgDonhang,imgHistory,imgMenu,imgNotifi;
    private TextView tvMDH, tvNote,tvDate,tvVip,tvStatus,tvtitle;
    private LinearLayout layout_detail;
    private RelativeLayout layout_notifi;
    /**
     * Parsed parents from the last successful reply; its emptiness is what lets initData start a
     * request.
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
        // Writes this instance's order id back to the shared field, because another screen may
        // have changed GlobalValue.mdh since this fragment read it at construction; the request
        // below then asks for this order.
        GlobalValue.mdh = mdh;
        // Request token: an MD5 digest made by Validation from a fixed string, so it is the same
        // on every call.
        final String token = Validation.encryptMD5("YOUR_API_SALT");
        // The list is a field, so this only fetches while it is empty; onDestroyView empties it.
        if (list.size() == 0){
            ModelManager.getDetailDonhang(getActivity(), GlobalValue.mdh, token, true, new ModelManagerListener() {
                @Override
                public void onError() {

                }

                @Override
                public void onSuccess(String json) throws JSONException {
                    // Logs the whole response body at error level.
                    Log.e("mdh json ",json);
                    // Cleared in the callback too, so a reply never appends to entries already
                    // there, e.g. when requests started by two view creations both return.
                    list.clear();
                    list.addAll(ParseJsonFormURL.parseDetailDonhang(json));
                        // Every parent overwrites the same static fields and the same views, so
                        // with several parents the last one wins; with an empty parse result
                        // nothing changes.
                        for (int i = 0; i < list.size();i++){
                            detaildonhangParent d = list.get(i);
                            GlobalValue.nameCSKH = d.getNameCSKH();
                            GlobalValue.nameDH = d.getNameDathang();
                            // Keeps only digits, so "+84 (90) 123-4567" becomes "84901234567".
                            String phone = d.getPhoneCSKH().replaceAll("[^\\d]", "");
                            GlobalValue.phoneCSKH = phone;
                            String phoneDat = d.getPhoneDathang().replaceAll("[^\\d]", "");
                            GlobalValue.phoneDH = phoneDat;
                            GlobalValue.detailPhoneCSKH = d.getDetailphoneCSKH();
                            GlobalValue.detailPhoneDathang = d.getDetailphoneDathang();
                            GlobalValue.tienhang = d.getTienhang();
                            GlobalValue.listSubitemDonhang = d.getSubItemDonhang();
                            GlobalValue.phitrathem = d.getPhitrathem();
                            GlobalValue.ship = d.getShip();
                            GlobalValue.phikiemkem = d.getPhikiemdem();
                            GlobalValue.phidichvu = d.getPhidichvu();
                            GlobalValue.tong = d.getTongtien();
                            GlobalValue.cannang = d.getCannang();
                            GlobalValue.quydoi = d.getQuydoi();
                            GlobalValue.dongia = d.getDongia();
                            GlobalValue.thanhtiencannang = d.getThanhtienCannang();
                            GlobalValue.thanhtiensauCK = d.getThanhtienCK();
                            GlobalValue.shipTQ = d.getShipTQ();
                            GlobalValue.tongdonhang = d.getTongdonhang();
                            GlobalValue.dathanhtoan = d.getDathanhtoan();
                            GlobalValue.conthieu = d.getConthieu();

                            tvMDH.setText(d.getMdh());
                            // Only the last cart item whose customer note is not the text "null"
                            // (any case) sets the note; if none qualifies, tvNote keeps its layout
                            // text.
                            List<detailcart> li = d.getSubItemCart();
                            for (int y = 0;y< li.size();y++){
                                detailcart c = li.get(y);
                                if (!c.getGhichuKhach().equalsIgnoreCase("null")){
                                    tvNote.setText("Note: "+c.getGhichuKhach());
                                }
                            }
                            tvVip.setText(d.getVip());
                            tvStatus.setText(d.getStatus());
                            tvDate.setText(d.getDateChodatcoc());
                            // AQuery loads the image URL with both memory and file caching on.
                            aq.id(imgDonhang).image(d.getImage(),true,true);
                        }

                }
            });
        }
    }

    private void initUIControl(){
        // Uses the child fragment manager, so the tab pages belong to this fragment rather than to
        // the activity.
        adapter1 = new MyPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter1);
        // Bind the tabs to the ViewPager
        int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources()
                .getDisplayMetrics());
        // 4 dp converted to pixels for the screen density, e.g. 8 px at density 2.0, with the cast
        // truncating any fraction.
        viewPager.setPageMargin(pageMargin);
        // Called after setAdapter because the tab strip reads its page count and titles from the
        // pager's adapter.
        tabs.setViewPager(viewPager);

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back only hides the detail content; the fragment itself stays.
                layout_detail.setVisibility(View.GONE);
            }
        });
    }

    private void initUI(){
        tvtitle = (TextView)v.findViewById(R.id.tvTitle);
        layout_notifi = (RelativeLayout)v.findViewById(R.id.layout_notifi_custom);
        imgHistory = (ImageView)v.findViewById(R.id.img_history);
        imgMenu = (ImageView)v.findViewById(R.id.img_icon_menu);
        imgNotifi = (ImageView)v.findViewById(R.id.img_notifi);
        layout_detail = (LinearLayout)v.findViewById(R.id.content_detail);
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

        // Hides the history, notification and menu controls of the header for this screen.
        imgHistory.setVisibility(View.GONE);
        layout_notifi.setVisibility(View.GONE);
        imgMenu.setVisibility(View.GONE);
        String fontPatch = "helveticaneue.ttf";
        // The font is loaded from assets anew on every view creation.
        Typeface tf = Typeface.createFromAsset(getActivity().getAssets(),fontPatch);
        tvtitle.setTypeface(tf);
        tvtitle.setText("CHI TIẾT ĐƠN");
        aq = new AQuery(getContext());
    }

    /**
     * TITLES sets getCount to five, and its order must match the positions in getItem so each tab
     * label sits over its page.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        private final String[] TITLES = { "Đơn hàng", "Kiện hàng", "Tiền hàng",
                "Lịch sử đơn hàng", "Liện hệ với nhân viên"};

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
            // FragmentPagerAdapter asks for a page only when its child manager holds none for that
            // position, so a new instance is made here just then.
            Fragment fragment = null;
            if (position == 0){
                fragment = new DetailCartChobaogiaFragment();
            }else if (position == 1){
                fragment = new DetailKienhangChodatcocFragment();
            }else if (position == 2){
                fragment = new DetailPayFragment();
            } else if (position == 3) {
                fragment = new DetailHistoryDonhangFragment();
            }else if (position == 4){
                fragment = new DetailContactFragment();
            }
            return fragment;
        }

    }
}
