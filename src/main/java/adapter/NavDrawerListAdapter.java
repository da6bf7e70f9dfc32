/*
 * Shows a list of NavDrawerItem objects in a ListView, one plain text row per item holding its
 * title, and reuses a recycled row when the list offers one.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import object.NavDrawerItem;

/**
 * Rows of the slide menu, one title each.
 */
public class NavDrawerListAdapter extends BaseAdapter {
	private Context mContext;
	private ArrayList<NavDrawerItem> navDrawerItems;

	public NavDrawerListAdapter(Context context, ArrayList<NavDrawerItem> navDrawerItems) {
		this.mContext = context;
		// The caller's list is kept as is, not copied, so later changes to it show once the
		// adapter is notified.
		this.navDrawerItems = navDrawerItems;
	}

	@Override
	public int getCount() {
		return navDrawerItems.size();
	}

	@Override
	public Object getItem(int position) {
		return navDrawerItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position is used as the id, so ids follow row order and are not stable across
		// changes to the list.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// The platform's simple_list_item_1 layout has a TextView as its root, which is what
			// lets the cast below hold.
			convertView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, parent, false);
		}
		((TextView) convertView).setText(navDrawerItems.get(position).getTitle());
		return convertView;
	}
}
