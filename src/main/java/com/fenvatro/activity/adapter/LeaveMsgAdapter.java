/*
 * Passes its strings and context straight to PopItemAdapter, which draws one text row per entry.
 */
package com.fenvatro.activity.adapter;

import android.content.Context;

import java.util.List;

/**
 * 留言列表，每行一条留言
 */
public class LeaveMsgAdapter extends PopItemAdapter {

    public LeaveMsgAdapter( List<String> list, Context context ) {
        super( list, context );
    }
}
