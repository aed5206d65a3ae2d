/*
 * Drives a volunteer-planning form: segmented toggles, two dropdown menus and a bottom picker
 * dialog fill labels, and search fills a result list. Choicefractions opens a PopupWindow under
 * the score or school label, and the text of the tapped row replaces that label. ChoiceBatchAreas
 * shows a picker in a bottom dialog; each pick goes into the shared content field and is copied to
 * the batch or area label only on confirm. Choices live only in view text and colours; no field
 * keeps them, and search lists ten fixed strings.
 */
package com.fenvatro.activity.collegeservice;

import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenvatro.activity.adapter.CollegeinquiryAdapter;
import com.fenvatro.activity.adapter.PopItemAdapter;
import com.fenvatro.esjy.BaseSwipeActivity;
import com.fenvatro.esjy.R;
import com.fenvatro.response.bean.Pickers;
import com.fenvatro.view.PickerScrollView;
import com.fenvatro.view.XListView;
import com.fenvatro.widget.BaseDialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 科学报志愿
 * 
 * 
 */
public class CollegeVolunteerActivity extends BaseSwipeActivity implements
		View.OnClickListener {
	/**
	 * The *_ly views open menus, while cv_liberal, cv_science and the three year views act as
	 * segmented toggles.
	 */
	private TextView cv_fraction_ly, cv_liberal, cv_science, cv_one_year,
			cv_two_year, cv_th_year, cv_batch, cv_school, cv_school_ly,
			cv_areas, cv_search;
	private LinearLayout cv_batch_ly, cv_areas_ly;
	private EditText cv_fraction;
	/**
	 * pop_benke_list is rebound each time Choicefractions inflates a new popup.
	 */
	private ListView cv_listview, pop_benke_list;
	CollegeinquiryAdapter adapter;
	PopItemAdapter popitemadapter;

	@Override
	protected int getContentViewRes() {

		return R.layout.activity_collegevolunteer;
	}

	@Override
	protected void initViews() {
		cv_fraction_ly = (TextView) findViewById(R.id.cv_fraction_ly);
		cv_fraction = (EditText) findViewById(R.id.cv_fraction);
		cv_liberal = (TextView) findViewById(R.id.cv_liberal);
		cv_science = (TextView) findViewById(R.id.cv_science);
		cv_one_year = (TextView) findViewById(R.id.cv_one_year);
		cv_two_year = (TextView) findViewById(R.id.cv_two_year);
		cv_th_year = (TextView) findViewById(R.id.cv_th_year);
		cv_batch_ly = (LinearLayout) findViewById(R.id.cv_batch_ly);
		cv_batch = (TextView) findViewById(R.id.cv_batch);
		cv_school_ly = (TextView) findViewById(R.id.cv_school_ly);
		cv_school = (TextView) findViewById(R.id.cv_school);
		cv_areas_ly = (LinearLayout) findViewById(R.id.cv_areas_ly);
		cv_areas = (TextView) findViewById(R.id.cv_areas);
		cv_search = (TextView) findViewById(R.id.cv_search);
		cv_listview = (ListView) findViewById(R.id.cv_listview);
	}

	@Override
	protected void initBusiness() {
		setTitleName("科学报志愿");

	}

	@Override
	protected void initEvents() {
		// onClick handles all ten of these views by their id.
		cv_fraction_ly.setOnClickListener(this);
		cv_liberal.setOnClickListener(this);
		cv_science.setOnClickListener(this);
		cv_one_year.setOnClickListener(this);
		cv_two_year.setOnClickListener(this);
		cv_th_year.setOnClickListener(this);
		cv_batch_ly.setOnClickListener(this);
		cv_school_ly.setOnClickListener(this);
		cv_areas_ly.setOnClickListener(this);
		cv_search.setOnClickListener(this);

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
		case R.id.cv_fraction_ly:
			// Type 1 offers score or rank under cv_fraction_ly; type 2 offers school or major
			// under cv_school_ly.
			Choicefractions(1);
			break;
		case R.id.cv_liberal:
			// Each toggle case paints the tapped option white on blue and resets its siblings to
			// transparent with blue_007 text, so after any tap exactly one option per group looks
			// selected.
			cv_liberal.setBackgroundResource(R.drawable.volunteer_blue_left);
			cv_liberal.setTextColor(getResources().getColor(R.color.white));
			cv_science.setBackgroundColor(Color.TRANSPARENT);
			cv_science.setTextColor(getResources().getColor(R.color.blue_007));
			break;
		case R.id.cv_science:
			cv_science.setBackgroundResource(R.drawable.volunteer_blue_right);
			cv_science.setTextColor(getResources().getColor(R.color.white));
			cv_liberal.setBackgroundColor(Color.TRANSPARENT);
			cv_liberal.setTextColor(getResources().getColor(R.color.blue_007));
			break;
		case R.id.cv_one_year:
			cv_one_year.setBackgroundResource(R.drawable.volunteer_blue_left);
			cv_one_year.setTextColor(getResources().getColor(R.color.white));
			cv_two_year.setBackgroundColor(Color.TRANSPARENT);
			cv_two_year.setTextColor(getResources().getColor(R.color.blue_007));
			cv_th_year.setBackgroundColor(Color.TRANSPARENT);
			cv_th_year.setTextColor(getResources().getColor(R.color.blue_007));
			break;
		case R.id.cv_two_year:
			// The middle year uses a plain colour resource as its background, unlike the end
			// options, which use left and right drawables.
			cv_two_year.setBackgroundResource(R.color.blue_007);
			cv_two_year.setTextColor(getResources().getColor(R.color.white));
			cv_one_year.setBackgroundColor(Color.TRANSPARENT);
			cv_one_year.setTextColor(getResources().getColor(R.color.blue_007));
			cv_th_year.setBackgroundColor(Color.TRANSPARENT);
			cv_th_year.setTextColor(getResources().getColor(R.color.blue_007));
			break;
		case R.id.cv_th_year:
			cv_th_year.setBackgroundResource(R.drawable.volunteer_blue_right);
			cv_th_year.setTextColor(getResources().getColor(R.color.white));
			cv_two_year.setBackgroundColor(Color.TRANSPARENT);
			cv_two_year.setTextColor(getResources().getColor(R.color.blue_007));
			cv_one_year.setBackgroundColor(Color.TRANSPARENT);
			cv_one_year.setTextColor(getResources().getColor(R.color.blue_007));
			break;
		case R.id.cv_batch_ly:
			// Index 1 fills cv_batch from the batch list, and index 2 fills cv_areas from the
			// province list.
			ChoiceBatchAreas(1);
			break;
		case R.id.cv_school_ly:
			Choicefractions(2);
			break;
		case R.id.cv_areas_ly:
			ChoiceBatchAreas(2);
			break;
		case R.id.cv_search:
			List<String> ss = new ArrayList<String>();
			// This is string concatenation, not addition, so i from 0 to 9 gives "10" through
			// "19".
			for (int i = 0; i < 10; i++) {
				ss.add("1" + i);

			}

			// Each search builds a new adapter that replaces the old one, so repeated taps show
			// the same ten rows instead of adding more.
			adapter = new CollegeinquiryAdapter(ss,
					CollegeVolunteerActivity.this);
			cv_listview.setAdapter(adapter);
			XListView.setListViewHeight(cv_listview);
			break;
		}

	}

	private void ChoiceBatchAreas(final int index) {
		LayoutInflater layoutInflater = LayoutInflater
				.from(CollegeVolunteerActivity.this);
		// The view is inflated fresh on each call, so the button and picker fields below always
		// point at the latest dialog's views.
		View view = layoutInflater.inflate(R.layout.pop_colleage_query, null);
		BaseDialogUtils.getInstance().displayDialog(
				CollegeVolunteerActivity.this, view, Gravity.BOTTOM);
		tv_Pquery_cencal = (TextView) view.findViewById(R.id.tv_Pquery_cencal);
		tv_Pquery_sure = (TextView) view.findViewById(R.id.tv_Pquery_sure);
		list_all_course = (PickerScrollView) view
				.findViewById(R.id.list_all_course);
		final List<Pickers> data = new ArrayList<Pickers>();
		switch (index) {
		case 1:
			name = new String[] { "全部本科", "提前本科", "本科一", "本科二", "本科三", "专科" };
			// content starts at the first option to match setSelected(0), so confirming without
			// scrolling still writes that first option.
			content = "全部本科";
			break;
		case 2:
			name = new String[] { "广东", "广西", "湖北", "湖南", "河北", "河南", "安徽",
					"甘肃", "上海", "北京" };
			content = "广东";
			break;
		}

		for (int i = 0; i < name.length; i++) {
			// Each entry pairs a label with its index as a string; for example, "广东" becomes
			// ("广东", "0").
			data.add(new Pickers(name[i], i + ""));
		}
		list_all_course.setData(data);
		list_all_course.setSelected(0);
		list_all_course
				.setOnSelectListener(new PickerScrollView.onSelectListener() {

					@Override
					public void onSelect(Pickers pickers) {
						// This only updates the shared field; a label changes only when the
						// confirm button is tapped.
						content = pickers.getShowContent();
					}
				});

		tv_Pquery_cencal.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				BaseDialogUtils.getInstance().dismissDialog();
			}
		});
		tv_Pquery_sure.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// index is final and captured, so each dialog's confirm writes to the label it was
				// opened for.
				if (index == 1) {
					cv_batch.setText(content);
				} else if (index == 2) {
					cv_areas.setText(content);
				}
				BaseDialogUtils.getInstance().dismissDialog();
			}
		});

	}

	/**
	 * These fields are shared across ChoiceBatchAreas calls, and content carries the picked text
	 * from onSelect to the confirm button.
	 */
	private TextView tv_Pquery_sure, tv_Pquery_cencal;
	private PickerScrollView list_all_course;
	private String name[], content = "";

	/***
	 * 分数
	 * 
	 * @param type
	 *            1 分数 2 院校
	 */
	private void Choicefractions(final int type) {
		View benkeview = LayoutInflater.from(this).inflate(R.layout.popbenke,
				null);
		pop_benke_list = (ListView) benkeview.findViewById(R.id.pop_benke_list);
		final List<String> benkelist = new ArrayList<String>();
		switch (type) {
		case 1:
			benkelist.add("分数");
			benkelist.add("排名");
			break;
		case 2:
			benkelist.add("院校");
			benkelist.add("专业");
			break;
		}
		popitemadapter = new PopItemAdapter(benkelist, this);
		pop_benke_list.setAdapter(popitemadapter);
		// The last argument makes the popup focusable, which together with the background set
		// below lets Back and outside taps dismiss it.
		final PopupWindow popupWindow = new PopupWindow(benkeview,
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);

		popupWindow.setTouchable(true);

		popupWindow.setTouchInterceptor(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				// 这里如果返回true的话，touch事件将被拦截
				// 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
				return false;
			}
		});

		// 如果不设置PopupWindow的背景，无论是点击外部区域还是Back键都无法dismiss弹框
		popupWindow.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.ic_launcher));

		// The menu is anchored below the label that its choice will overwrite.
		if (type == 1) {
			// 设置好参数之后再show
			popupWindow.showAsDropDown(cv_fraction_ly);
		} else if (type == 2) {
			popupWindow.showAsDropDown(cv_school_ly);
		}
		pop_benke_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// position is the row, 0 or 1, and indexes straight into benkelist.
				if (type == 1) {
					cv_fraction_ly.setText(benkelist.get(position));
				} else if (type == 2) {
					cv_school_ly.setText(benkelist.get(position));
				}
				// The popup is dismissed after the label is written, so each popup handles one
				// pick.
				popupWindow.dismiss();
			}
		});
	}

}
