/*
 * Displays the history entries that are held in GlobalValue.listSubitem by binding them to a
 * ListDetaiHistoryAdapter once, when the view is built. No request is made here and nothing
 * rebinds on resume, so the entries must already be in the global.
 */
package fragment;

import adapter.ListDetaiHistoryAdapter;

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

import object.detaildonhang;

public class DetailHistoryFragment extends Fragment {
    private View v;
    private ArrayList<detaildonhang> list = new ArrayList<detaildonhang>();
    private ListDetaiHistoryAdapter adapter;
    private ListView lvHistory;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.detail_lichsu_fragment, container, false);
        initUI();
        initData();
        return v;
    }

    private void initData() {
        Validation.encryptMD5("API_SECRET_PLACEHOLDER");

        // The global must be an ArrayList at runtime for this cast to succeed. It is bound as is,
        // with no copy.
        adapter = new ListDetaiHistoryAdapter(getActivity(), R.layout.item_list_history_gd_detail,
                (ArrayList<detaildonhang>) GlobalValue.listSubitem);
        lvHistory.setAdapter(adapter);


    }

    private void initUI(){
        lvHistory= (ListView) v.findViewById(R.id.lvHistoty_Detail);
    }
}
