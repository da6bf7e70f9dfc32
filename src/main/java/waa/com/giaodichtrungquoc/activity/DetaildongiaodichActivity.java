/*
 * Shows the detail of one order, identified by the order code in GlobalValue.mdh, as a header plus
 * a pager of six tabs. onCreateView binds the views in initUI, then initData requests the order
 * detail through ModelManager, and finally initUIControl attaches the pager adapter and the tab
 * strip. On success the response callback copies each parsed record's fields into static
 * GlobalValue fields and fills the header views. initUI has to run before initData because that
 * callback writes to the header views and uses the AQuery instance initUI creates. The fetch
 * happens only while the record list is empty, and onDestroyView empties it.
 */
package waa.com.giaodichtrungquoc.activity;

import adapter.ListDetailDonhangAdapter;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

public class DetaildongiaodichActivity extends BaseFragment{
    private View v;
    private TextView tvtitle;
    private LinearLayout layout_detail;
    private RelativeLayout layout_notifi;
    private ImageView imgHistory;
    private ImageView imgMenu;
    private ImageView imgNotifi;
    private ImageView imgBack;
    private PagerSlidingTabStrip tabs;
    private ViewPager viewPager;
    private ImageView imgDonhang;
    private MyPagerAdapter adapter;
    private TextView tvMDH;
    private TextView tvNote;
    private TextView tvVip;
    private TextView tvStatus;
    private TextView tvDate;
    private AQuery aq;
    /**
     * Parsed detail records of the order; initData sends a request only while this is empty, so
     * its size also serves as a "not yet loaded" flag.
     */
    private ArrayList<detaildonhangParent> list = new ArrayList<>();
    // the order this screen shows, set by whoever opened it
    private String mdh = GlobalValue.mdh;
    private ListDetailDonhangAdapter adapter1;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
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

    /**
     * Requests the order detail once per view; a failed request does nothing, so the header stays
     * blank and the list stays empty until the view is made again.
     */
    private void initData() {
        // Writing the saved code back first means this request, and anything reading the global
        // after it, use this fragment's order even if another screen changed GlobalValue.mdh since
        // this fragment was created.
        GlobalValue.mdh = mdh;
        Log.e("mdh chi tiet ",GlobalValue.mdh);
        // The request token comes from a fixed string through Validation.encryptMD5, so it is the
        // same for every order.
        String token = Validation.encryptMD5("YOUR_API_TOKEN_SECRET");
        if (list.size()==0){
            ModelManager.getDetailDonhang(getActivity(),GlobalValue.mdh,token,true, new ModelManagerListener() {
                @Override
                public void onError() {

                }

                @Override
                public void onSuccess(String json) throws JSONException {
                    // Clearing first keeps a second response from adding the same records twice.
                    list.clear();
                    list.addAll(ParseJsonFormURL.parseDetailDonhang(json));
                    // Every record overwrites the same global fields and header views, so when the
                    // response holds several records the last one's values are what remain.
                    for (int i=0;i<list.size();i++){
                        detaildonhangParent d = list.get(i);
                        // contact names and phone numbers (digits only)
                        GlobalValue.nameCSKH = d.getNameCSKH();
                        GlobalValue.nameDH = d.getNameDathang();
                        // Removing every non-digit turns, for example, "(012) 34-5" into "012345".
                        GlobalValue.phoneCSKH = d.getPhoneCSKH().replaceAll("[^\\d]","");
                        GlobalValue.phoneDH = d.getPhoneDathang().replaceAll("[^\\d]","");
                    GlobalValue.listSubitem = d.getSubItems();
                        GlobalValue.tienhang = d.getTienhang();
                    GlobalValue.listSubitemDonhang = d.getSubItemDonhang();
                        GlobalValue.phitrathem = d.getPhitrathem();
                        GlobalValue.ship = d.getShip();
                        GlobalValue.phikiemkem = d.getPhikiemdem();
                        GlobalValue.phidichvu = d.getPhidichvu();
                        GlobalValue.tong = d.getTongtien();
                        GlobalValue.detailPhoneCSKH = d.getDetailphoneCSKH();
                        GlobalValue.detailPhoneDathang = d.getDetailphoneDathang();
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
                        // get note from list cart
                        List<detailcart> li = d.getSubItemCart();
                    // Each cart line whose customer note is not the text "null" (in any case)
                    // replaces the note, so the last such line wins; with none, tvNote keeps
                    // whatever it showed before.
                    for (int y=0;y<li.size();y++){
                        detailcart c = li.get(y);
                            if (!c.getGhichuKhach().equalsIgnoreCase("null")){
                                tvNote.setText("Note: "+c.getGhichuKhach());
                            }
                        }
                    tvVip.setText(d.getVip());
                    tvStatus.setText(d.getStatus());
                        // Status id "2", "3" or "19" picks one of three date fields for tvDate;
                        // any other id leaves it unchanged. These are separate checks, but at most
                        // one can match a given id.
                        if (d.getStatus_id().equalsIgnoreCase("2")){
                            tvDate.setText(d.getDateDangdathang());
                        }
                        if (d.getStatus_id().equalsIgnoreCase("3")){
                            tvDate.setText(d.getDateDathangxong());
                        }
                        if (d.getStatus_id().equalsIgnoreCase("19")){
                            tvDate.setText(d.getDateKhoDoican());
                        }
                    // AQuery loads the image at this URL into imgDonhang with both memory and file
                    // caching turned on.
                    aq.id(imgDonhang).image(d.getImage(),true,true);
                    }
                }
            });
        }
    }

