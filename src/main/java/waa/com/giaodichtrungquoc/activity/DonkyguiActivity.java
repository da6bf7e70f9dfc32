/*
 * Fetches one list of records for the stored user id through ModelManager.getDonkygui and shows
 * them with ListDonKyGuiAdapter. Unlike the other lists, this is a platform android.app.Fragment
 * rather than an androidx one, so it has to be hosted through the activity's platform fragment
 * manager. onCreateView binds the preferences and the list view first and then starts the request,
 * and each successful response builds a new adapter.
 */
package waa.com.giaodichtrungquoc.activity;

import adapter.ListDonKyGuiAdapter;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import config.GlobalValue;
import config.Validation;

import java.util.ArrayList;

import modelmanager.ModelManager;
import modelmanager.ModelManagerListener;
import modelmanager.ParseJsonFormURL;

import object.donkyguiParent;

import org.json.JSONException;

import waa.com.giaodichtrungquoc.R;

public class DonkyguiActivity extends Fragment{
    private View v;
    private ListView lvDonkygui;
    private ArrayList<donkyguiParent> list = new ArrayList<>();
    private ListDonKyGuiAdapter adapter;
    private SharedPreferences sharedPreferences;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.donkygui_fragment,container,false);
        initUI();
        initUIControl();
        getData();
        return v;
    }

    /**
     * The user id falls back to the text "null" when none is stored, and the token comes from a
     * fixed string.
     */
    private void getData() {
        String user_id = sharedPreferences.getString(GlobalValue.user_id,"null");
        String token = Validation.encryptMD5("YOUR_API_TOKEN_SECRET");
        // onError is empty, so a failed request leaves the list blank until the view is made
        // again.
        ModelManager.getDonkygui(getActivity(), user_id, token, true, new ModelManagerListener() {
            @Override
            public void onError() {

            }

            @Override
            public void onSuccess(String json) throws JSONException {
                // The raw response is written to the error log under the tag "Json don ky gui".
                Log.e("Json don ky gui",json);
                // Parsed records are appended to this fragment's list, and that same list is
                // handed to the new adapter below.
                list.addAll(ParseJsonFormURL.parseDonkygui(json));
                // The toast appears when the list is still empty after appending, and the empty
                // adapter is set anyway.
                if (list.size()==0){
                    Toast.makeText(getActivity(),"Không có dữ liệu nào",Toast.LENGTH_SHORT).show();
                }
                adapter = new ListDonKyGuiAdapter(getActivity(),R.layout.item_list_donkygui_detail,list);
                lvDonkygui.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void initUIControl() {

    }

    private void initUI() {
        sharedPreferences = getActivity().getSharedPreferences(GlobalValue.myFlag, Context.MODE_PRIVATE);
        lvDonkygui = (ListView)v.findViewById(R.id.lvDonkygui);
    }
}
