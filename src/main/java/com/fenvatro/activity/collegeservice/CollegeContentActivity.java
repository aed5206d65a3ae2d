/*
 * Shows a college's information as three swipeable fragment pages under three tab labels and a
 * sliding underline. initViews builds the pages and binds the tabs, and initBusiness sizes the
 * underline to a third of the screen width. The page-change callbacks move the underline, recolour
 * the tabs and track currIndex. Tab taps, page state changes and resume all go through
 * changeTabState, which turns on select-all-on-focus for the current page's tab only. initViews
 * must run before initBusiness, initEvents and onResume, because they all use views it binds.
 */
package com.fenvatro.activity.collegeservice;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvatro.activity.adapter.MineViewPagerAdapter;
import com.fenvatro.activity.collegeservice.fragments.FragmentLuqu;
import com.fenvatro.activity.collegeservice.fragments.Fragmentdaquan;
import com.fenvatro.activity.collegeservice.fragments.Fragmentjianjie;
import com.fenvatro.esjy.BaseSwipeActivity;
import com.fenvatro.esjy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 学校信息内容
 * 
 * 
 */
public class CollegeContentActivity extends BaseSwipeActivity implements
		View.OnClickListener {
	private ImageView imge_college_title, imge_college_logo;
	private TextView tv_college_name, tv_college_num_, tv_college_type_211,
			tv_college_type_985, tv_college_type_stu, tv_content_one,
			tv_content_two, tv_content_three, vie_turese;
	// 标签按钮
	private TextView[] tab_TextViews = new TextView[3];
	/**
	 * Holds the three pages; its current item is what changeTabState reads on scroll state changes
	 * and on resume.
	 */
	ViewPager check_vp;
	/**
	 * Last page reported by onPageSelected, starting at 0; onPageScrolled compares it with the
	 * scroll position to tell a forward drag from a backward one.
	 */
	public int currIndex;// 當前頁卡編號
	List<Fragment> list;
	MineViewPagerAdapter adapter;

	@Override
	protected int getContentViewRes() {

		return R.layout.activty_college_content_;
	}

	@Override
	protected void initViews() {
		setTitleName("学校信息");
		list = new ArrayList<Fragment>();
		// The order here fixes each page's index: 0 FragmentLuqu, 1 Fragmentjianjie, 2
		// Fragmentdaquan, matched to tabs one, two and three below.
		list.add(new FragmentLuqu());
		list.add(new Fragmentjianjie());
		list.add(new Fragmentdaquan());
		tv_content_one = getTextView(R.id.tv_content_one);
		tv_content_two = getTextView(R.id.tv_content_two);
		tv_content_three = getTextView(R.id.tv_content_three);
		// The array slots follow page order so that setColor can pick a tab by page position.
		tab_TextViews[0] = tv_content_one;
		tab_TextViews[1] = tv_content_two;
		tab_TextViews[2] = tv_content_three;
		check_vp = getViewPager(R.id.check_vpa);
		vie_turese = getTextView(R.id.vie_turese);
		// 为ViewPager设置适配器
		adapter = new MineViewPagerAdapter(getSupportFragmentManager(), list);
		check_vp.setAdapter(adapter);
		// Pagelistener is a field initializer, so it is already built when the activity is
		// constructed and is not null here.
		check_vp.setOnPageChangeListener(Pagelistener);
	}

	/***
	 * 设置字体颜色变换
	 * 
	 * @param selected
	 */
	private void setColor(int selected) {
		// Exactly one of the three tabs turns black and the rest grey. A value outside 0 to 2 leaves
		// all three grey.
		for (int i = 0; i < tab_TextViews.length; i++) {
			if (selected == i) {
				tab_TextViews[i].setTextColor(getResources().getColor(
						R.color.black));
			} else {
				tab_TextViews[i].setTextColor(getResources().getColor(
						R.color.texthuizi));
			}
		}
	}

	private ViewPager.OnPageChangeListener Pagelistener = new ViewPager.OnPageChangeListener() {

		@Override
		public void onPageSelected(int position) {
			// currIndex is updated before recolouring so that later scroll callbacks measure from
			// the newly selected page.
			currIndex = position;
			setColor(position);
		}

		@Override
		public void onPageScrolled(int position, float positionOffset,
				int positionOffsetPixels) {

			LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) vie_turese
					.getLayoutParams();
			// The indicator margin is page position times its width. With width 360, staying on
			// page 0 at offset 0.5 gives 180. Swiping back from page 1 (position 0, offset 0.5)
			// gives 360 - 180 = 180. When position is above currIndex the margin is left unchanged.
			if (currIndex == position) {
				ll.leftMargin = (int) (currIndex * vie_turese.getWidth() + positionOffset
						* vie_turese.getWidth());
			} else if (currIndex > position) {
				ll.leftMargin = (int) (currIndex * vie_turese.getWidth() - (1 - positionOffset)
						* vie_turese.getWidth());
			}
			// Writing the params back is what makes the new margin take effect.
			vie_turese.setLayoutParams(ll);

		}

		@Override
		public void onPageScrollStateChanged(int state) {
			// Runs on every drag, settle and idle change, and works out the tab flags again from
			// whichever page is current.
			changeTabState(check_vp.getCurrentItem());
		}
	};


	/**
	 * Maps a page index to the one tab that gets select-all-on-focus; any index outside 0 to 2
	 * changes nothing.
	 */
	private void changeTabState(int position) {
		switch (position) {
		case 0:
			chouqufragment(true, false, false);
			break;
		case 1:
			chouqufragment(false, true, false);
			break;
		case 2:
			chouqufragment(false, false, true);
			break;
		}
	}

	/***
	 * 设置基本设填参数
	 */
	private void chouqufragment(boolean b1, boolean b2, boolean b3) {
		tv_content_one.setSelectAllOnFocus(b1);
		tv_content_two.setSelectAllOnFocus(b2);
		tv_content_three.setSelectAllOnFocus(b3);
	}

	@Override
	protected void initBusiness() {
		Display currDisplay = getWindow().getWindowManager()
				.getDefaultDisplay();// 获取屏幕当前分辨率
		DisplayMetrics dm = new DisplayMetrics();
		currDisplay.getMetrics(dm);
		int displayWidth = dm.widthPixels;
		// Integer division: a 1080-pixel-wide screen gives 360, and 1081 also gives 360 because
		// the remainder is dropped.
		int tabLineLength = displayWidth / 3;

		ViewGroup.LayoutParams lp = vie_turese.getLayoutParams();
		// onPageScrolled multiplies the view's laid-out width by the page position, so this width
		// sets the step per page.
		lp.width = tabLineLength;
		vie_turese.setLayoutParams(lp);
	}

	@Override
	protected void initEvents() {
		// All three tabs share the onClick below, which tells them apart by view id.
		tv_content_one.setOnClickListener(this);
		tv_content_two.setOnClickListener(this);
		tv_content_three.setOnClickListener(this);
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
		switch (v.getId()) {
		case R.id.tv_content_one:
			// When the page changes, setCurrentItem fires onPageSelected, which updates currIndex
			// and the colours; the focus flags are set here directly.
			check_vp.setCurrentItem(0);
			chouqufragment(true, false, false);
			break;
		case R.id.tv_content_two:
			check_vp.setCurrentItem(1);
			chouqufragment(false, true, false);
			break;
		case R.id.tv_content_three:
			check_vp.setCurrentItem(2);
			chouqufragment(false, false, true);
			break;
		}

	}
	@Override
	public void onResume() {
		super.onResume();
		// Restores the focus flags for the page that is showing when the screen comes back.
		changeTabState(check_vp.getCurrentItem());
	}
}
