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

/**
 * Rows for completed orders, sharing the row layout used for in-progress orders.
 */
public class ListDonDaHoanThanhAdapter extends ArrayAdapter<dondanggiaodich> {

	private Context mContext;
	private ArrayList<dondanggiaodich> list = new ArrayList<dondanggiaodich>();
	private AQuery aq;

	/**
	 * Shows the caller's list directly, without copying it.
	 */
	public ListDonDaHoanThanhAdapter(Context context, int resource,ArrayList<dondanggiaodich> list) {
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
		viewHoler v = new viewHoler();
		// Finds the views only when a row is first inflated.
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
		// A null entry leaves a recycled row's old values in place.
		if (d != null) {
				v.tvSum.setText(d.getTongtien()+"đ");
			v.tvMDH.setText("MĐH: "+d.getMdh());
			v.tvDate.setText("Cập nhật: "+d.getDate());
			// Loads the image with memory and file caching both on.
			aq.id(v.img).image(d.getImage(), true, true);

		}
		return convertView;
	}

	static class viewHoler {

		private TextView tvDate,tvSum,tvMDH;
		private ImageView img;
	}


}
