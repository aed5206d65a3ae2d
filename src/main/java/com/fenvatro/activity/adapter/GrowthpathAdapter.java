/*
 * Feeds a ListView with item_growthpath rows whose look depends only on position: row 0 is the
 * exam entry, row 1 the activity entry, and every later row the entrance entry. The list decides
 * how many rows appear, but getView reads none of its strings. ViewHolder caches the row's child
 * views in the view tag, so recycled rows skip the lookups.
 */
package com.fenvatro.activity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvatro.esjy.R;

import java.util.List;

public class GrowthpathAdapter extends BaseAdapter{

    List<String> list;
    Context context;

    public GrowthpathAdapter( List<String> list, Context context ) {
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
        return position;
    }

    /**
     * Tells the ListView that not every item is enabled. isEnabled is not overridden, so each
     * position still takes BaseAdapter's answer, which is true.
     */
    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public View getView( int position, View convertView, ViewGroup parent ) {
        ViewHolder holder;
        if ( convertView == null ) {
            convertView = View.inflate( context, R.layout.item_growthpath, null );
            holder = new ViewHolder( convertView );
            convertView.setTag( holder );
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // position is always below getCount, which is list.size(), so this test passes for every
        // row the ListView asks for.
        if (list.size()>=position){
            // Every branch sets the image, title text, title colour, item_gp_more text and
            // item_gp_view visibility, because a recycled view may carry another position's values.
            if (position==0){
                holder.item_gp_img.setBackgroundResource(R.drawable.exams);//图片
                holder.item_gp_name.setText("考试");
                holder.item_gp_more.setText("查看成绩 >>");
                holder.item_gp_name.setTextColor(context.getResources().getColor(R.color.f6c03f));//颜色
                holder.item_gp_view.setVisibility(View.VISIBLE);
            }else if (position==1){
                holder.item_gp_img.setBackgroundResource(R.drawable.event);
                holder.item_gp_name.setText("活动");
                holder.item_gp_more.setText("");
                holder.item_gp_name.setTextColor(context.getResources().getColor(R.color.f05a5a));//颜色
                holder.item_gp_view.setVisibility(View.VISIBLE);
            }else {
                holder.item_gp_img.setBackgroundResource(R.drawable.entrance);
                holder.item_gp_view.setVisibility(View.GONE);
                holder.item_gp_name.setText("升学");
                holder.item_gp_more.setText("");
                holder.item_gp_name.setTextColor(context.getResources().getColor(R.color.blue_main));//颜色
            }
        }


        return convertView;
    }

    class ViewHolder{
        View item_gp_view;
        ImageView item_gp_img;
        TextView item_gp_name,item_gp_more,item_gp_detail,item_gp_time;
        /**
         * Looks up the six child views once per inflated row, so getView only has to assign
         * values.
         */
        public ViewHolder( View view ){
            item_gp_name= (TextView) view.findViewById(R.id.item_gp_name);
            item_gp_more= (TextView) view.findViewById(R.id.item_gp_more);
            item_gp_img= (ImageView) view.findViewById(R.id.item_gp_img);
            item_gp_view= view.findViewById(R.id.item_gp_view);
            item_gp_detail= (TextView) view.findViewById(R.id.item_gp_detail);
            item_gp_time= (TextView) view.findViewById(R.id.item_gp_time);

        }
    }
}
