/*
 * Feeds a ListView with item_hap_list rows, each showing a title from list and a subscribe toggle
 * image. Toggle state lives in the selected map, keyed by position. getView seeds that map with an
 * alternating pattern until the first tap, and after that it only reads it. A tap on the image
 * flips the map entry and the image directly, and a tap on the row body opens
 * SubscribeContentActivity.
 */
package com.fenvatro.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvatro.activity.socialreading.SubscribeContentActivity;
import com.fenvatro.esjy.R;

import java.util.List;

public class Happy_read_listAdapter extends BaseAdapter {

    List<String> list;
    Context context;
    /**
     * Counts toggle taps. While it is 0, getView keeps seeding selected; the first tap stops the
     * seeding for good.
     */
    int index = 0;
    /**
     * Maps a position to its subscribed flag; a position that was never put reads as false.
     */
    SparseBooleanArray selected;

    public Happy_read_listAdapter( List<String> list, Context context ) {
        this.list = list;
        this.context = context;
        selected = new SparseBooleanArray();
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
        return position;
    }

    /**
     * 视图
     *
     */
    @Override
    public View getView( final int position, View convertView, ViewGroup parent ) {
        ViewHolder holder;
        if ( convertView == null ) {
            convertView = View.inflate( context, R.layout.item_hap_list, null );
            holder = new ViewHolder( convertView );
            convertView.setTag( holder );
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Before any tap, even positions are stored false and odd ones true, so with six rows,
        // rows 1, 3 and 5 show hap_dingyue_lan and rows 0, 2 and 4 show quxiaodingyue. After a
        // tap, rows that were never bound before it read false and show quxiaodingyue.
        if ( index == 0 ) {
            if ( position % 2 == 0 ) {
                selected.put( position, false );
            } else {
                selected.put( position, true );
            }
        }
        if ( selected.get( position ) ) {
            holder.img_yesno_ding.setImageResource( R.drawable.hap_dingyue_lan );
        } else {
            holder.img_yesno_ding.setImageResource( R.drawable.quxiaodingyue );
        }
        holder.tv_hap_title.setText( list.get( position ) );


        // The listener captures position and this holder, and getView replaces it on every call,
        // so a recycled image always toggles the position it currently shows.
        final ViewHolder finalHolder = holder;
        holder.img_yesno_ding.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                //订阅

                if ( selected.get( position ) ) {
                    finalHolder.img_yesno_ding.setImageResource( R.drawable.quxiaodingyue );
                    selected.put( position, false );
                } else {
                    finalHolder.img_yesno_ding.setImageResource( R.drawable.hap_dingyue_lan );
                    selected.put( position, true );
                }
                // Any nonzero value stops the seeding in getView, so the state just set here is
                // not overwritten when this row is rebound.
                index++;
            }
        } );
        return convertView;
    }

    /**
     * 控件集合
     */
    class ViewHolder {
        public ImageView img_hap_list, img_yesno_ding;
        public TextView tv_hap_title, tv_hap_num;
        public LinearLayout linear_tcontent;

        public ViewHolder( View view ) {
            img_hap_list = (ImageView) view.findViewById( R.id.img_hap_list );
            img_yesno_ding = (ImageView) view.findViewById( R.id.img_yesno_ding );
            tv_hap_title = (TextView) view.findViewById( R.id.tv_hap_title );
            tv_hap_num = (TextView) view.findViewById( R.id.tv_hap_num );
            linear_tcontent = (LinearLayout) view.findViewById( R.id.linear_tcontent );

            // Attached once per inflated view. It starts SubscribeContentActivity with no extras,
            // so every row opens the same screen.
            linear_tcontent.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick( View v ) {
                    Intent intent = new Intent();
                    intent.setClass( context, SubscribeContentActivity.class );
                    context.startActivity( intent );
                }
            } );

        }
    }

}
