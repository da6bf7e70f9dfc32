/*
 * Lists detaildonhangCart entries, each shown as a content line and a date from the
 * item_list_history_donhang_detail layout. Rows are inflated once and reused through a holder kept
 * as the view's tag. Both fields are written on every bind, empty when the value is the text null,
 * so reused rows keep nothing from earlier entries.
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

import object.detaildonhangCart;

public class ListDetaiHistoryDonhangAdapter extends ArrayAdapter<detaildonhangCart> {

	/**
	 * Set to the caller's list by the constructor, not copied; getCount and getView both index
	 * into it.
	 */
	ArrayList<detaildonhangCart> list = new ArrayList<detaildonhangCart>();
	Context mContext;
	public ListDetaiHistoryDonhangAdapter(Context context, int resource,ArrayList<detaildonhangCart> list)
	{
		super(context, resource);
		this.list = list;
		mContext = context;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// When convertView is null a new row is inflated and its holder is created; otherwise the
		// existing holder is read back from the tag.
		View v = convertView;
		Holder h = new Holder();
		if (v == null) {
			LayoutInflater mLayoutInflater = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = mLayoutInflater
					.inflate(R.layout.item_list_history_donhang_detail, null);
			h.tvContent = (TextView) v.findViewById(R.id.tvNoiDungHistoryDetail);
			h.tvDate=(TextView)v.findViewById(R.id.tvDateDetailHistory);
			v.setTag(h);
		} else {
			h = (Holder) v.getTag();
		}
		detaildonhangCart d = list.get(position);
		// Fields equal to the text "null" in any case are shown empty. Both getters must return
		// non-null strings.
		if (d != null) {
			if (!d.getContentHistoryDonhang().equalsIgnoreCase("null")) {
				h.tvContent.setText(d.getContentHistoryDonhang());
			} else {
				// The empty text is needed because a reused row would otherwise keep the content
				// of the previous entry.
				h.tvContent.setText("");
			}
			if (!d.getDateHistoryDonhang().equalsIgnoreCase("null")) {
				h.tvDate.setText(d.getDateHistoryDonhang());
			} else {
				h.tvDate.setText("");
			}
		}
		return v;
	}

	static class Holder {
		private TextView tvContent,tvDate;
	}

}
