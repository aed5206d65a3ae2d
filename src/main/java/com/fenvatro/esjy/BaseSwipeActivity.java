/*
 * Base for screens with a title bar: onCreate builds the shared layout, then calls the subclass
 * hooks in a fixed order, namely content layout, initViews, initBusiness and initEvents. Through
 * the need* methods, subclasses choose whether the left and right title buttons show. They also
 * choose whether a rightward swipe that starts at the left screen edge closes the screen. Tapping
 * the left button always closes the screen.
 */
package com.fenvatro.esjy;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 带标题栏的基类：标题栏下放 getContentViewRes() 的内容，从屏幕左边缘右滑可关闭页面
 */
public abstract class BaseSwipeActivity extends FragmentActivity {
    private TextView title_left, title_name, title_right;
    private float downX;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        title_left = (TextView) findViewById(R.id.title_left);
        title_name = (TextView) findViewById(R.id.title_name);
        title_right = (TextView) findViewById(R.id.title_right);
        // Starts from the activity's label, and a setTitleName call in initViews replaces it
        // because initViews runs later.
        title_name.setText(getTitle());
        title_left.setVisibility(needleftButton() ? View.VISIBLE : View.GONE);
        title_right.setVisibility(needRightButton() ? View.VISIBLE : View.GONE);
        title_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 0 表示没有内容布局
        if (getContentViewRes() != 0) {
            // Attaching the content into base_content before initViews lets subclasses find their
            // own views there with findViewById.
            LayoutInflater.from(this).inflate(getContentViewRes(), (ViewGroup) findViewById(R.id.base_content), true);
        }
        initViews();
        initBusiness();
        initEvents();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (needSwipeBack()) {
            // On a 1080 px wide screen, the press must start left of 54 px (1080 / 20, integer
            // division) and the release must land more than 360 px further right.
            int width = getResources().getDisplayMetrics().widthPixels;
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                downX = ev.getX();
            } else if (ev.getAction() == MotionEvent.ACTION_UP && downX < width / 20
                    && ev.getX() - downX > width / 3) {
                finish();
                // Returning true keeps the release from reaching child views once the screen is
                // closing.
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    protected void setTitleName(String name) {
        title_name.setText(name);
    }

    protected TextView getTextView(int id) {
        return (TextView) findViewById(id);
    }

    protected ImageView getImageView(int id) {
        return (ImageView) findViewById(id);
    }

    protected GridView getGridView(int id) {
        return (GridView) findViewById(id);
    }

    protected ViewPager getViewPager(int id) {
        return (ViewPager) findViewById(id);
    }

    protected abstract int getContentViewRes();

    protected abstract void initViews();

    protected abstract void initBusiness();

    protected abstract void initEvents();

    protected abstract boolean needleftButton();

    protected abstract boolean needRightButton();

    protected abstract boolean needSwipeBack();
}
