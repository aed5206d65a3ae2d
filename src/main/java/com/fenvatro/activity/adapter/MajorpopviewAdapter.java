/*
 * Adds nothing to LablepopviewAdapter, and the constructor hands the same list and context to it
 * unchanged.
 */
package com.fenvatro.activity.adapter;

import android.content.Context;

import java.util.List;

/**
 * 专业三级弹出列表，选择方式同标签列表
 */
public class MajorpopviewAdapter extends LablepopviewAdapter {

    public MajorpopviewAdapter( List<String> list, Context context ) {
        super( list, context );
    }
}
