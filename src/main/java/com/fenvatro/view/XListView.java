/*
 * A ListView that reports a pull when the touch is released. A downward drag longer than 50 dp
 * while the first row is fully shown calls onRefresh. An upward drag of the same length while the
 * last row is fully shown calls onLoadMore. Each fires only when enabled and a listener is set,
 * and events still pass to the normal ListView handling.
 */
package com.fenvatro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 在顶部下拉时回调 onRefresh，在底部上拉时回调 onLoadMore
 */
public class XListView extends ListView {
    private boolean mEnablePullRefresh, mEnablePullLoad;
    private IXListViewListener mListViewListener;
    private float mDownY;
    private final float mPullDistance;

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // At density 3 this distance is 150 px.
        mPullDistance = 50 * getResources().getDisplayMetrics().density;
    }

    public void setPullRefreshEnable(boolean enable) {
        mEnablePullRefresh = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        mEnablePullLoad = enable;
    }

    public void setXListViewListener(IXListViewListener l) {
        mListViewListener = l;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_UP && mListViewListener != null) {
            float deltaY = ev.getY() - mDownY;
            if (mEnablePullRefresh && deltaY > mPullDistance && isAtTop()) {
                mListViewListener.onRefresh();
            } else if (mEnablePullLoad && deltaY < -mPullDistance && isAtEnd()) {
                mListViewListener.onLoadMore();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean isAtTop() {
        // With no children, the list counts as being at the top.
        return getChildCount() == 0 || (getFirstVisiblePosition() == 0 && getChildAt(0).getTop() >= 0);
    }

    private boolean isAtEnd() {
        return getChildCount() == 0 || (getLastVisiblePosition() == getCount() - 1
                && getChildAt(getChildCount() - 1).getBottom() <= getHeight());
    }

    /**
     * 把列表高度设为所有行与分割线的高度之和，放在 ScrollView 里也能全部显示
     */
    public static void setListViewHeight(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            // Passing 0 for both specs means UNSPECIFIED, so each row reports its natural height.
            item.measure(0, 0);
            totalHeight += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // For example, three rows of 40 px with 1 px dividers give 120 + 2 = 122 px.
        params.height = totalHeight + listView.getDividerHeight() * (adapter.getCount() - 1);
        listView.setLayoutParams(params);
    }

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }
}
