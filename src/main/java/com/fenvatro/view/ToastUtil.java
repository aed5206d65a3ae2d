/*
 * Holds one static context, set by init when BaseApplication starts, and uses it for every short
 * toast.
 */
package com.fenvatro.view;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    private static Context context;

    public static void init(Context appContext) {
        context = appContext;
    }

    public static void showToast(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
