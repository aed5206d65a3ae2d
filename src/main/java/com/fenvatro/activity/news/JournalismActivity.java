/*
 * Screen on BaseSwipeActivity whose hooks are all empty: layout resource 0, no views, business or
 * events set up, and both title buttons and swipe-back turned off.
 */
package com.fenvatro.activity.news;

import com.fenvatro.esjy.BaseSwipeActivity;

public class JournalismActivity extends BaseSwipeActivity {

	@Override
	protected int getContentViewRes() {
		return 0;
	}

	@Override
	protected void initViews() {

	}

	@Override
	protected void initBusiness() {

	}

	@Override
	protected void initEvents() {

	}

	@Override
	protected boolean needleftButton() {
		return false;
	}

	@Override
	protected boolean needRightButton() {
		return false;
	}

	@Override
	protected boolean needSwipeBack() {
		return false;
	}

}
