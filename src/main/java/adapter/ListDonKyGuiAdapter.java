/*
 * Displays donkyguiParent records, each as a row with its own nested ListView of sub-items that
 * starts collapsed and is opened with a tap on the detail icon. getView fills the header fields,
 * then builds a new ListDonKyGuiDetailAdapter over the record's sub-items and attaches it to the
 * nested list. The expand state belongs to the recycled row view, not to the record, so every bind
 * resets it to collapsed.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.giaodichtrungquoc.R;

import java.util.ArrayList;

import object.donkyguiParent;

public class ListDonKyGuiAdapter extends ArrayAdapter<donkyguiParent> {
	private ArrayList<donkyguiParent> list = new ArrayList<donkyguiParent>();
	private Context mContext;
	/**
	 * Overwritten on every bind, so it only refers to the nested adapter of the row bound most
	 * recently.
	 */
	private ListDonKyGuiDetailAdapter adapter_2;
	public ListDonKyGuiAdapter(Context context, int resource,ArrayList<donkyguiParent> list) {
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
		viewHoler v=new viewHoler();
		if (convertView==null) {
			LayoutInflater mLayoutInflater = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    	convertView=mLayoutInflater.inflate(R.layout.item_list_donkygui, null);
			v.tvThongtinthunghang=(TextView)convertView.findViewById(R.id.tvThongtinthunghangDonkygui);
			v.tvMD=(TextView)convertView.findViewById(R.id.tvMDHDonkygui);
			v.tvDate=(TextView)convertView.findViewById(R.id.tvDateDonkygui);
			v.tvSumKg=(TextView)convertView.findViewById(R.id.tvSumKgDonkygui);
			v.tvDate=(TextView)convertView.findViewById(R.id.tvDateDonkygui);
			v.tvSL=(TextView)convertView.findViewById(R.id.tvSlDonkygui);
			v.lvDonkyguiDetail=(ListView)convertView.findViewById(R.id.lvDetailDonkygui);
			v.img_detail=(ImageView)convertView.findViewById(R.id.img_detail_donkygui);
			v.layout_detail=(LinearLayout)convertView.findViewById(R.id.layout_content_detail_donkygui);
			// The listener captures this holder, which stays tied to the same row view for as long
			// as that view is recycled, so it is attached once and keeps toggling the right detail
			// area.
			final viewHoler finalV = v;
			v.img_detail.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// a tap collapses expanded details and expands collapsed ones
					if (finalV.layout_detail.getVisibility()==View.VISIBLE) {
						finalV.layout_detail.setVisibility(View.GONE);
						finalV.img_detail.setImageResource(R.drawable.ic_note);
					}else {
						finalV.layout_detail.setVisibility(View.VISIBLE);
						finalV.img_detail.setImageResource(R.drawable.ic_up);
					}
				}
			});
			convertView.setTag(v);
		}else{
			 v=(viewHoler)convertView.getTag();
		}
		donkyguiParent d = list.get(position);
		if (d!=null) {
			// Collapsing and resetting the icon here stops a recycled row from showing the
			// expanded state left over from the record it displayed before.
			v.layout_detail.setVisibility(View.GONE);
			v.img_detail.setImageResource(R.drawable.ic_note);
			// A TextView only scrolls marquee text while it is selected, so this keeps long box
			// information moving if the layout asks for a marquee.
			v.tvThongtinthunghang.setSelected(true);
			v.tvThongtinthunghang.setText(d.getThongtinthunghang());
			v.tvSL.setText(d.getSl());
			v.tvDate.setText(d.getDate());
			v.tvMD.setText(d.getMdh());
			// For example, a total weight of 12.5 is shown as 12.5kg.
			v.tvSumKg.setText(d.getSumKg()+"kg");
			// The raw cast requires getSubItems to return an ArrayList whose elements are
			// donkygui; other element types only fail later, when the nested adapter reads them.
			adapter_2 = new ListDonKyGuiDetailAdapter(mContext,R.layout.item_list_donkygui_detail,(ArrayList) d.getSubItems());
			v.lvDonkyguiDetail.setAdapter(adapter_2);
			adapter_2.notifyDataSetChanged();
		}
		return convertView;
	}

	static class viewHoler{
		private TextView  tvDate, tvMD,tvSumKg,tvSL,tvThongtinthunghang;
		private ListView lvDonkyguiDetail;
		private ImageView img_detail;
		private LinearLayout layout_detail;
	}

}
