/*
 * Binds each kienhang in a caller-supplied list to an inflated row whose detail section opens and
 * closes on a tap. The superclass is given no items, so getCount and getView read the held list
 * directly. getView reuses recycled rows through the Holder kept in the view's tag. The tap
 * listener is wired once, at inflation, and closes over that row's own holder. Every bind resets
 * the row to collapsed before filling its text fields.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.giaodichtrungquoc.R;

import java.util.ArrayList;

import object.kienhang;

public class ListKienhangAdapter extends ArrayAdapter<kienhang> {
	private Context mContext;
	/**
	 * Set to the caller's list by reference, so items the caller adds or removes appear after the
	 * next notifyDataSetChanged.
	 */
	private ArrayList<kienhang> list = new ArrayList<kienhang>();

	public ListKienhangAdapter(Context context, int resource,
			ArrayList<kienhang> obtList) {
		// No objects are passed up, so ArrayAdapter's own storage stays empty and getCount must be
		// overridden to report the held list's size.
		super(context, resource);
		this.list = obtList;
		this.mContext = context;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	/*
	 * (non-Javadoc)
	 * @see android.widget.ArrayAdapter#getView(int, android.view.View, android.view.ViewGroup)
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		// This fresh holder is used only when a row is inflated; for a recycled row it is replaced
		// by the one stored in the tag.
		Holder h = new Holder();
		if (convertView == null) {
			LayoutInflater vi = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = vi.inflate(R.layout.item_list_kienhang, null);
			h.tvCannang = (TextView) v.findViewById(R.id.tvCannangKienhang);
			h.tvCuoctrathem = (TextView) v.findViewById(R.id.tvCuoctrathem);
			h.tvDate = (TextView) v.findViewById(R.id.tvDateKienhang);
			h.tvDongia = (TextView) v.findViewById(R.id.tvDongiaKienhang);
			h.tvMkien = (TextView) v.findViewById(R.id.tvMaKien);
			h.tvStatus = (TextView) v.findViewById(R.id.tvStatusKienhang);
			h.tvThanhtien = (TextView) v.findViewById(R.id.tvThanhtienKienhang);
			h.imgDetail = (ImageView) v.findViewById(R.id.img_detai);
			h.imgDetail1 = (LinearLayout) v.findViewById(R.id.img_detail);
			h.tvQuydoi = (TextView) v
					.findViewById(R.id.tvCannangQuydoiKienhang);
			h.tvThugon = (TextView) v.findViewById(R.id.tvThugon);
			h.tvDetail = (TextView) v.findViewById(R.id.tvDetail_kienhang);
			h.layout_detail = (LinearLayout) v
					.findViewById(R.id.layout_detail_kienhang);
			// Each inflated row gets its own holder, so the listener below toggles only the row it
			// was attached to, even after the view is reused for another position.
			final Holder finalH = h;

			h.tvDetail.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
				}
			});
			// The whole header layout is the tap target, not just the arrow image.
			h.imgDetail1.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// A tap collapses an expanded row and expands a collapsed one.
					if (finalH.layout_detail.getVisibility() == View.VISIBLE) {
						finalH.layout_detail.setVisibility(View.GONE);
						finalH.imgDetail.setImageResource(R.drawable.ic_down);
						finalH.tvThugon.setText("Mở rộng");
						finalH.layout_detail.setVisibility(View.GONE);
					} else {
						finalH.tvThugon.setText("Thu gọn");
						finalH.layout_detail.setVisibility(View.VISIBLE);
						finalH.imgDetail.setImageResource(R.drawable.ic_up);
					}

				}
			});
			// Storing the holder lets later binds skip the findViewById lookups.
			v.setTag(h);
		} else
			h = (Holder) v.getTag();

		// position must be below list.size(); a list that shrank without a notify would throw
		// here.
		kienhang d = list.get(position);
		if (d != null) {
			// Each bind resets the row to collapsed because recycled views may still be expanded.
			h.layout_detail.setVisibility(View.GONE);
			h.imgDetail.setImageResource(R.drawable.ic_down);
			h.tvThugon.setText("Mở rộng");
			// A field holding the literal text "null" (any case) is shown empty. The getters must
			// not return null, or equalsIgnoreCase throws.
			if (!d.getStatus().equalsIgnoreCase("null")) {
				h.tvStatus.setText(d.getStatus());
			} else {
				h.tvStatus.setText("");
			}
			if (!d.getThanhtien().equalsIgnoreCase("null")) {
				h.tvThanhtien.setText(d.getThanhtien());
			} else {
				h.tvThanhtien.setText("");
			}
			if (!d.getCuoctrathem().equalsIgnoreCase("null")) {
				h.tvCuoctrathem.setText(d.getCuoctrathem());
			} else {
				h.tvCuoctrathem.setText("");
			}
			if (!d.getCannang().equalsIgnoreCase("null")) {
				h.tvCannang.setText(d.getCannang());
			} else {
				h.tvCannang.setText("");
			}
			// The status id picks which stage date is shown, from "0" to "6". Any other id shows
			// no date.
			h.tvDate.setText("");
			// Each check is separate, but only one can match because the ids differ. For example,
			// status id "3" shows getDateKhoTQnhan(), while "7" keeps the blank set just above.
			if(d.getStatusId().equalsIgnoreCase("0")){
				h.tvDate.setText(d.getDate());
			}
			if(d.getStatusId().equalsIgnoreCase("1")){
				h.tvDate.setText(d.getDateGiaodichxong());
			}
			if(d.getStatusId().equalsIgnoreCase("2")){
				h.tvDate.setText(d.getDateShopTQ());
			}
			if(d.getStatusId().equalsIgnoreCase("3")){
				h.tvDate.setText(d.getDateKhoTQnhan());
			}
			if(d.getStatusId().equalsIgnoreCase("4")){
				h.tvDate.setText(d.getDateKhoTQxuat());
			}
			if(d.getStatusId().equalsIgnoreCase("5")){
				h.tvDate.setText(d.getDateKhoVN());
			}
			if(d.getStatusId().equalsIgnoreCase("6")){
				h.tvDate.setText(d.getDateDatra());
			}
			if (!d.getMakien().equalsIgnoreCase("null")) {
				h.tvMkien.setText(d.getMakien());
			} else {
				h.tvMkien.setText("");
			}
			if (!d.getDongia().equalsIgnoreCase("null")) {
				h.tvDongia.setText(d.getDongia());
			} else {
				h.tvDongia.setText("");
			}
			if (!d.getCannangquydoi().equalsIgnoreCase("null")) {
				h.tvQuydoi.setText(d.getCannangquydoi());
			} else {
				h.tvQuydoi.setText("");
			}
		}

		return v;
	}

	/**
	 * Cached child views of one row; they are filled once at inflation and then reused across
	 * binds.
	 */
	static class Holder {
		private TextView tvDate, tvCannang, tvCuoctrathem, tvDongia, tvQuydoi,
				tvThanhtien, tvMkien, tvStatus, tvThugon, tvDetail;
		private LinearLayout imgDetail1;
		private ImageView imgDetail;
		private LinearLayout layout_detail;
	}

}
