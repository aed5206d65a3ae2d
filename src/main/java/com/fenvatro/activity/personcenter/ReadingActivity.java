/*
 * Five-tab reading screen: a ViewPager of five fragments under five tab labels and a sliding
 * indicator view. Tapping a label moves the pager, page selection recolors the labels, scroll
 * callbacks move the indicator by changing its left margin, and scroll-state changes refresh
 * per-tab flags. initViews must fill the views, tab array and pager before initBusiness or
 * initEvents use them; currIndex is written by onPageSelected and read by onPageScrolled.
 */
package com.fenvatro.activity.personcenter;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvatro.activity.adapter.MineViewPagerAdapter;
import com.fenvatro.activity.socialreading.fragments.DynamicsFragment;
import com.fenvatro.activity.socialreading.fragments.ElectricFragment;
import com.fenvatro.activity.socialreading.fragments.ElectromagnetismFragment;
import com.fenvatro.activity.socialreading.fragments.HeatFragment;
import com.fenvatro.activity.socialreading.fragments.SearchFragment;
import com.fenvatro.esjy.BaseSwipeActivity;
import com.fenvatro.esjy.R;

import java.util.ArrayList;
import java.util.List;

public class ReadingActivity extends BaseSwipeActivity implements
		View.OnClickListener {
	private TextView tv_reading_one, tv_reading_two, tv_reading_three,
			tv_reading_four, tv_reading_five, vie_turese;
	private TextView[] tab_TextViews = new TextView[5];
	private ViewPager.OnPageChangeListener Pagelistener = new ViewPager.OnPageChangeListener() {

		@Override
		public void onPageSelected(int position) {
			currIndex = position;
			setColor(position);
		}

		@Override
		public void onPageScrolled(int position, float positionOffset,
								   int positionOffsetPixels) {
			// Slide the tab indicator along with the page scroll
			LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) vie_turese
					.getLayoutParams();
			// Dragging right from the selected page: with a 216 px indicator, currIndex 1 and
			// offset 0.5, leftMargin = 216 + 108 = 324. When currIndex is below position, neither
			// branch runs and the margin stays as it was.
			if (currIndex == position) {
				ll.leftMargin = (int) (currIndex
						* vie_turese.getWidth()
						+ vie_turese.getWidth() * positionOffset);
			} else if (currIndex > position) {
				// Dragging back toward the previous page, position is currIndex - 1: with
				// currIndex 2, position 1, offset 0.25 and a 216 px width, leftMargin = 432 - 0.75
				// × 216 = 270, the spot of page 1 plus a quarter width.
				ll.leftMargin = (int) (currIndex
						* vie_turese.getWidth() - (1 - positionOffset)
						* vie_turese.getWidth());
			}
			vie_turese.setLayoutParams(ll);
		}

		@Override
		public void onPageScrollStateChanged(int state) {
			// Reapplies the focus-selection flags for whichever page is current at every
			// scroll-state change, including drags and settling.
			changeTabState(readding_check_vp.getCurrentItem());
		}

	};
	private ViewPager readding_check_vp;
	public int currIndex;
	List<Fragment> list;
	MineViewPagerAdapter adapter;

	@Override
	protected int getContentViewRes() {
		return R.layout.activity_reading;
	}

	@Override
	protected void initViews() {
		setTitleName("阅读");
		// Fragment order must match the tab order below, since both are addressed by the same
		// index 0 to 4.
		list = new ArrayList<Fragment>();
		list.add(new DynamicsFragment());
		list.add(new ElectricFragment());
		list.add(new HeatFragment());
		list.add(new ElectromagnetismFragment());
		list.add(new SearchFragment());
		tv_reading_one = getTextView(R.id.tv_reading_one);
		tv_reading_two = getTextView(R.id.tv_reading_two);
		tv_reading_three = getTextView(R.id.tv_reading_three);
		tv_reading_four = getTextView(R.id.tv_reading_four);
		tv_reading_five = getTextView(R.id.tv_reading_five);
		vie_turese = getTextView(R.id.vie_turese);

		tab_TextViews[0] = tv_reading_one;
		tab_TextViews[1] = tv_reading_two;
		tab_TextViews[2] = tv_reading_three;
		tab_TextViews[3] = tv_reading_four;
		tab_TextViews[4] = tv_reading_five;
		readding_check_vp = (ViewPager) findViewById(R.id.readding_check_vp);
		adapter = new MineViewPagerAdapter(getSupportFragmentManager(), list);
		readding_check_vp.setAdapter(adapter);
		readding_check_vp.setOnPageChangeListener(Pagelistener);
	}

	@Override
	protected void initBusiness() {
		// Indicator width is one fifth of the screen width
		Display display = getWindow().getWindowManager().getDefaultDisplay();
		DisplayMetrics dm = new DisplayMetrics();
		display.getMetrics(dm);
		// For a 1080 px wide screen each tab slot and the indicator are 216 px, the unit the
		// margin math in onPageScrolled relies on; vie_turese must already have been found by
		// initViews.
		int tabLineLength = dm.widthPixels / 5;
		ViewGroup.LayoutParams lp = vie_turese.getLayoutParams();
		lp.width = tabLineLength;
		vie_turese.setLayoutParams(lp);
	}

	@Override
	protected void initEvents() {
		tv_reading_one.setOnClickListener(this);
		tv_reading_two.setOnClickListener(this);
		tv_reading_three.setOnClickListener(this);
		tv_reading_four.setOnClickListener(this);
		tv_reading_five.setOnClickListener(this);
	}

	@Override
	protected boolean needleftButton() {
		return true;
	}

	@Override
	protected boolean needRightButton() {
		return false;
	}

	@Override
	protected boolean needSwipeBack() {
		return true;
	}

	@Override
	public void onClick(View v) {
		// setCurrentItem changes the page, which fires onPageSelected to recolor the labels, while
		// changeTabState updates the flags at once.
		switch (v.getId()) {
			case R.id.tv_reading_one:
				readding_check_vp.setCurrentItem(0);
				changeTabState(0);
				break;
			case R.id.tv_reading_two:
				readding_check_vp.setCurrentItem(1);
				changeTabState(1);
				break;
			case R.id.tv_reading_three:
				readding_check_vp.setCurrentItem(2);
				changeTabState(2);
				break;
			case R.id.tv_reading_four:
				readding_check_vp.setCurrentItem(3);
				changeTabState(3);
				break;
			case R.id.tv_reading_five:
				readding_check_vp.setCurrentItem(4);
				changeTabState(4);
				break;
		}
	}

	private void setColor(int selected) {
		for (int j = 0; j < tab_TextViews.length; j++) {
			if (selected == j) {
				tab_TextViews[j].setTextColor(getResources().getColor(
						R.color.blue_main));
			} else {
				tab_TextViews[j].setTextColor(getResources().getColor(
						R.color.black));
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Restores the flags for the page that is showing when the screen returns to the
		// foreground.
		changeTabState(readding_check_vp.getCurrentItem());
	}

	/**
	 * Indices outside 0 to 4 match no case and leave the flags untouched.
	 */
	private void changeTabState(int index) {
		switch (index) {
			case 0:
				chouqufragment(true, false, false, false, false);
				break;
			case 1:
				chouqufragment(false, true, false, false, false);
				break;
			case 2:
				chouqufragment(false, false, true, false, false);
				break;
			case 3:
				chouqufragment(false, false, false, true, false);
				break;
			case 4:
				chouqufragment(false, false, false, false, true);
				break;

		}
	}

	/**
	 * Each call from changeTabState passes exactly one true flag, so only the current tab's label
	 * gets select-all-on-focus.
	 */
	private void chouqufragment(boolean one, boolean two, boolean three,
								boolean four, boolean five) {
		tv_reading_one.setSelectAllOnFocus(one);
		tv_reading_two.setSelectAllOnFocus(two);
		tv_reading_three.setSelectAllOnFocus(three);
		tv_reading_four.setSelectAllOnFocus(four);
		tv_reading_five.setSelectAllOnFocus(five);
	}

}
