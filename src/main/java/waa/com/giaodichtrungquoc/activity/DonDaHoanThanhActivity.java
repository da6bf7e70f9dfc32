/*
 * Shows a list of orders that grows page by page as the user scrolls. onResume loads page 1 when
 * the list is empty, and the scroll listener calls loadMoreData when the last row comes into view.
 * Each successful response appends its rows to the list the adapter holds. Three fields coordinate
 * this: page is the page last requested, isLoadingMore blocks a second request while one is
 * pending, and hasMoreData turns false once a page comes back empty, which stops further requests.
 * Tapping a row stores its order code in GlobalValue.mdh and opens a detail fragment on the back
 * stack.
 */
package waa.com.giaodichtrungquoc.activity;

import adapter.ListDonDangGiaoDichAdapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import config.GlobalValue;
import config.Validation;

import java.util.ArrayList;
import java.util.List;

import modelmanager.ModelManager;
import modelmanager.ModelManagerListener;
import modelmanager.ParseJsonFormURL;

import object.detaildonhangParent;
import object.dondanggiaodich;

import org.json.JSONException;

import waa.com.giaodichtrungquoc.R;

public class DonDaHoanThanhActivity extends Fragment {
    private View v;
    private ListDonDangGiaoDichAdapter adapter;
    private ListView lvDondahoanthanh;
    private ArrayList<dondanggiaodich> list = new ArrayList<>();
    private SharedPreferences sharedPreferences;
    private ArrayList<detaildonhangParent> list1 = new ArrayList<>();
    private boolean hasMoreData = true;
    private int page = 1 ;
    /**
     * Starts true so that scrolling cannot start a load before the first page, which onResume
     * requests, has answered.
     */
    private boolean isLoadingMore = true ;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.dondahoanthanh_activity,container,false);
        initUI();
        initUIControl();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (list.size()==0){
            initData(5);
        }

    }

    /**
     * Increments page before the request. For example, with page at 1 the request asks for page 2,
     * and onError steps it back to 1 if that fails.
     */
    private void loadMoreData() {
        if (hasMoreData){
            isLoadingMore = true ;
            page+=1;
            initData(5);
        }
    }

    // size: number of items requested per page
    private void initData(int size) {
        if (hasMoreData) {
            // A user with no saved id sends the text "null".
            String user_id = sharedPreferences.getString(GlobalValue.user_id,"null");
            // The token mixes in the page and size; for example, page 2 with size 5 appends "25"
            // to the fixed string before it is encoded.
            String token = Validation.encryptMD5("YOUR_API_TOKEN_SECRET"+page+size);
            ModelManager.getDondahoanthanhPaging(getActivity(), user_id, size, page, token, true, new ModelManagerListener() {
                @Override
                public void onError() {
                    // the failed page is asked for again on the next scroll
                    if (page > 1) {
                        page--;
                    }
                    isLoadingMore = false;
                }

                @Override
                public void onSuccess(String json) throws JSONException {
                    List<dondanggiaodich> li = ParseJsonFormURL.parseDondangdathang(json);
                    // An empty page means the server has nothing further. hasMoreData stays false
                    // for this view, so later scrolls send no request.
                    if (li.size() == 0) {
                        Toast.makeText(getActivity(), "Không còn dữ liệu nào", Toast.LENGTH_SHORT).show();
                        hasMoreData = false;
                    } else {
                        // New rows are appended to the same list the adapter holds, so
                        // notifyDataSetChanged is enough to show them.
                        list.addAll(li);
                        adapter.notifyDataSetChanged();
                    }
                    isLoadingMore = false;
                }
            });
        }
    }

    private void initUIControl() {
        lvDondahoanthanh.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                dondanggiaodich d = list.get(position);
                GlobalValue.mdh = d.getMdh();
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                Fragment f = new DetaildondahoanthanhActivity();
                ft.replace(R.id.detail_container, f, "DetaildondahoanthanhActivity");
                // Adding the transaction to the back stack lets Back return to this list.
                ft.addToBackStack(null);
                ft.commit();
            }
        });
        lvDondahoanthanh.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // reached the end of the list: load the next page
                if (firstVisibleItem+visibleItemCount==totalItemCount && totalItemCount>0){
                    if (!isLoadingMore){
                        loadMoreData();
                    }
                }
            }
        });
    }


    private void initUI() {
        sharedPreferences = getActivity().getSharedPreferences(GlobalValue.myFlag, Context.MODE_PRIVATE);

        lvDondahoanthanh = (ListView)v.findViewById(R.id.lvdondahoanthanh);
        // A new list and a new adapter are made for each view, so rows from an earlier view are
        // not kept.
        list = new ArrayList<>();
        // a new view starts again from the first page
        page = 1;
        hasMoreData = true;
        adapter = new ListDonDangGiaoDichAdapter(getActivity(),R.layout.item_list_dondanggiaodich,list);
        lvDondahoanthanh.setAdapter(adapter);
    }
}
