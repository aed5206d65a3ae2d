/*
 * At startup hands the application context to ToastUtil, so later showToast calls have a context
 * to use.
 */
package com.fenvatro.esjy;

import android.app.Application;

import com.fenvatro.view.ToastUtil;

public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ToastUtil.init(this);
    }
}
