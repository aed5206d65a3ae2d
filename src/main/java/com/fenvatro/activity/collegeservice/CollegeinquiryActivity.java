/*
 * Shows a college search screen: a bar of five filter options sits above a pull-to-refresh
 * XListView whose rows come from CollegeinquiryAdapter. initBusiness builds the label and major
 * popups once and fills the list. initEvents routes every filter tap and every popup button to the
 * single onClick. Each filter tap first calls choiceStyle to restyle the bar, then opens either a
 * PopupWindow below the tapped option or a bottom dialog through BaseDialogUtils. The picker and
 * text-field dialogs rebuild their views on every open, and the picker's last choice is kept in
 * the shared content field.
 */
package com.fenvatro.activity.collegeservice;

import android.graphics.drawable.BitmapDrawable;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenvatro.activity.adapter.CollegeinquiryAdapter;
import com.fenvatro.activity.adapter.LablepopviewAdapter;
import com.fenvatro.activity.adapter.MajorpopviewAdapter;
import com.fenvatro.esjy.BaseSwipeActivity;
import com.fenvatro.esjy.R;
import com.fenvatro.response.bean.Pickers;
import com.fenvatro.view.DeletableEditText;
import com.fenvatro.view.PickerScrollView;
import com.fenvatro.view.ToastUtil;
import com.fenvatro.view.XListView;
import com.fenvatro.widget.BaseDialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：院校查询
 */
public class CollegeinquiryActivity extends BaseSwipeActivity implements View.OnClickListener, XListView.IXListViewListener {
    /**
     * Filter bar with five options (major, label, area, year, arts or science) over a
     * pull-to-refresh result list. choiceStyle highlights the option that was tapped. Major and
     * label open their popups below the bar; each other option opens its own dialog.
     */
    private LinearLayout cp_major, cq_label, cq_areas, cq_four, cq_five;
    /**
     * Each option has a pair of views. The label text (cq_one, cq_two, cq_thr, cq_year,
     * cq_five_subject) takes the highlight colour, and its partner (cq_onee, cq_twoo, cq_thrr,
     * cq_four_ithrr, cq_subject) takes the up or down arrow background in choiceStyle.
     */
    private TextView cq_one, cq_onee, cq_two, cq_twoo, cq_thr, cq_thrr, cq_year, cq_four_ithrr, cq_five_subject, cq_subject;
    private XListView cq_xListView;
    private PopupWindow lablepopview, majorpopview;
    /**
     * popview is assigned by labpopview and then again by majorpopview, so after initBusiness it
     * holds the major popup's layout; the label views were looked up before that second
     * assignment.
     */
    private View popview, item_lab_gone, item_major_gone;
    private ListView item_lab_listView, item_major_lvone, item_major_lvtwo, item_major_lvthr;
    private LablepopviewAdapter labadapter;
    private TextView item_lab_reset, item_lab_submit, item_major_submit;
    /**
     * Backs only the first column of the major popup; the second and third columns get their own
     * adapters inside majorpopview.
     */
    MajorpopviewAdapter majoradapter;
    /**
     * Reassigned on each ChoiceThreePath call, so they point at the views of the latest picker
     * dialog.
     */
    private TextView tv_Pquery_cencal, tv_Pquery_sure;//PopueQqueryYear
    private PickerScrollView list_all_course;
    /**
     * Last value picked in a picker dialog. It is shared across dialogs, so it keeps an earlier
     * dialog's value until onSelect fires in the new one.
     */
    String content;
    /**
     * Parallel arrays filled per option in ChoiceThreePath; entry i of name and entry i of id
     * together become one Pickers item.
     */
    private String id[], name[];
    /**
     * Selection state taken from the label adapter after each label tap. It stays null until the
     * first tap, so the reset button does nothing before then.
     */
    SparseBooleanArray sba;
    private CollegeinquiryAdapter adapter;
    private DeletableEditText edit_score_, edit_school_;//成绩DeletableEditText
    /**
     * Like the picker buttons, these and the two edit fields are reassigned each time
     * checkScoreSch builds its dialog.
     */
    private TextView tv_sco_schcancel, tv_sco_schsure;

    @Override
    protected int getContentViewRes() {
        return R.layout.activity_collegeinquiry;
    }

