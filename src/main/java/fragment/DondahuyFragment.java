/*
 * Shows the current user's cancelled orders in a list, fetching them once from the server and
 * reusing them when the view is made again. onCreateView inflates the layout, then initUI must run
 * before initData, because initData reads the user id from the preferences that initUI opens. The
 * response is parsed into the list field, which is wrapped in a list adapter and bound to the
 * ListView.
 */
package fragment;

import adapter.ListDonDangGiaoDichAdapter;

import android.app.Fragment;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.giaodichtrungquoc.R;

import config.GlobalValue;
import config.Validation;

import java.util.ArrayList;

import modelmanager.ModelManager;
import modelmanager.ModelManagerListener;
import modelmanager.ParseJsonFormURL;

import object.dondanggiaodich;

import org.json.JSONException;

public class DondahuyFragment extends Fragment{
	
	private View v;
	private ListView lvDetail;
	private ListDonDangGiaoDichAdapter adapter;
	
	/**
	 * Lives as long as the fragment, not its view, so orders fetched once stay here when the view
	 * is rebuilt; an empty list is what starts a request.
	 */
	private ArrayList<dondanggiaodich> list = new ArrayList<dondanggiaodich>();
	private SharedPreferences sharedPreferences;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		v = inflater.inflate(R.layout.detail_dondanggiaodich_fragment, container, false) ;
		initUI();
		initData();
		return v;
	}

	private void initData() {
		getActivity().getIntent();
		// The string "null" is the fallback when no user id is stored, and it is sent to the
		// server as given.
		String user_id = sharedPreferences.getString(GlobalValue.user_id, "null");
		// The token is the MD5 of a fixed string, so it is the same on every call and for every
		// user.
		String token = Validation.encryptMD5("YOUR_API_SECRET");

		if (list.size() == 0) {
			ModelManager.getDondahuy(getActivity(), user_id, token, true, new ModelManagerListener() {
				
				@Override
				public void onSuccess(String response) throws JSONException {
					// Results are appended, so the list only grows while this fragment lives.
					list.addAll(ParseJsonFormURL.parseDondangdathang(response));
					// An empty response leaves the list empty, so the next initData fetches again.
					if(list.size() == 0)
					{
						Toast.makeText(getActivity(), "Không có dữ liệu nào", Toast.LENGTH_SHORT).show();
					}
				adapter = new ListDonDangGiaoDichAdapter(getActivity(), R.layout.item_list_dondanggiaodich, list);
				lvDetail.setAdapter(adapter);
				adapter.notifyDataSetChanged();
				}
				
				@Override
				public void onError() {
				}
			});} else {
			// a view made again shows the orders already loaded
			lvDetail.setAdapter(adapter);
		}
	}

	private void initUI() {
		sharedPreferences = getActivity().getSharedPreferences(GlobalValue.myFlag, android.content.Context.MODE_PRIVATE);
		
		lvDetail = (ListView) v.findViewById(R.id.lvdondangdathang);
	}
	
}
