/*
 * Shows a message list of five identical strings through LeaveMsgAdapter, with an input box and a
 * submit button below it. The submit button only shows a fixed toast; the input box's text is
 * never read.
 */
package com.fenvatro.activity.collegeservice;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvatro.activity.adapter.LeaveMsgAdapter;
import com.fenvatro.esjy.BaseSwipeActivity;
import com.fenvatro.esjy.R;
import com.fenvatro.view.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：给他留言
 */
public class LeaveMsgActivity extends BaseSwipeActivity {
    private ListView leam_listview;
    private EditText leam_inputbox;
    private TextView leam_submit;
    private LeaveMsgAdapter adapter;

    @Override
    protected int getContentViewRes() {
        return R.layout.activity_leavemsg;
    }

    @Override
    protected void initViews() {
        // initBusiness and initEvents use these views without null checks, so the lookups here
        // must have run first.
        leam_listview = (ListView) findViewById(R.id.leam_listview);
        leam_inputbox = (EditText) findViewById(R.id.leam_inputbox);
        leam_submit = (TextView) findViewById(R.id.leam_submit);
    }

    @Override
    protected void initBusiness() {
        setTitleName("给他留言");
        List<String> s = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            s.add("你什么都不知道怎么混的......");
        }
        adapter = new LeaveMsgAdapter(s, this);
        leam_listview.setAdapter(adapter);
    }

    @Override
    protected void initEvents() {
        // The tap leaves the input box and the list unchanged.
        leam_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.showToast("功能待开发");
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
