/*
 * Shows one user's orders as seven collapsible lists, one for each status code sent to the server
 * ("0" to "6"), each under a tappable header that carries an order count. onCreateView runs three
 * steps in order: initUI binds the views, opens the preferences and hides every list; initData
 * sends one request per status; initControlUI wires the headers and the rows. Each successful
 * response is appended to the status's ArrayList, which then backs a new adapter on the matching
 * ListView and sets the matching counter. Most of these lists are also published through
 * GlobalValue. Tapping a row passes the order's code through GlobalValue.mdh and replaces the
 * activity's detail_container with the detail screen, and onDestroyView empties every list.
 */
package fragment;

import adapter.ListDonDangGiaoDichAdapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.giaodichtrungquoc.R;

import config.GlobalValue;
import config.Validation;

import java.util.ArrayList;

import modelmanager.ModelManager;
import modelmanager.ModelManagerListener;
import modelmanager.ParseJsonFormURL;

import object.dondanggiaodich;

import org.json.JSONException;

import waa.com.giaodichtrungquoc.activity.DetaildongiaodichActivity;

/**
 * Each ArrayList field is the data of the ListView with the same suffix, for example listKhoVn
 * behind lvKhoVn, and a row position in a view is an index into that list.
 */
public class MenuDanggiaodich extends Fragment implements DialogInterface.OnClickListener {
    private View v;
    private SharedPreferences sharedPreferences;
    /**
     * Bound in initUI from the layout IDs, and hidden there before any data arrives.
     */
    private ListView lvDadathang, lvDangdathang,lvDatra,lvShoptq,lvNhapkhotq,
                    lvXuatkhotq,lvKhoVn;
    /**
     * Tappable headers, one above each list view, whose listeners are set in initControlUI.
     */
    private RelativeLayout btnDangdathang, btnDathangxong, btnShoptqphathang,btnNhapkhotq,
                            btnXuatkhotq,btnKhoVn,btnTrahang;
    /**
     * Header titles, which only get the Roboto typeface in initUI.
     */
    private TextView tvDangdathang,tvDadathang,tvShopTQ,tvNhapkhotq
            ,tvXuatkhotq,tvKhoVN,tvTrahang;
    /**
     * These lists are created once per fragment instance and outlive its view, which is why
     * onDestroyView must clear them for initDanggiaodich to fetch again.
     */
    private ArrayList<dondanggiaodich> listDadathang = new ArrayList<>();
    private ArrayList<dondanggiaodich> listDangdathang=new ArrayList<>();
    private ArrayList<dondanggiaodich> listDatra=new ArrayList<>();
    private ArrayList<dondanggiaodich> listNhapkhotq=new ArrayList<>();
    private ArrayList<dondanggiaodich> listKhoVn=new ArrayList<>();
    private ArrayList<dondanggiaodich> listShoptq=new ArrayList<>();
    private ArrayList<dondanggiaodich> listXuatkhotq=new ArrayList<>();
    /**
     * Shared by all seven response callbacks and overwritten by each one, so it refers only to the
     * adapter built last; each ListView keeps its own adapter through setAdapter.
     */
    private ListDonDangGiaoDichAdapter adapter;
    /**
     * Counter labels. Each one keeps its layout text until its status's response arrives.
     */
    private TextView tvCountDadathang,tvCountDangdathang
                    ,tvCountShoptq,tvCountNhapkhotq,tvCountXuatkhotq,tvCountKhoVN,tvCountDatra;
    /**
     * initUI must run before initData because initDanggiaodich reads sharedPreferences, which
     * initUI assigns; calling them the other way round would throw a NullPointerException.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        v =  inflater.inflate(R.layout.menu_danggiaodich,container,false);
        initUI();
        initData();
        initControlUI();
        return v;
    }

    /**
     * Sets up two kinds of listener: header taps, which toggle list visibility, and row taps,
     * which open the detail screen for the tapped order.
     */
    private void initControlUI() {
        AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_from_bottom);
        AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_from_top);
        // Each header shows its list when it is hidden and hides it when it is shown; showing one
        // list hides the others.
        btnDangdathang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Showing this list hides the other six, so at most one list is open at a time.
                if (lvDangdathang.getVisibility()==View.GONE){
                    lvDadathang.setVisibility(View.GONE);
                    lvKhoVn.setVisibility(View.GONE);
                    lvShoptq.setVisibility(View.GONE);
                    lvNhapkhotq.setVisibility(View.GONE);
                    lvXuatkhotq.setVisibility(View.GONE);
                    lvDatra.setVisibility(View.GONE);
                    lvDangdathang.setVisibility(View.VISIBLE);
                } else {
                    lvDangdathang.setVisibility(View.GONE);
                }
            }
        });

        // Same toggle for the status "1" list: if it is hidden, the other six are hidden and it is
        // shown.
        btnDathangxong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lvDadathang.getVisibility()==View.GONE){
                    lvKhoVn.setVisibility(View.GONE);
                    lvShoptq.setVisibility(View.GONE);
                    lvNhapkhotq.setVisibility(View.GONE);
                    lvXuatkhotq.setVisibility(View.GONE);
                    lvDatra.setVisibility(View.GONE);

                    lvDangdathang.setVisibility(View.GONE);
                    lvDadathang.setVisibility(View.VISIBLE);

                } else {
                    // Tapping the header of the list that is already open only hides it, which
                    // leaves all seven lists hidden.
                    lvDadathang.setVisibility(View.GONE);
                }
            }
        });

        // Toggle for the status "2" list, following the same show-one, hide-the-rest pattern.
        btnShoptqphathang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lvShoptq.getVisibility()==View.GONE){
                    lvKhoVn.setVisibility(View.GONE);
                    lvNhapkhotq.setVisibility(View.GONE);
                    lvXuatkhotq.setVisibility(View.GONE);
                    lvDatra.setVisibility(View.GONE);

                    lvDangdathang.setVisibility(View.GONE);
                    lvDadathang.setVisibility(View.GONE);

                    lvShoptq.setVisibility(View.VISIBLE);

                } else {
                    lvShoptq.setVisibility(View.GONE);
                }
            }
        });

        // Toggle for the status "3" list.
        btnNhapkhotq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lvNhapkhotq.getVisibility()==View.GONE){
                    lvKhoVn.setVisibility(View.GONE);
                    lvShoptq.setVisibility(View.GONE);
                    lvXuatkhotq.setVisibility(View.GONE);
                    lvDatra.setVisibility(View.GONE);

                    lvDangdathang.setVisibility(View.GONE);
                    lvDadathang.setVisibility(View.GONE);

                    lvNhapkhotq.setVisibility(View.VISIBLE);

                } else {
                    lvNhapkhotq.setVisibility(View.GONE);
                }
            }
        });

        // Toggle for the status "4" list.
        btnXuatkhotq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lvXuatkhotq.getVisibility()==View.GONE){
                    lvKhoVn.setVisibility(View.GONE);
                    lvShoptq.setVisibility(View.GONE);
                    lvNhapkhotq.setVisibility(View.GONE);
                    lvDatra.setVisibility(View.GONE);

                    lvDangdathang.setVisibility(View.GONE);
                    lvDadathang.setVisibility(View.GONE);

                    lvXuatkhotq.setVisibility(View.VISIBLE);
                } else {
                    lvXuatkhotq.setVisibility(View.GONE);
                }
            }
        });

        // Toggle for the status "5" list.
        btnKhoVn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lvKhoVn.getVisibility()==View.GONE){
                    lvXuatkhotq.setVisibility(View.GONE);
                    lvShoptq.setVisibility(View.GONE);
                    lvNhapkhotq.setVisibility(View.GONE);
                    lvDatra.setVisibility(View.GONE);

                    lvDangdathang.setVisibility(View.GONE);
                    lvDadathang.setVisibility(View.GONE);

                    lvKhoVn.setVisibility(View.VISIBLE);
                } else {
                    lvKhoVn.setVisibility(View.GONE);
                }
            }
        });

        // The header bound to R.id.btnDatra toggles lvDatra, the status "6" list.
        btnTrahang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lvDatra.getVisibility()==View.GONE){
                    lvXuatkhotq.setVisibility(View.GONE);
                    lvShoptq.setVisibility(View.GONE);
                    lvNhapkhotq.setVisibility(View.GONE);
                    lvKhoVn.setVisibility(View.GONE);

                    lvDangdathang.setVisibility(View.GONE);
                    lvDadathang.setVisibility(View.GONE);

                    lvDatra.setVisibility(View.VISIBLE);

                } else {
                    lvDatra.setVisibility(View.GONE);
                }
            }
        });
        lvDangdathang.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The position indexes listDangdathang because that is the list lvDangdathang's
                // adapter was built on. Each list view below reads its own list in the same way.
                dondanggiaodich d = listDangdathang.get(position);
                GlobalValue.mdh = d.getMdh();
                // The activity's fragment manager is used rather than this fragment's child
                // manager, so R.id.detail_container is looked up among the activity's views.
                androidx.fragment.app.FragmentTransaction ft =getActivity().getSupportFragmentManager().beginTransaction();
                // Replacing detail_container and adding the change to the back stack lets Back
                // return to this list.
                ft.replace(R.id.detail_container,new DetaildongiaodichActivity(),"DetaildongiaodichActivity");
                ft.addToBackStack(null);
                ft.commit();

            }
        });

        // The six row handlers below repeat the status "0" handler for their own list. Each one
        // stores the order code first and then opens the same detail screen.
        lvDadathang.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dondanggiaodich d = listDadathang.get(position);
                // The order code goes through the static GlobalValue.mdh, not through fragment
                // arguments, so only the most recently tapped order is held there.
                GlobalValue.mdh = d.getMdh();
                androidx.fragment.app.FragmentTransaction ft =getActivity().getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.detail_container,new DetaildongiaodichActivity(),"DetaildongiaodichActivity");
                ft.addToBackStack(null);
                ft.commit();
            }
        });
        // Row handler for the status "2" list.
        lvShoptq.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dondanggiaodich d = listShoptq.get(position);
                GlobalValue.mdh = d.getMdh();
                androidx.fragment.app.FragmentTransaction ft =getActivity().getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.detail_container,new DetaildongiaodichActivity(),"DetaildongiaodichActivity");
                ft.addToBackStack(null);
                ft.commit();
            }
        });
        // Row handler for the status "3" list.
        lvNhapkhotq.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dondanggiaodich d = listNhapkhotq.get(position);
                GlobalValue.mdh = d.getMdh();
                androidx.fragment.app.FragmentTransaction ft =getActivity().getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.detail_container,new DetaildongiaodichActivity(),"DetaildongiaodichActivity");
                ft.addToBackStack(null);
                ft.commit();
            }
        });
        // Row handler for the status "4" list.
        lvXuatkhotq.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dondanggiaodich d = listXuatkhotq.get(position);
                GlobalValue.mdh = d.getMdh();
                androidx.fragment.app.FragmentTransaction ft =getActivity().getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.detail_container,new DetaildongiaodichActivity(),"DetaildongiaodichActivity");
                ft.addToBackStack(null);
                ft.commit();

            }
        });
        // Row handler for the status "5" list.
        lvKhoVn.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dondanggiaodich d = listKhoVn.get(position);
                GlobalValue.mdh = d.getMdh();
                androidx.fragment.app.FragmentTransaction ft =getActivity().getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.detail_container,new DetaildongiaodichActivity(),"DetaildongiaodichActivity");
                ft.addToBackStack(null);
                ft.commit();

            }
        });
        // Row handler for the status "6" list.
        lvDatra.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dondanggiaodich d = listDatra.get(position);
                GlobalValue.mdh = d.getMdh();
                androidx.fragment.app.FragmentTransaction ft =getActivity().getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.detail_container,new DetaildongiaodichActivity(),"DetaildongiaodichActivity");
                ft.addToBackStack(null);
                ft.commit();

            }
        });
    }

    /**
     * Sends up to seven requests, one per status code, for the stored user. The responses arrive
     * through listener callbacks, so the lists and counters fill in whatever order the answers
     * come back.
     */
    private void initDanggiaodich(){
        getActivity().getIntent();
        // When no user_id is stored, the four-character string "null" is sent as the user id.
        String user_id = sharedPreferences.getString(GlobalValue.user_id,"null");
        // Each status code has its own token, named like the list it fetches.
        String tokenDadathang = Validation.encryptMD5("API_SECRET_PLACEHOLDER1");
        String tokenShoptq = Validation.encryptMD5("API_SECRET_PLACEHOLDER2");
        String tokenNhapkhotq = Validation.encryptMD5("API_SECRET_PLACEHOLDER3");
        String tokenXuatkhotq = Validation.encryptMD5("API_SECRET_PLACEHOLDER4");
        String tokenKhoVn = Validation.encryptMD5("API_SECRET_PLACEHOLDER5");
        String tokenDatra = Validation.encryptMD5("API_SECRET_PLACEHOLDER6");
        String tokenDangdathang = Validation.encryptMD5("API_SECRET_PLACEHOLDER0");
        // A list is fetched only while it is empty, and onSuccess appends to it. The lists are
        // emptied with the view, so a view created again fetches them again. A status that came
        // back empty is requested again every time.
        if (listDadathang.size() == 0) {

            // Status "1" fills listDadathang. The fifth argument is false here, as it is for every
            // status except "5".
            ModelManager.getDondanggiaodich(getActivity(),user_id,"1",tokenDadathang, false,new ModelManagerListener() {
                @Override
                public void onError() {

                }

                @Override
                public void onSuccess(String json)  throws JSONException {
                    // The parsed orders are appended, not assigned. A response that parses to
                    // three orders makes the list size 3, and the counter then reads "3".
                    listDadathang.addAll(ParseJsonFormURL.parseDondangdathang(json));
                    // A new adapter is built on the same list object, so the view shows exactly
                    // what listDadathang holds.
                    adapter = new ListDonDangGiaoDichAdapter(getActivity(),R.layout.item_list_dondanggiaodich, listDadathang);
                    lvDadathang.setAdapter(adapter);
                    // The size is concatenated to "" because TextView.setText(int) would treat a
                    // bare int as a string resource ID.
                    tvCountDadathang.setText(""+listDadathang.size());
                    // GlobalValue gets the same list object, not a copy, so later changes to
                    // listDadathang show up there too.
                    GlobalValue.listDadathang=listDadathang;
                }
            });
        }
        if (listDangdathang.size()==0){
            // Status "0" feeds lvDangdathang through listDangdathang. Its click handler must read
            // listDangdathang so that a row position matches the adapter's data.
            ModelManager.getDondanggiaodich(getActivity(),user_id,"0",tokenDangdathang, false, new ModelManagerListener() {
                @Override
                public void onError() {

                }

                @Override
                public void onSuccess(String json) throws JSONException {
                    // Rows in lvDangdathang come from this list, so its size after this line is
                    // the number of rows that can be tapped.
                    listDangdathang.addAll(ParseJsonFormURL.parseDondangdathang(json));
                    adapter = new ListDonDangGiaoDichAdapter(getActivity(),R.layout.item_list_dondanggiaodich, listDangdathang);
                    lvDangdathang.setAdapter(adapter);
                    tvCountDangdathang.setText(""+listDangdathang.size());
                    // listDangdathang, the status "0" list, is published as
                    // GlobalValue.listDondanggiaodich.
                    GlobalValue.listDondanggiaodich = listDangdathang;
                }
            });
        }
        if (listDatra.size()==0){
            // Status "6" fills listDatra, which is also published as GlobalValue.listDatrahang.
            ModelManager.getDondanggiaodich(getActivity(),user_id,"6",tokenDatra, false, new ModelManagerListener() {
                @Override
                public void onError() {

                }

                @Override
                public void onSuccess(String json) throws JSONException {
                    listDatra.addAll(ParseJsonFormURL.parseDondangdathang(json));
                    adapter = new ListDonDangGiaoDichAdapter(getActivity(),R.layout.item_list_dondanggiaodich, listDatra);
                    lvDatra.setAdapter(adapter);
                    GlobalValue.listDatrahang=listDatra;
                    tvCountDatra.setText(""+listDatra.size());
                }
            });
        }
        if (listNhapkhotq.size()==0){
            // Status "3" fills listNhapkhotq. Its callback sets the adapter and the counter.
            ModelManager.getDondanggiaodich(getActivity(),user_id,"3",tokenNhapkhotq, false, new ModelManagerListener() {
                @Override
                public void onError() {

                }

                @Override
                public void onSuccess(String json) throws JSONException {
                    listNhapkhotq.addAll(ParseJsonFormURL.parseDondangdathang(json));
                    adapter = new ListDonDangGiaoDichAdapter(getActivity(),R.layout.item_list_dondanggiaodich, listNhapkhotq);
                    lvNhapkhotq.setAdapter(adapter);
                    tvCountNhapkhotq.setText(""+listNhapkhotq.size());
                }
            });
        }
        if (listKhoVn.size()==0){
            // Status "5" fills listKhoVn. It is the only request here that passes true as the
            // fifth argument.
            ModelManager.getDondanggiaodich(getActivity(),user_id,"5",tokenKhoVn, true, new ModelManagerListener() {
                @Override
                public void onError() {

                }

                @Override
                public void onSuccess(String json) throws JSONException {
                    listKhoVn.addAll(ParseJsonFormURL.parseDondangdathang(json));
                    // The list is published before the adapter is built, but both refer to the
                    // same object, so the order does not change what either sees.
                    GlobalValue.listNhapkhoVN = listKhoVn;
                    adapter = new ListDonDangGiaoDichAdapter(getActivity(),R.layout.item_list_dondanggiaodich, listKhoVn);
                    lvKhoVn.setAdapter(adapter);
                    tvCountKhoVN.setText(""+listKhoVn.size());
                }
            });
        }
        if (listShoptq.size()==0){
            // Status "2" fills listShoptq, which is published as GlobalValue.listTQphathang.
            ModelManager.getDondanggiaodich(getActivity(),user_id,"2",tokenShoptq, false, new ModelManagerListener() {
                @Override
                public void onError() {

                }

                @Override
                public void onSuccess(String json) throws JSONException {
                    listShoptq.addAll(ParseJsonFormURL.parseDondangdathang(json));
                    GlobalValue.listTQphathang= listShoptq;
                    adapter = new ListDonDangGiaoDichAdapter(getActivity(),R.layout.item_list_dondanggiaodich, listShoptq);
                    lvShoptq.setAdapter(adapter);
                    tvCountShoptq.setText(""+listShoptq.size());
                }
            });
        }
        // Status "4" fills listXuatkhotq, which is published as GlobalValue.listXuatkhoTQ.
        if (listXuatkhotq.size()==0){
            ModelManager.getDondanggiaodich(getActivity(),user_id,"4",tokenXuatkhotq, false, new ModelManagerListener() {
                @Override
                public void onError() {

                }

                @Override
                public void onSuccess(String json) throws JSONException {
                    listXuatkhotq.addAll(ParseJsonFormURL.parseDondangdathang(json));
                    GlobalValue.listXuatkhoTQ=listXuatkhotq;
                    adapter = new ListDonDangGiaoDichAdapter(getActivity(),R.layout.item_list_dondanggiaodich, listXuatkhotq);
                    lvXuatkhotq.setAdapter(adapter);
                    tvCountXuatkhotq.setText(""+listXuatkhotq.size());
                }
            });
        }
    }
    /**
     * Data loading has one step, so the fetch logic lives entirely in initDanggiaodich.
     */
    private void initData() {

        initDanggiaodich();
    }

    /**
     * The lists are emptied before the view goes, so the size checks in initDanggiaodich pass and
     * every status is fetched again when a new view is created. The GlobalValue fields hold these
     * same list objects, so they become empty too.
     */
    @Override
    public void onDestroyView() {
        listDadathang.clear();
        listDangdathang.clear();
        listDatra.clear();
        listNhapkhotq.clear();
        listKhoVn.clear();
        listShoptq.clear();
        listXuatkhotq.clear();
        super.onDestroyView();
    }

    private void initUI() {
        // MODE_PRIVATE opens the app-private preferences file named by GlobalValue.myFlag, the
        // file initDanggiaodich reads user_id from.
        sharedPreferences = getActivity().getSharedPreferences(GlobalValue.myFlag, Context.MODE_PRIVATE);
        // Several field names differ from their layout IDs: lvDadathang is R.id.lvDadatxong,
        // lvShoptq is R.id.lvShoptqphat, and btnTrahang further down is R.id.btnDatra.
        lvDadathang = (ListView) v.findViewById(R.id.lvDadatxong);
        lvDangdathang = (ListView) v.findViewById(R.id.lvDangdathang);
        lvDatra = (ListView) v.findViewById(R.id.lvDatra);
        lvShoptq = (ListView) v.findViewById(R.id.lvShoptqphat);
        lvNhapkhotq = (ListView) v.findViewById(R.id.lvNhapkhotq);
        lvXuatkhotq = (ListView) v.findViewById(R.id.lvXuatkhotq);
        lvKhoVn = (ListView) v.findViewById(R.id.lvKhoVN);

        btnDangdathang = (RelativeLayout) v.findViewById(R.id.btnDangdathang);
        btnDathangxong = (RelativeLayout) v.findViewById(R.id.btnDathangxong);
        btnShoptqphathang = (RelativeLayout) v.findViewById(R.id.btnShoptqphathang);
        btnNhapkhotq = (RelativeLayout) v.findViewById(R.id.btnNhapkhotq);
        btnXuatkhotq = (RelativeLayout) v.findViewById(R.id.btnXuatkhotq);
        btnKhoVn = (RelativeLayout) v.findViewById(R.id.btnKhoVN);
        btnTrahang = (RelativeLayout) v.findViewById(R.id.btnDatra);
        // Each counter is set only in its status's onSuccess, from the size of that status's list.
        tvCountDadathang = (TextView) v.findViewById(R.id.counter_dathangxong);
        tvCountDangdathang = (TextView) v.findViewById(R.id.counter_dangdathang);
        tvCountShoptq = (TextView) v.findViewById(R.id.counter_shoptqphathang);
        tvCountNhapkhotq = (TextView) v.findViewById(R.id.counter_nhapkhotq);
        tvCountXuatkhotq = (TextView) v.findViewById(R.id.counter_xuatkhotq);
        tvCountKhoVN = (TextView) v.findViewById(R.id.counter_khovn);
        tvCountDatra = (TextView) v.findViewById(R.id.counter_datra);
        tvDangdathang = (TextView) v.findViewById(R.id.tvDangdathang);
        tvDadathang = (TextView) v.findViewById(R.id.tvDathangxong);
        tvShopTQ = (TextView) v.findViewById(R.id.tvTQphathang);
        tvNhapkhotq = (TextView) v.findViewById(R.id.tvNhapkhotq);
        tvXuatkhotq = (TextView) v.findViewById(R.id.tvXuatkhotq);
        tvKhoVN = (TextView) v.findViewById(R.id.tvKhoVN);
        tvTrahang = (TextView) v.findViewById(R.id.tvDatra);
        // Every list starts hidden.
        lvDadathang.setVisibility(View.GONE);
        lvDangdathang.setVisibility(View.GONE);
        lvXuatkhotq.setVisibility(View.GONE);
        lvKhoVn.setVisibility(View.GONE);
        lvShoptq.setVisibility(View.GONE);
        lvNhapkhotq.setVisibility(View.GONE);
        lvDatra.setVisibility(View.GONE);

        // Typeface.createFromAsset throws a RuntimeException if the font file is not in the assets
        // folder, and that would stop the view from being created.
        String fontPatch = "Roboto-Regular.ttf";
        Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), fontPatch);
        // Only the seven header titles get this typeface, and the counters keep the layout's font.
        tvDadathang.setTypeface(tf);
        tvDangdathang.setTypeface(tf);
        tvShopTQ.setTypeface(tf);
        tvNhapkhotq.setTypeface(tf);
        tvXuatkhotq.setTypeface(tf);
        tvKhoVN.setTypeface(tf);
        tvTrahang.setTypeface(tf);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
