/*
 * Fills a list of detaildonhang history entries, each shown as a date, an amount, a code, a kind
 * and a note. Rows are inflated once and then recycled through a holder stored as the view's tag.
 * Every text field is rewritten on each bind, either with the value or with an empty string, so a
 * recycled row never keeps text from the entry it showed before.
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

import object.detaildonhang;

public class ListDetaiHistoryAdapter extends ArrayAdapter<detaildonhang> {

	/**
	 * Replaced by the caller's list in the constructor; getCount and getView read it directly, so
	 * it must not be null.
	 */
	ArrayList<detaildonhang> list = new ArrayList<detaildonhang>();
	Context mContext;
	private int Count = 1;

	public ListDetaiHistoryAdapter(Context context, int resource,ArrayList<detaildonhang> list)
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
		View v = convertView;
		Holder h = new Holder();
		if (v == null) {
			LayoutInflater mLayoutInflater = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = mLayoutInflater
					.inflate(R.layout.item_list_history_gd_detail, null);
			h.tvDate = (TextView) v.findViewById(R.id.tvDateDetailHistory);
			h.tvGiatriGD = (TextView) v.findViewById(R.id.tvSumGD);
			h.tvLoaiGD = (TextView) v.findViewById(R.id.tvLoaiGDDetailHistory);
			h.tvMGD = (TextView) v.findViewById(R.id.tvMGDDetailHistory);
			h.tvNote = (TextView) v.findViewById(R.id.tvnoteHistory);
			v.setTag(h);
		} else {
			// Recycled rows return the holder set by setTag, so the five text views are not looked
			// up again.
			h = (Holder) v.getTag();
		}
		detaildonhang d = list.get(position);
		// Each field arrives as text and may be the literal word "null"; such fields are shown empty.
		// Every getter must return a non-null string, or equalsIgnoreCase throws.
		if (d != null) {
			if (!d.getDateHistory().equalsIgnoreCase("null")) {
				h.tvDate.setText(d.getDateHistory());
			} else {
				h.tvDate.setText("");
			}
			if (!d.getMoney().equalsIgnoreCase("null")) {
				h.tvGiatriGD.setText(d.getMoney());
			} else {
				h.tvGiatriGD.setText("");
			}
			if (!d.getIdHistory().equalsIgnoreCase("null")) {
				// For example, an id of 1024 is shown as MGD: 1024, while an id of NULL in any
				// case leaves the field blank.
				h.tvMGD.setText("MGD: "+d.getIdHistory());
			} else {
				h.tvMGD.setText("");
			}
			// The kind gets a fixed label prefix only when it has a value; otherwise the whole
			// line, label included, is cleared.
			if (!d.getKind().equalsIgnoreCase("null")) {
				h.tvLoaiGD.setText("Loại GD: "+d.getKind());
			} else {
				h.tvLoaiGD.setText("");
			}
			if (!d.getNote().equalsIgnoreCase("null")) {
				h.tvNote.setText(d.getNote());
			} else {
				h.tvNote.setText("");
			}
		}
		return v;
	}

	static class Holder {
		private TextView tvDate,tvMGD,tvLoaiGD,tvNote,tvGiatriGD;
	}

}
