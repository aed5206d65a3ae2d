/*
 * Shows only the base title bar, titled 订阅内容, because getContentViewRes returns 0 and
 * BaseSwipeActivity treats that as no content layout, so nothing is inflated below the title.
 */
package com.fenvatro.activity.socialreading;

import com.fenvatro.esjy.BaseSwipeActivity;

/**
 * 功能：订阅内容，内容不在此代码中
 */
public class SubscribeContentActivity extends BaseSwipeActivity {

	@Override
	protected int getContentViewRes() {
		return 0;
	}

	@Override
	protected void initViews() {
		setTitleName("订阅内容");
	}

	@Override
	protected void initBusiness() {

	}

	@Override
	protected void initEvents() {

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

}
