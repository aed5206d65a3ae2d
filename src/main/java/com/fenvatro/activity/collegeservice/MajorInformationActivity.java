/*
 * Shows a major introduction page whose header image is resized at startup to the full screen
 * width and a third of the screen height. The business and event hooks are empty, so nothing else
 * on the page is set up here.
 */
package com.fenvatro.activity.collegeservice;

import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvatro.esjy.BaseSwipeActivity;
import com.fenvatro.esjy.R;

/**
 * 功能： 专业介绍
 */
public class MajorInformationActivity extends BaseSwipeActivity {
    private ImageView img_major_title;
    private  TextView tv_major_content;
    private int screenWidth, screenHeight;
    private TextView tv_major_name,tv_major_num_,tv_major_need_year_;

    @Override
    protected int getContentViewRes() {
        return R.layout.activity_major_info;
    }

    @Override
    protected void initViews() {
        setTitleName("专业介绍");
        img_major_title = getImageView(R.id.img_major_title);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The cast requires the image's parent to be a LinearLayout; any other parent type throws
        // ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) img_major_title.getLayoutParams();
        layoutParams.width = dm.widthPixels;
        // Integer division: on a 1080 by 1920 display the image becomes 1080 by 640.
        layoutParams.height = dm.heightPixels / 3;
        img_major_title.setLayoutParams(layoutParams);
    }

    @Override
    protected void initBusiness() {

    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected boolean needleftButton() {
        return true;
    }

    @Override
    protected boolean needRightButton() {
        return false;
    }

    @Override
    protected boolean needSwipeBack() {
        return true;
    }

}
