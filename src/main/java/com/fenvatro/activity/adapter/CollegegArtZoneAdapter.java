package com.fenvatro.activity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenvatro.esjy.R;

import java.util.List;

/**
 * 艺考专区列表，每行一条记录
 */
public class CollegegArtZoneAdapter extends BaseAdapter {

    List<String> list;
    Context context;

    public CollegegArtZoneAdapter( List<String> list, Context context ) {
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

    @Override
    public View getView( int position, View convertView, ViewGroup parent ) {
        ViewHolder holder;
        if ( convertView == null ) {
            convertView = View.inflate( context, R.layout.item_collegeartzone, null );
            holder = new ViewHolder( convertView );
            convertView.setTag( holder );
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_caz_item.setText( list.get( position ) );
        return convertView;
    }

    class ViewHolder {
        TextView tv_caz_item;

        public ViewHolder( View view ) {
            tv_caz_item = (TextView) view.findViewById( R.id.tv_caz_item );
        }
    }
}
