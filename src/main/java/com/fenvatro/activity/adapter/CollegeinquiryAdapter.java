/*
 * Feeds a list of strings to a ListView, inflating item_collegeinquiry for each row and opening
 * CollegeContentActivity when a row or its image is tapped. An optional SetOnOpenPopuListen
 * callback is wired to each row's liner_content_ when that row's ViewHolder is built.
 * popwindowShowlist works apart from the row flow: it shows a popup of nine placeholder majors
 * below a given view. Each time it runs it reuses the alist, adapter, list_all_majors and tv_close
 * fields.
 */
package com.fenvatro.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenvatro.activity.collegeservice.CollegeContentActivity;
import com.fenvatro.esjy.R;
import com.fenvatro.view.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CollegeinquiryAdapter extends BaseAdapter {

    List<String> list;
    Context context;
    /**
     * Shared by every click listener in this adapter. Each tap overwrites it with a fresh Intent
     * that carries only the target class, so no row position or data is passed on.
     */
    Intent intent;
    private SetOnOpenPopuListen onOpenPopuListen;
    MajoritemAdapter adapter;
    List<String> alist;
    private ListView list_all_majors;
    private TextView tv_close;
    /**
     * A row's liner_content_ calls onOpenPopuListen; the two-argument constructor leaves it null.
     */
    public CollegeinquiryAdapter( SetOnOpenPopuListen onOpenPopuListen,List<String> list, Context context ) {
        this.list = list;
        this.context = context;
        this.onOpenPopuListen=onOpenPopuListen;
    }

    public CollegeinquiryAdapter(List<String> list, Context context ) {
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
        // A new row gets a ViewHolder whose constructor also attaches the image and liner_content_
        // listeners. Those listeners are therefore set once per inflated view, and recycled views
        // keep them through the tag.
        if ( convertView == null ) {
            convertView = View.inflate( context, R.layout.item_collegeinquiry, null );
            holder = new ViewHolder( convertView );
            convertView.setTag( holder );
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Set on every call, replacing the listener from the view's previous position; every row
        // goes to the same activity whatever its position.
        convertView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                intent = new Intent();
                intent.setClass( context, CollegeContentActivity.class );
                context.startActivity( intent );
            }
        } );

        return convertView;
    }

    class ViewHolder {
        TextView name, one, two, thr;
        ImageView img;
        LinearLayout liner_content_;

        public ViewHolder( View convertView ) {
            one = (TextView) convertView.findViewById( R.id.item_cq_one );
            two = (TextView) convertView.findViewById( R.id.item_cq_two );
            thr = (TextView) convertView.findViewById( R.id.item_cq_thr );
            name = (TextView) convertView.findViewById( R.id.item_cq_name );
            img = (ImageView) convertView.findViewById( R.id.item_cq_img );
            liner_content_ = (LinearLayout) convertView.findViewById( R.id.liner_content_ );
            img.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick( View v ) {
                    intent = new Intent();
                    intent.setClass( context, CollegeContentActivity.class );
                    context.startActivity( intent );
                }
            } );
            // Checked only when the holder is created. The field is assigned only in the
            // constructor, so rows built by an adapter made with the two-argument constructor
            // never get this listener.
            if ( onOpenPopuListen != null ) {
                liner_content_.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick( View v ) {
                        onOpenPopuListen.onOpenListen();
                    }
                } );
            }

        }
    }

    public  interface  SetOnOpenPopuListen{
        void onOpenListen();
    }
    /**
     * Each call inflates a new view and PopupWindow and rebuilds alist, so the fields point at the
     * most recently shown popup.
     */
    public void popwindowShowlist(View v){
        View view= LayoutInflater.from(context).inflate(R.layout.item_majorlist_,null);
        alist=new ArrayList<>();
        // i runs from 1 to 9, giving nine entries, "专业1" to "专业9".
        for (int i = 1; i <10 ; i++) {
        alist.add("专业"+i);
        }
        list_all_majors= (ListView) view.findViewById(R.id.list_all_majors);
        tv_close= (TextView) view.findViewById(R.id.tv_close);

        // The last argument makes the popup focusable; its width wraps its content and its height
        // matches the parent.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setTouchable(true);
        // Returning false consumes nothing here, so every touch goes on to the popup's normal
        // handling.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
//                要为popWindow设置一个背景才有效
                return false;
            }
        });
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //在参照View的下方显示popupWindow
        popupWindow.showAsDropDown(v);
        // The list adapter is attached after the popup is shown; the ListView fills in once it has
        // an adapter.
        adapter=new MajoritemAdapter(alist,context);
        list_all_majors.setAdapter(adapter);
        list_all_majors.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is 0-based, so tapping the first item "专业1" shows "点击了专业1".
                ToastUtil.showToast("点击了专业"+(position+1));
            }
        });
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the final popupWindow captured from this call, so each close label closes
                // only its own popup.
                popupWindow.dismiss();
            }
        });
        }

}
