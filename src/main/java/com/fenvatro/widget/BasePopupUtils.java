/*
 * Builds a full-width, content-height popup window from a layout resource that outside touches can
 * dismiss.
 */
package com.fenvatro.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.fenvatro.esjy.R;

/**
 * 通用类
 */
public class BasePopupUtils extends PopupWindow {
    /**
     * Root view inflated from layoutId, set once in the constructor as the popup's content.
     */
    private View mPopView;

    /**
     * Each call creates a new popup for its own context and layoutId; none is kept after its
     * screen is gone.
     */
    public static BasePopupUtils getInstance(Context context, int layoutId) {
        return new BasePopupUtils(context, layoutId);
    }

    public BasePopupUtils(Context context, int layoutId) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Because the parent is null, the layout root's own width and height attributes are not
        // applied, so the popup's size comes from the setters below.
        mPopView = inflater.inflate(layoutId, null);
        setContentView(mPopView);       //设置View
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.PopupAnimation2);
        // 这个是为了点击“返回Back”也能使其消失
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        // The ARGB colour is semi-transparent black, drawn behind the content.
        setBackgroundDrawable(dw);
    }

}
