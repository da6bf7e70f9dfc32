/*
 * Stand-in for com.astuetz:pagerslidingtabstrip, whose aar is built on the unserved support library:
 * one tab per page title of the ViewPager's adapter; tapping a tab selects its page, and the
 * selected tab follows the pager.
 */
package com.astuetz;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public class PagerSlidingTabStrip extends HorizontalScrollView {
	private static final int SELECTED_COLOR = Color.parseColor("#C62828");
	private static final int NORMAL_COLOR = Color.parseColor("#616161");

	private final LinearLayout tabsContainer;
	private ViewPager pager;

	public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
		super(context, attrs);
		setHorizontalScrollBarEnabled(false);
		tabsContainer = new LinearLayout(context);
		addView(tabsContainer);
	}

	public void setViewPager(ViewPager pager) {
		this.pager = pager;
		tabsContainer.removeAllViews();
		int padding = (int) (12 * getResources().getDisplayMetrics().density);
		// A pager without an adapter fails here with a NullPointerException in this stub, whereas
		// the library checks first and throws IllegalStateException.
		for (int i = 0; i < pager.getAdapter().getCount(); i++) {
			final int position = i;
			TextView tab = new TextView(getContext());
			tab.setText(pager.getAdapter().getPageTitle(i));
			tab.setGravity(Gravity.CENTER);
			tab.setPadding(padding, padding, padding, padding);
			tab.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					PagerSlidingTabStrip.this.pager.setCurrentItem(position);
				}
			});
			tabsContainer.addView(tab);
		}
		pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				select(position);
			}
		});
		select(pager.getCurrentItem());
	}

	private void select(int position) {
		for (int i = 0; i < tabsContainer.getChildCount(); i++) {
			TextView tab = (TextView) tabsContainer.getChildAt(i);
			tab.setTextColor(i == position ? SELECTED_COLOR : NORMAL_COLOR);
			tab.setSelected(i == position);
		}
		View selected = tabsContainer.getChildAt(position);
		if (selected != null) {
			smoothScrollTo(selected.getLeft(), 0);
		}
	}
}
