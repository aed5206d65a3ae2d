/*
 * Shows one string per row or grid cell using the item_popitem layout, and is the base for several
 * thin adapters that only forward their constructor. getView inflates a row only when no recycled
 * view is offered. It keeps that row's TextView in a ViewHolder stored as the view's tag, and on
 * reuse it only rebinds the text.
 */
package com.fenvatro.activity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenvatro.esjy.R;

import java.util.List;

/**
 * 每行（格）显示一个词的列表
 */
public class PopItemAdapter extends BaseAdapter {

    List<String> list;
    Context context;

    public PopItemAdapter( List<String> list, Context context ) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem( int position ) {
        return list.get( position );
    }

    @Override
    public long getItemId( int position ) {
        // Uses the position as the id, because rows carry no separate key.
        return position;
    }

    @Override
    public View getView( int position, View convertView, ViewGroup parent ) {
        ViewHolder holder;
        if ( convertView == null ) {
            convertView = View.inflate( context, R.layout.item_popitem, null );
            holder = new ViewHolder( convertView );
            convertView.setTag( holder );
        } else {
            // A recycled view was inflated by the branch above, which stored its ViewHolder as the
            // tag, so no findViewById lookup runs again for it.
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_popitem.setText( list.get( position ) );
        return convertView;
    }

    class ViewHolder {
        TextView tv_popitem;

        public ViewHolder( View view ) {
            tv_popitem = (TextView) view.findViewById( R.id.tv_popitem );
        }
    }
}
