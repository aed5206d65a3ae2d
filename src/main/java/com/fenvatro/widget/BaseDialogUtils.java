/*
 * Keeps one lazily created instance that shows any view in a fresh dialog, full width and wrapping
 * its height, on a white background at the given gravity.
 */
package com.fenvatro.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.fenvatro.esjy.R;

/**
 * 通用对话框：整屏宽，按 gravity 显示传入的 View
 */
public class BaseDialogUtils {
    private static BaseDialogUtils mInstance;
    private Dialog mDialog;

    public static BaseDialogUtils getInstance() {
        if (mInstance == null) {
            mInstance = new BaseDialogUtils();
        }
        return mInstance;
    }

    public void displayDialog(Context context, View view, int gravity) {
        // Each call replaces the stored dialog, so dismissDialog closes only the latest one and
        // needs a prior displayDialog call.
        mDialog = new Dialog(context);
        mDialog.setContentView(view);
        Window window = mDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.white);
        window.setGravity(gravity);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.show();
    }

    public void dismissDialog() {
        mDialog.dismiss();
    }
}
