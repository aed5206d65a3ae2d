/*
 * Feeds a list of labels in which each row can be toggled on or off, with the state kept in the
 * selected map keyed by position. setSelectedItem flips one position and asks the list to rebind,
 * and getView paints each row from the map. callback hands out the map itself, and setSBArrayNull
 * clears every choice by replacing it.
 */
package com.fenvatro.activity.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenvatro.esjy.R;

import java.util.List;

public class LablepopviewAdapter extends BaseAdapter{

    Context context;
    List<String> list;
    /**
     * A position that was never toggled reads as false, meaning unselected.
     */
    SparseBooleanArray selected;
    public LablepopviewAdapter( List<String> list, Context context ) {
        this.list = list;
        this.context = context;
        selected=new SparseBooleanArray();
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
     * Reports that not every item is enabled. isEnabled is not overridden, so each position still
     * gets BaseAdapter's answer, true.
     */
    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public View getView( int position, View convertView, ViewGroup parent ) {
        ViewHolder holder;
        if (convertView==null){
            holder=new ViewHolder( convertView=View.inflate( context,R.layout.item_lable_list ,null) );
            convertView.setTag( holder );
        }else {
            holder= (ViewHolder) convertView.getTag();
        }
        holder.lab_itemname.setText( list.get( position ) );
        // Both branches set the text colour, the line background and the image background, because
        // a recycled row may still show another position's look.
        if (selected.get( position )){
            holder.lab_itemname.setTextColor(context.getResources().getColor(R.color.blue_main));
            holder.lab_item_line.setBackgroundResource(R.color.blue_main);
            holder.lab_itemimg.setBackgroundResource(R.drawable.selected_icon);
        }else{
            holder.lab_itemname.setTextColor( context.getResources().getColor( R.color.g28 ) );
            holder.lab_item_line.setBackgroundResource( R.color.cd7 );
            holder.lab_itemimg.setBackgroundResource( R.color.white );
        }

        return convertView;
    }

    class  ViewHolder{
        TextView lab_itemname,lab_itemimg;
        View lab_item_line;

        public ViewHolder( View view){
            lab_itemname= (TextView) view.findViewById(R.id.lab_itemname);
            lab_item_line= view.findViewById(R.id.lab_item_line);
            lab_itemimg= (TextView) view.findViewById(R.id.lab_itemimg);
        }

    }
/**
 * Toggles rather than sets: calling it twice with 3 leaves position 3 unselected again.
 * notifyDataSetChanged makes the visible rows rebind through getView.
 */
public  void  setSelectedItem(int selectedItem){
    if (selected.get( selectedItem )){
        selected.put( selectedItem, false );
    }else{
        selected.put( selectedItem, true );
    }
    notifyDataSetChanged();
}
    /**
     * Returns the live map, not a copy, so later toggles show through it. Once setSBArrayNull
     * swaps in a new map, the returned reference no longer changes.
     */
    public SparseBooleanArray callback(){
    return selected;
}
    public void setSBArrayNull(){
        selected= new SparseBooleanArray();
        notifyDataSetChanged();
    }
}
