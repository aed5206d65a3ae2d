/*
 * Lists reading subscriptions on a BaseSwipeActivity page that has a back button and edge-swipe
 * close but no right button. The base class inflates activity_hap_read_list before initViews looks
 * up the ListView, and initBusiness then fills it.
 */
package com.fenvatro.activity.personcenter;

import android.widget.ListView;

import com.fenvatro.activity.adapter.Happy_read_listAdapter;
import com.fenvatro.esjy.BaseSwipeActivity;
import com.fenvatro.esjy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：悦读订阅列表
 */
public class Happy_Read_ListActivity extends BaseSwipeActivity {
	private ListView hap_read_listview;
	Happy_read_listAdapter adapter;
	List<String> list;

	@Override
	protected int getContentViewRes() {
		return R.layout.activity_hap_read_list;
	}

	@Override
	protected void initViews() {
		setTitleName("悦读订阅");
		hap_read_listview = (ListView) findViewById(R.id.hap_read_listview);
	}

	@Override
	protected void initBusiness() {
		list = new ArrayList<String>();
		// Fills ten sample titles, 教师博览0 through 教师博览9, where loaded data would otherwise go.
		for (int i = 0; i < 10; i++) {
			list.add("教师博览" + i);
		}
		adapter = new Happy_read_listAdapter(list, this);
		hap_read_listview.setAdapter(adapter);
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
