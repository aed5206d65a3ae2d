/*
 * Feeds a ListView in which each row holds a section title and a GridView of that section's
 * strings. mList supplies one ArrayList per row. getView wraps that list in a new
 * ReadHomeGridAdapter and picks the row's title by position from a fixed list of thirteen. Tapping
 * a row's liner_jinlang opens ReadingActivity.
 */
package com.fenvatro.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvatro.activity.personcenter.ReadingActivity;
import com.fenvatro.esjy.R;

import java.util.ArrayList;
import java.util.List;

public class HomeReadinglistAdapter extends BaseAdapter {
    List<String> titleList;
    private Context context;
    /**
     * One inner list per row; it may be null, in which case getCount reports zero rows.
     */
    private List<ArrayList<String>> mList;
    /**
     * Holds the inner list of the row bound last; the adapter field likewise holds the last grid
     * adapter made.
     */
    private ArrayList<String> list;
    ReadHomeGridAdapter adapter;


    public HomeReadinglistAdapter( List<ArrayList<String>> mList, Context context ) {
        this.mList = mList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem( int position ) {
        return mList.get( position );
    }

    @Override
    public long getItemId( int position ) {
        return position;
    }

    @Override
    public View getView( final int position, View convertView, ViewGroup parent ) {
        ViewHolder holder;

        // Rebuilt on every getView call; index i holds the title for row i.
        titleList = new ArrayList<>();
        titleList.add( "赢在素材" );
        titleList.add( "蹡蹡状元行" );
        titleList.add( "教育视野" );
        titleList.add( "课外阅读" );
        titleList.add( "家长秘方" );
        titleList.add( "心灵氧吧" );
        titleList.add( "教育故事" );
        titleList.add( "教而有道" );
        titleList.add( "美文七彩虹" );
        titleList.add( "名家导航" );
        titleList.add( "作文点津" );
        titleList.add( "师路心语" );
        titleList.add( "开心一刻" );

        // Child views are looked up only for newly inflated rows and are then cached in the tag.
        if ( convertView == null ) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from( context ).inflate( R.layout.item_home_hap_reading, null );
            holder.tv_hay_itentitil = (TextView) convertView.findViewById( R.id.tv_hay_itentitil );
            holder.liner_jinlang = (LinearLayout) convertView.findViewById(R.id.liner_jinlang);
            holder.read_grid = (GridView) convertView.findViewById( R.id.read_grid );
            convertView.setTag( holder );
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //设置
        list = mList.get( position );
        // A new grid adapter is made on every bind, so a recycled row's grid shows the current
        // row's items and not the previous ones.
        adapter = new ReadHomeGridAdapter( list, context );
        holder.read_grid.setAdapter( adapter );

        // Sets the title only when position is 0 to 12; for example, position 2 gives 教育视野. A row
        // at position 13 or more gets no setText call and keeps whatever text is already in the
        // view.
        for ( int i = 0; i < titleList.size(); i++ ) {
            if ( position == i ) {
                holder.tv_hay_itentitil.setText( titleList.get( i ) );
            }
        }

        //跳转到阅读页面
        holder.liner_jinlang.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                Intent intent = new Intent( context, ReadingActivity.class );
                context.startActivity( intent );

            }
        } );



        return convertView;
    }

    /**
     * 控件集合
     */
    class ViewHolder {
        public TextView tv_hay_itentitil;
        public LinearLayout liner_jinlang;

        public GridView read_grid;
    }
}