    /**
     * Wires the back button and the pager. It runs while the detail request may still be pending,
     * so the tabs exist before the detail arrives.
     */
    private void initUIControl() {
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back only hides the detail content; it does not pop the fragment back stack.
                layout_detail.setVisibility(View.GONE);
            }
        });
        // Pages are held by the child fragment manager, so they belong to this fragment rather
        // than to the activity.
        adapter = new MyPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        // 4 dp converted to pixels for the screen density, e.g. 8 px at density 2.0.
        final int pageMargin = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 4, getResources()
                        .getDisplayMetrics());
        viewPager.setPageMargin(pageMargin);
        // The tab strip reads its titles and page count from the pager's adapter, so it must be
        // linked after setAdapter.
        tabs.setViewPager(viewPager);
    }

    /**
     * Finds the views in the inflated layout, hides the history, notification and menu controls,
     * and sets the title with its font.
     */
    private void initUI() {
        imgBack = (ImageView) v.findViewById(R.id.img_backDetail);
        tabs = (PagerSlidingTabStrip) v.findViewById(R.id.sliding_tabs);
        viewPager = (ViewPager) v.findViewById(R.id.paper);
        imgDonhang = (ImageView) v.findViewById(R.id.img_Donhang) ;
        tvMDH = (TextView)v.findViewById(R.id.tvMDHDetail) ;
        tvNote = (TextView)v.findViewById(R.id.tvNoteDonhang) ;
        tvVip = (TextView)v.findViewById(R.id.tvVipAccDonhang) ;
        tvStatus= (TextView)v.findViewById(R.id.tvStatusDetailDonhang) ;
        tvDate = (TextView)v.findViewById(R.id.tvDateStatusDetailDonhang) ;
        tvtitle = (TextView)v.findViewById(R.id.tvTitle);
        layout_notifi = (RelativeLayout)v.findViewById(R.id.layout_notifi_custom);
        imgHistory = (ImageView)v.findViewById(R.id.img_history);
        imgMenu = (ImageView)v.findViewById(R.id.img_icon_menu);
        imgNotifi = (ImageView)v.findViewById(R.id.img_notifi);
        layout_detail = (LinearLayout) v.findViewById(R.id.content_detail);

        imgHistory.setVisibility(View.GONE);
        layout_notifi.setVisibility(View.GONE);
        imgMenu.setVisibility(View.GONE);

        String fontPatch = "helveticaneue.ttf";
        // The font file is loaded from the app assets on every view creation; createFromAsset
        // throws if the file is missing.
        Typeface tf = Typeface.createFromAsset(getActivity().getAssets(),fontPatch);
        tvtitle.setTypeface(tf);
        tvtitle.setText("CHI TIẾT ĐƠN");

        // Created here so that the response callback in initData can use it.
        aq = new AQuery(getContext());
    }
    /**
     * Supplies the six tabs. TITLES fixes both the tab count and each tab's label, so adding a tab
     * needs a title here and a case in getItem.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        private final String[] TITLES = {"Đơn hàng", "Kiện hàng", "Tiền hàng","Lịch sử đơn hàng","Lịch sử giao dịch","Liện hệ với nhân viên"};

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

        /**
         * FragmentPagerAdapter calls this only for a position it has not built yet, so each case
         * returns a new instance. Positions outside 0 to 5 would return null, but getCount keeps
         * the pager within that range.
         */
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
