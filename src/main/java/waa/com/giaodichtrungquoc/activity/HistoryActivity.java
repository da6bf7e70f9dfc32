/*
 * Shows the signed-in user's transaction history in a list fed by ModelManager requests, with a
 * spinner that switches between the full history and a single transaction kind. The full history
 * arrives in pages of eight. A scroll listener asks for the next page when the list bottom is
 * reached. A kind is fetched in one request that replaces the list. The fields page, hasMoreData
 * and isLoadingMore are shared by the spinner, the scroll listener and the request callbacks, and
 * decide whether another request may start. initUI must run first, because the later setup uses
 * the views and labels it prepares.
 */
package waa.com.giaodichtrungquoc.activity;

import adapter.ListHistoryAdapter;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import config.GlobalValue;
import config.Validation;

import java.util.ArrayList;
import java.util.List;

import modelmanager.ModelManager;
import modelmanager.ModelManagerListener;
import modelmanager.ParseJsonFormURL;

import object.lichsugiaodich;

import org.json.JSONException;

import waa.com.giaodichtrungquoc.R;

public class HistoryActivity extends Activity {
    private ListHistoryAdapter adapter;
    private ArrayAdapter<String> adapterLoaiGD;
    private ImageView img_back;
    private ListView lvHistory;
    private Spinner spnLoaiGD;
    private TextView tvLoaigiaodich;
    /**
     * Backing data for the list view: initData appends to this field and notifies adapter, so the
     * field and the adapter's list must be the same object for new rows to appear.
     */
    private ArrayList<lichsugiaodich > list = new ArrayList();
    private ArrayList<String > listLoaiGD = new ArrayList();
    private SharedPreferences sharedPreferences;
    private  String cateID;

