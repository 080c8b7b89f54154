/*
 * Presenter base: init() must follow setContentView, as it passes the activity's
 * android.R.id.content root to initView before initListener attaches listeners.
 */
package com.pelranor.express.framwork.base;

import android.app.Activity;

/**
 * Presenter 基类：持有页面和它的 View 接口，init() 初始化视图和监听
 */
public class BasePresenter<T extends BaseViewImpl> {

    protected Activity activity;
    protected T viewImpl;

    public BasePresenter(Activity activity, T viewImpl) {
        this.activity = activity;
        this.viewImpl = viewImpl;
    }

    public void init() {
        viewImpl.initView(activity.findViewById(android.R.id.content));
        viewImpl.initListener();
    }
}
