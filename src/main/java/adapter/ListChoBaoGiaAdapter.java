/*
 * Shows a list of dondanggiaodich records as rows of the item_list_dondanggiaodich layout, each
 * with a total, an order code, an update date and an image loaded through AQuery. The rows come
 * from the list passed to the constructor, not from ArrayAdapter's own storage, which
 * super(context, resource) leaves empty, so getCount and getView must both read that list.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.giaodichtrungquoc.R;

import java.util.ArrayList;

import object.dondanggiaodich;

public class ListChoBaoGiaAdapter extends ArrayAdapter<dondanggiaodich> {

	private Context mContext;
	/**
	 * Replaced in the constructor by the caller's own list, not a copy, so later caller changes
	 * appear after notifyDataSetChanged; a null list makes getCount throw.
	 */
	private ArrayList<dondanggiaodich> list = new ArrayList<dondanggiaodich>();
	private AQuery aq;

	public ListChoBaoGiaAdapter(Context context, int resource,ArrayList<dondanggiaodich> list) {
		super(context, resource);
		mContext = context;
		aq=new AQuery(mContext);
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A fresh holder is built on every call but is only kept when a new row is inflated;
		// recycled rows swap in the holder saved with setTag, which skips the findViewById
		// lookups.
		viewHoler v = new viewHoler();
		if (convertView == null) {
			LayoutInflater mLayoutInflater = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = mLayoutInflater.inflate(
					R.layout.item_list_dondanggiaodich, null);
			v.tvDate = (TextView) convertView.findViewById(R.id.tvDateDanggiaodich);
			v.img=(ImageView)convertView.findViewById(R.id.img_danggiaodich);
			v.tvMDH=(TextView)convertView.findViewById(R.id.tvMDHDanggiaodich);
			v.tvSum=(TextView)convertView.findViewById(R.id.tvSumDanggiaodich);

			convertView.setTag(v);
		} else {
			v = (viewHoler) convertView.getTag();
		}
		dondanggiaodich d = list.get(position);
		// A null item leaves a recycled row showing the texts and image of whatever row it held
		// before.
		if (d != null) {
				v.tvSum.setText(d.getTongtien()+"đ");
			v.tvMDH.setText("MĐH: "+d.getMdh());
			v.tvDate.setText("Cập nhật: "+d.getDate());
			// The two true flags ask AQuery to cache the image in memory and on file, so scrolling
			// back to a row reuses the cached copy.
			aq.id(v.img).image(d.getImage(), true, true);

		}
		return convertView;
	}

	static class viewHoler {

		private TextView tvDate,tvSum,tvMDH;
		private ImageView img;
	}


}
