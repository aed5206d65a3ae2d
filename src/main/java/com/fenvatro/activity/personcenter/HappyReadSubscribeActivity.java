/*
 * Shows a three-column grid of subscription module names, here ten generated placeholder titles,
 * and opens the reading list screen when a cell is tapped. initViews builds the titles, pads them
 * with blank strings so the last row is full, and hands the padded list to the adapter. initEvents
 * attaches the click handler to the grid that initViews looked up, so initViews must run first.
 */
package com.fenvatro.activity.personcenter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.fenvatro.activity.adapter.Hap_Read_subcriseAdapter;
import com.fenvatro.esjy.BaseSwipeActivity;
import com.fenvatro.esjy.R;

import java.util.ArrayList;
import java.util.List;

public class HappyReadSubscribeActivity extends BaseSwipeActivity {
	private GridView hap_read_sc_grid;
	Hap_Read_subcriseAdapter subscribeAdapter;
	List<String> list, alist;

	@Override
	protected int getContentViewRes() {
		return R.layout.activity_hap_read_subscribe;

	}

	@Override
	protected void initViews() {
		setTitleName("悦读模块管理");
		list = new ArrayList<String>();
		for (int i = 0; i < 10; i++) {
			list.add("教师博览" + i);
		}
		alist = new ArrayList<String>();
		// With the ten titles, 10 % 3 == 1, so this branch copies all ten and appends two empty
		// strings, giving twelve cells, or four full rows of three.
		if (list.size() % 3 == 1) {
			// 凑空数量 +2，针对列数
			for (int i = 0; i < list.size() + 2; i++) {

				if (i < list.size()) {
					alist.add(list.get(i));
				}

				if (i >= list.size()) {
					alist.add("");
				}

			}
		}
		if (list.size() % 3 == 2) {
			// 凑空数量 +1，针对列数
			for (int i = 0; i < list.size() + 1; i++) {

				if (i < list.size()) {
					alist.add(list.get(i));
				}

				if (i >= list.size()) {
					alist.add("");
				}

			}
		}
		hap_read_sc_grid = getGridView(R.id.hap_read_sc_grid);
		subscribeAdapter = new Hap_Read_subcriseAdapter(alist, this);
		hap_read_sc_grid.setAdapter(subscribeAdapter);
	}

	@Override
	protected void initBusiness() {

	}

	@Override
	protected void initEvents() {
		// The tapped position is not passed on, so every cell, padding blanks included, opens the
		// same list screen.
		hap_read_sc_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent();
				intent.setClass(HappyReadSubscribeActivity.this,Happy_Read_ListActivity.class);
				startActivity(intent);
			}
		});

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
