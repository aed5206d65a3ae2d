/*
 * Behaves exactly like PopItemAdapter, so an empty string in the list still takes a grid cell and
 * that cell shows no text.
 */
package com.fenvatro.activity.adapter;

import android.content.Context;

import java.util.List;

/**
 * 悦读模块网格，每格一个标题；空标题为空白格
 */
public class Hap_Read_subcriseAdapter extends PopItemAdapter {

    public Hap_Read_subcriseAdapter( List<String> list, Context context ) {
        super( list, context );
    }
}
