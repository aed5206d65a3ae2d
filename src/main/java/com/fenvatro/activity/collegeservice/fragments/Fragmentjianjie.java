/*
 * Supplies a page that is only a TextView created in code and showing the college_jianjie string,
 * with no layout file and no state restored.
 */
package com.fenvatro.activity.collegeservice.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvatro.esjy.R;

/**
 * 页面内容不在此代码中，只显示页面名称
 */
public class Fragmentjianjie extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(getActivity());
        view.setText(R.string.college_jianjie);
        return view;
    }
}
