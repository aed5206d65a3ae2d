/*
 * All behavior comes from PopItemAdapter, and the constructor only forwards the list and context
 * to it.
 */
package com.fenvatro.activity.adapter;

import android.content.Context;

import java.util.List;

/**
 * 专业弹出列表，每行一个专业名
 */
public class MajoritemAdapter extends PopItemAdapter {

    public MajoritemAdapter( List<String> list, Context context ) {
        super( list, context );
    }
}
