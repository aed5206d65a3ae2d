/*
 * Gives the same single-text cells as PopItemAdapter and only narrows the constructor argument to
 * an ArrayList.
 */
package com.fenvatro.activity.adapter;

import android.content.Context;

import java.util.ArrayList;

/**
 * 首页阅读栏目的网格，每格一个名称
 */
public class ReadHomeGridAdapter extends PopItemAdapter {

    public ReadHomeGridAdapter( ArrayList<String> list, Context context ) {
        super( list, context );
    }
}
