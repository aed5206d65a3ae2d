/*
 * Reuses PopItemAdapter unchanged, so each string in the list fills the single text view of one
 * row.
 */
package com.fenvatro.activity.adapter;

import android.content.Context;

import java.util.List;

/**
 * 艺考专区列表，每行一条记录
 */
public class CollegegArtZoneAdapter extends PopItemAdapter {

    public CollegegArtZoneAdapter( List<String> list, Context context ) {
        super( list, context );
    }
}
