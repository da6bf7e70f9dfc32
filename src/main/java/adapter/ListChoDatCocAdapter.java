/*
 * Renders a list of dondanggiaodich records with the same row layout and bindings as the other
 * dondanggiaodich adapters: total with a currency suffix, order code, update date and an
 * AQuery-loaded image. The class is typed on donchodatcoc, but every row it shows is read from the
 * dondanggiaodich list given to the constructor, and getCount reports that list's size.
 */
package adapter;

import android.annotation.TargetApi;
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

import object.donchodatcoc;
import object.dondanggiaodich;

public class ListChoDatCocAdapter extends ArrayAdapter<donchodatcoc> {

	private Context mContext;
	/**
	 * Points at the caller's list after construction and is never copied; both getCount and
	 * getView index into it, so positions stay valid only while the caller keeps it in step.
	 */
	private ArrayList<dondanggiaodich> list = new ArrayList<dondanggiaodich>();
	private AQuery aq;

	public ListChoDatCocAdapter(Context context, int resource,ArrayList<dondanggiaodich> list) {
		super(context, resource);
		mContext = context;
		aq=new AQuery(mContext);
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	/**
	 * TargetApi only tells lint to accept calls from API level 21 inside this method; it has no
	 * effect at run time.
	 */
	@TargetApi(21)
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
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
			// On reuse the holder saved by setTag comes back, so the four view references need not
			// be looked up again.
			v = (viewHoler) convertView.getTag();
		}
		dondanggiaodich d = list.get(position);
		if (d != null) {
				// For example, a total of 250000 is shown as 250000 followed by the đ sign.
				v.tvSum.setText(d.getTongtien()+"đ");
			v.tvMDH.setText("MĐH: "+d.getMdh());
			v.tvDate.setText("Cập nhật: "+d.getDate());
			aq.id(v.img).image(d.getImage(), true, true);

		}
		return convertView;
	}

	static class viewHoler {

		private TextView tvDate,tvSum,tvMDH;
		private ImageView img;
	}


}
