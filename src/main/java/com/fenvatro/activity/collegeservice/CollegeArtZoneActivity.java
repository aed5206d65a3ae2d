/*
 * Shows the art-exam zone screen: the base activity's hooks supply the layout, bind the header and
 * list views, and fill the list. initBusiness reads caz_listview, which only initViews assigns, so
 * views must be bound before the list is filled. The list gets two rows through
 * CollegegArtZoneAdapter, and then XListView.setListViewHeight is applied to it.
 */
package com.fenvatro.activity.collegeservice;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvatro.activity.adapter.CollegegArtZoneAdapter;
import com.fenvatro.esjy.BaseSwipeActivity;
import com.fenvatro.esjy.R;
import com.fenvatro.view.CircleNoFrameImage;
import com.fenvatro.view.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 艺考专区
 * 
 * 
 */
public class CollegeArtZoneActivity extends BaseSwipeActivity implements
		View.OnClickListener {
	private CircleNoFrameImage caz_head;
	private TextView caz_name, caz_school, caz_nodata;
	private ListView caz_listview;
	private CollegegArtZoneAdapter adapter;

	@Override
	protected int getContentViewRes() {

		return R.layout.activity_collegeartzone;
	}

	@Override
	protected void initViews() {
		caz_head=(CircleNoFrameImage) findViewById(R.id.caz_head);
		caz_name=(TextView) findViewById(R.id.caz_name);
		caz_school=(TextView) findViewById(R.id.caz_school);
		caz_nodata=(TextView) findViewById(R.id.caz_nodata);
		caz_listview=(ListView) findViewById(R.id.caz_listview);
		caz_schoolname=(TextView) findViewById(R.id.caz_schoolname);
		caz_zy=(TextView) findViewById(R.id.caz_zy);
		caz_score=(TextView) findViewById(R.id.caz_score);
		caz_pm=(TextView) findViewById(R.id.caz_pm);
	}

	@Override
	protected void initBusiness() {
		setTitleName("艺考生专区");
		List<String> list = new ArrayList<String>();
		// The loop runs for i = 0 and 1, so the adapter receives exactly two rows, "0" and "1".
		for (int i = 0; i < 2; i++) {
			list.add(i + "");

		}
		adapter = new CollegegArtZoneAdapter(list, CollegeArtZoneActivity.this);
		caz_listview.setAdapter(adapter);
		XListView.setListViewHeight(caz_listview);
	}

	@Override
	protected void initEvents() {

	}

	/**
	 * These three hooks turn on the back button and swipe-back, and leave out the right button.
	 */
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

	}
	/**
	 * These are bound in initViews with the fields above; Java allows a field to be declared after
	 * the methods that use it.
	 */
	private TextView caz_schoolname,caz_zy,caz_score,caz_pm;

}
