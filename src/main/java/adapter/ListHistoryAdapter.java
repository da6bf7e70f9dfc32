package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.giaodichtrungquoc.R;

import java.util.ArrayList;

import object.lichsugiaodich;

/**
 * Adapter for a list of lichsugiaodich rows. It keeps its own list and never passes items to the
 * ArrayAdapter base, so getCount and getView read only that list.
 */
public class ListHistoryAdapter extends ArrayAdapter<lichsugiaodich> {
	private Context mContext;
	private AQuery aq;
	private ArrayList<lichsugiaodich> list = new ArrayList<lichsugiaodich>();
	private ArrayList<lichsugiaodich> listorigin = new ArrayList<lichsugiaodich>();
	private LoaiGDFilter mFilter = new LoaiGDFilter();

	public ListHistoryAdapter(Context context, int resource,
			ArrayList<lichsugiaodich> list) {
		super(context, resource);
		this.mContext = context;
		aq = new AQuery(mContext);
		// The caller's list is held by reference, not copied, so changes the caller makes to it
		// show up on the next refresh. It stays the full list that every filter starts from.
		this.list = list;
		this.listorigin = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@SuppressWarnings("static-access")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		// A new holder is built on every call but is thrown away when a recycled view already
		// carries one in its tag.
		viewHoler viewHoler = new viewHoler();
		if (v == null) {
			LayoutInflater vi = (LayoutInflater) mContext
					.getSystemService(mContext.LAYOUT_INFLATER_SERVICE);
			// Inflating with a null parent means the root layout params of the item layout are not
			// applied.
			v = vi.inflate(R.layout.item_list_history, null);
			viewHoler.tvDate2 = (TextView) v.findViewById(R.id.tvDateHistory);
			viewHoler.tvDusau = (TextView) v.findViewById(R.id.tvSoduHistory);
			viewHoler.imgHistory = (ImageView) v.findViewById(R.id.img_history);
			viewHoler.tvGiatriGD = (TextView) v
					.findViewById(R.id.tvGiatriGDHistory);
			viewHoler.tvLoaiGD = (TextView) v.findViewById(R.id.tvLoaiGDHistory);
			viewHoler.tvMaGD = (TextView) v
					.findViewById(R.id.tvMGDHistory);
			viewHoler.tvMDH = (TextView) v.findViewById(R.id.tvMDHHistory);
			v.setTag(viewHoler);
		} else {
			viewHoler = (viewHoler) v.getTag();
		}
		// A null item leaves the recycled row showing the previous item's text and image.
		lichsugiaodich l = list.get(position);
		if (l != null) {
			viewHoler.tvDate2.setText(l.getDate());
			aq.id(viewHoler.imgHistory).image(l.getImage(), true,
					true);
			viewHoler.tvDusau.setText("Số dư: " + l.getDucuoi() + "đ");
			viewHoler.tvLoaiGD.setText(l.getLoaiGD());
			viewHoler.tvGiatriGD.setText(l.getGiatrigiaodich() + "đ");
			viewHoler.tvMDH.setText("Đơn hàng: " + l.getMdh());
			viewHoler.tvMaGD.setText("MGD: " + l.getMgd());
		}

		return v;
	}

	static class viewHoler {
		private TextView tvDusau, tvGiatriGD, tvMDH, tvDate2, tvLoaiGD, tvMaGD;
		private ImageView imgHistory;
	}

	// filter by transaction kind
	public Filter getFilter() {
		return mFilter;
	}

	private class LoaiGDFilter extends Filter {

		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			String filterString = constraint.toString().toLowerCase();

			FilterResults results = new FilterResults();

			// Filtering always starts from the full list, not from the last result that
			// publishResults shows.
			final ArrayList<lichsugiaodich> list1 = listorigin;

			int count = list1.size();
			final ArrayList<lichsugiaodich> nlist = new ArrayList<lichsugiaodich>(
					count);

			String filterableString = "";
			// An empty constraint returns the full list.
			if (!filterString.isEmpty()) {
				for (int i = 0; i < count; i++) {
					filterableString = list1.get(i).getLoaiGD();
					if (filterableString.toLowerCase().contains(filterString)) {
						nlist.add(list1.get(i));
					}
				}

				// When nothing matches, the whole list is returned instead of an empty one, so the
				// user sees every row rather than none.
				if (nlist.size() > 0) {
					results.values = nlist;
					results.count = nlist.size();
				} else {
					results.values = list1;
					results.count = list1.size();
				}
			} else {
				results.values = list1;
				results.count = list1.size();
			}
			return results;
		}

		@SuppressWarnings("unchecked")
		@Override
		protected void publishResults(CharSequence constraint,
				FilterResults results) {
			// A zero count keeps the old list and only invalidates the view. With the fallback
			// above, this happens only if the list itself is empty.
			if (results.count == 0) {
				notifyDataSetInvalidated();
			} else {
				list = (ArrayList<lichsugiaodich>) results.values;
				notifyDataSetChanged();
			}

		}
	}

}
