/*
 * Lists the orders returned by one request for the stored user id, and opens a detail fragment
 * when a row is tapped. In onCreateView, views and preferences are bound first, the click listener
 * next, and the request last. The success callback refills the list and puts a new adapter on it.
 * The tap handler reads that same list, so each position maps to the order shown in that row.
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
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import config.GlobalValue;
import config.Validation;

import java.util.ArrayList;

import modelmanager.ModelManager;
import modelmanager.ModelManagerListener;
import modelmanager.ParseJsonFormURL;

import object.dondanggiaodich;

import org.json.JSONException;

import waa.com.giaodichtrungquoc.R;

public class DonchodatcocActivity extends Fragment {
    private View v ;
    private ListView lvChodatcoc;
    private ListDonDangGiaoDichAdapter adapter;
    private ArrayList<dondanggiaodich> list = new ArrayList<>();
    private SharedPreferences sharedPreferences ;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.chodatcoc_activity,container,false);
        initUI();
        initUIControl();
        initData();
        return v;
    }

    /**
     * Fetches once per view creation. onError is empty, so a failed request leaves the list blank
     * with no message.
     */
    private void initData() {
        // Without a stored id the request carries the text "null" as the user.
        final String user_id = sharedPreferences.getString(GlobalValue.user_id,"null");
        String token = Validation.encryptMD5("YOUR_API_TOKEN_SECRET");
        ModelManager.getDonchodatcoc(getActivity(), user_id, token, true, new ModelManagerListener() {
            @Override
            public void onError() {
            }

            @Override
            public void onSuccess(String json) throws JSONException {
                // The list is emptied before the parsed rows are added, so a repeated response
                // replaces the rows instead of doubling them.
                list.clear();
                list.addAll(ParseJsonFormURL.parseDondangdathang(json));

                // The toast only reports an empty result; the adapter is still attached, showing
                // an empty list.
                if (list.size()==0){
                    Toast.makeText(getActivity(),"Không có dữ liệu nào",Toast.LENGTH_SHORT).show();
                }
                adapter = new ListDonDangGiaoDichAdapter(getActivity(),R.layout.item_list_dondanggiaodich,list);
                lvChodatcoc.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void initUIControl() {
        lvChodatcoc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                dondanggiaodich d = list.get(position);
                // The tapped order's code is stored globally just before the detail fragment is
                // made.
                GlobalValue.mdh = d.getMdh();
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                Fragment f = new DetaildonchodatcocActivity();
                ft.replace(R.id.detail_container, f, "DetaildonchodatcocActivity");
                // With the transaction on the back stack, Back brings this list back.
                ft.addToBackStack(null);
                ft.commit();
            }
        });
    }

    private void initUI() {
        lvChodatcoc = (ListView)v.findViewById(R.id.lvChodatcoc);
        // Preferences are read from the file named by GlobalValue.myFlag in private mode.
        sharedPreferences = getActivity().getSharedPreferences(GlobalValue.myFlag, Context.MODE_PRIVATE);
    }
}
