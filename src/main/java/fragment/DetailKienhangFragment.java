/*
 * Loads the packages of the order whose code is in GlobalValue.mdh and shows them with a count
 * line. On the first view creation, initData fetches the order detail, fills list, binds the
 * packages and writes the count and list to GlobalValue.sokien and GlobalValue.listkienhang. When
 * list is already filled, a later view rebinds from those globals without a new request.
 */
package fragment;

import adapter.ListKienhangAdapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.giaodichtrungquoc.R;

import config.GlobalValue;
import config.Validation;

import java.util.ArrayList;
import java.util.List;

import modelmanager.ModelManager;
import modelmanager.ModelManagerListener;
import modelmanager.ParseJsonFormURL;

import object.detaildonhangParent;
import object.kienhang;

import org.json.JSONException;

public class DetailKienhangFragment extends Fragment {
    private View v;
    private ArrayList<detaildonhangParent> list = new ArrayList<detaildonhangParent>();
    private ListKienhangAdapter adapter;
    private ListView lvKienhang;
    private TextView tvSokien;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.detail_kienhang_fragment, container, false);
        initUI();
        initData();
        return v;
    }

    private void initData() {
        String token = Validation.encryptMD5("API_SECRET_PLACEHOLDER");

        // initData is called only from onCreateView. A fragment kept across view recreation still
        // has list filled, so it skips the fetch.
        if (list.size() == 0) {
            ModelManager.getDetailDonhang(getActivity(), GlobalValue.mdh, token, true, new ModelManagerListener() {
                @Override
                public void onError() {

                }

                @Override
                public void onSuccess(String data) throws JSONException {
                    // Emptied before adding so that a second reply does not duplicate parents.
                    list.clear();
                    list.addAll(ParseJsonFormURL.parseDetailDonhang(data));
                    // The text, the globals and the adapter are replaced on each pass, so with
                    // several parents only the last one's packages are displayed.
                    for (int i = 0; i < list.size(); i++) {
                        detaildonhangParent d = list.get(i);
                        List<kienhang> listKien = d.getSubItemKienhang();
                        // The count is the size of the package list. Two packages give "Số kiện
                        // hàng: 2 kiện".
                        tvSokien.setText("Số kiện hàng: " + listKien.size() + " kiện");
                        GlobalValue.sokien = listKien.size() + "";
                        GlobalValue.listkienhang = listKien;

                        adapter = new ListKienhangAdapter(getActivity(), R.layout.item_list_kienhang, (ArrayList<kienhang>) listKien);
                        lvKienhang.setAdapter(adapter);

                    }
                }
            });
        } else {
            // This path takes its data from the shared globals, not from this instance's list, so
            // it reflects the last fetch that wrote them.
            tvSokien.setText("Số kiện hàng: " + GlobalValue.sokien + " kiện");
            adapter = new ListKienhangAdapter(getActivity(), R.layout.item_list_kienhang,
                    (ArrayList<kienhang>) GlobalValue.listkienhang);
            lvKienhang.setAdapter(adapter);
        }
    }

    /**
     * This must run before initData, because the callback and the else branch both use these
     * views.
     */
    private void initUI(){
        lvKienhang= (ListView) v.findViewById(R.id.lv_kienhang);
        tvSokien= (TextView) v.findViewById(R.id.tvSokienhang);
    }
}
