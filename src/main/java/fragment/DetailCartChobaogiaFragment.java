/*
 * Shows the cart lines of the order whose code is in GlobalValue.mdh, fetched with
 * ModelManager.getDetailDonhang and parsed into detaildonhangParent records. onCreateView binds
 * the list view and then calls initData, which also runs on every resume. The first successful
 * reply fills list, and later calls rebuild the adapter from it without fetching again. Each reply
 * also writes its lines to GlobalValue.listSubitemCart.
 */
package fragment;

import adapter.ListDetailDonhangAdapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.giaodichtrungquoc.R;

import config.GlobalValue;
import config.Validation;

import java.util.ArrayList;
import java.util.List;

import modelmanager.ModelManager;
import modelmanager.ModelManagerListener;
import modelmanager.ParseJsonFormURL;

import object.detailcart;
import object.detaildonhangParent;

import org.json.JSONException;

public class DetailCartChobaogiaFragment extends Fragment {
    private View v;
    private ListView lvDetail;
    private ArrayList<detaildonhangParent> list = new ArrayList<detaildonhangParent>();
    private ListDetailDonhangAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.detail_listview_fragment, container, false);
        initUI();
        initData();
        return v;
    }

    @Override
    public void onResume() {
        initData();
        super.onResume();
    }

    private void initData() {


        String token = Validation.encryptMD5("API_SECRET_PLACEHOLDER");

        // list stays empty until a reply is parsed, so every call before then sends a new request,
        // and so does a reply that parsed to no parents.
        if (list.size() == 0) {
            ModelManager.getDetailDonhang(getActivity(), GlobalValue.mdh, token, true, new ModelManagerListener() {
                @Override
                public void onError() {

                }

                @Override
                public void onSuccess(String data) throws JSONException {
                    // Clearing first means a second reply replaces the earlier data instead of
                    // appending to it.
                    list.clear();
                    list.addAll(ParseJsonFormURL.parseDetailDonhang(data));
                    // Each pass replaces both the adapter and the global. With two parents, the
                    // second parent's lines are what remain shown. With no parents, the list view
                    // keeps whatever adapter it had.
                    for (int i = 0; i < list.size(); i++) {
                        detaildonhangParent d = list.get(i);
                        List<detailcart> li = d.getSubItemCart();
                        GlobalValue.listSubitemCart = (ArrayList<detailcart>) li;
                        adapter = new ListDetailDonhangAdapter(getActivity(), R.layout.item_list_detail, (ArrayList<detailcart>) li);
                        lvDetail.setAdapter(adapter);
                    }
                }
            });
        } else {
            // Reached only after a fetch succeeded in this instance, so this order's own lines are
            // shown, whatever another order's fetch has since put in the global.
            adapter=new ListDetailDonhangAdapter(getActivity(),R.layout.item_list_detail, (ArrayList<detailcart>) list.get(0).getSubItemCart());
            lvDetail.setAdapter(adapter);
        }


    }

    /**
     * This must run before initData, because the reply callback and the else branch both use
     * lvDetail.
     */
    private void initUI(){
        lvDetail= (ListView) v.findViewById(R.id.lvDetailDonhang);
    }
}
