/*
 * Binds detailcart items to rows showing a line total, price and ordered quantity, attributes, a
 * three-part quantity line, customer and staff notes and a product image. Rows come from the list
 * passed to the constructor, which getCount and getView read directly instead of ArrayAdapter's
 * own storage. Binding can change the data: a null attribute on an item is replaced by an empty
 * string in the item itself.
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

import object.detailcart;

@SuppressWarnings("unused")
public class ListDetailDonhangAdapter extends ArrayAdapter<detailcart> {

	private Context mContext;
	/**
	 * Holds the caller's list itself, so edits made through it, including the attribute fix in
	 * getView, are visible to the caller too.
	 */
	private ArrayList<detailcart> list = new ArrayList<detailcart>();
	private AQuery aq;

	public ListDetailDonhangAdapter(Context context, int resource,
			ArrayList<detailcart> list) {
		super(context, resource);
		mContext = context;
		this.list = list;
		aq=new AQuery(mContext);
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		viewHoler v = new viewHoler();
		
		if (convertView == null) {
			LayoutInflater mLayoutInflater = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = mLayoutInflater.inflate(R.layout.item_list_detail,
					null);
			v.tvThanhTien = (TextView) convertView
					.findViewById(R.id.tvThanhtien);
			v.tvThuoctinh = (TextView) convertView
					.findViewById(R.id.tvThuoctinh);
			v.tvSL = (TextView) convertView.findViewById(R.id.tvSoluong);
			v.tvGhichukhach = (TextView) convertView.findViewById(R.id.tvGhichuKhachDetail);
			v.tvGhichunhanvien = (TextView) convertView.findViewById(R.id.tvGhichuNhanvienDetail);
			v.tvGiaNhanSL = (TextView) convertView.findViewById(R.id.tvSLNhanGia);
			v.img_detail = (ImageView) convertView
					.findViewById(R.id.img_detail_donhang);
			convertView.setTag(v);
		} else {
			v = (viewHoler) convertView.getTag();
		}
		detailcart d = list.get(position);
		if (d != null) {
			// This writes back into the item, so the caller's object keeps the empty attribute
			// after the row is drawn, and the label below never shows the word null.
			if(d.getThuoctinh()==null){
				d.setThuoctinh("");
			}
			v.tvThanhTien.setText(d.getThanhtien() + "đ");
			// For example, 3 ordered at a price of 12.5 is shown as 3 x 12.5 followed by the yuan
			// sign.
			v.tvGiaNhanSL.setText(d.getSlDat()+" x "+d.getPrice()+"¥");
			v.tvThuoctinh.setText("Thuộc tính: " + d.getThuoctinh());
			// The three counts are joined by slashes in the order ordered, remaining, in
			// warehouse; for example 5, 2 and 3 give SL: 5/2/3.
			v.tvSL.setText("SL: " + d.getSlDat() + "/" + d.getSlCon() + "/" + d.getSlVekho());
			// Notes equal to the text "null" are shown empty. Both note getters must return non-null
			// strings.
			if (!d.getGhichuKhach().equalsIgnoreCase("null")) {
				v.tvGhichukhach.setText(d.getGhichuKhach());
			} else {
				v.tvGhichukhach.setText("");
			}
			if (!d.getGhichuNhanvien().equalsIgnoreCase("null")) {
				v.tvGhichunhanvien.setText(d.getGhichuNhanvien());
			} else {
				v.tvGhichunhanvien.setText("");
			}
			// AQuery fetches the image with memory and file caching enabled, so a row shown again
			// reuses the cached copy.
			aq.id(v.img_detail).image(d.getImage(), true, true);

		}

		return convertView;
	}

	static class viewHoler {

		private TextView tvThanhTien, tvThuoctinh, tvSL,tvGhichukhach,tvGhichunhanvien, tvGiaNhanSL;
		private ImageView img_detail;

	}
	
	/**
	 * The call to the base class is what makes the list view ask again for getCount and fresh
	 * rows.
	 */
	@Override
	public void notifyDataSetChanged() {
		for (int i = 0; i < list.size(); i++) {
			detailcart detailcart = list.get(i);
		}
		super.notifyDataSetChanged();
	}

}
