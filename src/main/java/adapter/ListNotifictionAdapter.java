/*
 * Shows each thongbao from the caller's list as a row holding its message, its date and an
 * optional image that AQuery loads. Rows are recycled through the holder kept in the view's tag.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.giaodichtrungquoc.R;

import java.util.ArrayList;

import object.thongbao;

public class ListNotifictionAdapter extends ArrayAdapter<thongbao> {
	private Context mContext;
	private AQuery aq;
	/**
	 * Held by reference. The superclass gets no items, so getCount and getView rely on this list.
	 */
	private ArrayList<thongbao> list;

	public ListNotifictionAdapter(Context context, int resource,
			ArrayList<thongbao> list) {
		super(context, resource);
		this.mContext = context;
		// A single AQuery, created once per adapter and tied to its context, loads the images for
		// every row.
		aq = new AQuery(mContext);
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@SuppressWarnings("static-access")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		viewHoler viewHolder = new viewHoler();
		if (convertView == null) {
			LayoutInflater vi = (LayoutInflater) mContext
					.getSystemService(mContext.LAYOUT_INFLATER_SERVICE);
			convertView = vi.inflate(R.layout.item_list_notifi, null);
			viewHolder.tvContentMess = (TextView) convertView
					.findViewById(R.id.tvContentNotifi);
			viewHolder.tvDate = (TextView) convertView
					.findViewById(R.id.tvDateNotifi);
			viewHolder.img = (ImageView) convertView.findViewById(R.id.img_notification);
			viewHolder.layout_img = (RelativeLayout) convertView.findViewById(R.id.image_notifi);
			convertView.setTag(viewHolder);
		} else
			viewHolder = (viewHoler) convertView.getTag();
		thongbao t = list.get(position);
		if (t != null) {
			viewHolder.tvContentMess.setText(t.getMes());
			viewHolder.tvDate.setText(t.getDate());
			// getImage() must not return null. A value of "" or "null" hides the image block.
			// VISIBLE is set explicitly because a recycled row may have been hidden earlier.
			if(!t.getImage().equalsIgnoreCase("null")&& !t.getImage().equalsIgnoreCase("")){
				viewHolder.layout_img.setVisibility(View.VISIBLE);
				// The two true flags turn on AQuery's memory and file caching for the image URL.
				aq.id(viewHolder.img).image(t.getImage(), true, true);
			}
			else{
				viewHolder.layout_img.setVisibility(View.GONE);
			}
		}
		return convertView;
	}

	static class viewHoler {
		private TextView tvContentMess, tvDate;
		private ImageView img;
		private RelativeLayout layout_img;
	}
}