    /**
     * Set to false after an empty page or after a kind is loaded, which stops further page
     * requests.
     */
    private boolean hasMoreData = true;
    /**
     * One-based page number sent to the server and mixed into the token.
     */
    private int page =1;
    /**
     * Starts true so that scroll events before the first response cannot start a second request;
     * every callback resets it to false.
     */
    private boolean isLoadingMore = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs initUI before setDataLoaiGD, which needs the spinner and the labels that initUI
        // sets up; the spinner's initial selection of position 0 then loads page 1.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.history_activity);
        initUI();
        setDataLoaiGD();
        initUIControl();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The spinner's first selection loads the first page; this loads it again only after a
        // load has ended and left the list empty.
        if(list.size()==0 && !isLoadingMore){
            initData(8);
        }
    }


    /**
     * Sets isLoadingMore before the request so that repeated onScroll calls at the bottom do not
     * send duplicates; page is incremented before initData reads it, for example from 1 to 2.
     */
    private void loadMoreData() {
        if (hasMoreData) {
            isLoadingMore = true;
            page++;
            initData(8);
        }
    }

    @Override
    public void onBackPressed() {
        // Starts MainContentActivity with a slide animation and does not call super, so the back
        // key does not finish this activity.
        Intent intent = new Intent(getApplicationContext(), MainContentActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
    }

    /**
     * Fetches every entry of one transaction kind, named by id, in a single request; if no user id
     * is stored, the string "null" is sent.
     */
    private void initDataS(String id) {
        String user_id = sharedPreferences.getString(GlobalValue.user_id, "null");
        // request token: MD5 of the shared salt followed by the request parameters
        String token = Validation.encryptMD5("YOUR_API_SALT" + id);
        ModelManager.getLichsuByKind(this, user_id, id, token, true, new ModelManagerListener() {

            @Override
            public void onError() {
                // Only the loading flag is cleared; the rows already shown stay.
                isLoadingMore = false;
            }

            @Override
            public void onSuccess(String responceText) throws JSONException {
                list.clear();
                // The field now holds the parsed list, and a new adapter is built on it below.
                // Later appends from initData therefore go into this list.
                list = ParseJsonFormURL.parseHistory(responceText);
                // A kind comes whole, so no further page is added to it.
                hasMoreData = false;
                Log.e("size search", list.size() + "");
                if (list.size()==0){
                    Toast.makeText(getApplicationContext(), "Không có dữ liệu nào", Toast.LENGTH_SHORT).show();

                }
                adapter = new ListHistoryAdapter(getApplicationContext(), R.layout.item_list_history, list);
                lvHistory.setAdapter(adapter);

                    adapter.notifyDataSetChanged();

            }
        });
    }

    /**
     * size is the page length; every caller passes 8. With page 2 and size 8, the token is the MD5
     * of the salt followed by "28".
     */
    private void initData(int size) {
        if (hasMoreData) {
            String user_id = sharedPreferences.getString(GlobalValue.user_id, "null");
            String token = Validation.encryptMD5("YOUR_API_SALT" + page + size);
            ModelManager.getLichsu(this,user_id, size, page, token, true, new ModelManagerListener() {

                @Override
                public void onError() {
                    // the failed page is asked for again on the next scroll
                    if (page > 1) {
                        // Rolls back the increment from loadMoreData but never goes below page 1.
                        page--;
                    }
                    isLoadingMore = false;
                }

                @Override
                public void onSuccess(String responceText) throws JSONException {
                    List<lichsugiaodich> li = ParseJsonFormURL.parseHistory(responceText);
                    // An empty page marks the end of the history, so no further pages are
                    // requested.
                    if (li.size() == 0) {
                        hasMoreData = false;
                        Toast.makeText(getApplicationContext(), "Không còn dữ liệu nào", Toast.LENGTH_SHORT).show();

                    } else {
                        list.addAll(li);
                        adapter.notifyDataSetChanged();

                    }
                    // Cleared in both branches so that the next scroll to the bottom can request
                    // another page.
                    isLoadingMore = false;
                }
            });
        }
    }

    private void setDataLoaiGD() {
        // listLoaiGD has already been filled by initUI, so the spinner shows the five labels.
        adapterLoaiGD = new ArrayAdapter(this, android.R.layout.simple_spinner_item, listLoaiGD);
        adapterLoaiGD.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        spnLoaiGD.setAdapter(adapterLoaiGD);
    }

    private void initUIControl() {
        img_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), MainContentActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
            }
        });
        // Positions follow the label order set in initUI. Position 0 restarts paged loading from
        // page 1. Positions 1 to 4 load kinds 2, 5, 12 and 13.
        spnLoaiGD.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    tvLoaigiaodich.setText("Loại GD");
                    list.clear();
                    page = 1;
                    hasMoreData = true;
                    initData(8);
                }
                if (position == 1) {
                    tvLoaigiaodich.setText("Nạp tiền");

                    cateID = "2";
                    initDataS(cateID);

                }
                if (position == 2) {
                    tvLoaigiaodich.setText("Thanh toán");
                    adapter.getFilter().filter("Thanh toán");
                    cateID = "5";

                    initDataS(cateID);
                }
                if (position == 3) {
                    tvLoaigiaodich.setText("Hoàn tiền");
                    cateID = "12";

                    initDataS(cateID);
                }
                if (position == 4) {
                    tvLoaigiaodich.setText("Rút tiền");
                    cateID = "13";
                    initDataS(cateID);
                    adapter.getFilter().filter("Rút tiền");
                }
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        lvHistory.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The last row is visible when first plus visible equals total, for example 3 + 5
                // = 8. Requiring a total above zero keeps an empty list from triggering a load.
                if (firstVisibleItem + visibleItemCount == totalItemCount
                        && totalItemCount > 0) {
                    if (!isLoadingMore) {
                        loadMoreData();
                    }
                }
            }
        });
    }

    private void initUI() {
        img_back = (ImageView) findViewById(R.id.img_back);
        spnLoaiGD = (Spinner) findViewById(R.id.spnLoaiXe);
        tvLoaigiaodich = (TextView) findViewById(R.id.tvLoaigiaodich);
        sharedPreferences = getSharedPreferences(GlobalValue.myFlag, MODE_PRIVATE);
        lvHistory = (ListView) findViewById(R.id.lvhistory);
        // Replaces the field's initial list before the adapter is built on it, so both refer to
        // the same object.
        list = new ArrayList();
        adapter = new ListHistoryAdapter(getApplicationContext(), R.layout.item_list_history, list);
        lvHistory.setAdapter(adapter);
        // The order of these labels fixes the position numbers tested in onItemSelected.
        listLoaiGD.add("Loại GD");
        listLoaiGD.add("Nạp tiền");
        listLoaiGD.add("Thanh toán");
        listLoaiGD.add("Hoàn tiền");
        listLoaiGD.add("Rút tiền");
    }
}
