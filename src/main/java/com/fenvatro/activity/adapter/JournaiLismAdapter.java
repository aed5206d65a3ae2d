/*
 * Feeds a ListView with item_journalism rows, each holding two alternative layouts, item_jl_one
 * and item_jl_two, with a divider line. getView resets all three to visible, hides some of them by
 * position, and writes the row's string from list into item_jl_one_time. ViewHolder caches the
 * child views in the view tag.
 */
package com.fenvatro.activity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvatro.esjy.R;

import java.util.List;

public class JournaiLismAdapter extends BaseAdapter{
    List<String> list;
    Context context;

    public JournaiLismAdapter( List<String> list, Context context ) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // getCount follows list.size(), so position indexes straight into list in getView.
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

    @Override
    public View getView( int position, View convertView, ViewGroup parent ) {
        ViewHolder holder;
        if ( convertView==null ){
            convertView=View.inflate( context, R.layout.item_journalism,null );
            holder=new ViewHolder( convertView );
            convertView.setTag( holder );
        }else{
            holder= (ViewHolder) convertView.getTag();
        }
        //进来之后的ui设置，先恢复复用视图里被隐藏的部分
        holder.item_jl_one.setVisibility( View.VISIBLE );
        holder.item_jl_two.setVisibility( View.VISIBLE );
        holder.gone_line.setVisibility( View.VISIBLE );
        // With five or more entries, row 2 shows item_jl_one and the divider, row 4 shows only
        // item_jl_two, and every other row shows both layouts and the divider. A shorter list
        // never reaches these positions.
        if ( position==2  ){
            //如果是第三条则隐藏第二种布局
            holder.item_jl_two.setVisibility( View.GONE );
        }
        // At position 4, item_jl_one_time still receives the list string, but it sits inside the
        // hidden item_jl_one.
        if ( position==4  ){
            //如果是第五条则隐藏第一种布局和分割线
            holder.item_jl_one.setVisibility( View.GONE );
            holder.gone_line.setVisibility( View.GONE );
        }



        //获取数据设置
        holder.item_jl_one_time.setText( list.get( position ) );


        return convertView;
    }

    class ViewHolder{
       TextView item_jl_one_where,item_jl_one_title,item_jl_one_time,
        item_jl_two_where,item_jl_two_title,item_jl_two_time;
        ImageView item_jl_one_img,item_jl_two_imgo,item_jl_two_imgt,item_jl_two_imgth;
        LinearLayout item_jl_one,item_jl_two;
        View gone_line;

        /**
         * Looks up every child once per inflated view. getView changes only visibility and one
         * text, leaving the other cached views as the layout defines them.
         */
        public ViewHolder( View view){
            gone_line=view.findViewById( R.id.gone_line );

            item_jl_one= (LinearLayout) view.findViewById( R.id.item_jl_one );
            item_jl_one_img= (ImageView) view.findViewById( R.id.item_jl_one_img );
            item_jl_one_title= (TextView) view.findViewById(R.id.item_jl_one_title);
            item_jl_one_where= (TextView) view.findViewById( R.id.item_jl_one_where );
            item_jl_one_time= (TextView) view.findViewById( R.id.item_jl_one_time );

            item_jl_two= (LinearLayout) view.findViewById(R.id.item_jl_two);
            item_jl_two_title= (TextView) view.findViewById(R.id.item_jl_two_title);
            item_jl_two_imgo= (ImageView) view.findViewById( R.id.item_jl_two_imgo );
            item_jl_two_imgt= (ImageView) view.findViewById( R.id.item_jl_two_imgt );
            item_jl_two_imgth= (ImageView) view.findViewById( R.id.item_jl_two_imgth );
            item_jl_two_where= (TextView) view.findViewById( R.id.item_jl_two_where );
            item_jl_two_time= (TextView) view.findViewById( R.id.item_jl_two_time );
        }
    }
}
