/*
 * Shows an order's history entries by wrapping GlobalValue.listSubitemDonhang in a
 * ListDetaiHistoryDonhangAdapter when the view is created. Nothing here fetches data or refreshes
 * the list on resume, so the global has to be filled before this view is inflated.
 */
package fragment;

import adapter.ListDetaiHistoryDonhangAdapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.giaodichtrungquoc.R;

import config.GlobalValue;

import java.util.ArrayList;

import object.detaildonhangCart;

public class DetailHistoryDonhangFragment extends Fragment {
    private View v;
    private ArrayList<detaildonhangCart> list = new ArrayList<detaildonhangCart>();
    private ListDetaiHistoryDonhangAdapter adapter;
    private ListView lvHistoryDonhang;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.detail_lichsu_donhang_fragment, container, false);
        initUI();
        initData();
        return v;
    }

    private void initData() {
        // The cast needs the global to be an ArrayList at runtime. The adapter is handed the
        // global itself, so it shows that list's current contents.
        adapter = new ListDetaiHistoryDonhangAdapter(getActivity(), R.layout.item_list_history_gd_detail,
                (ArrayList<detaildonhangCart>) GlobalValue.listSubitemDonhang);
        lvHistoryDonhang.setAdapter(adapter);

    }

    private void initUI(){
        lvHistoryDonhang= (ListView) v.findViewById(R.id.lvHistoty_Donhang_Detail);
    }
}