    @Override
    protected void initViews() {
        cp_major = (LinearLayout) findViewById(R.id.cp_major);
        cq_label = (LinearLayout) findViewById(R.id.cq_label);
        cq_areas = (LinearLayout) findViewById(R.id.cq_areas);
        cq_four = (LinearLayout) findViewById(R.id.cq_four);
        cq_five = (LinearLayout) findViewById(R.id.cq_five);
        cq_one = (TextView) findViewById(R.id.cq_one);
        cq_onee = (TextView) findViewById(R.id.cq_onee);
        cq_two = (TextView) findViewById(R.id.cq_two);
        cq_twoo = (TextView) findViewById(R.id.cq_twoo);
        cq_thr = (TextView) findViewById(R.id.cq_thr);
        cq_thrr = (TextView) findViewById(R.id.cq_thrr);
        cq_year = (TextView) findViewById(R.id.cq_year);
        cq_four_ithrr = (TextView) findViewById(R.id.cq_four_ithrr);
        cq_five_subject = (TextView) findViewById(R.id.cq_five_subject);
        cq_subject = (TextView) findViewById(R.id.cq_subject);
        cq_xListView = (XListView) findViewById(R.id.cq_xListView);
    }

    @Override
    protected void initBusiness() {
        setTitleName("院校查询");
        // Both popups must exist before any filter tap, because onClick calls showAsDropDown and
        // isShowing on them without a null check.
        labpopview();
        majorpopview();
        // Ten strings, "10" through "19": i = 0 gives "1" + 0 = "10".
        List<String> s = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            s.add("1" + i);
        }
        // onOpenPopuListen is a field initializer, so it is already set when the activity instance
        // exists; the adapter calls it back to open its own popup.
        adapter = new CollegeinquiryAdapter(onOpenPopuListen, s, this);
        cq_xListView.setAdapter(adapter);
    }

    @Override
    protected void initEvents() {
        cp_major.setOnClickListener(this);
        cq_label.setOnClickListener(this);
        cq_areas.setOnClickListener(this);
        cq_four.setOnClickListener(this);
        cq_five.setOnClickListener(this);
        // Both pull gestures are enabled and report to onRefresh and onLoadMore through this
        // activity as listener.
        cq_xListView.setPullRefreshEnable(true);
        cq_xListView.setPullLoadEnable(true);
        cq_xListView.setXListViewListener(this);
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
        // One handler serves the five filter options and the buttons inside both popups, told
        // apart by view id; any other id does nothing.
        switch (v.getId()) {
            case R.id.cp_major://专业
                choiceStyle(0);
                majorpopview.showAsDropDown(v);
                break;
            case R.id.cq_label://标签
                choiceStyle(1);
                lablepopview.showAsDropDown(v);
                break;
            case R.id.cq_areas://区域
                choiceStyle(2);
                // The area option opens the text-input dialog with the school field (index 1), not
                // the picker.
                checkScoreSch(1);
                break;
            case R.id.cq_four://年份
                choiceStyle(3);
                // 3 selects the year list and 4 the arts/science list in ChoiceThreePath; the same
                // number is passed to choiceStyle.
                ChoiceThreePath(3);
                break;
            case R.id.cq_five://文理
                choiceStyle(4);
                ChoiceThreePath(4);
                break;
            case R.id.item_lab_reset:
                // sba is non-null only after at least one label has been tapped. Then the
                // adapter's selections are cleared, reset takes the blue highlighted style and
                // submit goes grey.
                if (sba != null) {
                    labadapter.setSBArrayNull();
                    item_lab_reset.setTextColor(getResources().getColor(R.color.white));
                    item_lab_submit.setTextColor(getResources().getColor(R.color.cbcbcb));
                    item_lab_reset.setBackgroundResource(R.drawable.blue_btnbg);
                    item_lab_submit.setBackgroundResource(R.drawable.null_btnbg);
                }
                break;
            case R.id.item_lab_submit:
                // Mirror of reset: submit takes the blue style and reset goes grey. The popup
                // stays open and no selection is read.
                item_lab_submit.setTextColor(getResources().getColor(R.color.white));
                item_lab_reset.setTextColor(getResources().getColor(R.color.cbcbcb));
                item_lab_submit.setBackgroundResource(R.drawable.blue_btnbg);
                item_lab_reset.setBackgroundResource(R.drawable.null_btnbg);
                break;
            case R.id.item_lab_gone:
                // The isShowing checks make these taps do nothing if the popup is already closed.
                if (lablepopview.isShowing()) {
                    lablepopview.dismiss();
                }
                break;
            case R.id.item_major_submit:
                if (majorpopview.isShowing()) {
                    majorpopview.dismiss();
                }
                break;
            // Tapping the shaded area and tapping the submit button both just close the major
            // popup.
            case R.id.item_major_gone:
                if (majorpopview.isShowing()) {
                    majorpopview.dismiss();
                }
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    private void labpopview() {
        // With a null root the attach flag is ignored, so the PopupWindow alone sets the size:
        // full width and full height.
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        popview = inflater.inflate(R.layout.item_lablepopview, null, true);
        lablepopview = new PopupWindow(popview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // The background together with setOutsideTouchable lets a tap outside the content dismiss
        // the popup; the fourth constructor argument makes it focusable.
        lablepopview.setBackgroundDrawable(new BitmapDrawable());
        lablepopview.setOutsideTouchable(true);
        // Returning false consumes nothing, so touches still reach the popup's normal handling.
        lablepopview.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        item_lab_gone = popview.findViewById(R.id.item_lab_gone);
        item_lab_listView = (ListView) popview.findViewById(R.id.item_lab_listView);
        item_lab_reset = (TextView) popview.findViewById(R.id.item_lab_reset);
        item_lab_submit = (TextView) popview.findViewById(R.id.item_lab_submit);
        item_lab_gone.setOnClickListener(this);
        item_lab_reset.setOnClickListener(this);
        item_lab_submit.setOnClickListener(this);
        List<String> s = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            s.add("1" + i);
        }
        labadapter = new LablepopviewAdapter(s, this);
        item_lab_listView.setAdapter(labadapter);
        item_lab_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                // The adapter records the tapped row, and sba is refreshed from it each time so
                // the reset button can see that a selection exists.
                labadapter.setSelectedItem(position);
                sba = labadapter.callback();
            }
        });
    }

    private void majorpopview() {
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        popview = inflater.inflate(R.layout.item_majorpopview, null, true);
        majorpopview = new PopupWindow(popview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        majorpopview.setBackgroundDrawable(new BitmapDrawable());
        majorpopview.setOutsideTouchable(true);
        item_major_gone = popview.findViewById(R.id.item_major_gone);
        item_major_lvone = (ListView) popview.findViewById(R.id.item_major_lvone);
        item_major_lvtwo = (ListView) popview.findViewById(R.id.item_major_lvtwo);
        item_major_lvthr = (ListView) popview.findViewById(R.id.item_major_lvthr);
        item_major_submit = (TextView) popview.findViewById(R.id.item_major_submit);
        item_major_gone.setOnClickListener(this);
        item_major_submit.setOnClickListener(this);
        // Only the first column shows at first; each deeper column appears after a tap in the
        // column to its left.
        item_major_lvtwo.setVisibility(View.GONE);
        item_major_lvthr.setVisibility(View.GONE);
        List<String> s = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            s.add("1" + i);
        }
        majoradapter = new MajorpopviewAdapter(s, this);
        item_major_lvone.setAdapter(majoradapter);
        // All three columns share the same list s, but each column has its own adapter so their
        // selections stay apart.
        final MajorpopviewAdapter majoradapterTwo = new MajorpopviewAdapter(s, this);
        final MajorpopviewAdapter majoradapterThr = new MajorpopviewAdapter(s, this);
        item_major_lvone.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                // Net effect of these steps: the third column is hidden and the second is shown
                // with a cleared selection, so picking a new first-level item discards any deeper
                // choice.
                if (item_major_lvtwo.getVisibility() == View.VISIBLE) {
                    item_major_lvtwo.setVisibility(View.GONE);
                }
                if (item_major_lvthr.getVisibility() == View.VISIBLE) {
                    item_major_lvthr.setVisibility(View.GONE);
                }
                item_major_lvtwo.setVisibility(View.VISIBLE);
                majoradapter.setSelectedItem(position);
                item_major_lvtwo.setAdapter(majoradapterTwo);
                majoradapterTwo.setSBArrayNull();
            }
        });
        item_major_lvtwo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                // Same pattern one level down: the third column is shown again with its selection
                // cleared.
                if (item_major_lvthr.getVisibility() == View.VISIBLE) {
                    item_major_lvthr.setVisibility(View.GONE);
                }
                item_major_lvthr.setVisibility(View.VISIBLE);
                majoradapterTwo.setSelectedItem(position);
                item_major_lvthr.setAdapter(majoradapterThr);
                majoradapterThr.setSBArrayNull();
            }
        });
        item_major_lvthr.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                // Deepest level: only records the pick; closing is left to the submit and
                // shaded-area handlers.
                majoradapterThr.setSelectedItem(position);
            }
        });

    }

    /**
     * Builds and shows a bottom dialog with a scroll picker for one filter. index chooses the list
     * (2 provinces, 3 years, 4 arts or science) and is captured by the listener below. index must
     * be 2, 3 or 4; any other value leaves id and name as an earlier call set them, or null on the
     * first call, and the loop below then throws.
     */
    private void ChoiceThreePath(final int index)

    {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_colleage_query, null);
        BaseDialogUtils.getInstance().displayDialog(this, view, Gravity.BOTTOM);

        tv_Pquery_cencal = (TextView) view.findViewById(R.id.tv_Pquery_cencal);
        tv_Pquery_sure = (TextView) view.findViewById(R.id.tv_Pquery_sure);
        list_all_course = (PickerScrollView) view.findViewById(R.id.list_all_course);
        final List<Pickers> data = new ArrayList<>();
        //设置数据，默认选择第一条
        switch (index) {
            case 2:
                id = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};
                name = new String[]{"广东", "广西", "湖北", "湖南", "河北", "河南", "安徽", "甘肃", "上海", "北京"};
                break;
            case 3:
                id = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};
                name = new String[]{"2006", "2007", "2008", "2009", "2010", "2011", "2012", "2013", "2014", "2015"};
                break;
            case 4:
                id = new String[]{"1", "2"};
                name = new String[]{"文科", "理科"};
                break;
        }
        // Pairs entries by position: with index 3, i = 0 gives Pickers("2006", "1"). name and id
        // must be the same length.
        for (int i = 0; i < name.length; i++) {
            data.add(new Pickers(name[i], id[i]));
        }
        list_all_course.setData(data);
        // setSelected runs before the listener is attached, so this default selection does not
        // pass through onSelect and does not set content.
        list_all_course.setSelected(0);
        list_all_course.setOnSelectListener(new PickerScrollView.onSelectListener() {

            @Override
            public void onSelect(Pickers pickers) {
                // There is only a default branch, so for every index the shown text is stored in
                // content and toasted.
                switch (index) {
                    default:
                        content = pickers.getShowContent();
                        ToastUtil.showToast("选择：" + pickers.getShowContent());
                        break;
                }
            }
        });

        tv_Pquery_cencal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseDialogUtils.getInstance().dismissDialog();

            }
        });
        // Confirm reports content in a toast without closing the dialog; content holds whatever
        // the last onSelect stored, in this dialog or an earlier one.
        tv_Pquery_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.showToast("选择：" + content);
            }
        });
    }

    /**
     * 选择成绩查询，还是学校查询
     */
    private void checkScoreSch(final int index) {
        // Index 0 shows only the score field and 1 only the school field. Any other value leaves
        // both fields as the layout has them, and confirm then does nothing.
        View ScoreSchview = LayoutInflater.from(this).inflate(R.layout.dialog_score_sch, null);
        tv_sco_schcancel = (TextView) ScoreSchview.findViewById(R.id.tv_sco_schcancel);
        tv_sco_schsure = (TextView) ScoreSchview.findViewById(R.id.tv_sco_schsure);
        edit_score_ = (DeletableEditText) ScoreSchview.findViewById(R.id.edit_score_);
        edit_school_ = (DeletableEditText) ScoreSchview.findViewById(R.id.edit_school_);
        BaseDialogUtils.getInstance().displayDialog(this, ScoreSchview, Gravity.BOTTOM);
        switch (index) {
            case 0:
                edit_score_.setVisibility(View.VISIBLE);
                edit_school_.setVisibility(View.GONE);
                break;
            case 1:
                edit_score_.setVisibility(View.GONE);
                edit_school_.setVisibility(View.VISIBLE);
                break;
        }
        tv_sco_schcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseDialogUtils.getInstance().dismissDialog();
            }
        });
        // Confirm toasts the text of whichever field index made visible, without closing the
        // dialog.
        tv_sco_schsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (index) {
                    case 0:
                        ToastUtil.showToast(edit_score_.getText().toString());
                        break;
                    case 1:
                        ToastUtil.showToast(edit_school_.getText().toString());
                        break;
                }
            }
        });
    }

    /**
     * 高亮选中的筛选项，其余恢复默认样式
     */
    private void choiceStyle(int index) {
        // Each case sets one option's text to blue_main with an up arrow and the other four to
        // bg66 with down arrows. For example, 3 highlights cq_year and gives cq_four_ithrr
        // up_icon. Indexes outside 0 to 4 change nothing.
        switch (index) {
            case 0:
                cq_one.setTextColor(getResources().getColor(R.color.blue_main));
                cq_onee.setBackgroundResource(R.drawable.up_icon);
                cq_two.setTextColor(getResources().getColor(R.color.bg66));
                cq_twoo.setBackgroundResource(R.drawable.down_icon);
                cq_thr.setTextColor(getResources().getColor(R.color.bg66));
                cq_thrr.setBackgroundResource(R.drawable.down_icon);
                cq_year.setTextColor(getResources().getColor(R.color.bg66));
                cq_four_ithrr.setBackgroundResource(R.drawable.down_icon);
                cq_five_subject.setTextColor(getResources().getColor(R.color.bg66));
                cq_subject.setBackgroundResource(R.drawable.down_icon);
                break;
            case 1:
                cq_one.setTextColor(getResources().getColor(R.color.bg66));
                cq_onee.setBackgroundResource(R.drawable.down_icon);
                cq_two.setTextColor(getResources().getColor(R.color.blue_main));
                cq_twoo.setBackgroundResource(R.drawable.up_icon);
                cq_thr.setTextColor(getResources().getColor(R.color.bg66));
                cq_thrr.setBackgroundResource(R.drawable.down_icon);
                cq_year.setTextColor(getResources().getColor(R.color.bg66));
                cq_four_ithrr.setBackgroundResource(R.drawable.down_icon);
                cq_five_subject.setTextColor(getResources().getColor(R.color.bg66));
                cq_subject.setBackgroundResource(R.drawable.down_icon);
                break;
            case 2:
                cq_one.setTextColor(getResources().getColor(R.color.bg66));
                cq_onee.setBackgroundResource(R.drawable.down_icon);
                cq_two.setTextColor(getResources().getColor(R.color.bg66));
                cq_twoo.setBackgroundResource(R.drawable.down_icon);
                cq_thr.setTextColor(getResources().getColor(R.color.blue_main));
                cq_thrr.setBackgroundResource(R.drawable.up_icon);
                cq_year.setTextColor(getResources().getColor(R.color.bg66));
                cq_four_ithrr.setBackgroundResource(R.drawable.down_icon);
                cq_five_subject.setTextColor(getResources().getColor(R.color.bg66));
                cq_subject.setBackgroundResource(R.drawable.down_icon);
                break;
            case 3:
                cq_one.setTextColor(getResources().getColor(R.color.bg66));
                cq_onee.setBackgroundResource(R.drawable.down_icon);
                cq_two.setTextColor(getResources().getColor(R.color.bg66));
                cq_twoo.setBackgroundResource(R.drawable.down_icon);
                cq_thr.setTextColor(getResources().getColor(R.color.bg66));
                cq_thrr.setBackgroundResource(R.drawable.down_icon);
                cq_year.setTextColor(getResources().getColor(R.color.blue_main));
                cq_four_ithrr.setBackgroundResource(R.drawable.up_icon);
                cq_five_subject.setTextColor(getResources().getColor(R.color.bg66));
                cq_subject.setBackgroundResource(R.drawable.down_icon);
                break;
            case 4:
                cq_one.setTextColor(getResources().getColor(R.color.bg66));
                cq_onee.setBackgroundResource(R.drawable.down_icon);
                cq_two.setTextColor(getResources().getColor(R.color.bg66));
                cq_twoo.setBackgroundResource(R.drawable.down_icon);
                cq_thr.setTextColor(getResources().getColor(R.color.bg66));
                cq_thrr.setBackgroundResource(R.drawable.down_icon);
                cq_year.setTextColor(getResources().getColor(R.color.bg66));
                cq_four_ithrr.setBackgroundResource(R.drawable.down_icon);
                cq_five_subject.setTextColor(getResources().getColor(R.color.blue_main));
                cq_subject.setBackgroundResource(R.drawable.up_icon);
                break;
        }
    }

    /**
     * listview中的弹出收起的回调
     */
    public CollegeinquiryAdapter.SetOnOpenPopuListen onOpenPopuListen =
            new CollegeinquiryAdapter.SetOnOpenPopuListen() {

                @Override
                public void onOpenListen() {
                    // Anchors the adapter's popup to the area filter view in the bar, whichever
                    // row triggered the callback.
                    adapter.popwindowShowlist(findViewById(R.id.cq_areas));
                }
            };
}
