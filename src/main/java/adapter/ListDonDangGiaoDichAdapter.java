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
 * Rows for orders in progress: total, order code, update date and image.
 */
public class ListDonDangGiaoDichAdapter extends ArrayAdapter<dondanggiaodich> {

	private Context mContext;
	private ArrayList<dondanggiaodich> list = new ArrayList<dondanggiaodich>();
	private AQuery aq;

	/**
	 * The caller's list is the only data source; the base adapter stays empty.
	 */
	public ListDonDangGiaoDichAdapter(Context context, int resource,ArrayList<dondanggiaodich> list) {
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
		// Finds the views only when a row is inflated; recycled rows take the holder from the tag.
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
		// A null entry leaves the previous values on a recycled row.
		if (d != null) {
				v.tvSum.setText(d.getTongtien()+"đ");
			v.tvMDH.setText("MĐH: "+d.getMdh());
			v.tvDate.setText("Cập nhật: "+d.getDate());
			// Caches the image in memory and on file.
			aq.id(v.img).image(d.getImage(), true, true);
		}
		return convertView;
	}

	static class viewHoler {
		private TextView tvDate,tvSum,tvMDH;
		private ImageView img;
	}

}
