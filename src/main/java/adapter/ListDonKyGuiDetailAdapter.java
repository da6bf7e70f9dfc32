/*
 * Renders the donkygui sub-items of one parent record inside the nested list of
 * ListDonKyGuiAdapter, one row per item with a running number, the chosen warehouse, weights,
 * volume, price, the charging basis and the total. Rows are inflated once and reused through a
 * holder saved as the view's tag. Each field is written with a fixed label prefix and, where
 * shown, a unit suffix.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.giaodichtrungquoc.R;

import java.util.ArrayList;

import object.donkygui;

public class ListDonKyGuiDetailAdapter extends ArrayAdapter<donkygui> {
	/**
	 * Replaced by the list given to the constructor, which the parent adapter takes from the
	 * record's sub-items; getCount and getView read it directly.
	 */
	private ArrayList<donkygui> list = new ArrayList<donkygui>();
	private Context mContext;
	public ListDonKyGuiDetailAdapter(Context context, int resource,ArrayList<donkygui> list) {
		super(context, resource);
		this.list=list;
		mContext=context;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		viewHoler v = new viewHoler();
		if (convertView==null) {
			LayoutInflater mLayoutInflater = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    	convertView=mLayoutInflater.inflate(R.layout.item_list_donkygui_detail, null);
			v.tvKhachchonkho = (TextView) convertView.findViewById(R.id.tvKhachchonkho);
			v.tvKgthucte = (TextView) convertView.findViewById(R.id.tvKgThucte);
			v.tvKgquydoi = (TextView) convertView.findViewById(R.id.tvKgQuydoi);
			v.tvMass = (TextView) convertView.findViewById(R.id.tvMass);
			v.tvPrice = (TextView) convertView.findViewById(R.id.tvPrice);
			v.tvPay_by = (TextView) convertView.findViewById(R.id.tvPay_by);
			v.tvTotal_money = (TextView) convertView.findViewById(R.id.tvTotal_money);
			v.tvSTT = (TextView) convertView.findViewById(R.id.tvSTTDonkygui);

			convertView.setTag(v);
		}else{
			 // Reused rows get back the holder set by setTag, so none of the eight text views is
			 // looked up again.
			 v = (viewHoler)convertView.getTag();
		}
		donkygui d = list.get(position);
		if (d!=null) {
			// Selection lets the warehouse text scroll as a marquee if the layout enables one.
			v.tvKhachchonkho.setSelected(true);
			// Numbers start at 1, so the item at position 0 shows 1 and the item at position 4
			// shows 5.
			v.tvSTT.setText(String.valueOf(position+1));
			v.tvKhachchonkho.setText("Khách chọn "+d.getKhachhangchonkho());
			v.tvTotal_money.setText("Tổng tiền: "+ d.getTotal_money() + "đ");
			// For example, a converted weight of 8 is shown after its label as 8kg, and the actual
			// weight on the next line follows the same pattern.
			v.tvKgquydoi.setText("KG quy đổi: "+d.getKgquydoi()+"kg");
			v.tvKgthucte.setText("KG thực tế: "+d.getKgthucte()+"kg");
			v.tvPrice.setText("Giá: "+d.getPrice());
			v.tvMass.setText("Thể tích: "+d.getMass());
			v.tvPay_by.setText("Tính theo: "+d.getPay_by());
		}
		return convertView;
	}

	static class viewHoler{
		private TextView  tvKgquydoi, tvKgthucte,tvKhachchonkho,tvMass,tvPrice,tvTotal_money,tvPay_by,tvSTT;
	}

}
